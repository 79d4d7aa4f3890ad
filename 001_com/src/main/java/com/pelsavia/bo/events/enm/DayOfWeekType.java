package com.pelsavia.bo.events.enm;

/**
 * Database values number the days from Sunday 1 to Saturday 7
 */
public enum DayOfWeekType {

	/**
	 * Sunday 
	 */
    DOW_SUNDAY(0, "Sunday", "1"),

    /**
	 * Monday 
	 */
    DOW_MONDAY(1, "Monday", "2"),
	
    /**
     * Tuesday 
     */
    DOW_TUESDAY(2, "Tuesday", "3"),

    /**
     * Wednesday 
     */
    DOW_WEDNESDAY(3, "Wednesday", "4"),

    /**
     * Thursday
     */
    DOW_THURSDAY(4, "Thursday", "5"),
    
    /**
     * Friday
     */
    DOW_FRIDAY(5, "Friday", "6"),

    /**
     * Saturday
     */
    DOW_SATURDAY(6, "Saturday", "7"),
    
    /**
     * NULL
     */
    NULL(-1, "", "");


	/**
	 * The int value counts from Sunday 0 to Saturday 6. The database code counts from Sunday 1 to
	 * Saturday 7. Do not mix the two: value 1 is Monday, but code "1" is Sunday.
	 */
	private final int value;
	private final String description;
	private final String dbValue;

	/**
	 * @param arg_val
	 * @param arg_desc
	 */
	private DayOfWeekType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DayOfWeekType based on value
	 */
	public static DayOfWeekType fromString(String value) {
		
		// Resolves from the one-based database code. For example, "7" gives DOW_SATURDAY, while
		// "0" or null gives NULL.
		for (DayOfWeekType type : DayOfWeekType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DayOfWeekType.NULL;
	}

	
}
