/*
 * Holds the PX job state of one project: its status, which starts as NULL until set, its name and
 * the date of its last run. OverallocationRequest keys these by project id and reads their
 * statuses to decide which projects are still pending and whether the request's data is ready.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.enm.JobStatus;

import java.util.Date;

/**
 * Status and last run date for a given project.
 *
 */
public class OverallocationProjectStatus 
{
    private final String projectId;
    private String name;
    private Date lastRunDate;
    private JobStatus jobStatus;
        
    public OverallocationProjectStatus(String projectId) 
    {
        this.projectId = projectId;
        this.jobStatus = JobStatus.NULL;
    }
    public void setStatus(JobStatus status)
    {
        this.jobStatus = status;
    }
    public JobStatus getJobStatus()
    {
        return jobStatus;
    }
    public void setLastRunDate(Date lastRunDate)
    {
        this.lastRunDate = lastRunDate;
    }
    public String getProjectId()
    {
        return projectId;
    }
    public Date getLastRunDate()
    {
        return lastRunDate;
    }
    public void setName(String shortname)
    {
        this.name = shortname;
    }
    public String getName()
    {
        return name;
    }
    
    
}
