/*
 * Maps each risk kind to a numeric code, a display label and the string stored in the database,
 * with NULL as the fallback constant.
 */
package com.pelsavia.bo.events.enm;

public enum RiskType {

	THREAT(0, "Threat", "RT_Threat"),
	OPPORTUNITY(1, "Opportunity", "RT_Opport"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private RiskType(int value, String description, String dbValue)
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
	 * Compares the argument case-sensitively with each constant's database string; an unmatched or
	 * null argument returns NULL, because equals(null) is false.
	 */
	static public RiskType fromString(String value)
	{
		for(RiskType type : RiskType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
