/*
 * Maps the database string of a table subtype to a constant; SECURE is the only real entry and
 * NULL the fallback.
 */
package com.pelsavia.bo.events.enm;

public enum TableSubType {

	/**
	 * Both constants share -1 and the same label, so only getDbValue and fromString tell them
	 * apart.
	 */
	SECURE(-1, "", "TS_SECURE"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TableSubType(int value, String description, String dbValue)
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
	
	static public TableSubType fromString(String value)
	{
		for(TableSubType type : TableSubType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
