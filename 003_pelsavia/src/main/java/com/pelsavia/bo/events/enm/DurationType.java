/*
 * Pairs four duration types with int codes 0 to 3, display labels and stored codes, and resolves a
 * stored code back to its constant with NULL as the fallback.
 */
package com.pelsavia.bo.events.enm;

/**
 * Duration types that indicate how to update activities upon various changes.
 */
public enum DurationType {
    FIXED_UNITS_PER_TIME(0, "Fixed Units/Time", "DT_FixedRate"),
    FIXED_DURATION_AND_UNITS_PER_TIME(1, "Fixed Duration and Units/Time", "DT_FixedDrtn"),
    FIXED_UNITS(2, "Fixed Units", "DT_FixedQty"),
    FIXED_DURATION_AND_UNITS(3, "Fixed Duration and Units", "DT_FixedDUR2"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    DurationType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    public int getValue() {
        return m_value;
    }

    /**
     * fromString compares against exactly this string, so editing a constant's db value changes
     * which inputs map to it.
     */
    public String getDbValue() {
        return m_dbValue;
    }

    public String getDescription() {
        return m_description;
    }

    /**
     * Example: "DT_FixedQty" returns FIXED_UNITS, value 2; "DT_FixedDUR2" returns
     * FIXED_DURATION_AND_UNITS, value 3; any other input, including null, returns NULL.
     */
    public static DurationType fromString(final String value) {
        DurationType[] types = DurationType.values();
        for (DurationType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return DurationType.NULL;
    }
}
