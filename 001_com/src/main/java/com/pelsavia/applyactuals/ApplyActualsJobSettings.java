/*
 * Mutable holder for one apply-actuals job run, carrying the job and user identity, the last run
 * time, the projects to process with their data dates, how the job recurs, a duration-type flag, a
 * running failed-project count and the job service's detailed results. Values are only stored and
 * returned through plain accessors, with no validation or derivation here.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.jobsvc.common.JobServiceDetailedResults;

import java.util.Collection;
import java.util.Date;

public class ApplyActualsJobSettings 
{
    private int jobId;
    private int userId;
    private Date lastRunDate;
    private Collection<ApplyActualsProject> projects;
    private JobRecurringType recurringType;
    /**
     * Boxed Boolean, so it stays null when never set, and a caller that unboxes it directly would
     * then get a NullPointerException.
     */
    private Boolean respectDurationType;
    /**
     * Starts at zero and is only replaced through the setter, never incremented here, so callers
     * keep the count themselves.
     */
    private int failedProjectsCount = 0;
    private JobServiceDetailedResults jobServiceInfo;

    public int getFailedProjectsCount()
    {
        return failedProjectsCount;
    }

    public void setFailedProjectsCount(int failedProjectsCount)
    {
        this.failedProjectsCount = failedProjectsCount;
    }

    public void setJobId(int jobId) 
    {
        this.jobId = jobId;
    }

    public int getUserId() 
    {
        return userId;
    }

    public void setUserId(int userId) 
    {
        this.userId = userId;
    }

    public void setLastRunDate(Date lastRunDate) 
    {
        this.lastRunDate = lastRunDate;
    }
    
    public JobRecurringType getRecurringType()
    {
        return recurringType;
    }

    public void setRecurringType(JobRecurringType jobRecurringType)
    {
        this.recurringType = jobRecurringType;
    }

    public Collection<ApplyActualsProject> getProjects()
    {
        return projects;
    }

    public void setProjects(Collection<ApplyActualsProject> projects)
    {
        this.projects = projects;
    }

    public Boolean getRespectDurationType()
    {
        return respectDurationType;
    }

    public void setRespectDurationType(Boolean respectDurationType)
    {
        this.respectDurationType = respectDurationType;
    }

    public void setJobServiceInfo(JobServiceDetailedResults jobServiceInfo) 
    {
        this.jobServiceInfo = jobServiceInfo;
    }

    public JobServiceDetailedResults getJobServiceInfo() 
    {
        return jobServiceInfo;
    }

}
