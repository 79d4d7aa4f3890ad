/*
 * Tracks the state of a timesheet through submission, approval by either manager, rejection and
 * reopening, each with a numeric code from 0 to 10, a label and the string the database stores.
 */
package com.pelsavia.bo.events.enm;

public enum TimesheetStatus {

	SUBMITTED(0, "Submitted", "TS_Review"),
	APPROVED(1, "Approved", "TS_Approv"),
	RESOURCE_MANAGER_APPROVED(2, "Resource Manager Approved", "TS_RMApprov"),
	PROJECT_MANAGER_APPROVED(3, "Project Manager Approved", "TS_PMApprov"),
	ACTIVE(4, "Active", "TS_Active"),
	REJECTED(5, "Rejected", "TS_Reject"),
	NOTSTARTED(6, "Not Started", "TS_NotStarted"),
	RESUBMITTED(7, "Resubmitted", "TS_ReSubmit"),
	REOPENED(8, "Reopened", "TS_ReActive"),
	/**
	 * Codes 9 and 10 are the "for RM" variants of submitted and resubmitted, and their database
	 * strings end in RM.
	 */
	SUBMITTEDRM(9, "Submitted for RM", "TS_ReviewRM"),
	RESUBMITTEDRM(10, "Resubmitted for RM", "TS_ReSubmitRM"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private TimesheetStatus(int value, String description, String dbValue)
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
	 * Exact string match, so "TS_ReActive" gives REOPENED, and unmatched or null input gives NULL.
	 */
	static public TimesheetStatus fromString(String value)
	{
		for(TimesheetStatus type : TimesheetStatus.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
