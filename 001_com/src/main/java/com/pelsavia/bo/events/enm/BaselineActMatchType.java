package com.pelsavia.bo.events.enm;

/**
 * Chooses how baseline activities are matched, either by activity code or by GUID. The database
 * codes are mixed-case and must be stored exactly as written.
 */
public enum BaselineActMatchType {

	/**
	 * activitycode
	 */
    ACTIVITYCODE(0, "activity code", "ActivityCode"),
    
    /**
     * activityGUID
     */
    ACTIVITYGUID(1, "activity guid", "ActivityGUID"),
    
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
	 */
	private BaselineActMatchType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return BaselineActMatchType based on value
	 */
	public static BaselineActMatchType fromString(String value) {
		
		// The comparison is case-sensitive, so "activitycode" does not match "ActivityCode". A
		// missing or unknown code returns NULL.
		for (BaselineActMatchType type : BaselineActMatchType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return BaselineActMatchType.NULL;
	}

	
}
