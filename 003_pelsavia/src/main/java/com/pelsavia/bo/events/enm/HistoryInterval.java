/*
 * Defines the intervals for recording history, each with an int code 0 to 4, a label and a stored
 * string, and resolves a stored string back to an interval with NULL as the fallback.
 */
package com.pelsavia.bo.events.enm;

/**
 * Intervals used to record history.
 */
public enum HistoryInterval {
    MONTH(0, "Month", "Month"),
    WEEK(1, "Week", "Week"),
    QUARTER(2, "Quarter", "Quarter"),
    YEAR(3, "Year", "Year"),
    FINANCIAL_PERIOD(4, "Financial Period", "FP"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    HistoryInterval(final int value, final String description, final String dbValue) {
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
     * "FP" returns FINANCIAL_PERIOD, value 4. "Year" returns YEAR with value 3, whereas
     * DiscountApplicationPeriod maps the same string to value 2, so the int codes of the two enums
     * are not interchangeable.
     */
    public static HistoryInterval fromString(final String value) {
        HistoryInterval[] types = HistoryInterval.values();
        for (HistoryInterval type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return HistoryInterval.NULL;
    }
}
