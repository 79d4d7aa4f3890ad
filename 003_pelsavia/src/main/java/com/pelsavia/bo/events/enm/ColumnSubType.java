/*
 * Column subtypes in which every constant has code -1 and a blank description, so only getDbValue
 * tells them apart.
 */
package com.pelsavia.bo.events.enm;

public enum ColumnSubType {
	STANDARD(-1,"","CT_STANDARD"),
	PRIMARYKEY(-1,"","CT_PRIMARYKEY"),
	FOREIGNKEY(-1,"","CT_FOREIGNKEY"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ColumnSubType(int value, String description, String dbValue){
		m_value = value;
		m_description = description;
		m_dbValue = dbValue;
	}
	public int getValue(){
		return m_value;
	}
	public String getDbValue(){
		return m_dbValue;
	}
	public String getDescription(){
		return m_description;
	}
	/**
	 * Returns the constant with the matching database string, for example "CT_PRIMARYKEY" gives
	 * PRIMARYKEY; anything unmatched, or null, gives NULL.
	 */
	public static ColumnSubType fromString(String value){
		ColumnSubType[] types = values();
		for (ColumnSubType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
