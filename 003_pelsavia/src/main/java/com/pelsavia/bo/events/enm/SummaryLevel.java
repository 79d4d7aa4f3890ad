/*
 * Says whether summary data is kept at WBS level or assignment level, each with a numeric code, a
 * label and the string saved in the database.
 */
package com.pelsavia.bo.events.enm;

public enum SummaryLevel {

	WBSLEVEL(0, "WBS Level", "SL_Wbsrsrc"),
	ASSIGNMENTLEVEL(1, "Assignment Level", "SL_Taskrsrc"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private SummaryLevel(int value, String description, String dbValue)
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
	 * Maps a stored string back to its constant, and falls back to NULL when nothing matches or
	 * the argument is null.
	 */
	static public SummaryLevel fromString(String value)
	{
		for(SummaryLevel type : SummaryLevel.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
