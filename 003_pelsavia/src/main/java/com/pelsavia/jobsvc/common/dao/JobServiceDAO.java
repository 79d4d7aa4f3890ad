package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * Job persistence. Through ServerDateProvider it also supplies the server date and the safety
 * date.
 */
public interface JobServiceDAO extends ServerDateProvider
{
	/**
	 * Updates the specified job's status to Running if it is in a
	 * pending status.
	 *
	 * @param jobId The unique id of the job to update.
	 * @param when The first adjustment date time stamp.
	 * @param adjustDate Tells to update the job's submitted date with current
	 * server time.
	 * @return True if job's status was updated to Running, else false.
	 */
	public boolean updateJobRunning(int jobId, Date when, boolean adjustDate);

	/**
	 * Takes the job id as a String, while the update methods take int ids.
	 */
	public JobInfo asapJobByIdForRun(String id);
	/**
	 * Returns the job's data information.
	 */
	public String loadJobData(int jobId);

	/**
	 * Returns the job's submitted date and time.
	 */
	public Timestamp loadJobSubmittedDate(int jobId);

	/**
	 * Returns a collection of jobs changed (added/removed) since the specified date.
	 */
	public Collection<JobInfo> loadJobChangesSince(Date since);

	/**
	 * Returns a collection of pending jobs.
	 */
	public Collection<JobInfo> loadJobs();

	/**
	 * Returns a collection of finished parent jobs.
	 */
	public Collection<JobInfo> loadFinishedParentJobs();

	/**
	 * Returns the specified jobs.
	 *
	 * @param jobIds A collection of jobs to load.
	 * @return The specified jobs, if one is not found then it is skipped.
	 */
	public Collection<JobInfo> loadSelectedJobs(Collection<String> jobIds);

	/**
	 * Returns the number of jobs in the specified status.
	 * @param status the job status
	 * @return the number of jobs in the specified status
	 */
	public int getCount(JobStatus status);

	/**
	 * Returns the number of jobs with the specified status and type.
	 */
	public int getCount(JobStatus status, JobType type);

	/**
	 * Updates the specified job status.
	 *
	 * @param jobInfo The job information.
	 * @param newStatus The job's new status.
	 * @return True if job's status was updated, else false.
	 */
	public boolean updateJobStatus(JobInfo jobInfo, JobStatus newStatus);

	/**
	 * Updates the specified job status and job data.
	 *
	 * @param jobInfo The job information.
	 * @param newStatus The job's new status.
	 * @param data     The job data to update
	 * @return True if job's status was updated, else false.
	 */
	public boolean updateJobStatus(JobInfo jobInfo, JobStatus newStatus, String data);

	/**
	 * Updates the specified job's status to Completed if it is in a
	 * running status and its outstanding delegation count is 0.
	 *
	 * @param job The job to update.
	 */
	public void updateJobComplete(JobInfo job);

	/**
	 * Updates the specified job's status to Running if all its delegated jobs are complete.
	 *
	 * @param jobId The job to update.
	 */
	public boolean updateJobRunningIfDelegationComplete(int jobId);

	/**
	 * Updates the specified job's status to Failed if it is in a
	 * running status.
	 *
	 * @param job The job to update.
	 * @param errorMessage	An optional error message with details about the failed job.
	 */
	public void updateJobFailed(JobInfo job, String errorMessage);

	/**
	 * Updates the specified job's status to pending if it is currently
	 * in a Failed or running status.
	 *
	 * @param job The job to update.
	 */
	public boolean updateJobPending(JobInfo job);

	/**
	 * Advances the data dates of the given projects.
	 * @param projectIds the project ids
	 * @param advanceBy the amount to advance by
	 */
	public void advanceProjectDataDates(Collection<String> projectIds, int advanceBy) throws PhoenixException;

	/**
	 * Takes the projects as one comma-separated id string, whereas advanceProjectDataDates takes a
	 * collection.
	 */
	public Date setProjectDataDates(String projIdCsv, Date newDate, boolean setCurrentDate) throws PhoenixException;

	/**
	 * Appends log message to the job.
	 * @param jobId the job id
	 * @param logMessage the log message
	 */
	public void appendLog(int jobId, String logMessage, JobType jobType);
	
	public void deleteASAP(int jobId);

	public void deleteLog(int jobId);

	public void updateLog(int jobId, String logMessage);

	/**
	 * Like asapJobByIdForRun, takes the job id as a String.
	 */
	JobInfo getJobByIdForImmediateRun(String id);

	public void cleanupRunningJobs();
	
	public void deleteChildJobs(int jobId);

}
