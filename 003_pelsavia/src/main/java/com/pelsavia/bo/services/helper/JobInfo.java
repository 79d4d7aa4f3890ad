/*
 * Mutable record of one scheduled job: identity, owner, schedule state and free-form job data.
 * RecurJobDateProviderQuartzImpl reads its name, update date, last run date and parsed recurrence
 * to work out the next start. The parsed recurrence has no setter; it is filled only by
 * initRecurData, which must run before the date provider reads it. Equality and hash code depend
 * on the job id alone. Two instances with the same id therefore act as the same key in maps and
 * sets even when every other field differs.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;

import java.util.Date;

/**
 * A class representing a scheduled job.
 * 
 */
public class JobInfo {
    private int              m_jobId;
    private String           m_jobName;
    private int              m_userId;
    /**
     * Time of the previous run. Hourly schedules count from it, and the bi-weekly start is built
     * from it when it is known.
     */
    private Date             m_lastRunDate;
    private JobRecurringType m_recurType;
    private JobStatus        m_status;
    private JobType          m_jobType;

    private JobDataDateUpdateType m_dataUpdateType;
    private int                   m_dataUpdateValue;

    private String m_jobTypeKey;
    /**
     * Reference time for non-hourly next-start calculations. RecurringJobsUtil.isFirstRun compares
     * it with the last run date and needs it to be non-null.
     */
    private Date   m_updateDate;
    private Date   m_nextStart;
    private int    m_sequenceNum;

    /**
     * Set only by initRecurData and null until then.
     */
    private ParsedRecurData m_parsedRecurData;

    private int    m_parentJobId;
    private String m_workerHost;
    private String m_jobData;

    /**
     * Run-now flag; it has no effect on equality, the hash code or toString.
     */
    transient private boolean m_forceRun;

    public JobInfo() {
    }

    public int getJobId() {
        return m_jobId;
    }

    public boolean isForceRun() {
        return m_forceRun;
    }

    public void setForceRun(boolean forceRun) {
        m_forceRun = forceRun;
    }

    public void setJobId(int jobId) {
        m_jobId = jobId;
    }

    public int getUserId() {
        return m_userId;
    }

    public void setUserId(int userId) {
        m_userId = userId;
    }

    public Date getLastRunDate() {
        return m_lastRunDate;
    }

    public void setLastRunDate(Date lastRunDate) {
        m_lastRunDate = lastRunDate;
    }

    public String getJobName() {
        return m_jobName;
    }

    public void setJobName(String jobName) {
        m_jobName = jobName;
    }

    public JobRecurringType getRecurType() {
        return m_recurType;
    }

    public void setRecurType(JobRecurringType recurType) {
        m_recurType = recurType;
    }

    public JobStatus getStatus() {
        return m_status;
    }

    public void setStatus(JobStatus status) {
        m_status = status;
    }

    public int getParentJobId() {
        return m_parentJobId;
    }

    public void setParentJobId(int parentJobId) {
        m_parentJobId = parentJobId;
    }

    /**
     * Replaces the parsed recurrence using a comma-separated name=value string. A null string
     * gives all-zero fields, which the Quartz provider reads as an hourly schedule running every
     * hour.
     */
    public void initRecurData(String recurData) {
        m_parsedRecurData = RecurringJobsUtil.parseRecurData(recurData);
    }

    public Date getUpdateDate() {
        return m_updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        m_updateDate = updateDate;
    }

    public void setDataDateUpdateType(JobDataDateUpdateType type) {
        m_dataUpdateType = type;
    }

    public JobDataDateUpdateType getDataDateUpdateType() {
        return m_dataUpdateType;
    }

    public void setDataUpdateValue(int value) {
        m_dataUpdateValue = value;
    }

    public int getDataUpdateValue() {
        return m_dataUpdateValue;
    }

    public void setWorkerHost(String workerHost) {
        m_workerHost = workerHost;
    }

    @Override
    public String toString() {
        // Leaves out the parent job id, data update settings, job data, type key, parsed
        // recurrence and force-run flag.
        return "JobInfo [m_jobId=" + m_jobId + ", m_jobName=" + m_jobName + ", m_jobType=" + m_jobType
            + ", m_lastRunDate=" + m_lastRunDate + ", m_nextStart=" + m_nextStart + ", m_recurType=" + m_recurType
            + ", m_sequenceNum=" + m_sequenceNum + ", m_status=" + m_status + ", m_updateDate=" + m_updateDate
            + ", m_userId=" + m_userId + ", m_workerHost=" + m_workerHost + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Only the job id feeds the hash, matching equals; job id 7 gives 31 * 1 + 7 = 38.
        result = prime * result + m_jobId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals a JobInfo with the
        // same id.
        if (getClass() != obj.getClass()) return false;
        JobInfo other = (JobInfo) obj;
        if (m_jobId != other.m_jobId) return false;
        return true;
    }

    /**
     * Returns the jobType.
     */
    public JobType getJobType() {
        return m_jobType;
    }

    /**
     * Sets the jobType.
     * @param jobType the job type
     */
    public void setJobType(JobType jobType) {
        m_jobType = jobType;
    }

    /**
     * Returns the job type key.
     */
    public String getJobTypeKey() {
        return m_jobTypeKey;
    }

    /**
     * Sets the job types key.
     * @param jobTypeKey the job type key
     */
    public void setJobTypeKey(String jobTypeKey) {
        m_jobTypeKey = jobTypeKey;
    }

    /**
     * Returns the next start date, indicating the next time at which this
     * job will execute.
     */
    public Date getNextStart() {
        return m_nextStart;
    }

    /**
     * Sets the next start date.
     * @param nextStart the date of the next time the job will execute
     */
    public void setNextStart(Date nextStart) {
        m_nextStart = nextStart;
    }

    /**
     * Gets the sequence num of the job.
     * @return the sequence number
     */
    public int getSequenceNum() {
        return m_sequenceNum;
    }

    /**
     * Sets the sequence number.
     * @param sequenceNum the sequence number.
     */
    public void setSequenceNum(int sequenceNum) {
        m_sequenceNum = sequenceNum;
    }

    /**
     * Returns the parsed recur data.
     */
    public ParsedRecurData getParsedRecurData() {
        return m_parsedRecurData;
    }

    public void setJobData(String jobData) {
        m_jobData = jobData;
    }

    public String getJobData() {
        return m_jobData;
    }

}
