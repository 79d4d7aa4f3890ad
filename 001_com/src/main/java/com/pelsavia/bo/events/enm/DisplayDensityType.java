package com.pelsavia.bo.events.enm;

/**
 * The display density mode for users, stored as the database code "0", "1" or "2".
 */
public enum DisplayDensityType {

	/**
	 * Compact
	 */
    COMPACT(0, "Compact", "0"),
	
    /**
     * Cozy 
     */
    COZY(1, "Cozy", "1"),

    /**
     * Comfortable
     */
    COMFORTABLE(2, "Comfortable", "2"),    
    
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
	private DisplayDensityType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DisplayDensityType based on value
	 */
	public static DisplayDensityType fromString(String value) {
		
		// Lookup relies solely on the database code. For example, "1" returns COZY. Unknown or
		// null codes return NULL.
		for (DisplayDensityType type : DisplayDensityType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DisplayDensityType.NULL;
	}

	
}
