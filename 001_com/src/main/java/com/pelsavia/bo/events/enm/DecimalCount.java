package com.pelsavia.bo.events.enm;

/**
 * Number of decimal places, 0 to 2. The value, the description and the database code all carry the
 * same digit.
 */
public enum DecimalCount {

	/**
	 * 0
	 */
    ZERO(0, "0", "0"),
	
    /**
     * 1
     */
    ONE(1, "1", "1"),

    /**
     * 2
     */
    TWO(2, "2", "2"),    
            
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
	private DecimalCount(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DecimalCount based on value
	 */
	public static DecimalCount fromString(String value) {
		
		// Only "0", "1" or "2" match. Higher counts such as "3", or null, resolve to NULL.
		for (DecimalCount type : DecimalCount.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DecimalCount.NULL;
	}

	
}
