/*
 * Runs the assignment-cost recalculation as a job: it reads project ids and an optional
 * SyncOTFactor yes/no flag from the job data blob, logs the flag and running user, then passes
 * both to RecalcAssignmentCostHandler. Project ids come through the inherited validator, which
 * drops locked, checked-out and unpermitted projects and records why in a separate message list.
 * Progress is reported to JobServiceDataAggregator, with success or failure and elapsed time
 * reported in a finally block on every exit path.
 */
package com.pelsavia.recalctaskcost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.recalccost.RecalcAssignmentCostHandler;
import com.pelsavia.recalccost.RecalcCostException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecalcAssignmentCost extends AbstractRecalcCost implements JobService {
	
	/**
	 * This static logger shadows the inherited m_log field, so m_log in this class refers to it.
	 */
	private static final Logger m_log = LoggerFactory.getLogger(RecalcAssignmentCost.class);

	public RecalcAssignmentCost()
	{
		super();
	}
	
	/**
	 * run job that recalculate assignment cost for a list of projects
	 *
	 * @param jobInfo
	 *            used to get user id and project ids
	 * @param jobData
	 *            job data
	 * @return JobServiceResult
	 */
    @Override
    public JobServiceResult runJob(final JobInfo jobInfo, final String jobData) throws PhoenixException	{
		long startTime = System.currentTimeMillis();
		JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
		// Only becomes true once recalculateCosts completes without RecalcCostException.
		boolean success = false;

		JobServiceResult result = new JobServiceResult();
		try
		{
			result.appendLog(new LogMessage("logs.recalc_assign.started_on", Long.valueOf((new Date()).getTime()),
											false, LogMessage.Type.DATETIME));

			BlobPropertyList syncData = new BlobPropertyList(jobData, false);

			// collect the projects, skipping locked ones and those without permission
			List<LogMessage> logMessages = new ArrayList<LogMessage>();
			Integer[] projectIds = readProjectIds(syncData, jobInfo, logMessages);

			// read the OTFactor flag
			boolean syncOTFactor = readSyncOTFactor(syncData);
			// The flag is read before the empty-project check, so a malformed value throws
			// PhoenixException out of runJob even when no project survives filtering; the finally
			// block then reports failure.
			result.appendLog(new LogMessage("logs.recalc_assign.sync_ot", syncOTFactor ? "global.yes" : "global.no",
											true, LogMessage.Type.STRING));

			int userId = jobInfo.getUserId();
			DatabasePersistenceProvider persister = new DatabasePersistenceProvider(getDataSource(), userId);

			try{
				result.appendLog(new LogMessage("logs.recalc_assign.as_user", JobServiceUtils.getUserName(userId, persister)));
			} catch (Exception e) {
				LoggerFactory.getLogger(RecalcAssignmentCost.class).error(e.getMessage(), e);
			}
			
			// Zero projects, whether all were filtered out or reading the ids failed, returns a
			// FAILED result with both error keys and the filter messages.
			if (projectIds.length == 0)
			{
				result.appendLog(logMessages);
				result.setSuccess(false);
				result.setStatus(JobStatus.FAILED);
				result.appendError(RECALC_ASIGNMENT_COST_NO_PROJECTS);
				result.appendError("logs.projects_locked");
				m_log.error(RECALC_ASIGNMENT_COST_NO_PROJECTS);
				return result;
			}

			try
			{
				// Call project[s] recalculateCosts
				recalculateCosts(projectIds, syncOTFactor, persister, result);
				success = true;
			}
			catch (RecalcCostException e)
			{
				result.appendError(e.getMessage());
				// On handler failure the exception message becomes an error entry and success
				// stays false, yet the filter messages are still appended below.
				m_log.error("Recalc Assignment Cost failed for job " + jobInfo, e);
			}
			result.appendLog(logMessages);
			result.setSuccess(success);
		}
		finally
		{
			long executionTime = System.currentTimeMillis() - startTime;
			if (success)
			{
				JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
			}
			else
			{
				JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
			}
			JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
		}
		return result;
	}

	/**
	 * This method call RecalcAssignmentCostHandler to recalculate assignment for multiple projects
	 */
	public void recalculateCosts(Integer[] projectIds, boolean syncOTFactor, DatabasePersistenceProvider persister,
			JobServiceResult jobSvcResult) throws RecalcCostException {
		// An empty array is a no-op, so direct callers need not check it first.
		if (projectIds.length > 0) {
			RecalcAssignmentCostHandler serviceHandler = new RecalcAssignmentCostHandler(persister, jobSvcResult);
			serviceHandler.recalculateCosts(projectIds, syncOTFactor);
		}
	}

	/**
	 * A missing property yields false; a present value is converted by YesNo, and one it rejects
	 * becomes a PhoenixException.
	 */
	private boolean readSyncOTFactor(final BlobPropertyList syncData) throws PhoenixException {
		boolean syncOTFactor = false;
		
		try {
			String syncOTFactorStr = syncData.getPropertyValue("//SyncOTFactor");
			if (syncOTFactorStr != null) {
				syncOTFactor = YesNo.getYesNo(syncOTFactorStr).getBoolean();
			}
			return syncOTFactor;
		} catch (InvalidYesNoException nfe) {
			throw (new PhoenixException("Invalid recalculate assignment cost blob format" + syncData, nfe));
		}
	}

}
