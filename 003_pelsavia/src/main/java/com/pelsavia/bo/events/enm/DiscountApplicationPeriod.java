/*
 * Translates discount periods between int codes, display labels and stored strings, with NULL
 * standing for a stored string that matches no period.
 */
package com.pelsavia.bo.events.enm;

/**
 * Period over which a discount applies.
 */
public enum DiscountApplicationPeriod {
    MONTH(0, "Month", "Month"),
    QUARTER(1, "Quarter", "Quarter"),
    YEAR(2, "Year", "Year"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    DiscountApplicationPeriod(final int value, final String description, final String dbValue) {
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
     * The match is exact and case-sensitive, so "Month" returns MONTH but "month" or null returns
     * NULL; QUARTER here has value 1, while the same stored string read through HistoryInterval
     * gives value 2.
     */
    public static DiscountApplicationPeriod fromString(final String value) {
        DiscountApplicationPeriod[] types = DiscountApplicationPeriod.values();
        for (DiscountApplicationPeriod type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return DiscountApplicationPeriod.NULL;
    }
}
