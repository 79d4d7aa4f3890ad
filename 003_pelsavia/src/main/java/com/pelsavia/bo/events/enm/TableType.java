/*
 * Classifies tables by kind through the string stored in the database, and returns NULL for
 * anything unrecognised.
 */
package com.pelsavia.bo.events.enm;

public enum TableType {

	/**
	 * Every constant has value -1 and the same label, so getValue and getDescription cannot tell
	 * the kinds apart; compare the constants or their database strings.
	 */
	FLEX(-1, "", "TT_FLEX"),
	HISTORY(-1, "", "TT_HISTORY"),
	TRANSACTIONAL(-1, "", "TT_TRANSACTIONAL"),
	OVERLAY(-1, "", "TT_OVERLAY"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TableType(int value, String description, String dbValue)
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
	
	static public TableType fromString(String value)
	{
		for(TableType type : TableType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
