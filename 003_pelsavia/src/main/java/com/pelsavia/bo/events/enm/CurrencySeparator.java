/*
 * Currency separators whose database string is the separator character itself, with NULL returned
 * when no character matches.
 */
package com.pelsavia.bo.events.enm;

public enum CurrencySeparator {

	PERIOD( 0, "Period",  "."), 
	COMMA( 1, "Comma",  ","),
	NULL(-1,"","");
	
	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private CurrencySeparator(int value, String description, String dbValue){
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
	 * fromString(",") gives COMMA and fromString(".") gives PERIOD; String.equals is used, so the
	 * period has no regex meaning, and null gives NULL.
	 */
	public static CurrencySeparator fromString(String value){
		CurrencySeparator[] types = values();
		for (CurrencySeparator type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
