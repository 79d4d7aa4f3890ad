/*
 * Holds the in-memory state of one overallocation job: the status of each project, the check
 * period, the overall status (starting at NULL), the process date used for the 48-hour timeout,
 * the result log and the resources found overallocated. Progress is derived from the project
 * statuses: isDataReady decides whether checking can start, and the two list methods split
 * projects into those still pending and those ready to check. Every non-null log message sets a
 * flag that the worker reads and clears after saving the log.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OverallocationRequest
{
    private final String jobId;
    /**
     * Keyed by project id; a project listed twice in the constructor ends up as a single entry,
     * because the later put replaces the earlier one.
     */
    private final Map<String, OverallocationProjectStatus> projectStatuses;
    private Date periodStart;
    private Date periodEnd;
    private JobStatus status;
    private Date requestProcessDate;
    private final int userId;
    private OverallocationResult result;
    private boolean logUpdated = false;
    /**
     * Stays null until the first resource is marked, so getOverallocatedResources can return null,
     * whereas hasOverallocation handles that case.
     */
    private Set<String> overallocatedResources;
    private DayOfWeekType startOfWeek;
    private String jobTypeKey;

    public OverallocationRequest(String jobId, int userId, List<String> projects, Date periodStart, Date periodEnd, String jobTypeKey)
    {
        this.jobId = jobId;
        this.projectStatuses = new HashMap<String, OverallocationProjectStatus>();
        // The projects list must be non-null, since it is iterated directly.
        for (String project : projects)
        {
            projectStatuses.put(project , new OverallocationProjectStatus(project));
        }
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.status = JobStatus.NULL;
        this.userId = userId;
        this.result = new OverallocationResult();
        this.jobTypeKey = jobTypeKey;

    }
    
    public String getJobId()
    {
        return jobId;
    }
    
    public Date getPeriodStart()
    {
        return periodStart;
    } 
    
    public Date getPeriodEnd()
    {
        return periodEnd;
    }

    public String getJobTypeKey()
    {
        return jobTypeKey;
    }

    /**
     * Returns true only when every project is COMPLETE, COMPLETEDWITHERRORS or CANCELLED, and an
     * empty project map counts as ready. For example, {A: COMPLETE, B: CANCELLED} is ready, while
     * {A: COMPLETE, B: RUNNING} is not. A FAILED project also sets the whole request to FAILED,
     * but only if it is reached before a still-pending project, since HashMap iteration order is
     * not fixed.
     */
    public boolean isDataReady()
    {
        if(status == JobStatus.FAILED)
        {
            return false;
        }
        
        for(OverallocationProjectStatus projectStatus: projectStatuses.values())
        {
            JobStatus jobStatus = projectStatus.getJobStatus();
            switch (jobStatus)
            {
                case FAILED:
                    status = JobStatus.FAILED;
                    return false;
                    
                case COMPLETE:
                case COMPLETEDWITHERRORS:
                case CANCELLED:
                    break;
                    
                default:
                   return false; 
            }            
        }
        return true;
    }
    
    /**
     * Return a list of projects whose PX jobs have not finished yet.
     */
    public List<String> getPxJobProjectsToCheck()
    {
        List<String> unfinishedProjects = new ArrayList<String>();
        if(status != JobStatus.FAILED)
        {
            for(OverallocationProjectStatus projectStatus: projectStatuses.values())
            {
                JobStatus jobStatus = projectStatus.getJobStatus();
                if(jobStatus != JobStatus.COMPLETE && jobStatus != JobStatus.COMPLETEDWITHERRORS && jobStatus != JobStatus.CANCELLED)
                {
                    unfinishedProjects.add(projectStatus.getProjectId());
                }            
            }
        }
        
        return unfinishedProjects;
    }
    
    /**
     * Return a list of projects whose PX jobs have completed and that can be checked
     * for overallocation.
     */
    public List<String> getOverallocationCheckProjects()
    {
        List<String> overallocationProjects = new ArrayList<String>();
        if(status != JobStatus.FAILED)
        {
            for(OverallocationProjectStatus projectStatus: projectStatuses.values())
            {
                if(projectStatus.getJobStatus() == JobStatus.COMPLETE || projectStatus.getJobStatus() == JobStatus.COMPLETEDWITHERRORS)
                {
                    overallocationProjects.add(projectStatus.getProjectId());
                }            
            }
        }
        return overallocationProjects;
    }
    
    public void setStatus(JobStatus status)
    {
        this.status = status;
    }
    
    public JobStatus getStatus()
    {
        return status;
    }
    
    public boolean hasOverallocation()
    {
        return overallocatedResources != null && !overallocatedResources.isEmpty();
    }
    
    public OverallocationProjectStatus getProjectStatus(String projectId)
    {
        return projectStatuses.get(projectId);
    }
    
    public void setRequestProcessDate(Date requestProcessDate)
    {
        this.requestProcessDate = requestProcessDate;
    }
    
    public Date getRequestProcessDate()
    {
        return requestProcessDate;
    }
   
    public int getUserId()
    {
        return userId;
    }
    
    /**
     * Returns the map's live key set, so removing an id through it also removes that project's
     * status.
     */
    public Set<String> getAllProjects()
    {
        return projectStatuses.keySet();
    }
    
    public String getLog()
    {
        return result.getLog();
    }
    
    /**
     * A null message is ignored and leaves the update flag unchanged; the message goes to the
     * result log without a section.
     */
    public void appendLog(LogMessage message)
    {
        if(message != null)
        {
            logUpdated = true;
            result.appendLog(message);
        }
    }
    
    public boolean logHasUpdates()
    {
        return logUpdated;
    }
    
    public void setLogHasUpdates(boolean hasUpdates)
    {
        this.logUpdated = hasUpdates;
    }
    
    /**
     * The section name should be one of those created in the OverallocationResult constructor.
     */
    public synchronized void appendLog(LogMessage message, String section)
    {
        if(message != null)
        {
            logUpdated = true;
            result.appendLog(message, section);
        }
    }

    /**
     * Moving the start also records a warning in the warnings section, whereas updatePeriodEnd
     * logs nothing.
     */
    public void updatePeriodStart(Date start)
    {
        this.periodStart = start;
        appendLog(new LogMessage("logs.overallocation.warning.start_moved", null), "logs.overallocation.section.warnings");
    }

    public void updatePeriodEnd(Date time)
    {
        this.periodEnd = time;
    }

    /**
     * The set is created on first use, and adding the same resource id again has no effect.
     */
    public void setResourceOverallocated(String resourceId)
    {
        if(overallocatedResources == null)
        {
            overallocatedResources = new HashSet<String>();
        }        
        this.overallocatedResources.add(resourceId);
    }

    public Set<String> getOverallocatedResources()
    {
        return overallocatedResources;
    }

    public void setStartOfWeek(DayOfWeekType startOfWeek)
    {
        this.startOfWeek = startOfWeek;
    }

    public DayOfWeekType getStartOfWeek()
    {
        return startOfWeek;
    }

}
