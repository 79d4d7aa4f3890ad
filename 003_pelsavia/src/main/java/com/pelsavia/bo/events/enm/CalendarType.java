/*
 * Calendar kinds with codes 0 to 3, descriptions and database strings; GLOBAL is stored as
 * "CA_Base", not as a string built from its description.
 */
package com.pelsavia.bo.events.enm;

public enum CalendarType {
	GLOBAL(0,"Global","CA_Base"),
	PROJECT(1, "Project", "CA_Project"),
	RESOURCE(2, "Resource", "CA_Rsrc"),
	RESOURCEPRIVATE(3, "ResourcePrivate", "CA_RsrcPrivate"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private CalendarType(int value, String description, String dbValue){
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
	 * A lookup with "CA_Global" therefore returns NULL, while "CA_Base" returns GLOBAL; matching
	 * is exact and case-sensitive.
	 */
	public static CalendarType fromString(String value){
		CalendarType[] types = values();
		for (CalendarType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
