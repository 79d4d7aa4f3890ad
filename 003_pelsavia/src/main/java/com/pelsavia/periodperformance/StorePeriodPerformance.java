/*
 * Runs the store period performance job. It parses the job data blob for the financial period and
 * the project ids, drops projects that are locked, checked out or without permission, then passes
 * the job data through the handler chain and commits the queued writes. Progress, errors and the
 * final status are collected in a JobServiceResult. Running, success or failure and duration are
 * reported to the shared JobServiceDataAggregator. The validator has to be set through
 * setProjectIdValidator before a run.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

public class StorePeriodPerformance extends PrmJdbcDaoSupport implements JobService {
	private ProjectIdValidator m_validator;
	private static final String STORE_PERIOD_PERFORMANCE_NO_PROJECTS = "logs.store_period_perf.no_proj";
	
	@Override
	public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException{
		long startTime = System.currentTimeMillis();
		JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());
		JobServiceResult result = new JobServiceResult();
		result.appendLog(new LogMessage("logs.store_period_perf.started", new Date().getTime(), false, LogMessage.Type.DATETIME));
		boolean success = false;
		
		DatabasePersistenceProvider persistenceProvider = new DatabasePersistenceProvider(this.getDataSource(), info.getUserId());
		BlobPropertyList syncData = new BlobPropertyList(jobData, false);
		// Integer.decode also accepts hex and octal forms such as 0x1F. A malformed value throws
		// out of runJob before any handler runs.
		int financialPeriodId = Integer.decode(syncData.getPropertyValue("//FinancialPeriodId"));
		Collection <Integer> pIds = getProjectIds(info, syncData, null);
		StoreJobData data = new StoreJobData(info.getJobId(), persistenceProvider, pIds, financialPeriodId);
		
		try {
			result.appendLog(new LogMessage("logs.store_period_perf.user", JobServiceUtils.getUserName(info.getUserId(),
					data.getPersistenceProvider())));
		} catch (Exception e) {
			LoggerFactory.getLogger(StorePeriodPerformance.class).error(e.getMessage(), e);
		}

		data.filterLockedAndCheckedOutProjects(m_validator, info.getUserId());
		data.filterNoPermissionProjects(m_validator, info.getUserId());
		JobStatus overrideStatus = null;
		// A shorter list after filtering marks the run as partial: success is false and the status
		// is COMPLETEDWITHERRORS, kept in overrideStatus. If every project was dropped, the job
		// returns here without storing anything.
		if (data.getProjectIds().length != pIds.size()) {
			result.appendLog(data.getLogMessages());
			result.setSuccess(false);//partial success
			overrideStatus = JobStatus.COMPLETEDWITHERRORS;
			result.setStatus(overrideStatus);
			if (data.getProjectIds().length == 0) {
				result.appendError(STORE_PERIOD_PERFORMANCE_NO_PROJECTS);
				result.appendError("logs.projects_locked");
				return result;
			}
		}
		
		try {
			StoreHandler handler = StoreHandlerFactory.getStoreHandler(result);
			handler.handleStoreRequest(data);
			// The commit comes after the whole chain, so queued writes are batched and executed
			// only when no handler threw.
			data.commitStore();
			success = true;
		} catch (Exception ex) {
			result.appendError(ex.getMessage());
			LoggerFactory.getLogger(StorePeriodPerformance.class).error("Store period performance", ex);
		} 
		
		result.appendLog(data.getLogMessages());
		result.setSuccess(success);
		// Only a status still at COMPLETE is replaced, so a status set by the handlers is kept.
		if (result.getStatus() == JobStatus.COMPLETE && overrideStatus != null) {
			result.setStatus(overrideStatus);
		}
		
		if (!success) {
			JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
		} else {
			JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
		}
		long executionTime = System.currentTimeMillis() - startTime;
		JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
		return result;
	}

	@Override
	public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException {
		// Always true, whatever the job info or data.
		return true;
	}

	@Override
	public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData, List<LogMessage> logMessages) throws PhoenixException {
		return m_validator.getProjectIdsForJob(jobData, false);
	}

	public void setProjectIdValidator(ProjectIdValidator validator) {
		m_validator = validator;
	}
}
