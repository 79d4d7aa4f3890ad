/*
 * Runs the expense-cost recalculation as a job: it parses the job data blob, picks project ids
 * through the inherited validator filters, logs the running user, and hands the ids to
 * RecalcExpenseCostHandler. The JobServiceResult built here collects log and error entries and is
 * also passed to the handler. Each run is reported to the shared JobServiceDataAggregator as
 * running, then as success or failure plus elapsed time. That final report sits in a finally
 * block, so early returns and thrown exceptions are counted too.
 */
package com.pelsavia.recalctaskcost;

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
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.recalccost.RecalcExpenseCostHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecalcActivityExpenseCost extends AbstractRecalcCost implements JobService{

    private static final Logger LOGGER = LoggerFactory.getLogger(RecalcActivityExpenseCost.class);

    @Override
    public JobServiceResult runJob(final JobInfo info, String jobData) throws PhoenixException {
		long startTime = System.currentTimeMillis();
		JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
		// Set true only after recalculateCosts returns normally; the finally block uses it to
		// choose between reporting success and failure.
		boolean success = false;

		JobServiceResult result = new JobServiceResult();

		try {
			result.appendLog(new LogMessage("logs.recalc_expense.started_on", Long.valueOf((new Date()).getTime()),
					false, LogMessage.Type.DATETIME));

			BlobPropertyList syncData = new BlobPropertyList(jobData, false);

			List<LogMessage> logMessages = new ArrayList<LogMessage>();
			// Messages about locked or unpermitted projects collect here and are added to the
			// result later; an empty array also comes back when reading the ids throws
			// PhoenixException.
			Integer[] projectIds = readProjectIds(syncData, info, logMessages);

			int userId = info.getUserId();
			DatabasePersistenceProvider persister = new DatabasePersistenceProvider(getDataSource(), userId);
			// A failed user-name lookup is only logged, so the job still proceeds.
			try{
				result.appendLog(new LogMessage("logs.recalc_expense.as_user", JobServiceUtils.getUserName(userId, persister)));
			} catch (Exception e) {
				LOGGER.error(e.getMessage(), e);
			}

			// No usable projects ends the job as failed; the finally block still runs and reports
			// a failure.
			if (projectIds.length == 0)
			{
				result.appendLog(logMessages);
				result.setSuccess(false);
				result.setStatus(JobStatus.FAILED);
				result.appendError(RECALC_ASIGNMENT_COST_NO_PROJECTS);
				result.appendError("logs.projects_locked");
				LOGGER.error(RECALC_ASIGNMENT_COST_NO_PROJECTS);

				return result;
			}

			try
			{
				// Call project[s] recalculate expense Costs
				recalculateCosts(projectIds, persister, result);
				success = true;
			}
			catch (RecalcCostException e)
			{
				result.appendError(e.getMessage());
				LOGGER.error("Recalc Assignment Cost failed for job {}", info, e);
			}

			// Appended after the recalculation, so these filter messages follow any entries the
			// handler added to the same result.
			result.appendLog(logMessages);
			result.setSuccess(success);
        }
        finally {
			long executionTime = System.currentTimeMillis() - startTime;
            if (success) {
				JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
            }
            else {
				JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
            }
			JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
        }

        return result;
    }

    public void recalculateCosts(Integer[] projectIds, DatabasePersistenceProvider persister, JobServiceResult jobSvcResult) throws RecalcCostException {
        if (projectIds.length>0) {
            RecalcExpenseCostHandler recalcExpenseCostHandler = new RecalcExpenseCostHandler(persister, jobSvcResult);
            recalcExpenseCostHandler.recalculateCosts(projectIds);
        }
    }

}
