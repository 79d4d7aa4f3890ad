/*
 * Names the calendar a schedule relationship's lag is measured on, pairing each choice with a
 * numeric code from 0 to 3, a label and the database string; NULL stands for an unknown or absent
 * value.
 */
package com.pelsavia.bo.events.enm;

public enum ScheduleRelationshipLagCalendar {

	PREDECESSOR(0, "Predecessor Activity Calendar", "rcal_Predecessor"),
	SUCCESSOR(1, "Successor Activity Calendar", "rcal_Successor"),
	TWENTYFOURHOUR(2, "24 Hour Calendar", "rcal_24Hour"),
	PROJECTDEFAULT(3, "Project Default Calendar", "rcal_ProjDefault"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ScheduleRelationshipLagCalendar(int value, String description, String dbValue)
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
	 * Returns the first constant whose database string equals the argument, so "rcal_24Hour" gives
	 * TWENTYFOURHOUR; anything else, null included, gives NULL.
	 */
	static public ScheduleRelationshipLagCalendar fromString(String value)
	{
		for(ScheduleRelationshipLagCalendar type : ScheduleRelationshipLagCalendar.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
