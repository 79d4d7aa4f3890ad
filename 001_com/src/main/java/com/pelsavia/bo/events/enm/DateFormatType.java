package com.pelsavia.bo.events.enm;

/**
 * Date order preference. The database stores the digit as a string: "0" for month-day-year, "1"
 * for day-month-year, "2" for year-month-day.
 */
public enum DateFormatType {

	/**
	 * Month, Day, Year MM/DD/YYYY
	 */
    MONTH_DAY_YEAR(0, "Month, Day, Year", "0"),
	
    /**
     * Day, Month, Year DD/MM/YYYY
     */
    DAY_MONTH_YEAR(1, "Day, Month, Year", "1"),

    /**
     * Year, Month, Day YYYY/MM/DD
     */
    YEAR_MONTH_DAY(2, "Year, Month, Day", "2"),    
        
    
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
	private DateFormatType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DateFormatType based on value
	 */
	public static DateFormatType fromString(String value) {
		
		// The argument must be the digit string, not the description. For example, "2" gives
		// YEAR_MONTH_DAY. Any other value, or null, gives NULL.
		for (DateFormatType type : DateFormatType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DateFormatType.NULL;
	}

	
}
