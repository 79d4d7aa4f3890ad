/*
 * Says whether a threshold is monitored at activity or WBS detail, pairing each choice with a
 * numeric code, a label and the database string.
 */
package com.pelsavia.bo.events.enm;

public enum ThresholdMonitorDetail {

	ACTIVITY(0, "Activity", "TM_Task"),
	WBS(1, "WBS", "TM_WBS"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ThresholdMonitorDetail(int value, String description, String dbValue)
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
	 * Scans all constants in order and returns NULL when no database string equals the argument,
	 * including when the argument is null.
	 */
	static public ThresholdMonitorDetail fromString(String value)
	{
		for(ThresholdMonitorDetail type : ThresholdMonitorDetail.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
