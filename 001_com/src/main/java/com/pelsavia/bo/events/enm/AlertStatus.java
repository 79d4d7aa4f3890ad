package com.pelsavia.bo.events.enm;

/**
 * Maps each alert state to the string code stored in the database. The int value is separate from
 * the code and from ordinal order.
 */
public enum AlertStatus {

	/**
	 * New
	 */
    NEW(0, "New Alert", "AS_New"),
	
	/**
	 * Viewed
	 */
    VIEWED(1, "Viewed Alert", "AS_Viewed"),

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
	private AlertStatus(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return AlertStatus based on value
	 */
	public static AlertStatus fromString(String value) {
		
		// The match is exact and case-sensitive on the database code. A null or unknown code falls
		// through to NULL, so callers never get a Java null.
		for (AlertStatus type : AlertStatus.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return AlertStatus.NULL;
	}

	
}
