package com.pelsavia.bo.events.enm;

/**
 * CBS active flag persisted as CBS_Active or CBS_InActive. The trailing comma and the separate
 * semicolon leave room for more constants.
 */
public enum CBSStatus {

	/**
	 * Active
	 */
    ACTIVE(0, "Active", "CBS_Active"),
	
    /**
	 * Inactive
	 */
    IN_ACTIVE(1, "In Active", "CBS_InActive"),
    

	/**
	 * NULL
	 */
    NULL(-1, "", ""),

	
	;

	
	private final int value;
	private final String description;
	private final String dbValue;

	/**
	 * @param arg_val
	 * @param arg_desc
	 */
	private CBSStatus(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return CBSStatus based on value
	 */
	public static CBSStatus fromString(String value) {
		
		// The code must equal a constant's database value exactly. Anything else, including null,
		// maps to NULL rather than throwing an exception.
		for (CBSStatus type : CBSStatus.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return CBSStatus.NULL;
	}

	
}
