/*
 * Describes how team members are tied to work: by resource assignment, by activity ownership, or
 * by both, each with a numeric code, a label and the database string that fromString reads.
 */
package com.pelsavia.bo.events.enm;

public enum TeamMemberAssignmentOption {

	RESOURCEASSIGNMENT(0, "Resource Assignment", "TMAO_RESASSN"),
	ACTIVITYOWNER(1, "Activity Owner", "TMAO_ACTOWNR"),
	/**
	 * Code 2 is a separate constant, not a bit combination of codes 0 and 1, so a check for either
	 * single case does not match it.
	 */
	RESOURCEASSIGNMENTANDACTIVITYOWNER(2, "Resource Assignments And Activity Owner", "TMAO_RESASSN_AND_ACTOWNR"),
    NULL(-1, "", "");
		
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TeamMemberAssignmentOption(int value, String description, String dbValue)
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
	
	static public TeamMemberAssignmentOption fromString(String value)
	{
		for(TeamMemberAssignmentOption type : TeamMemberAssignmentOption.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
