/*
 * Days of the week with a zero-based code starting at Sunday and a one-based database string, so
 * for every day the string is the code plus one.
 */
package com.pelsavia.bo.events.enm;

public enum DayOfWeekType {
	DOW_SUNDAY(0, "Sunday",  "1"), 
	DOW_MONDAY(   1, "Monday",  "2"),
	DOW_TUESDAY(2, "Tuesday",  "3"),
	DOW_WEDNESDAY( 3, "Wednesday","4"), 
	DOW_THURSDAY(4, "Thursday","5"),
	DOW_FRIDAY(		  5, "Friday",  "6"),
	DOW_SATURDAY( 6, "Saturday","7"), 

	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private DayOfWeekType(int value, String description, String dbValue){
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
	 * Expects the one-based string: fromString("4") returns DOW_WEDNESDAY, whose getValue is 3,
	 * while "0", "8" or null return NULL.
	 */
	public static DayOfWeekType fromString(String value){
		DayOfWeekType[] types = values();
		for (DayOfWeekType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}
}
