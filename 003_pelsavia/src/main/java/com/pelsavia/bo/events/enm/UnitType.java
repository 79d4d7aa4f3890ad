/*
 * Enumerates time units, each pairing an integer code, a display label and a stored code;
 * fromString turns a stored code back into its constant.
 */
package com.pelsavia.bo.events.enm;

public enum UnitType
{                   
    HOUR(0, "Hour", "QT_Hour"),
    DAY(1, "Day", "QT_Day"),
    WEEK(2, "Week", "QT_Week"),
    MONTH(3, "Month", "QT_Month"),
    YEAR(4, "Year", "QT_Year"),
    DAYSHOURS(5, "Days Hours", "QT_DaysHours"),
    HOURSMINUTES(6, "Hours Minutes", "QT_HoursMinutes"),
    NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	UnitType(int value, String description, String dbValue)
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
	
	public static UnitType fromString(String value)
	{
	    UnitType[] values = values();
	    for (UnitType item : values)
	    {
	        // The match is exact and case-sensitive: "QT_day" matches nothing and falls through to
	        // NULL, and so does a null argument.
	        if (item.getDbValue().equals(value))
	        {
	            return item;
	        }
	    }
	    
	    return NULL;
	}
	
}
