package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Data access for the job queue, job logs and project data dates; it also provides the server
 * date.
 */
public interface JobServiceDAO extends ServerDateProvider
{
    /**
     * The prefix used before job names to create a copy
     */
    String JOBNAME_COPYOF_PREFIX = "Copy of";
    
    /**
     * Returns whether the job was set to running; validateStatus controls whether its current
     * status is checked first.
     */
    boolean updateJobRunning(int jobId, Date repavingTimestamp, boolean validateStatus);
    
    JobInfo asapJobByIdForRun(String dbId);
    
    /**
     * Load the data blob for a given job id.
     * 
     * @param jobId - the service row id
     * 
     * @return the job data
     */
    String loadJobData(int jobId);
    
    /**
     * Load the date a given job was submitted
     * 
     * @param jobId - the service row id
     * 
     * @return the date it was submitted
     */
    Timestamp loadJobSubmittedDate(int jobId);
    
    /**
     * Load the job changes since the given date.
     * 
     * @return the changes
     */
    Collection<JobInfo> loadJobChangesSince(Date repavingDate);
    
    /**
     * Load the current job queue
     * 
     * @return current job queue
     */
    Collection<JobInfo> loadJobs();
    
    /**
     * Load the top level finished jobs.
     * 
     * @return finished jobs.
     */
    Collection<JobInfo> loadFinishedParentJobs();
    
    /**
     * Load the selected jobs
     * 
     * @param jobIds - selected jobs
     * 
     * @return the selected jobs
     */
    Collection<JobInfo> loadSelectedJobs(Collection<String> jobIds);
    
    /**
     * Get count of jobs for given status.
     * 
     * @param jobStatus
     * 
     * @return the count
     */
    int getCount(JobStatus jobStatus);
    
    /**
     * Get count of jobs for given status and type.
     * 
     * @param status
     * @param type
     * 
     * @return the count
     */
    int getCount(JobStatus status, JobType type);
    
    boolean updateJobStatus(JobInfo job, JobStatus toStatus);
    
    boolean updateJobStatus(JobInfo job, JobStatus toStatus, String args);
    
    void updateJobComplete(JobInfo job);

    /**
     * Returns whether the job moved to running, depending on its delegated work being complete.
     */
    boolean updateJobRunningIfDelegationComplete(int jobId);
    
    void updateJobFailed(JobInfo job, String args);
    
    /**
     * Set a given job status to pending.
     * 
     * @param job
     * 
     * @return true if the job could be successfully moved to pending.
     */
    boolean updateJobPending(JobInfo job);

    /**
     * Moves the data date of each listed project forward by the given number of days.
     */
    void advanceProjectDataDates(Collection<String> projectObjectIds, int daysToAdvance) throws PhoenixException;
    
    /**
     * This method sets project data date.
     * 
     * @param projectId Project id
     * @param dataDate Date to set
     * @param reCalculate boolean
     */
    Date setProjectDataDates(String projectId, Date dataDate, boolean reCalculate) throws PhoenixException;
    
    void setJobStart(JobInfo job, Calendar firstStartDate) throws PhoenixException;
    
    /**
     * Append text to existing log text
     * 
     * @param job
     * @param logTextToAppend - text to be appended at the end
     * 
     */
    void appendLog(JobInfo job, String logTextToAppend, JobType jobType);
    
    void deleteASAP(int jobObjectId);
    
    Collection<JobInfo> loadChildJobs(int parentJobID);
    
    void deleteLog(int jobObjectId);
    
    void updateLog(JobInfo job, String logMessage);
    
    JobInfo getJobByIdForImmediateRun(String dbId);
    
    void cleanupRunningJobs();
    
    void deleteChildJobs(JobInfo parentJob);
    
    DBType getDatabaseType();
    
    int getCountofJobRunningonHost();
    
    void updateRunningJobstoPendingStatus();
    
    void updateRepavingUpdateTime(Date updateTime,int jobId); 
    void updateRepavingUpdateTimeAndStatus(Date updateTime,JobStatus jobStatus,int jobId); 
    
    String getDbId();
    
    String loadJobDataX(int jobId);
    
    
    JobInfo getJobLastRunDateforImmediateRun(String dbId);
}
