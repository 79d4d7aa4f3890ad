package com.pelsavia.bo.events.enm;

/**
 * The database value is the separator character itself, "." or ",". Lookup therefore takes the
 * literal character, not a name such as "Period".
 */
public enum CurrencySeparator {

	/**
	 * Period
	 */
    PERIOD(0, "Period", "."),
	
    /**
     * Comma
     */
    COMMA(1, "Comma", ","),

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
	 * @param arg_sr
	 */
	private CurrencySeparator(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return CurrencySeparator based on value
	 */
	public static CurrencySeparator fromString(String value) {
		
		// For example, fromString(",") returns COMMA. A null or unrecognised character falls back
		// to NULL.
		for (CurrencySeparator type : CurrencySeparator.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return CurrencySeparator.NULL;
	}

	
}
