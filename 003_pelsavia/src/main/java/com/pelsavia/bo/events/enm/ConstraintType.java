/*
 * Scheduling constraint types with codes 0 to 8, descriptions and "CS_"-prefixed database strings,
 * plus NULL with code -1, which is returned when a lookup fails. The codes follow declaration
 * order, so getValue equals the ordinal for every constant except NULL.
 */
package com.pelsavia.bo.events.enm;

public enum ConstraintType {
	START_ON(	  0, "Start On",	  "CS_MSO"),
	START_ON_OR_BEFORE(   1, "Start On or Before","CS_MSOB"), 
	START_ON_OR_AFTER(2, "Start On or After",  "CS_MSOA"),
	FINISH_ON(			  3, "Finish On",  "CS_MEO"), 
	FINISH_ON_OR_BEFORE(			  4, "Finish On or Before",  "CS_MEOB"),
	FINISH_ON_OR_AFTER(		  5, "Finish On or After",  "CS_MEOA"),
	AS_LATE_AS_POSSIBLE(          6, "As Late As Possible",  "CS_ALAP"),
	MANDATORY_START(   7, "Mandatory Start",  "CS_MANDSTART"),
	MANDATORY_FINISH(  8, "Mandatory Finish", "CS_MANDFIN"),

	NULL(					-1, "",	"");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ConstraintType(int value, String description, String dbValue){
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
	 * Compares against database strings only: "CS_MSOB" gives START_ON_OR_BEFORE, "CS_MEOA" gives
	 * FINISH_ON_OR_AFTER, and null gives NULL.
	 */
	public static ConstraintType fromString(String value){
		ConstraintType[] types = values();
		for (ConstraintType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
