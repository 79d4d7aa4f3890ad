package com.pelsavia.bo.events.enm;

/**
 * Approval states whose database codes are the upper-case constant names. Descriptions are the
 * human-readable form.
 */
public enum ApprovalStatus {

	/**
	 * Pending
	 */
    PENDING(0, "Pending", "PENDING"),

    /**
     * HELD
     */
    HELD(1, "Held", "HELD"),

    /**
     * APPROVED
     */
    APPROVED(2, "Approved", "APPROVED"),
    
    /**
     * REJECTED
     */
    REJECTED(3, "Rejected", "REJECTED"),
    
    /**
     * PARTIALLY_APPROVED
     */
    PARTIALLY_APPROVED(4, "Partially Approved", "PARTIALLY_APPROVED"),
    
    /**
     * WITHDRAWN
     */
    WITHDRAWN(5, "Withdrawn", "WITHDRAWN"),

	/**
	 * NULL
	 */
    NULL(-1, "", "");
	
	
	private final int value;
	private final String description;
	private final String dbValue;

	/**
	 * @param arg_val
	 * @param arg_desc
	 * @param arg_sr
	 */
	private ApprovalStatus(int arg_val, String arg_desc, String arg_sr) {
		this.value = arg_val;
		this.description = arg_desc;
		this.dbValue = arg_sr;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the dbValue that stored in database
	 */
	public String getDbValue() {
		return dbValue;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param value
	 * @return ApprovalStatus based on value
	 */
	public static ApprovalStatus fromString(String value) {
		
		// Lookup is by database code, not by description. For example, "APPROVED" returns
		// APPROVED, but "Approved" returns NULL because equals is case-sensitive.
		for (ApprovalStatus type : ApprovalStatus.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		// NULL is returned instead of a Java null, so callers must test for ApprovalStatus.NULL
		// explicitly.
		return ApprovalStatus.NULL;
	}

	
}
