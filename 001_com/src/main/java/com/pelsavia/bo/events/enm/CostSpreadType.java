package com.pelsavia.bo.events.enm;

/**
 * Spread method for costs, stored by the database codes LinearSpread and UnitSpread.
 */
public enum CostSpreadType {

	/**
	 * Cost spread types
	 */
    LINEARSPREAD(0, "linear spread", "LinearSpread"),
    UNITSPREAD(1, "unit spread", "UnitSpread"),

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
	private CostSpreadType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return CostSpreadType based on value
	 */
	public static CostSpreadType fromString(String value) {
		
		// The first constant whose database code equals the argument wins. Unmatched or null input
		// returns NULL, so callers must handle that sentinel.
		for (CostSpreadType type : CostSpreadType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return CostSpreadType.NULL;
	}

	
}
