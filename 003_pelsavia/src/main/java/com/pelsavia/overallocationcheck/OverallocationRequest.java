/*
 * Holds the live state of one resource overallocation check job: the job and user ids, the checked
 * period, a status for each project, the job status, the set of overallocated resources and a
 * sectioned message log. The constructor creates one project status entry for each given project
 * id and starts the job status at NULL. Callers poll isDataReady, which also turns any failed
 * project into a failed request. They then use getPxJobProjectsToCheck and
 * getOverallocationCheckProjects to split the projects into those still pending and finished ones
 * to check. Each log append raises a dirty flag that only setLogHasUpdates clears.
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

/**
 * Stores state information about a Resource Overallocation Check Job.
 */
public class OverallocationRequest
{
    private final String m_jobId;
    /**
     * Keyed by project id, so duplicate ids in the constructor's list collapse into one entry.
     * Because this is a HashMap, every loop below visits projects in no fixed order.
     */
    private final Map<String, OverallocationProjectStatus> m_projectStatusList;

    private Date m_periodStart;
    private Date m_periodEnd;

    private JobStatus m_status;
    private Date m_requestProcessDate;
    private final int m_userId;
    private OverallocationResult m_log;
    /**
     * Set to true by each non-null appendLog call and cleared only through setLogHasUpdates, so a
     * poller can tell whether the log changed since it last reset the flag.
     */
    private boolean m_logHasUpdates = false;
    /**
     * Stays null until the first setResourceOverallocated call creates it.
     */
    private Set<String> m_overallocatedResources;
    private DayOfWeekType m_startOfWeek;

    public OverallocationRequest(String jobId, int userId, List<String> projects, Date periodStart, Date periodEnd)
    {
        m_jobId = jobId;
        m_projectStatusList = new HashMap<String, OverallocationProjectStatus>();
        for (String id : projects)
        {
            m_projectStatusList.put(id, new OverallocationProjectStatus(id));
        }
        
        m_periodStart = periodStart;
        m_periodEnd = periodEnd;
        m_status = JobStatus.NULL;
        m_userId = userId;
        m_log = new OverallocationResult();
    }

    public String getJobId()
    {
        return m_jobId;
    }
    
    public Date getPeriodStart()
    {
        return m_periodStart;
    }
    
    public Date getPeriodEnd()
    {
        return m_periodEnd;
    }
    
    /**
     * Returns true if all the projects have either completed or been cancelled (ready to proceed).
     * Returns false if any project is still pending or has failed; a failed project marks the request as failed.
     * @return whether the data of all projects is ready
     */
    public boolean isDataReady()
    {
        // Once failed, the request stays not ready whatever its projects report.
        if (m_status == JobStatus.FAILED)
        {
            return false;
        }
        
        for (OverallocationProjectStatus project : m_projectStatusList.values())
        {
            JobStatus status = project.getJobStatus();
            // With an empty project map the loop never runs and the method returns true. Since map
            // order is not fixed, a FAILED project marks the request failed only if it is reached
            // before any project in another non-finished status; both orders still return false.
            switch (status)
            {
                case FAILED:
                    // This sticks: later calls return false at the top, and both project-list
                    // getters then return empty lists.
                    m_status = JobStatus.FAILED;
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
     * Example: A COMPLETE, B CANCELLED and C in any other status give [C] here and [A] from
     * getOverallocationCheckProjects. A FAILED project is also listed here, since FAILED is not
     * among the excluded statuses, unless the request itself is already FAILED.
     */
    public List<String> getPxJobProjectsToCheck()
    {
        List<String> projects = new ArrayList<String>();
        
        if (m_status != JobStatus.FAILED)
        {        
            for (OverallocationProjectStatus project : m_projectStatusList.values())
            {
                JobStatus status = project.getJobStatus();
                if (status != JobStatus.COMPLETE && status != JobStatus.COMPLETEDWITHERRORS && status != JobStatus.CANCELLED)
                {
                    projects.add(project.getProjectId());
                }
            }
        }
        
        return projects;
    }
    
    public List<String> getOverallocationCheckProjects()
    {
        List<String> projects = new ArrayList<String>();
        
        if (m_status != JobStatus.FAILED)
        {
        
            for (OverallocationProjectStatus project : m_projectStatusList.values())
            {
                // Cancelled projects count as ready in isDataReady but are left out of the check.
                if (project.getJobStatus() == JobStatus.COMPLETE || project.getJobStatus() == JobStatus.COMPLETEDWITHERRORS)
                {
                    projects.add(project.getProjectId());
                }
            }
        }
        
        return projects;
    }
    
    public void setStatus(JobStatus status)
    {
        m_status = status;
    }
    
    public JobStatus getStatus()
    {
        return m_status;
    }
    
    public boolean hasOverallocation()
    {
        // False both before any resource is flagged, while the set is still null, and when the set
        // is empty.
        return m_overallocatedResources != null && !m_overallocatedResources.isEmpty();
    }
    
    public OverallocationProjectStatus getProjectStatus(String projectId)
    {
        return m_projectStatusList.get(projectId);
    }

    public void setRequestProcessDate(Date date)
    {
        m_requestProcessDate = date;
    }

    public Date getRequestProcessDate()
    {
        return m_requestProcessDate;
    }
    
    public int getUserId()
    {
        return m_userId;
    }
    
    public Set<String> getAllProjects()
    {
        // HashMap.keySet is a view backed by the map, so removing an id from it removes that
        // project's entry.
        return m_projectStatusList.keySet();
    }
    
    public String getLog()
    {
        // May be null, because OverallocationResult.getLog returns null when building the log
        // fails.
        return m_log.getLog();
    }

    public void appendLog(LogMessage message)
    {
        if (message != null)
        {
            m_logHasUpdates = true;
            m_log.appendLog(message);
        }
    }

    public boolean logHasUpdates()
    {
        return m_logHasUpdates;
    }

    public void setLogHasUpdates(boolean logHasUpdates) {
        this.m_logHasUpdates = logHasUpdates;
    }

    /**
     * Works like the one-argument appendLog but files the message under the named section, and is
     * synchronized on this request.
     */
    public synchronized void appendLog(LogMessage message, String section)
    {
        if (message != null)
        {
            m_logHasUpdates = true;
            m_log.appendLog(message, section);
        }
    }

    public void updatePeriodStart(Date start)
    {
        m_periodStart = start;
        // Moving the start is recorded as a warning, while updatePeriodEnd logs nothing.
        appendLog(new LogMessage("logs.overallocation.warning.start_moved", null), "logs.overallocation.section.warnings");
    }
    
    public void updatePeriodEnd(Date end)
    {
        m_periodEnd = end;
    }

    public void setResourceOverallocated(String resourceId)
    {
        if (m_overallocatedResources == null)
        {
            m_overallocatedResources = new HashSet<String>();
        }
        
        // A duplicate resource id is kept only once.
        m_overallocatedResources.add(resourceId);
    }
    
    public Set<String> getOverallocatedResources()
    {
        // Returns the internal set itself, or null if no resource was flagged.
        return m_overallocatedResources;
    }
    
    public void setStartOfWeek(DayOfWeekType startOfWeek)
    {
        m_startOfWeek = startOfWeek;
    }

    public DayOfWeekType getStartOfWeek()
    {
        return m_startOfWeek;
    }
}
