/*
 * Key, data and audit column kinds; all four constants share code -1 and a blank description, so
 * the database string is the only value that differs.
 */
package com.pelsavia.bo.events.enm;

public enum ColumnType {
	KEY(-1,"","Key"),
	DATA(-1,"","Data"),
	AUDIT(-1,"","Audit"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ColumnType(int value, String description, String dbValue){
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
	 * Case-sensitive: "Key" gives KEY, but "KEY" gives NULL.
	 */
	public static ColumnType fromString(String value){
		ColumnType[] types = values();
		for (ColumnType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
