/*
 * Enumerates five ETC computation choices with int codes 0 to 4, labels and stored codes, and maps
 * a stored code back to its constant, using NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

/**
 * Defines how to compute ETC.
 */
public enum EarnedValueETCComputeType {
    REMAINING_COST_FOR_ACTIVITY(0, "ETC = Remaining Cost for Activity", "EE_Rem_hr"),
    /**
     * The formulas in these labels are text only; nothing in this enum evaluates them.
     */
    PF_1(1, "PF = 1", "EE_PF_1"),
    PF_CUSTOM(2, "PF = Custom Value", "EE_PF_user"),
    PF_CPI(3, "PF = 1 / CPI", "EE_PF_cpi"),
    PF_CPI_SPI(4, "PF = 1 / (CPI * SPI)", "EE_PF_cpi_spi"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    EarnedValueETCComputeType(final int value, final String description, final String dbValue) {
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
     * Example: "EE_PF_cpi" returns PF_CPI, value 3, while "EE_PF_cpi_spi" returns PF_CPI_SPI,
     * value 4, since equals compares the whole string; unknown or null input gives NULL.
     */
    public static EarnedValueETCComputeType fromString(final String value) {
        EarnedValueETCComputeType[] types = EarnedValueETCComputeType.values();
        for (EarnedValueETCComputeType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return EarnedValueETCComputeType.NULL;
    }
}
