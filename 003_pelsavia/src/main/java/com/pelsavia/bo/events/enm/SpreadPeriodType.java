/*
 * Enumerates the period lengths a spread can be bucketed into, from hour up to year plus a
 * financial period, each with a numeric code, a label and the matching database string.
 */
package com.pelsavia.bo.events.enm;

public enum SpreadPeriodType
{

    HOUR(0, "Hour", "Hour"), DAY(1, "Day", "Day"), WEEK(2, "Week", "Week"), MONTH(3, "Month", "Month"), QUARTER(4,
            "Quarter", "Quarter"), YEAR(5, "Year", "Year"), FINANCIALPERIOD(6, "Financial Period",
            "FinancialPeriod"),
    /**
     * NULL carries -1 so callers can tell it from the real codes, which run from 0 to 6.
     */
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    private SpreadPeriodType(int value, String description, String dbValue)
    {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    public int getValue()
    {
        return m_value;
    }

    public String getDbValue()
    {
        return m_dbValue;
    }

    public String getDescription()
    {
        return m_description;
    }

    static public SpreadPeriodType fromString(String value)
    {
        for (SpreadPeriodType type : SpreadPeriodType.values())
        {
            if (type.getDbValue().equals(value)) return type;
        }

        return NULL;
    }
}
