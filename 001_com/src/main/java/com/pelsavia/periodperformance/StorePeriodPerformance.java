/*
 * Runs the store period performance job. It reads the target financial period and project IDs from
 * the job data, removes locked and unauthorized projects, then runs the store step chain and calls
 * flushUpdates on the collected data. Run statistics go to the shared JobServiceDataAggregator,
 * with the running count raised at the start and lowered in a finally block. A run that loses
 * projects to filtering is recorded as completed with errors even when the chain succeeds, and a
 * run left with no projects returns early.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;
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

/**
 * Main entry point for the StorePeriodPerformance job service.
 */
public class StorePeriodPerformance extends PrmJdbcDaoSupport implements JobService
{
    /**
     * Supplies and filters the job's project IDs; it must be set through setProjectIdValidator
     * before runJob, because getProjectIds dereferences it.
     */
    private ProjectIdValidator projectIdValidator;

    public StorePeriodPerformance()
    {
        super();
    }

    @Override
    public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException
    {
        long startTime = System.currentTimeMillis();
        JobServiceResult result = new JobServiceResult();

        // Paired with the decrement in the finally block; because this call sits before the try,
        // the decrement runs only once this call has returned.
        com.pelsavia.jobsvc.common.JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());

        try
        {
            result.appendLog(new LogMessage("logs.store_period_perf.started", Long.valueOf(new Date().getTime()), false, LogMessage.Type.DATETIME));

            boolean success = false;

            DatabasePersistenceProvider persistenceProvider = new DatabasePersistenceProvider(getDataSource(), getDbId(), info.getUserId());
            
            // Get job data e.g. the financial period ID to save the period performance to.
            BlobDocument syncData = new BlobDocument(jobData, false);
            // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, so "42" gives
            // 42 but "010" gives 8.
            int financialPeriodId = Integer.decode(syncData.getValue("//FinancialPeriodId"));

            // Get the project IDs based on options and syncData
            Collection<Integer> pIds = this.getProjectIds(info, syncData, null);

            StoreJobData data = new StoreJobData(info.getJobId(), persistenceProvider, pIds, financialPeriodId);
            // Logging the user name is best effort: a failure is only logged and the job
            // continues.
            try
            {
                result.appendLog(new LogMessage("logs.store_period_perf.user", 
                        JobServiceUtils.getUserName(info.getUserId(), data.getPersistenceProvider())));
            }
            catch (Exception e)
            {
                LogFactory.getLogger(StorePeriodPerformance.class).error(e.getMessage(), e);
            }
            
            data.filterLockedProjects(projectIdValidator, info.getUserId());
            data.filterUnauthorizedProjects(projectIdValidator, info.getUserId());
            
            // Remembers a downgraded status, so that a later COMPLETE from the chain cannot hide
            // projects that were filtered out.
            JobStatus overrideStatus = null;
            int origProjectCount = pIds.size();
            int newProjectCount = data.getProjectIds().length;
            // Example: five projects requested with one locked leaves four, so the status becomes
            // completed with errors and the chain runs for the four.
            if (newProjectCount != origProjectCount)
            {
                result.appendLog(data.getMessages());
                result.setSuccess(false);
                overrideStatus = JobStatus.COMPLETEDWITHERRORS;
                result.setStatus(overrideStatus);
                // With nothing left to process the method returns here; the finally block still
                // lowers the running count.
                if (newProjectCount == 0)
                {
                    result.appendError("logs.store_period_perf.no_proj");
                    result.appendError("logs.projects_locked");
                    return result;
                }
            }

            try
            {
                // COMPLETE and success are set only if the chain and flushUpdates both return
                // without throwing.
                StoreStep handler = StoreStepChainFactory.create(result);
                handler.store(data);
                data.flushUpdates();
                result.setStatus(JobStatus.COMPLETE);
                success = true;
            }
            catch (Exception ex)
            {
                result.appendError(ex.getMessage());
                LogFactory.getLogger(StorePeriodPerformance.class).error("Store period performance", ex);
            }

            result.appendLog(data.getMessages());
            result.setSuccess(success);
            // If the job completed and we marked an overridden status, set that status value.
            if ((result.getStatus() == JobStatus.COMPLETE) && overrideStatus != null)
            {
                result.setStatus(overrideStatus);
            }
            
            if (!success)
            {
                JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
            }
            else
            {
                JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
            }
            long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
        }
        finally
        {
            com.pelsavia.jobsvc.common.JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(this.getClass().getSimpleName());
        }
        return result;
    }

    /**
     * Reports a first run whatever the job info or data.
     */
    @Override
    public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException
    {
        return true;
    }
    
    /**
     * The IDs come from the validator's reading of the job data alone.
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo info, BlobDocument jobData, List<LogMessage> schedulingLogMessages) throws PhoenixException
    {
        Collection<Integer> projIds = projectIdValidator.getProjectIdsForJob(jobData, false);
        return projIds;
    }

    public void setProjectIdValidator(ProjectIdValidator validator)
    {
        projectIdValidator = validator;
    }
}
