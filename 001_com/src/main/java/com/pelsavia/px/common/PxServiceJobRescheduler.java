/*
 * Decides what to do after a px service job run fails: re-queue it, reset state, or notify the
 * user. The constructor builds a request and a transaction under the job's user, and every DAO
 * call below goes through them. reshedule and resheduleRecurringJob choose a path by job type. The
 * ASAP path counts the latest consecutive non-complete JobRun records. Once a threshold is reached
 * it clears service settings or the project safety date, then queues a pending WEBASAP job or, at
 * the limit, emails the user. The recurring path recreates every enabled recurring job of the same
 * type that is in FAILED status.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.JobRun;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.px.util.PxEmailSender;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.text.NumberFormat;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;

public class PxServiceJobRescheduler
{
	private final String databaseId;
	private final PxServiceContext serviceContext;
	private final PRequest request;
	/**
	 * Null when transaction creation in the constructor failed; it is still passed to every DAO
	 * call.
	 */
	private final PTransaction transaction;
	private final MailService mailService;
	private final File logFile;
	private final double maxCpuUsage;
	/**
	 * A percent format multiplies by 100, so with one fraction digit a maxCpuUsage of 0.456 prints
	 * as 45.6%.
	 */
	private final NumberFormat percentFormat = NumberFormat.getPercentInstance();

	public PxServiceJobRescheduler(String databaseId,
			MailService mailService, PxServiceContext serviceContext, File log, double maxCpuUsage) {
		this.databaseId = databaseId;
		this.mailService = mailService;
		this.serviceContext = serviceContext;
		this.logFile = log;
		this.maxCpuUsage = maxCpuUsage;
		this.percentFormat.setMaximumFractionDigits(1);
		
		// The job's user with the session override id; reused for settings lookups and for the
		// transaction.
		this.request = new PRequest(this.databaseId, new ObjectId(this.serviceContext.getJobInfo().getUserId()), ObjectId.USESSION_OVERRIDE_ID);
		PTransaction transaction = null;
		try
		{
			// A PhoenixException is only logged here, leaving the transaction field null.
			transaction = PTransactionFactory.createPTransaction(this.request, false, false);
		}
		catch (PhoenixException e)
		{
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't create PTransaction object");
		}
		this.transaction = transaction;
	}
	
	public void reshedule() {
		JobType jobType = this.serviceContext.getJobInfo().getJobType();
		
		try {
			// The enterprise data, enterprise summary, resource management and project service
			// types get the ASAP retry; PROJECTARBITER recreates failed recurring jobs; other
			// types do nothing.
			switch (jobType) {
			case ENTERPRISEDATASERVICE:
			case ENTERPRISESUMMARYSERVICE:
			case RESOURCEMANAGEMENTSERVICE:					
				rescheduleAsapFailedJobs();					
				break;
						
			case PROJECTARBITER:
				rescheduleFailedRecurringJobs();
				break;
				
			case PROJECTSERVICE:
				rescheduleAsapFailedJobs();
				break;
			default:
				break;
			}
		} catch (PhoenixException e) {
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't create PTransaction object");
		}
	}
	
	public void resheduleRecurringJob() {
		JobType jobType = this.serviceContext.getJobInfo().getJobType();		
		try {
			// Only the enterprise data, enterprise summary and resource management types are
			// handled on this path.
			switch (jobType) {
			case ENTERPRISEDATASERVICE:
			case ENTERPRISESUMMARYSERVICE:
			case RESOURCEMANAGEMENTSERVICE:					
				rescheduleFailedRecurringJobs();					
				break;
						
			default:
				break;
			}
		} catch (PhoenixException e) {
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't create PTransaction object");
		}
	}
	
	private void rescheduleAsapFailedJobs() {
		String jobTypeKey = this.serviceContext.getJobInfo().getJobTypeKey();
		JobType jobType = this.serviceContext.getJobInfo().getJobType();
		
		try {
			int asapFailed = 0;
			// Each lookup passes 3 as its default value.
			int rescheduleCount = SettingsUtil.getSettingsNumber(this.request, "Reschedule.PxService", "RescheduleCount", 3);
			int rescheduleFullServiceCount = SettingsUtil.getSettingsNumber(this.request, "Reschedule.PxService", "RescheduleFullCount", 3);
			int projectServiceRescheduleCount = SettingsUtil.getSettingsNumber(this.request, "Reschedule.ProjectService", "ProjectRescheduleCount", 3);
			int serviceRescheduleCount = 0;
			String filter = "";
			
			// Project runs are filtered by their key as well, so each project counts its own
			// failures; other types count across all runs of the type.
			if (jobType == JobType.PROJECTSERVICE) {
				filter = "JobTypeKey='" + jobTypeKey
				+ "' and JobType='" + jobType
				+ "' ORDER BY RunEndDate DESC";
				serviceRescheduleCount = projectServiceRescheduleCount;
			}
			else {
				filter = "JobType='" + jobType + "' ORDER BY RunEndDate DESC";
				// With the defaults this gives 3 + 3 = 6 for non-project services.
				serviceRescheduleCount = rescheduleCount + rescheduleFullServiceCount;
			}
			
			// RunEndDate DESC puts the newest run first, so the loop below counts backward from
			// the latest run.
			JobRun[] previousJobRuns = ServerDAOFactory.getInstance().getDAO(JobRun.class).load(
					this.transaction,
					"JobType, JobStatus, RunEndDate, JobTypeKey",
					filter);
			
			// count consecutive failed runs since the last completed one
			if (previousJobRuns != null && previousJobRuns.length > 0) {
				// Any status other than COMPLETE counts as a failure, and the count stops at
				// serviceRescheduleCount.
				for (JobRun jobRun : previousJobRuns) {
					if (jobRun.getJobStatus() == JobStatus.COMPLETE) {
						break;
					}
					
					asapFailed++;
					
					if (asapFailed >= serviceRescheduleCount) {
						break;
					}
				}
			}
			
			if (asapFailed > 0) {
				// With the defaults, a non-project service with 3 failures clears its settings and
				// queues a retry. At 6 failures it clears settings and emails the user, with no
				// retry. A project service at 3 failures resets its safety date and neither
				// retries nor emails.
				if (asapFailed >= rescheduleCount) {
					if (jobType != JobType.PROJECTSERVICE) {
						deleteServiceSettings();
					}
					else {
						resetProjectSafetyDate();
					}
				}
				
				if (asapFailed >= serviceRescheduleCount) {
					if (jobType != JobType.PROJECTSERVICE) {
						sendFailureEmail();
					}						
				}
				else {
					createAsapJob();
				}
			}								
		} catch (PhoenixException e) {
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't reschedule px job " + jobType);
		}
	}
	
	private void resetProjectSafetyDate() throws PhoenixException {
		// The job type key is parsed as the project's ObjectId, so it must hold a valid id string.
		Projwbs project = new Projwbs(ObjectId.fromString(this.serviceContext.getJobInfo().getJobTypeKey()));
		project.setPxLastSafetyDate(null);		
		ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(this.transaction, project);
	}
	
	private void sendFailureEmail() throws PhoenixException {
		int userId = this.serviceContext.getJobInfo().getUserId();
		
		// Mail is sent only for a positive user id and a non-null mail service; otherwise nothing
		// happens.
		if (userId > 0 && this.mailService != null) {
			String subject = "PxService failed after rescheduling";
			String body = "Job Id:" + this.serviceContext.getJobInfo().getJobId() + "\n";
			
			body += "Service Name: " + this.serviceContext.getJobInfo().getJobName() + "\n\n";
			body += "Service Type: " + this.serviceContext.getJobInfo().getJobType() + "\n";
			
			Runtime runtime = Runtime.getRuntime();
			
			body += "Max Memory: " + runtime.maxMemory() + "\n";
			body += "Total Memory: " + runtime.totalMemory() + "\n";
			body += "Free Memory: " + runtime.freeMemory() + "\n";
			body += "Max CPU Usage: " + percentFormat.format(this.maxCpuUsage) + "\n";
			body += "Error: " + this.serviceContext.getJobServiceResult().getError() + "\n\n";				
			// Null when the log cannot be read, in which case the log section is left out of the
			// body.
			String logContents = readLogContents();				
			
			if (logContents != null) {
				body += "Job log: \n" + logContents;
			}													
			
			PxEmailSender emailSender = new PxEmailSender(this.databaseId,
					this.mailService, this.serviceContext);					
			emailSender.sendEmailNotification(userId, subject, body);
		}
	}
	
	private String readLogContents() {
		String logContents = null;
		
		try {
			logContents = FileUtils.readFileToString(logFile);
		} catch (IOException e) {
			// ignore
		}
		
		return logContents;
	}
	
	private void deleteServiceSettings() {	
		Connection conn = null;
		try {
			PreparedStatement sqlStmt = null;
			try {
				final DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(this.databaseId);
				conn = dataSource.getConnection();
				// Auto-commit makes these deletes commit at once, apart from this.transaction.
				conn.setAutoCommit(true);
				sqlStmt = conn.prepareStatement("DELETE FROM settings WHERE namespace = ?");			
				// One batched DELETE is added for each settings namespace belonging to the job
				// type.
				String[] entries = PxServiceSettingsNameSpace.getPxServiceSettingsEntries(this.serviceContext.getJobInfo().getJobType());				
				
				for (String namespace : entries) {
					sqlStmt.setString(1, namespace);
					sqlStmt.addBatch();
				}										
			
				sqlStmt.executeBatch();	
			}
			catch (SQLException e) {
				// The SQLException is logged and swallowed, so the caller goes on to the retry or
				// email.
				LogFactory.getLogger(PxServiceJobRescheduler.class).error("Errors occurred when executing following statement: \nDELETE FROM settings WHERE namespace = ?", null);
			}
			finally {
				// The nested finally blocks close the statement before the connection, even on
				// failure.
				DBCloserUtils.close(sqlStmt);
			}
		}
		finally {			
			DBCloserUtils.close(conn);
		}		
	}
	
	private void createAsapJob() throws PhoenixException {
		JobService newService = new JobService();
		JobType jobType = this.serviceContext.getJobInfo().getJobType();		
		newService.setJobType(jobType);
		
		if (jobType == JobType.PROJECTSERVICE) {
			// Only project service jobs carry the project key; other types run without one.
			newService.setJobTypeKey(this.serviceContext.getJobInfo().getJobTypeKey());
		}
		
		newService.setJobStatus(JobStatus.PENDING);
		
		if (this.serviceContext.getJobInfo().getUserId() > 0) {
			newService.setUserId(new ObjectId(this.serviceContext.getJobInfo().getUserId()));
		}
		
		newService.setName(this.serviceContext.getJobInfo().getJobName());
		newService.setJobRecurringType(JobRecurringType.WEBASAP);		
		
		ServerDAOFactory.getInstance().getDAO(JobService.class).create(this.transaction, newService);
	}
	
	private void rescheduleFailedRecurringJobs() throws PhoenixException {
		// The order must match the ? placeholders: recurring type, status, then job type.
		PrmBindParam[] params = new PrmBindParam[] {			
			new PrmBindParam(Types.VARCHAR, JobRecurringType.ENABLED.toString()),
			new PrmBindParam(Types.VARCHAR, JobStatus.FAILED.toString()),
			new PrmBindParam(Types.VARCHAR, this.serviceContext.getJobInfo().getJobType().toString())
		};
		
		JobService[] jobs = ServerDAOFactory.getInstance().getDAO(JobService.class).load(this.transaction,
				"JobId, JobType, JobStatus, RecurringData, Name",
				"JobRecurringType= ? AND JobStatus= ? AND JobType=?",
				params);
		
		// A null result means nothing to do. A PhoenixException while creating a job stops the
		// remaining jobs.
		if (jobs != null) {
			for (JobService job: jobs) {
				rescheduleRecurringJob(job);
			}
		}		
	}
	
	private void rescheduleRecurringJob(JobService job) throws PhoenixException {
		// A delete failure is only logged, and the job is recreated anyway.
		deleteJobRun(job.getJobId());
		
		JobService newService = new JobService();
		JobType jobType = job.getJobType();		
		newService.setJobType(jobType);
		newService.setJobStatus(JobStatus.PENDING);	
		
		if (this.serviceContext.getJobInfo().getUserId() > 0) {
			// The user comes from the current service context, not from the failed job.
			newService.setUserId(new ObjectId(this.serviceContext.getJobInfo().getUserId()));
		}
		
		newService.setName(job.getName());
		newService.setJobRecurringType(JobRecurringType.ENABLED);
		// Copying the recurring data keeps the failed job's schedule on the new pending job.
		newService.setRecurringData(job.getRecurringData());
		
		ServerDAOFactory.getInstance().getDAO(JobService.class).create(this.transaction, newService);
	}
	
	private void deleteJobRun(ObjectId jobId) {
		try {
			ServerDAOFactory.getInstance().getDAO(JobRun.class).delete(this.transaction, jobId);	
		} catch (PhoenixException e) {
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't delete job with id " + jobId);
		}									
	}
}
