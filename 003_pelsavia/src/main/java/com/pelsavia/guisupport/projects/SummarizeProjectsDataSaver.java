/*
 * Summarizes the projects in the incoming store through a single background job and returns that
 * job's log and final status. updateStore gathers the distinct project ids and writes them as CSV
 * into a new JobService record, together with the session user and a generated name. It creates
 * and submits the job, then calls waitForJobComplete to poll until the job reaches a terminal
 * status or the timeout passes. The log and status are returned in a new data store, and an input
 * with no projects yields null.
 */
package com.pelsavia.guisupport.projects;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobLog;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SummarizeProjectsDataSaver extends AbstractTransactionHandlingDataSaver {

	private static final long serialVersionUID = 8545140470353538716L;
	/**
	 * Used as the async submission argument and as the millisecond limit on status polling.
	 */
	private static final int JOB_TIMEOUT = 40000;

	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
			throws RemoteDataException {
		try {
			Set<Projwbs> projects = dataStore.getBusinessObjects(Projwbs.class);

			// Because this is a set, a project id that appears twice is summarized once; its
			// HashSet iteration order is unspecified.
			Set<String> projectIds = new HashSet<String>();
			for (Projwbs project : projects) {
				projectIds.add(project.getRawString(ProjwbsDef.FLD_ProjectId));
			}

			// With no projects, no job is created and the method returns null.
			if (projectIds.isEmpty()) {
				return null;
			}

			PSessionCommands session = dataStore.getSession();
			JobService job = new JobService(session);
			job.setValue(JobServiceDef.FLD_ProjectList, StrUtil.collectionToCSV(projectIds));
			job.setValue(JobServiceDef.FLD_JobType, JobType.SUMMARIZE.toString());
			job.setValue(JobServiceDef.FLD_JobRecurringType,
					JobRecurringType.WEBASAP.toString());
			
			
			job.setValue(JobServiceDef.FLD_UserId, 
					     String.valueOf(session.getUserId()));
			
			// force timestamp change
			ReqMgrFactory.getReqMgr().forceTimestampChange(
					session.getRequest());

			// Only one id goes into the name. It comes from the HashSet iterator, so which project
			// names the job is unspecified when there are several.
			String jobName = generateJobName(projectIds.iterator().next());
			job.setValue(JobServiceDef.FLD_Name, jobName);
			
			ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(session, job);

			SubmitJob sumJob = new SubmitJob(JobType.SUMMARIZE, jobId.toString());
			sumJob.executeAsync(JOB_TIMEOUT);
			
			JobService svc = waitForJobComplete(session, jobId);
			JobStatus js = JobStatus.getJobStatus(svc.getRawString(JobServiceDef.FLD_JobStatus));
			
			// Loads only the job id, log data and error message from the job's log.
			JobLog jl =  ClientDAOFactory.getInstance().getDAO(JobLog.class).load(
					session,
					"JobId,JobLogData,ErrorMessage", 
					jobId);
			
			DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(session);
			newDS.addBusinessObject(jl);
			newDS.setProperty(JobServiceDef.FLD_JobStatus, js);
			
			return newDS;

		} catch (Exception e) {
			// Any failure is rethrown as a RemoteDataException carrying only the caught
			// exception's cause.
			throw new RemoteDataException(
					"Failed summarizing projects", e.getCause());
		}

	}

	/**
	 * Polls every two seconds until the status is COMPLETEDWITHERRORS, COMPLETE or FAILED, or
	 * until 40000 ms have passed since polling began. The timeout is checked before each sleep, so
	 * the wait can run past it by one sleep. On timeout, the last loaded record is returned even
	 * if its status is not terminal.
	 */
	private JobService waitForJobComplete(final PSessionCommands session,
			final ObjectId jobId) throws PhoenixException {

		ClientDAO<JobService> jobServiceDAO = ClientDAOFactory.getInstance()
				.getDAO(JobService.class);
		JobService jobService = null;
		long startTime = Calendar.getInstance().getTimeInMillis();
		jobService = jobServiceDAO.load(session, JobServiceDef.FLD_JobStatus,
				jobId);
		// poll the job status until it finishes or the timeout expires
		while ((Calendar.getInstance().getTimeInMillis() - startTime < JOB_TIMEOUT)
				&& JobStatus
						.getJobStatus(jobService
								.getRawString(JobServiceDef.FLD_JobStatus)) != JobStatus.COMPLETEDWITHERRORS
				&& JobStatus
						.getJobStatus(jobService
								.getRawString(JobServiceDef.FLD_JobStatus)) != JobStatus.COMPLETE
				&& JobStatus
						.getJobStatus(jobService
								.getRawString(JobServiceDef.FLD_JobStatus)) != JobStatus.FAILED) {
			// An interrupt only ends the sleep early; the status is then reloaded and checked
			// again.
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}

			jobService = jobServiceDAO.load(session,
					JobServiceDef.FLD_JobStatus, jobId);
		}

		return jobService;
	}

	/**
	 * For example, a clock reading of 5000123 ms and id 7 give WEB5000__7__, because the
	 * milliseconds are divided down to whole seconds.
	 */
	private String generateJobName(String projId) {
		Date aDate = new Date();
		return "WEB" + aDate.getTime() / 1000 + "__" + projId + "__";
	}
}
