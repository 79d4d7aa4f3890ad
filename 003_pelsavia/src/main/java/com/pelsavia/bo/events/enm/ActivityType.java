/*
 * Lists the activity types with int codes 0 to 5, descriptions and database strings, and NULL with
 * code -1 as the result of failed lookups.
 */
package com.pelsavia.bo.events.enm;

public enum ActivityType {

	TASK_DEPENDENT(	  0, "Task Dependent",  "TT_Task"),
	RESOURCE_DEPENDENT(   1, "Resource Dependent", "TT_Rsrc"), 
	LEVEL_OF_EFFORT(2, "Level of Effort",  "TT_LOE"),
	MILESTONE(			  3, "Start Milestone",  "TT_Mile"), 
	FINISH_MILESTONE(			  4, "Finish Milestone", "TT_FinMile"),
	WBS_SUMMARY(		  5, "WBS Summary",  "TT_WBS"),
	NULL(					-1, "",						"");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ActivityType(int value, String description, String dbValue){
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
	 * Exact match on the database string: "TT_Mile" gives MILESTONE, whose description is "Start
	 * Milestone", and "TT_FinMile" gives FINISH_MILESTONE. Any other string, or null, gives NULL.
	 */
	public static ActivityType fromString(String value){
		ActivityType[] types = values();
		for (ActivityType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
