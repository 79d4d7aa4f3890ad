/*
 * Queues one project-service job per project in the incoming store and returns each job's log
 * along with a job status. For each project, a JobService record is built from the project id, the
 * session user and a generated name. The record is created through the DAO and submitted
 * asynchronously, and its status and log are then read straight away, without polling. Each log is
 * added to a new data store. The status property is set again for every project, so the store ends
 * up holding the last project's status.
 */
package com.pelsavia.guisupport.projects;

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
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Date;
import java.util.Set;

public class PublishServiceAsapProjectsDataSaver extends AbstractTransactionHandlingDataSaver {

	private static final long serialVersionUID = 8545140470353538716L;
	/**
	 * Passed to executeAsync for every submitted job; this class reads the status right after
	 * submission instead of waiting on it.
	 */
	private static final int JOB_TIMEOUT = 40000;

	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
			throws RemoteDataException {
		PSessionCommands session = dataStore.getSession();

		DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(session);

		try {
			Set<Projwbs> projects = dataStore.getBusinessObjects(Projwbs.class);

			// Each project gets its own job, so the job's project list and its type key both hold
			// just that one project id.
			for (Projwbs project : projects) {
				JobService job = new JobService(session);
				job.setValue(JobServiceDef.FLD_JobType,
						JobType.PROJECTSERVICE.toString());
				job.setValue(JobServiceDef.FLD_ProjectList, project
						.getRawString(ProjwbsDef.FLD_ProjectId));
				job.setValue(JobServiceDef.FLD_JobTypeKey,
						project.getRawString(ProjwbsDef.FLD_ProjectId));
				job.setValue(JobServiceDef.FLD_JobRecurringType,
						JobRecurringType.WEBASAP.toString());
				job.setValue(JobServiceDef.FLD_UserId,
						String.valueOf(session.getUserId()));

				// force timestamp change
				ReqMgrFactory.getReqMgr().forceTimestampChange(
						session.getRequest());

				String jobName = generateJobName(project
						.getRawString(ProjwbsDef.FLD_ProjectId));
				job.setValue(JobServiceDef.FLD_Name, jobName);

				ObjectId jobId = ClientDAOFactory.getInstance()
						.getDAO(JobService.class).create(session, job);

				SubmitJob sumJob = new SubmitJob(JobType.PROJECTSERVICE,
						jobId.toString());
				sumJob.executeAsync(JOB_TIMEOUT);

				ClientDAO<JobService> jobServiceDAO = ClientDAOFactory
						.getInstance().getDAO(JobService.class);
				// Only the status field of the newly created job is loaded.
				JobService svc = jobServiceDAO.load(session,
						JobServiceDef.FLD_JobStatus, jobId);
				ClientDAOFactory.getInstance().getDAO(JobService.class);
				JobStatus js = JobStatus.getJobStatus(svc
						.getRawString(JobServiceDef.FLD_JobStatus));

				JobLog jl = ClientDAOFactory
						.getInstance()
						.getDAO(JobLog.class)
						.load(session,
								StrUtil.toCSV(JobLogDef.FLD_JobId,
										JobLogDef.FLD_JobLogData,
										JobLogDef.FLD_ErrorMessage), jobId);

				newDS.addBusinessObject(jl);
				// The key is the same on every pass, so after the loop it holds the status of the
				// last project iterated.
				newDS.setProperty(JobServiceDef.FLD_JobStatus, js);

			}
			return newDS;

		} catch (Exception e) {
			// Any failure, from building the job to loading its log, is rethrown as a
			// RemoteDataException that carries only the caught exception's cause.
			throw new RemoteDataException(
					"Failed publishing projects", e.getCause());
		}

	}

	/**
	 * Builds WEB, then seconds since the epoch, then __, the project id and __. For example, a
	 * clock of 5000123 ms and id 42 give WEB5000__42__, because the millisecond count is divided
	 * down to whole seconds.
	 */
	private static String generateJobName(String projId) {
		Date aDate = new Date();
		return "WEB" + aDate.getTime() / 1000 + "__" + projId + "__";
	}

}
