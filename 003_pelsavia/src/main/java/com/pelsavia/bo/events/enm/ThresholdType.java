/*
 * Names the kinds of threshold, from probability and tolerance to relative and user-defined ones,
 * each with a numeric code from 0 to 6, a label and the database string stored for it.
 */
package com.pelsavia.bo.events.enm;

public enum ThresholdType {

	PROBABILITY(0, "Probability", "ST_Prob"),
	TOLERANCE(1, "Tolerance", "ST_Tol"),
	SCHEDULE(2, "Schedule", "ST_Sch"),
	COST(3, "Cost", "ST_Cost"),
	RELATIVE_SCHEDULE(4, "Relative Schedule", "ST_RelSch"),
	RELATIVE_COST(5, "Relative Cost", "ST_RelCost"),
	USER_DEFINED(6, "User Defined", "ST_User"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ThresholdType(int value, String description, String dbValue)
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
	 * Returns the first constant whose database string equals the argument exactly; otherwise it
	 * returns NULL, and a null argument goes the same way.
	 */
	static public ThresholdType fromString(String value)
	{
		for(ThresholdType type : ThresholdType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
