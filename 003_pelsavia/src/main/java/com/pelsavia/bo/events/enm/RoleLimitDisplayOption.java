/*
 * Holds the two ways a role limit can be shown, each pairing a numeric code, a label and the
 * database string, plus NULL for unrecognised data.
 */
package com.pelsavia.bo.events.enm;

public enum RoleLimitDisplayOption {


	CUSTOM(0, "Custom Role Limit", "Custom"),
	PRIMARY_ROLE(1, "Calculated Primary Resources Limit", "PrimaryRole"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private RoleLimitDisplayOption(int value, String description, String dbValue)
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
	 * Searches values() in declaration order: "PrimaryRole" gives PRIMARY_ROLE, while
	 * "primaryrole" gives NULL because equals is case-sensitive.
	 */
	static public RoleLimitDisplayOption fromString(String value)
	{
		for(RoleLimitDisplayOption type : RoleLimitDisplayOption.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
