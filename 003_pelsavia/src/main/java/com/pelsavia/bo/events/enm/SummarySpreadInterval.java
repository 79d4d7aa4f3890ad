/*
 * Chooses month or week as the interval for summarised spreads, pairing each with a numeric code,
 * a label and its database string, with NULL as the fallback.
 */
package com.pelsavia.bo.events.enm;

public enum SummarySpreadInterval {

	MONTH(0, "Month", "SP_Month"),
	WEEK(1, "Week", "SP_Week"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private SummarySpreadInterval(int value, String description, String dbValue)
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
	 * Matching is exact: "SP_Week" gives WEEK, while "sp_week" or null gives NULL.
	 */
	static public SummarySpreadInterval fromString(String value)
	{
		for(SummarySpreadInterval type : SummarySpreadInterval.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
