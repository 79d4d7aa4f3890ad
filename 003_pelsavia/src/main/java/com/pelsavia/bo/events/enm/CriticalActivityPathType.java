/*
 * Two critical path types, CRITICAL_FLOAT and LONGEST_PATH, each with a code, description and
 * database string, plus NULL for unmatched input.
 */
package com.pelsavia.bo.events.enm;

public enum CriticalActivityPathType {
	CRITICAL_FLOAT(0, "Critical Float","CT_TotFloat"),
	LONGEST_PATH(1, "Longest Path","CT_DrivPath"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private CriticalActivityPathType(int value, String description, String dbValue){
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
	 * "CT_TotFloat" gives CRITICAL_FLOAT and "CT_DrivPath" gives LONGEST_PATH; the descriptions
	 * are not searched, so "Longest Path" gives NULL.
	 */
	public static CriticalActivityPathType fromString(String value){
		CriticalActivityPathType[] types = values();
		for (CriticalActivityPathType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}
}
