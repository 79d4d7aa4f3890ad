/*
 * Records the role under which a timesheet is approved: project manager, resource manager or a
 * delegate of either, each with a numeric code, a label and a database string.
 */
package com.pelsavia.bo.events.enm;

public enum TimesheetApprovingAs {

	PROJECT_MANAGER(0, "Project Manager", "ApproveAsPM"),
	RESOURCE_MANAGER(1, "Resource Manager", "ApproveAsRM"),
	PROJECT_MANAGER_DELEGATE(2, "Project Manager Delegate", "ApproveAsPMDelegate"),
	RESOURCE_MANAGER_DELEGATE(3, "Resource Manager Delegate", "ApproveAsRMDelegate"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TimesheetApprovingAs(int value, String description, String dbValue)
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
	 * Matching is case-sensitive: "ApproveAsRMDelegate" gives RESOURCE_MANAGER_DELEGATE, while
	 * unknown strings or null give NULL.
	 */
	static public TimesheetApprovingAs fromString(String value)
	{
		for(TimesheetApprovingAs type : TimesheetApprovingAs.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
