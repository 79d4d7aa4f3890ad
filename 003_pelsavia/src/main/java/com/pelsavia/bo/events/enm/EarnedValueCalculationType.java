/*
 * Holds the three earned-value calculation choices as constants carrying an int code, a label and
 * a stored code, and converts a stored code back to a constant through fromString.
 */
package com.pelsavia.bo.events.enm;

/**
 * Defines how to calculate earned value: at the completion date, with the planned values, or with the current values.
 */
public enum EarnedValueCalculationType {
    AT_COMPLETION_VALUES_WITH_CURRENT_DATES(0, "At Completion Values with Current Dates", "EV_AtCompl"),
    PLANNED_VALUES_WITH_PLANNED_DATES(1, "Planned Values with Planned Dates", "EV_Budg"),
    PLANNED_VALUES_WITH_CURRENT_DATES(2, "Planned Values with Current Dates", "EV_BudgCur"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    /**
     * The enum constructor is implicitly private, so the four constants declared above are the
     * only instances, and their final fields never change after class loading.
     */
    EarnedValueCalculationType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    public int getValue() {
        return m_value;
    }

    public String getDbValue() {
        return m_dbValue;
    }

    public String getDescription() {
        return m_description;
    }

    /**
     * Example: "EV_BudgCur" returns PLANNED_VALUES_WITH_CURRENT_DATES, value 2; "EV_Budg" returns
     * PLANNED_VALUES_WITH_PLANNED_DATES, value 1, because equals needs the whole string, not a
     * prefix.
     */
    public static EarnedValueCalculationType fromString(final String value) {
        EarnedValueCalculationType[] types = EarnedValueCalculationType.values();
        for (EarnedValueCalculationType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return EarnedValueCalculationType.NULL;
    }
}
