/*
 * Maps five per-unit price rates, plus a NULL fallback, between an int code, a display label and a
 * stored string; fromString turns a stored string back into a constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * Price per unit rate used to cost a resource.
 */
public enum DefaultRateType {
    COSTPERQTY(0, "Price / Unit", "COST_PER_QTY"),
    COSTPERQTY2(1, "Price / Unit 2", "COST_PER_QTY2"),
    COSTPERQTY3(2, "Price / Unit 3", "COST_PER_QTY3"),
    COSTPERQTY4(3, "Price / Unit 4", "COST_PER_QTY4"),
    COSTPERQTY5(4, "Price / Unit 5", "COST_PER_QTY5"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    DefaultRateType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    /**
     * Codes run 0 to 4, one less than the label's suffix, so COSTPERQTY3 ("Price / Unit 3")
     * returns 2; NULL returns -1.
     */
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
     * Scans constants in declaration order and returns the first whose db value equals the input
     * exactly, so "COST_PER_QTY3" yields COSTPERQTY3, while null, a lower-case variant or any
     * unknown string yields NULL.
     */
    public static DefaultRateType fromString(final String value) {
        DefaultRateType[] types = DefaultRateType.values();
        for (DefaultRateType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return DefaultRateType.NULL;
    }
}
