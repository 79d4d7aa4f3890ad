/*
 * Runs the recalculate-assignment-cost job: it parses the job XML, selects the projects to
 * process, reads the overtime-factor sync flag and hands the work to RecalcCostHandler. runJob
 * drives the flow and records the start time, user, errors and status in a JobServiceResult. The
 * JobServiceDataAggregator is told the job is running and, through two finally blocks, success or
 * failure, elapsed time and one fewer running instance. Project ids come from the injected
 * ProjectIdValidator, which narrows the job's ids by lock, checkout and permission, so the
 * validator must be set before runJob.
 */
package com.pelsavia.recalctaskcost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.recalccost.RecalcCostHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class RecalcAssignmentCost extends PrmJdbcDaoSupport implements
        JobService
{
    private final PrimLogger      logger = LogFactory
                                                 .getLogger(RecalcAssignmentCost.class);
    private ProjectIdValidator    projectIdValidator;

    @Override
    public JobServiceResult runJob(JobInfo info, String jobData)
            throws PhoenixException
    {
        // startTime feeds the execution time reported in the inner finally; success stays false
        // unless the handler call returns normally, so every early return or exception is reported
        // as a failure.
        long startTime = System.currentTimeMillis();
        boolean success = false;

        JobServiceResult result = new JobServiceResult();

        JobServiceDataAggregator.getInstance().reportRunning(
                getClass().getSimpleName());
        try {
            try {

                // append log
                result.appendLog(new LogMessage("logs.recalc_assign.started_on",
                        new Date().getTime(), false, LogMessage.Type.DATETIME));

                // Parsed once; the project ids and the SyncOTFactor element are both read from
                // this document, and an invalid SyncOTFactor throws PhoenixException out of
                // runJob, still passing through both finally blocks.
                BlobDocument syncData = new BlobDocument(jobData, false);

                // append any messages from when projectids were loaded
                List<LogMessage> logMessages = new ArrayList<LogMessage>();
                // project ids
                Integer[] projectIds = loadProjectIds(syncData, info, logMessages);

                // sync ot factor yes/no
                boolean syncOTFactor = readSyncOTFactor(syncData);
                result.appendLog(new LogMessage("logs.recalc_assign.sync_ot",
                        syncOTFactor ? "global.yes" : "global.no", true,
                        LogMessage.Type.STRING));

                // job user id
                int userId = info.getUserId();
                DatabasePersistenceProvider persister = new DatabasePersistenceProvider(
                        getDataSource(), getDbId(), userId);
                // A missing user name only costs this log line; the error is logged and the job
                // continues.
                try {
                    result.appendLog(new LogMessage("logs.recalc_assign.as_user",
                            JobServiceUtils.getUserName(userId, persister)));
                }
                catch (Exception e) {
                    LogFactory.getLogger(RecalcAssignmentCost.class).error(
                            e.getMessage(), e);
                    // no need to fail the job if the user name is unavailable
                }

                // An empty array means every project was filtered out or loading failed; the
                // collected filter messages are logged to show why, and the job ends FAILED with
                // success still false.
                if (projectIds.length == 0) {
                    result.appendLog(logMessages);
                    result.setSuccess(false);
                    result.setStatus(JobStatus.FAILED);
                    result.appendError("logs.recalc_assign.no_projects");
                    result.appendError("logs.projects_locked");
                    logger.error("logs.recalc_assign.no_projects");
                    return result;
                }

                // run recalc
                try {
                    // The first RecalcCostException stops the remaining projects, its message
                    // becomes a job error and the status becomes FAILED.
                    recaclulateCosts(projectIds, syncOTFactor, persister, result);
                    result.setStatus(JobStatus.COMPLETE);
                    success = true;
                }
                catch (RecalcCostException e) {
                    result.appendError(e.getMessage());
                    logger.error(
                            "Recalc Assignment Cost failed for job " + info, e);
                    result.setStatus(JobStatus.FAILED);
                }

                // append preliminary task log messages
                result.appendLog(logMessages);

                // Messages from project filtering are appended after the run's own log entries,
                // before success is recorded.
                result.setSuccess(success);
            }
            finally {
                // The inner finally reports the outcome and elapsed milliseconds even when an
                // exception escapes; the outer finally then lowers the running count, so that
                // happens even if the reporting itself throws.
                long executionTime = System.currentTimeMillis() - startTime;
                if (success) {
                    JobServiceDataAggregator.getInstance().reportSuccess(
                            getClass().getSimpleName());
                }
                else {
                    JobServiceDataAggregator.getInstance().reportFailure(
                            getClass().getSimpleName());
                }

                JobServiceDataAggregator.getInstance().reportDone(
                        getClass().getSimpleName(), executionTime);
            }
            return result;
        }
        finally {
            JobServiceDataAggregator.getInstance()
                    .decrementNumCurrentlyRunning(getClass().getSimpleName());
        }
    }

    @Override
    public boolean isFirstRun(JobInfo info, String jobData)
            throws PhoenixException
    {
        // Returns true whatever the job info or data.
        return true;
    }

    public void setProjectIdValidator(ProjectIdValidator projectIdValidator)
    {
        this.projectIdValidator = projectIdValidator;
    }

    /**
     * Builds a new RecalcCostHandler per call around the given persister and result, and does
     * nothing for an empty array.
     */
    public void recaclulateCosts(Integer[] projectIds, boolean syncOTFactor,
            DatabasePersistenceProvider persister, final JobServiceResult result)
            throws RecalcCostException
    {
        if (projectIds.length > 0) {
            RecalcCostHandler serviceHandler = new RecalcCostHandler(
                    persister, result);
            serviceHandler.recalculateCosts(projectIds, syncOTFactor);
        }
    }

    /**
     * Reads the sync ot factor from the service data.
     * 
     * @param syncData
     *            the service data
     * @return the sync ot factor
     * @throws PhoenixException
     *             if the syncOTFactor is invalid
     */
    private boolean readSyncOTFactor(BlobDocument syncData)
            throws PhoenixException
    {
        // An absent SyncOTFactor element leaves the default false; a present value must parse as a
        // YesNo, otherwise InvalidYesNoException is rethrown as PhoenixException.
        boolean syncOTFactor = false;
        try {

            String val = syncData.getXPathValue("//SyncOTFactor");
            if (val != null) {
                syncOTFactor = YesNo.getYesNo(val).getBoolean();
            }
            return syncOTFactor;

        }
        catch (InvalidYesNoException nfe) {
            throw new PhoenixException(
                    "Invalid recalculate assignment cost blob format", nfe);
        }
    }

    /**
     * 
     * @see com.pelsavia.jobsvc.common.JobService#getProjectIds(com.pelsavia.
     *      bo.services.helper.JobInfo,
     *      com.pelsavia.infr.blobutils.BlobDocument, List<LogMessage>)
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo info,
            BlobDocument jobData, List<LogMessage> logMessages)
            throws PhoenixException
    {
        // The job's ids are narrowed in two passes: locked projects and ones checked out by other
        // users are removed first, then projects lacking the "20" and "12" permissions, with
        // messages under logs.recalc_assign.no_priv; each pass may add entries to logMessages.
        Collection<Integer> projectIds = projectIdValidator
                .getProjectIdsForJob(jobData, true);

        int userId = info.getUserId();

        // exclude any locked projects, as well as any projects checked out by
        // other users
        projectIds = projectIdValidator.filterLockedAndCheckedOutProjects(
                projectIds, userId, logMessages);

        projectIds = projectIdValidator.filterProjectsWithoutPermission(
                projectIds, userId, "logs.recalc_assign.no_priv",
                logMessages, "20", "12");

        return projectIds;
    }

    /**
     * Attempts to load project ids from job data.
     * 
     * @param syncData
     *            the job data
     * @param jobInfo
     *            the job info
     * @param logMessages
     *            receives messages about filtered projects
     * @return the project ids or an empty array if the project loading fails
     */
    private Integer[] loadProjectIds(BlobDocument syncData, JobInfo jobInfo,
            List<LogMessage> logMessages)
    {
        try {
            Collection<Integer> projectIds = getProjectIds(jobInfo, syncData,
                    logMessages);
            Integer[] projArray = projectIds
                    .toArray(new Integer[projectIds.size()]);
            return projArray;
        }
        catch (PhoenixException e) {
            // A PhoenixException is logged with only its cause and turned into an empty array,
            // which runJob then reports as a no-projects failure.
            logger.warn("Failed parsing project ids", e.getCause());
            return new Integer[0];
        }
    }
}
