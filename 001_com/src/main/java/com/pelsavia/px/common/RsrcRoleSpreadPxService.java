/*
 * Runs one role-spread job as PRE, CORE and POST task phases, and records the outcome in a
 * JobServiceResult that it returns. The context is built from the job info and the project, if one
 * is found. PRE and CORE then run for this job, and RoleAssignmentJobsTracker decides whether this
 * job also runs the shared POST phase and cleanup. One status value is threaded through every
 * phase to pick the final job status. The finally blocks always report the job as done to
 * JobServiceDataAggregator. When a context exists, they also close the log, reschedule the job and
 * run the deadlock or email checks.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.px.util.PxDeadlockDetector;
import com.pelsavia.px.util.PxServiceLogger;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.io.File;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RsrcRoleSpreadPxService extends PxService
{

    /**
     * Injected through the setter and needed before runJob, which uses it for the decrement and
     * for both cleanup calls.
     */
    private RoleAssignmentJobsTracker roleAssignmentJobsTracker;

    public void setRoleAssignmentJobsTracker(final RoleAssignmentJobsTracker roleAssignmentJobsTracker)
    {
        this.roleAssignmentJobsTracker = roleAssignmentJobsTracker;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Overriden methods
    // /////////////////////////////////////////////////////////////////////////

    @Override
    public JobServiceResult runJob(final JobInfo jobInfo, final String parameters) throws PhoenixException
    {

        // Stopped in the inner finally, and its peak CPU reading is handed to rescheduleJob.
        final PxPerfMonitor perfMonitor = new PxPerfMonitor(100L);
        perfMonitor.start();
        // Create the PRequest object.
        final PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId, new ObjectId(-1), new ObjectId(-1));
        PxServiceTaskResultStatus jobSuccess = PxServiceTaskResultStatus.SUCCESS;
        PxServiceContext serviceContext = null;
        JobServiceResult jobServiceResult = null;

        // Paired with decrementNumCurrentlyRunning in the outer finally, so the running count
        // drops even if the job fails.
        JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());

        try
        {
            Logger logger = null;
            final long jobStartTimeOnAppServer = System.currentTimeMillis();

            try
            {
                final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(pRequest.getDBID());
                String projectFinancialPeriodTmplId = null;

                // Looked up early only for the financial period template id that the context
                // needs; with no project that id stays null.
                Projwbs project = PxServiceUtil.getProjectFromJobInfo(pRequest, jobInfo);
                if (project != null)
                {
                    final Object finPeriodTmplId = project.getFinancialPeriodTmplId();
                    projectFinancialPeriodTmplId = (finPeriodTmplId != null) ? finPeriodTmplId.toString() : null;
                }

                // From here on jobServiceResult is non-null, which the catch block relies on to
                // choose how to log.
                serviceContext = new PxServiceContext(jobInfo, PxServiceUtil.getDBDate(pRequest).getTime(), parameters, settingsManager, dbType,
                        projectFinancialPeriodTmplId);
                logger = serviceContext.getLogger();
                jobServiceResult = serviceContext.getJobServiceResult();
                // Read before any task runs, so the safety date stored on the project later is the
                // one from job start.
                final Timestamp safetyDate = PxServiceUtil.getSafetyDate(pRequest);
                logJobStart(serviceContext, jobStartTimeOnAppServer);

                final boolean isProjectService = (jobInfo.getJobType() == JobType.PROJECTSERVICE);
                final boolean isBaselineService = (jobInfo.getJobType() == JobType.BASELINESERVICE);
                final boolean isProjectArbiterService = (jobInfo.getJobType() == JobType.PROJECTARBITER);
                boolean projectMissing = false;

                // Only project and baseline jobs have their job type key checked here. Other job
                // types still reach the Integer.parseInt of that key for the decrement, where a
                // null or non-numeric key throws and fails the job.
                if (isProjectService || isBaselineService)
                {
                    // Add date range to log
                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Date Range Start Date: " + PxServiceLoggerUtil.getFormattedDate(PxServiceUtil.getPxServiceDateRangeStart(pRequest).getTime(), true));
                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Date Range End Date: " + PxServiceLoggerUtil.getFormattedDate(PxServiceUtil.getPxServiceDateRangeEnd(pRequest).getTime(), true));
                    if ((jobInfo.getJobTypeKey() == null) || jobInfo.getJobTypeKey().trim().isEmpty())
                    {
                        throw new Exception("Job Type Key required for Publish Project.");
                    }
                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Job Type Key: " + jobInfo.getJobTypeKey());
                    project = PxServiceUtil.getProjectFromJobInfo(pRequest, jobInfo);
                    // A missing project skips the PRE and CORE tasks, but the counter below is
                    // still decremented.
                    if (project == null)
                    {
                        PxServiceLoggerUtil.logWarning(logger, jobServiceResult, "SERVICE", getClass(), "Project Id not found: " + jobInfo.getJobTypeKey());
                        projectMissing = true;
                    }
                    else
                    {
                        logProjectDetails(serviceContext, project);
                        serviceContext.setProjectPxLastSafetyDate(project.getPxLastSafetyDate());
                    }
                }

                PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Initializing px service job...");
                PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Px service (PRE) task count: " + prePxServiceTasks.size());
                PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Px service (CORE) task count: " + corePxServiceTasks.size());
                PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Px service (POST) task count: " + postPxServiceTasks.size());

                // Pre Px service related tasks
                PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Creating Px service task(s)...");
                final List<PxServiceTaskResult> allServiceTaskResults = new ArrayList<PxServiceTaskResult>();

                // ----------------------------------------------------
                // Execute the PRE Px service tasks
                // ----------------------------------------------------
                int pxServiceTaskIndex = 0;
                final int pxServiceTaskTotalCount = getTaskCount();
                // A missing project gives an empty PRE list, and CORE is skipped below, but the
                // job still moves on to the decrement.
                final List<PxServiceTaskResult> prePxServiceTaskResults = projectMissing ? new ArrayList<PxServiceTaskResult>()
                        : executeTasks(serviceContext, "PRE", prePxServiceTasks, pxServiceTaskIndex, pxServiceTaskTotalCount, isProjectArbiterService);
                allServiceTaskResults.addAll(prePxServiceTaskResults);
                // jobSuccess carries the combined status forward; once it is FAILURE, CORE is
                // skipped.
                jobSuccess = combineStatus(jobSuccess, prePxServiceTaskResults);
                List<PxServiceTaskResult> pxServiceTaskResults = new ArrayList<PxServiceTaskResult>();

                if (!projectMissing && (jobSuccess != PxServiceTaskResultStatus.FAILURE))
                {
                    // ----------------------------------------------------
                    // Execute the CORE Px service tasks
                    // ----------------------------------------------------
                    pxServiceTaskIndex += prePxServiceTaskResults.size();
                    pxServiceTaskResults = executeTasks(serviceContext, "CORE", corePxServiceTasks, pxServiceTaskIndex, pxServiceTaskTotalCount,
                            isProjectArbiterService);
                    allServiceTaskResults.addAll(pxServiceTaskResults);
                    jobSuccess = combineStatus(jobSuccess, pxServiceTaskResults);
                }

                // The submission date is the group key and the job type key is the project id.
                // Every job that gets this far decrements, including ones whose project was
                // missing or whose PRE tasks failed.
                final boolean result = roleAssignmentJobsTracker.decrementCount(jobInfo.getSubmittedDate(), Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey()));

                // Only the job whose decrement returns zero runs the POST tasks and the cleanup.
                // If two jobs share a submission and each call takes the value one step closer to
                // zero, only the second call returns 0.
                if (result)
                {
                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Px RsrcRoleSpread service - Post data insert started for submitted date : " + jobInfo.getSubmittedDate()
                            + " and project id : " + serviceContext.getJobInfo().getJobTypeKey());
                    // If CORE was skipped, pxServiceTaskResults is still empty, so the POST index
                    // starts right after the PRE results.
                    pxServiceTaskIndex += pxServiceTaskResults.size();
                    final List<PxServiceTaskResult> postPxServiceTaskResults = executeTasks(serviceContext, "POST", postPxServiceTasks, pxServiceTaskIndex,
                            pxServiceTaskTotalCount, isProjectArbiterService);
                    allServiceTaskResults.addAll(postPxServiceTaskResults);
                    jobSuccess = combineStatus(jobSuccess, postPxServiceTaskResults);

                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(), "Px RsrcRoleSpread service - Post data insert completed");

                    // Must come before cleanArbiterCounter, because this delete finds its projects
                    // through the ARBITER_COUNTER rows that the next call removes.
                    roleAssignmentJobsTracker.cleanProjrsrcrolelist(jobInfo.getSubmittedDate());

                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Px RsrcRoleSpread service - clean Projrsrcrolelist completed : " + jobInfo.getSubmittedDate());

                    roleAssignmentJobsTracker.cleanArbiterCounter(jobInfo.getSubmittedDate());

                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Px RsrcRoleSpread service - arbiter counter clean completed : " + jobInfo.getSubmittedDate());
                }

                // Width used to align the names in the per-task log lines below.
                final int maxBoNameLength = getMaxBoNameLength(allServiceTaskResults);

                for (final PxServiceTaskResult pxServiceTaskResult : allServiceTaskResults)
                {
                    logTaskResult(serviceContext, pxServiceTaskResult, maxBoNameLength);
                }

                // Project dates move forward only for project or baseline jobs whose project was
                // found and whose status is not FAILURE.
                if ((isProjectService || isBaselineService) && (project != null) && (jobSuccess != PxServiceTaskResultStatus.FAILURE))
                {
                    // Set the project's last calculated dates.
                    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", getClass(),
                            "Setting last run date: " + PxServiceLoggerUtil.getFormattedDate(serviceContext.getStartTime(), true));
                    PxServiceUtil.setProjectPxDates(pRequest, project, new Date(serviceContext.getStartTime()), new Date(safetyDate.getTime()));
                }

                jobServiceResult.setSuccess(jobSuccess != PxServiceTaskResultStatus.FAILURE);
                // FAILURE becomes FAILED and SUCCESS becomes COMPLETE; any other status becomes
                // COMPLETEDWITHERRORS.
                jobServiceResult.setStatus(
                        jobSuccess == PxServiceTaskResultStatus.FAILURE ? JobStatus.FAILED : jobSuccess == PxServiceTaskResultStatus.SUCCESS ? JobStatus.COMPLETE : JobStatus.COMPLETEDWITHERRORS);
                logWarnings(logger, serviceContext.getWarnings());
                JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
            } catch (final Throwable t) {
                // Catches everything from the try, including the missing job type key error and a
                // failed parse of that key, and turns it into a FAILED result.
                jobSuccess = PxServiceTaskResultStatus.FAILURE;
                // jobServiceResult is null if the failure happened before the service context was
                // built; a new result then carries the error.
                if (jobServiceResult != null)
                {
                    PxServiceLoggerUtil.logError(logger, jobServiceResult, "SERVICE", getClass(), t.getMessage(), t);
                }
                else
                {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, t.getMessage(), t);
                    jobServiceResult = new JobServiceResult();
                    jobServiceResult.appendError(String.valueOf(t));
                }
                jobServiceResult.setSuccess(false);
                jobServiceResult.setStatus(JobStatus.FAILED);
                JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
            } finally {
                perfMonitor.interrupt();
                // Without a context there is no UUID or log file, so closing the log and
                // rescheduling are skipped.
                if (serviceContext != null)
                {
                    logJobEnd(serviceContext, jobStartTimeOnAppServer);
                    final File logFile = PxServiceLogger.finalizeLogFile(serviceContext.getUUID(), jobInfo, jobSuccess);
                    rescheduleJob(serviceContext, jobServiceResult, logFile, perfMonitor.getMaxCpuUsage());
                }

                // Measured from the app-server start time, so it includes the context setup as
                // well as the task phases.
                final long executionTime = System.currentTimeMillis() - jobStartTimeOnAppServer;
                JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);

                // For non-arbiter jobs, run deadlock detection
                final JobType jobType = (serviceContext != null) ? serviceContext.getJobInfo().getJobType() : null;
                // PROJECTARBITER and PROJECTCBSARBITER jobs skip this check, and so does any job
                // whose context was never built.
                if ((serviceContext != null) && (jobType != JobType.PROJECTARBITER) && (jobType != JobType.PROJECTCBSARBITER))
                {
                    final PxDeadlockDetector deadlockDetector = new PxDeadlockDetector(databaseId, mailService, serviceContext);
                    deadlockDetector.detectDeadlock();
                }
            }
        } finally {

            // Runs after the inner finally, even if that block threw.
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(getClass().getSimpleName());

            // serviceContext is null when setup failed before it was built, so the job type is
            // left null here.
            final JobType jobType = (serviceContext != null) ? serviceContext.getJobInfo().getJobType() : null;
            // The job type is null when no context was built, so no email is considered then.
            if (jobType == JobType.PROJECTARBITER)
            {
                // If project service arbiter, send email message, if appropriate, at end of job after setting job status.
                final PxProjectServiceStatus ppss = new PxProjectServiceStatus(databaseId, mailService, serviceContext);
                if (ppss.shouldSendEmail())
                {
                    ppss.sendNotificationEmail();
                }
            }
        }

        // Null only if the context returned no result and the job then finished without an
        // exception.
        return jobServiceResult;
    }
}
