package com.pelsavia.bo.events.enm;

/**
 * Document progress states whose database codes include spaces, such as "Not Started". Stored
 * strings must keep that exact spacing and capitalisation.
 */
public enum DocumentStatusName {

	/**
	 * NOT_STARTED
	 */
    NOT_STARTED(0, "Not Started", "Not Started"),
	
    /**
     * UNDER_REVIEW
     */
    UNDER_REVIEW(1, "Under Review", "Under Review"),

    /**
     * IN_PROGRESS
     */
    IN_PROGRESS(2, "In Progress", "In Progress"),

    /**
     * COMPLETED
     */
    COMPLETED(3, "Completed", "Completed"),

    /**
     * ON_HOLD
     */
    ON_HOLD(4, "On Hold", "On Hold"),
    
    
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
	private DocumentStatusName(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DocumentStatusName based on value
	 */
	public static DocumentStatusName fromString(String value) {
		
		// Exact equals means "Not Started" matches, but "NOT_STARTED" or "not started" return
		// NULL. A null argument also yields NULL.
		for (DocumentStatusName type : DocumentStatusName.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DocumentStatusName.NULL;
	}

	
}
