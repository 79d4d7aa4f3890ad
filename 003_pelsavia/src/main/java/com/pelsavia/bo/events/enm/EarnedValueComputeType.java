/*
 * Lists six ways of computing activity percent complete, each with an int code 0 to 5, a label and
 * a stored code; fromString maps a stored code to its constant or to NULL.
 */
package com.pelsavia.bo.events.enm;

/**
 * Defines how to compute activity % complete for earned value.
 */
public enum EarnedValueComputeType {
    ACTIVITY_PERCENT_COMPLETE(0, "Activity Percent Complete", "EC_Cmp_pct"),
    /**
     * The label "0 / 100" is display text only; fromString matches the stored code "EC_0_pct", not
     * this label.
     */
    ZERO_HUNDRED(1, "0 / 100", "EC_0_pct"),
    FIFTY_FIFTY(2, "50 / 50", "EC_50_pct"),
    CUSTOM_PERCENT_COMPLETE(3, "Custom Percent Complete", "EC_User_pct"),
    WBS_MILESTONES_PERCENT_COMPLETE(4, "WBS Milestones Percent Complete", "EC_MS"),
    ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE(5, "Activity Percent Complete Using Resource Curves", "EC_Curve"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    EarnedValueComputeType(final int value, final String description, final String dbValue) {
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
     * Example: "EC_50_pct" returns FIFTY_FIFTY, value 2, and "EC_Curve" returns
     * ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE, value 5; labels such as "50 / 50", and null,
     * return NULL.
     */
    public static EarnedValueComputeType fromString(final String value) {
        EarnedValueComputeType[] types = EarnedValueComputeType.values();
        for (EarnedValueComputeType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return EarnedValueComputeType.NULL;
    }
}
