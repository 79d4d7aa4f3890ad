package com.pelsavia.bo.events.enm;

/**
 * Time display preference stored as a digit string. "2" means the time is hidden entirely, not
 * shown in a third format.
 */
public enum DateTimeFormatType {

	/**
	 * 12 hour (1:30 PM)
	 */
    TWELVE_HOUR(0, "12 hour (1:30 PM)", "0"),
	
    /**
     * 24 hour (13:30)
     */
    TWENTY_FOUR_HOUR(1, "24 hour (13:30)", "1"),

    /**
     * Do not show time
     */
    DO_NOT_SHOW_TIME(2, "Do not show time", "2"),
    
    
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
	private DateTimeFormatType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DateTimeFormatType based on value
	 */
	public static DateTimeFormatType fromString(String value) {
		
		// Matches the digit string only. For example, "1" returns TWENTY_FOUR_HOUR, and "24"
		// returns NULL. Null input also yields NULL.
		for (DateTimeFormatType type : DateTimeFormatType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DateTimeFormatType.NULL;
	}

	
}
