/*
 * Staffing preferences whose database string is the int code written as a digit, so NEW is 0 and
 * "0", and ASKME is 2 and "2".
 */
package com.pelsavia.bo.events.enm;

public enum AssignmentStaffingPreference {
	NEW(0,"New","0"),
	EXISTING(1, "Existing", "1"),
	ASKME(2, "Ask Me", "2"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private AssignmentStaffingPreference(int value, String description, String dbValue){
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
	 * Takes the string form, not the int: fromString("1") returns EXISTING, and any string other
	 * than "0", "1" or "2", or null, returns NULL.
	 */
	public static AssignmentStaffingPreference fromString(String value){
		AssignmentStaffingPreference[] types = values();
		for (AssignmentStaffingPreference type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
