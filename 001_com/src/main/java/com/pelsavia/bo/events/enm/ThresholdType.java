/*
 * Lists threshold kinds with int codes 0 to 6 in declaration order, a readable label and an ST_
 * database string. NULL, coded -1, stands for an unmatched value.
 */
package com.pelsavia.bo.events.enm;

  public enum ThresholdType {
	PROBABILITY(0, "Probability", "ST_Prob"),
	TOLERANCE(1, "Tolerance", "ST_Tol"),
	SCHEDULE(2, "Schedule", "ST_Sch"),
	COST(3, "Cost", "ST_Cost"),
	RELATIVE_SCHEDULE(4, "Relative Schedule", "ST_RelSch"),
	RELATIVE_COST(5, "Relative Cost", "ST_RelCost"),
	USER_DEFINED(6, "User Defined", "ST_User"),
	NULL(-1, "", "");
	
	private final int value;
	private final String description;
	private final String dbValue;
	
	private ThresholdType(int value, String description, String dbValue) {
		this.value = value;
		this.description = description;
		this.dbValue = dbValue;
	}

	public int getValue() {
		return value;
	}

	public String getDbValue() {
		return dbValue;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * Looks up by database string only: "ST_RelCost" returns RELATIVE_COST, and the label
	 * "Relative Cost" returns NULL. Unknown or null input also yields NULL.
	 */
	public static ThresholdType fromString(String value) {
		ThresholdType[] types = ThresholdType.values();
		for (ThresholdType type : types) {
	        if (type.getDbValue().equals(value)) {
	            return type;
	        }
	    }
	    return NULL;
	}
  }
