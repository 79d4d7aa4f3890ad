/*
 * Holds the three activity code type scopes, each with an int code, description and database
 * string, plus NULL for input that matches none of them.
 */
package com.pelsavia.bo.events.enm;

public enum ActivityCodeTypeScope {
	GLOBAL(0,"Global","AS_Global"),
	EPS(1,"EPS","AS_EPS"),
	PROJECT(2,"Project","AS_Project"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ActivityCodeTypeScope(int value, String description, String dbValue){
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
	 * Matches only on the database string, not the description, so "AS_EPS" yields EPS but "EPS"
	 * yields NULL.
	 */
	public static ActivityCodeTypeScope fromString(String value){
		ActivityCodeTypeScope[] types = values();
		for (ActivityCodeTypeScope type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
