package com.pelsavia.bo.events.enm;

/**
 * Earned value calculation mode. The database codes are EV_AtCompl, EV_Budg and EV_BudgCur, which
 * do not resemble the constant names.
 */
public enum EarnedValueCalculationType {

	/**
	 * AT_COMPLETION
	 */
    AT_COMPLETION_VALUES_WITH_CURRENT_DATES(0, "At Completion Values with Current Dates", "EV_AtCompl"),
	
    /**
     * PLANNED_VALUES
     */
    PLANNED_VALUES_WITH_PLANNED_DATES(1, "Planned Values with Planned Dates", "EV_Budg"),

    /**
     * PLANNED_VALUES
     */
    PLANNED_VALUES_WITH_CURRENT_DATES(2, "Planned Values with Current Dates", "EV_BudgCur"),
    
    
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
	private EarnedValueCalculationType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return EarnedValueCalculationType based on value
	 */
	public static EarnedValueCalculationType fromString(String value) {
		
		// Only the exact stored code matches. For example, "EV_BudgCur" returns
		// PLANNED_VALUES_WITH_CURRENT_DATES. Anything else, null included, returns NULL.
		for (EarnedValueCalculationType type : EarnedValueCalculationType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return EarnedValueCalculationType.NULL;
	}

	
}
