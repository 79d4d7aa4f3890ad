/*
 * Enables or disables a threshold, pairing each state with a numeric code, a label and its
 * database string, plus NULL for unknown input.
 */
package com.pelsavia.bo.events.enm;

public enum ThresholdStatus {

	ENABLED(0, "Enabled", "TS_Enable"),
	DISABLED(1, "Disabled", "TS_Disable"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ThresholdStatus(int value, String description, String dbValue)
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
	 * "TS_Disable" gives DISABLED; any other string, or null, gives NULL.
	 */
	static public ThresholdStatus fromString(String value)
	{
		for(ThresholdStatus type : ThresholdStatus.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
