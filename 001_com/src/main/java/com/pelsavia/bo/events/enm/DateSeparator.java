package com.pelsavia.bo.events.enm;

/**
 * The description and the database value are both the separator character itself. Lookup therefore
 * takes the literal "/", "-" or ".".
 */
public enum DateSeparator {

	/**
	 * Slash : /
	 */
    SLASH(0, "/", "/"),
	
    /**
     * Dash : -
     */
    DASH(1, "-", "-"),

    /**
     * Dot : .
     */
    DOT(2, ".", "."),
    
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
	private DateSeparator(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DateSeparator based on value
	 */
	public static DateSeparator fromString(String value) {
		
		// The comparison is exact. For example, "." returns DOT, while a null or multi-character
		// string returns NULL.
		for (DateSeparator type : DateSeparator.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DateSeparator.NULL;
	}

	
}
