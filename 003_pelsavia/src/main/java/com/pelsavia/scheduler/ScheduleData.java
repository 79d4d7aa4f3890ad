/*
 * Mutable holder for the settings and status of one scheduling job: the project IDs and default
 * project, the job and user IDs, the log, recalc-cost, scheduled-service and abort flags, and a
 * list of project status messages. Values are stored and returned as given, with no checks. The
 * project array and message list are shared references, so changes a caller makes to them are seen
 * here.
 */
package com.pelsavia.scheduler;

import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.List;

public class ScheduleData
{
    private String m_jobDescription;
    /**
     * Stored and returned without copying, and null until setProjIDs is called.
     */
    private int[] m_projIDs;
    private int m_defaultProject;

    private int m_jobID;
    private int m_userID;
    private boolean m_showLog = false;
    /**
     * Stays null until setRecalcCosts is called, so unboxing it earlier throws
     * NullPointerException.
     */
    private Boolean m_recalcCosts;
    /**
     * Starts as an empty list that callers can append to. setProjectStatusMessages replaces it and
     * accepts null.
     */
    private List<LogMessage> m_projectStatusMessages = new ArrayList<LogMessage>();
    /**
     * Starts false, and only setAbortJob changes it.
     */
    private boolean m_abortJob;
    private boolean m_scheduledService = false;

    /**
     * Returns the job description
     *
     * @return the job description
     */
    public String getJobDescription()
    {
        return m_jobDescription;
    }

    /**
     * Get the defaultProjectID of this profile.
     *
     * @return the defaultProjectID of this profile.
     */
    public int getDefaultProjectID()
    {
        // Returns the same field as getDefaultProject.
        return m_defaultProject;
    }

    public int[] getProjects()
    {
        return m_projIDs;
    }

    public boolean showLog()
    {
        // Returns the same field as isShowLog.
        return m_showLog;
    }

    public void setProjIDs(int[] projIDs)
    {
        m_projIDs = projIDs;
    }

    public int getDefaultProject()
    {
        return m_defaultProject;
    }

    public void setDefaultProject(int m_defaultProject)
    {
        this.m_defaultProject = m_defaultProject;
    }

    public int getJobID()
    {
        return m_jobID;
    }

    public void setJobID(int jobID)
    {
        m_jobID = jobID;
    }

    public int getUserID()
    {
        return m_userID;
    }

    public void setUserID(int userID)
    {
        m_userID = userID;
    }

    public boolean isShowLog()
    {
        return m_showLog;
    }

    public void setShowLog(boolean showLog)
    {
        this.m_showLog = showLog;
    }

    public void setJobDescription(String jobDescription)
    {
        m_jobDescription = jobDescription;
    }

    public Boolean getRecalcCosts()
    {
        return m_recalcCosts;
    }

    public void setRecalcCosts(Boolean recalcCosts)
    {
        this.m_recalcCosts = recalcCosts;
    }

    public List<LogMessage> getProjectStatusMessages()
    {
        return m_projectStatusMessages;
    }

    public void setProjectStatusMessages(List<LogMessage> messages)
    {
        this.m_projectStatusMessages = messages;
    }

    public boolean isScheduledService()
    {
        return m_scheduledService;
    }

    public void setIsScheduledService(boolean isScheduledService)
    {
        m_scheduledService = isScheduledService;
    }

    public boolean shouldAbortJob()
    {
        return m_abortJob;
    }

    public void setAbortJob(boolean abortJob)
    {
        m_abortJob = abortJob;
    }

}
