/*
 * Maps activity states to an int code, a description and the stored database string; NULL is
 * returned for values that match none of them.
 */
package com.pelsavia.bo.events.enm;

public enum ActivityStatus {
	NOT_STARTED( 0, "Not Started",  "TK_NotStart"),
	IN_PROGRESS( 1, "In Progress", "TK_Active"), 
	COMPLETED( 2, "Completed",  "TK_Complete"),
	NULL(			-1, "",						"");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ActivityStatus(int value, String description, String dbValue){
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
	 * Looks up by database string only: "TK_Active" gives IN_PROGRESS, whereas the description "In
	 * Progress" gives NULL.
	 */
	public static ActivityStatus fromString(String value){
		ActivityStatus[] types = values();
		for (ActivityStatus type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
