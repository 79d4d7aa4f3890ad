/*
 * Maps accrual types to an int code, a display description and a database string, with NULL as the
 * fallback constant for anything unrecognised.
 */
package com.pelsavia.bo.events.enm;

public enum AccrualType {
	START_OF_ACTIVITY(		0,	"Start of Activity",	"CL_Start"),
	END_OF_ACTIVITY(		1,	"End of Activity",		"CL_End"),
	UNIFORM_OVER_ACTIVITY(	2,	"Uniform Over Activity","CL_Uniform"),
	NULL(					-1,	"",						"");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private AccrualType(int value, String description, String dbValue){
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
	 * Scans the constants for an exact, case-sensitive match on the database string: "CL_End"
	 * gives END_OF_ACTIVITY, while "cl_end" or null gives NULL.
	 */
	public static AccrualType fromString(String value){
		AccrualType[] types = values();
		for (AccrualType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
