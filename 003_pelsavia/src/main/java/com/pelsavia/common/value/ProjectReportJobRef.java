package com.pelsavia.common.value;

/**
 * The job that runs a project report, as shown with the report: ids, state, type and status of the
 * job, and the date and error of its last run. All values are display text.
 */
public class ProjectReportJobRef extends ObjectRef
{
    private static final long serialVersionUID = 1L;

    private String m_jobId;
    private String m_reportFilterId;
    private String m_reportState;
    private String m_jobType;
    private String m_jobStatus;
    private String m_lastRunDate;
    private String m_lastErrorDescription;
    private String m_jobRecurringType;
    private String m_recurrenceScheduleType;

    /**
     * Setters store the text unchanged, null included.
     */
    public void setJobId(String jobId)
    {
        m_jobId = jobId;
    }

    public void setReportFilterId(String reportFilterId)
    {
        m_reportFilterId = reportFilterId;
    }

    public void setReportState(String reportState)
    {
        m_reportState = reportState;
    }

    public void setJobType(String jobType)
    {
        m_jobType = jobType;
    }

    public void setJobStatus(String jobStatus)
    {
        m_jobStatus = jobStatus;
    }

    public void setLastRunDate(String lastRunDate)
    {
        m_lastRunDate = lastRunDate;
    }

    public void setLastErrorDescription(String lastErrorDescription)
    {
        m_lastErrorDescription = lastErrorDescription;
    }

    public void setJobRecurringType(String jobRecurringType)
    {
        m_jobRecurringType = jobRecurringType;
    }

    public void setRecurrenceScheduleType(String recurrenceScheduleType)
    {
        m_recurrenceScheduleType = recurrenceScheduleType;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", except the error, which is left out when null.
        return "job " + m_jobId + " (report filter " + m_reportFilterId + ", " + m_jobType + ", " + m_jobRecurringType
            + ", " + m_recurrenceScheduleType + "): " + m_reportState + ", " + m_jobStatus + ", last run " + m_lastRunDate
            + (m_lastErrorDescription == null ? "" : ", error: " + m_lastErrorDescription);
    }
}
