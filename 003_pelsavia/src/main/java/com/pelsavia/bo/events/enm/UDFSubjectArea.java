/*
 * Names the kinds of record a UDF can be attached to, pairing each with a numeric code from 0 to
 * 10, a label and the database string, which is a short upper-case name rather than the label.
 */
package com.pelsavia.bo.events.enm;

public enum UDFSubjectArea {

	ACTIVITY(0, "Activity", "TASK"),
	ACTIVITY_EXPENSE(1, "Activity Expense", "PROJCOST"),
	ACTIVITY_STEP(2, "Activity Step", "TASKPROC"),
	PROJECT(3, "Project", "PROJECT"),
	PROJECT_ISSUE(4, "Project Issue", "PROJISSU"),
	PROJECT_RISK(5, "Project Risk", "RISK"),
	RESOURCE(6, "Resource", "RSRC"),
	RESOURCE_ASSIGNMENT(7, "Resource Assignment", "TASKRSRC"),
	WBS(8, "WBS", "PROJWBS"),
	WORK_PRODUCTS_AND_DOCUMENTS(9, "Work Products and Documents", "DOCUMENT"),
	ACTIVITY_STEP_TEMPLATE_ITEM(10, "Activity Step Template Item", "PROCITEM"),
	NULL(-1, "", "");
	
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private UDFSubjectArea(int value, String description, String dbValue)
	{
		m_value = value;
		m_description = description;
		m_dbValue = dbValue;
	}
	
	public int getValue()
	{
		return m_value;
	}
	
	public String getDbValue()
	{
		return m_dbValue;
	}
	
	public String getDescription()
	{
		return m_description;
	}
	
	/**
	 * Lookup uses that stored name and is case-sensitive: "PROJWBS" gives WBS, while "projwbs" or
	 * null gives NULL.
	 */
	static public UDFSubjectArea fromString(String value)
	{
		for(UDFSubjectArea type : UDFSubjectArea.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
