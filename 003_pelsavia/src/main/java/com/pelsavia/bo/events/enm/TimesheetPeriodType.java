/*
 * Sets how often timesheets recur, weekly, two-weekly, four-weekly or monthly, pairing each with a
 * numeric code, a label and the database string that fromString matches.
 */
package com.pelsavia.bo.events.enm;

public enum TimesheetPeriodType {

	EVERY_WEEK(0, "Every Week", "tpt_week"),
	EVERY_TWO_WEEKS(1, "Every Two Weeks", "tpt_twoweek"),
	EVERY_FOUR_WEEKS(2, "Every Four Weeks", "tpt_fourweek"),
	EVERY_MONTH(3, "Every Month", "tpt_month"),
	NULL(-1, "", "");
		
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TimesheetPeriodType(int value, String description, String dbValue)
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
	
	/**
	 * Falls back to NULL, with code -1, rather than throwing when the argument matches nothing or
	 * is null.
	 */
	static public TimesheetPeriodType fromString(String value)
	{
		for(TimesheetPeriodType type : TimesheetPeriodType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
