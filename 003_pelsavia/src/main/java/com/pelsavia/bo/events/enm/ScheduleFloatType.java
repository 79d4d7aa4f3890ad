/*
 * Lists the float measures a schedule can use; each constant's description states how that float
 * is computed from early and late dates, and its database string is what fromString reads back.
 */
package com.pelsavia.bo.events.enm;

public enum ScheduleFloatType {

	START(0, "Start Float = Late Start - Early Start", "FT_SS"),
	FINISH(1, "Finish Float = Late Finish - Early Finish", "FT_FF"),
	MINIMUM(2, "Smallest of Start Float and Finish Float", "FT_Min"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ScheduleFloatType(int value, String description, String dbValue)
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
	 * Unmatched or null input yields NULL rather than an exception.
	 */
	static public ScheduleFloatType fromString(String value)
	{
		for(ScheduleFloatType type : ScheduleFloatType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
