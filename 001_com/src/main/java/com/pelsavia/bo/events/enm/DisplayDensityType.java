package com.pelsavia.bo.events.enm;

/**
 * Every constant has value -1 and an empty description. getValue therefore cannot tell densities
 * apart, and only the database code "0", "1" or "2" distinguishes them.
 */
public enum DisplayDensityType {

	/**
	 * Compact
	 */
    COMPACT(-1, "", "0"),
	
    /**
     * Cozy 
     */
    COZY(-1, "", "1"),

    /**
     * Comfortable
     */
    COMFORTABLE(-1, "", "2"),    
    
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
