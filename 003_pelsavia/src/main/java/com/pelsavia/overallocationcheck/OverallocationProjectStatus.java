/*
 * Holds one project's state in an overallocation check: a fixed id plus a settable short name,
 * last run date and job status. The status starts as NULL, while the name and date start null.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.enm.JobStatus;

import java.util.Date;

public class OverallocationProjectStatus
{
	private final String m_projectId;
	private String m_shortname;
	private Date m_lastRunDate;
	private JobStatus m_status;
	
	public OverallocationProjectStatus(String projectId)
	{
		m_projectId = projectId;
		m_status = JobStatus.NULL;
	}
	
	public void setStatus(final JobStatus status)
	{
		m_status = status;
	}
	
	public JobStatus getJobStatus()
	{
		return m_status;
	}
	
	public void setLastRunDate(final Date lastRunDate)
	{
		m_lastRunDate = lastRunDate;
	}
	
	public String getProjectId()
	{
		return m_projectId;
	}
	
	public Date getLastRunDate()
	{
		return m_lastRunDate;
	}
	
	public void setName(final String shortname)
	{
		m_shortname = shortname;
	}
	
	public String getName()
	{
		return m_shortname;
	}
}
