package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.server.Alert;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.util.QuickLogger;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.NotificationPriority;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * This class contains the bulk of the work done by the job service. It is
 * responsible for finding the next job to run, executing it, and then taking
 * care of status updates etc.
 *
 * Note that the only work this class does directly is find the next job to run
 * and update the status before and after its execution. The actual execution is
 * delegated to a specific job service.
 */
public class JobServiceExecutable implements LongRunningExecutable<Object>
{
    /**
     * Logs errors from job runs, including the stack trace when a job throws.
     */
    private static final Logger LOG = LoggerFactory.getLogger(JobServiceExecutable.class);

    /**
     * Message key recorded as the job error when the caught throwable has no message of its own.
     */
    protected final String CATASTROPHIC_FAILURE = "logs.catastrophic_failure";

    private static final String PARAM_JOBSERVICE_STATUS = "jobservice.status";
    private static final String PARAM_JOBSERVICE_TYPE = "jobservice.type";
    private static final String PARAM_JOBSERVICE_SUBMITTED = "jobservice.submitted";
    private static final String PARAM_PROJECT_LIST = "jobservice.projectlist";

    /**
     * Only recurring jobs of these types move project data dates before they run, and have that
     * move undone if they fail.
     */
    private static final Set<JobType> ROLLING_JOB_TYPES = EnumSet.noneOf(JobType.class);
    /**
     * Only ASAP jobs submitted from the web with one of these types can raise a completion alert.
     */
    private static final Set<JobType> ALERT_JOB_TYPES;
    private static final Map<JobType, Integer> ALERT_JOB_TIMEOUT;

    static
    {
        ROLLING_JOB_TYPES.add(JobType.APPLY_ACTUALS);
        ROLLING_JOB_TYPES.add(JobType.SCHEDULE);
        ROLLING_JOB_TYPES.add(JobType.LEVEL);

        ALERT_JOB_TYPES = EnumSet.noneOf(JobType.class);
        ALERT_JOB_TIMEOUT = new EnumMap<JobType, Integer>(JobType.class);
        ALERT_JOB_TYPES.add(JobType.SCHEDULE);
        ALERT_JOB_TYPES.add(JobType.SCHEDULECHECK);
        ALERT_JOB_TYPES.add(JobType.LEVEL);
        ALERT_JOB_TYPES.add(JobType.APPLY_ACTUALS);
        ALERT_JOB_TYPES.add(JobType.RECALC_ASSIGNMENT_COST);
        ALERT_JOB_TYPES.add(JobType.STOREPERIODPERFORMANCE);
        ALERT_JOB_TYPES.add(JobType.SUMMARIZE);
        ALERT_JOB_TYPES.add(JobType.PROJECTSERVICE);
        ALERT_JOB_TYPES.add(JobType.EXPORTPROJECT);
        ALERT_JOB_TYPES.add(JobType.IMPORTPROJECT);
        ALERT_JOB_TYPES.add(JobType.SENDTOFUSION);
        ALERT_JOB_TYPES.add(JobType.MONTECARLOSERVICE);

        // in seconds
        ALERT_JOB_TIMEOUT.put(JobType.SCHEDULE, 20);
        // A type in ALERT_JOB_TYPES with no entry here never raises an alert, because addJobAlert
        // needs a timeout.
        ALERT_JOB_TIMEOUT.put(JobType.SCHEDULECHECK, 20);
        ALERT_JOB_TIMEOUT.put(JobType.LEVEL, 20);
        ALERT_JOB_TIMEOUT.put(JobType.APPLY_ACTUALS, 20);
        ALERT_JOB_TIMEOUT.put(JobType.RECALC_ASSIGNMENT_COST, 20);
        ALERT_JOB_TIMEOUT.put(JobType.STOREPERIODPERFORMANCE, 20);
        // Summarize jobs must run at least 40 seconds before an alert is raised; the other listed
        // types need 20.
        ALERT_JOB_TIMEOUT.put(JobType.SUMMARIZE, 40);
        ALERT_JOB_TIMEOUT.put(JobType.PROJECTSERVICE, 20);
        ALERT_JOB_TIMEOUT.put(JobType.EXPORTPROJECT, 20);
        ALERT_JOB_TIMEOUT.put(JobType.IMPORTPROJECT, 20);
        ALERT_JOB_TIMEOUT.put(JobType.SENDTOFUSION, 20);
    }

    /*
     * Private interface that defines a way in which a job can be found and returned.
     */
    private interface JobLocator
    {
        public JobInfo locateJob();
    }

    /** Boolean denoting if this executable is currently processing a job or not (set to true in runJob(), false in its finally block) */
    private final AtomicBoolean m_active = new AtomicBoolean(false);

    /** called to determine if there was actually any work done in last call to execute() */
    private boolean m_hadWork = false;

    /** Boolean on whether we should terminate this service or not (set in terminate(), checked in reschedule()) */
    private boolean m_terminate = false;

    /** Whether the project data dates were rolled forward for the current job */
    private boolean m_rolledDatesForward = false;

    /** Service specific implementation for a JobInfo */
    private JobService m_jobService;

    /** Set during the actual job execution to be used in case of a failed job execution. If a service returns a failure or an exception is caught in runJob() then we rollback the data dates to this saved state */
    private Map<String, Date> m_rollbackDates;

    private JobServiceExecutableInfo m_executableInfo;

    /** DAO to perform job related DB operations */
    private JobServiceDAO m_dao;

    private JobMaster m_jobMaster;

    @Override
    public Object execute()
    {
        // Takes the next queued job of this executable's type. If none is queued, the run does
        // nothing and execute() returns null.
        runJob(new JobLocator()
        {
            @Override
            public JobInfo locateJob()
            {
                final JobInfo nextJob = findNextJob();

                return nextJob;
            }
        });

        return null;
    }

    /**
     * Utility method that finds a ASAP job by key, updates it to status running,
     * and runs it.
     *
     * @param jobId the job id
     */
    public boolean runAsapJob(final String jobId)
    {
        return runJob(new JobLocator()
        {
            @Override
            public JobInfo locateJob()
            {
                // Taking the job out of the queue keeps the scheduled path from picking it up a
                // second time.
                JobInfo info = m_dao.asapJobByIdForRun(jobId);

                if (info != null)
                {
                    m_jobMaster.dequeue(info);
                }

                return info;
            }
        });
    }

    /**
     * Private method that finds a job (implementation specific way) and then runs it.
     * If no job can be found then it's a no-op.
     *
     * @param locator
     */
    private boolean runJob(JobLocator locator)
    {
        // Runs one located job and records its outcome. Returns true when no job was found or the
        // service reported success, and false on failure or any throwable.
        JobInfo info = null;
        JobServiceResult result = null;
        String jobData = null;

        try
        {
            m_hadWork = false;
            // Set before locating, so isActive() also reports true while a job is still being
            // looked up.
            m_active.set(true);

            info = locator.locateJob();

            if (info != null)
            {
                jobData = m_dao.loadJobData(info.getJobId());

                // Only mark we have work to do if we really have work to do --
                // that is, we found a job somewhere to work on
                m_hadWork = true;

                // for summarize jobs, log the start and the end of the run
                QuickLogger qlog = QuickLogger.getInstance();
                if (info.getJobType() == JobType.SUMMARIZE)
                {
                    // The label is only used in the log line and comes from whether the job data
                    // mentions "Resources".
                    String type = jobData != null && jobData.contains("Resources") ? "RESOURCES" : "PROJECTS";
                    qlog.info("+ Invoking %s summary job %s, job_id=%d with current status=%s. Thread=%d:%s", type, info.getJobName(), info.getJobId(), info.getStatus().toString() , Thread.currentThread().getId(), Thread.currentThread().getName());
                }

                result = invokeJob(info, jobData);

                if (info.getJobType() == JobType.SUMMARIZE)
                {
                    qlog.info("- Finished summary job %s, job_id=%d. New status is %s. Thread=%d:%s", info.getJobName(), info.getJobId(), String.valueOf(result.getStatus()), Thread.currentThread().getId(), Thread.currentThread().getName());
                }

            }

            // Finding no job counts as success.
            return result != null ? result.isSuccess() : true;
        }
        catch (Throwable e)
        {
            // The result may be null if the throwable came before invokeJob returned, so one is
            // created to hold the error.
            if (result == null)
                result = new JobServiceResult();

            if (e.getMessage() != null)
            {
                result.appendError(e.getMessage());
            }
            else
            {
                result.appendError(CATASTROPHIC_FAILURE);
            }

            handleFailure(info, e, jobData);

            return false;
        }
        finally
        {
            // The log is appended even for failed runs, but only when the service produced a log
            // and asked for it to be written.
            if (info != null && result != null && result.getLog() != null && result.isWriteLog())
            {
                m_dao.appendLog(info, result.getLog(), info.getJobType());
            }

            // Rollback dates belong to this one job and are dropped so the next job cannot restore
            // them.
            m_rollbackDates = null;
            m_active.set(false);
        }
    }

    /**
     * Runs the job through the service and stores its status. It raises an alert if one applies
     * and rolls back data dates on a reported failure. Exceptions propagate to runJob, which
     * handles the failure there.
     */
    private JobServiceResult invokeJob(JobInfo info, String jobData) throws PhoenixException
    {
        // on the first run of a job, clear its log and remove its child jobs
        // so that only the latest run info is stored
        if (m_jobService.isFirstRun(info, jobData))
        {
            m_dao.updateLog(info, "");
            m_dao.deleteChildJobs(info);
        }

        // only recurring jobs of a rolling type update the project data dates
        boolean isScheduledService = JobRecurringType.ENABLED == info.getRecurType();
        boolean isRollingService = ROLLING_JOB_TYPES.contains(info.getJobType());
        if (isScheduledService && isRollingService)
        {
            jobData = updateProjectDataDates(info, jobData, false);
        }

        // The service receives the job data with any projects whose data date could not be set
        // already removed.
        JobServiceResult result = m_jobService.runJob(info, jobData);

        if (result.isSuccess())
        {
            // A run that completed with errors still counts as a success, and its alert reports
            // the status as complete.
            if ((result.getStatus() != null) && (result.getStatus() == JobStatus.COMPLETEDWITHERRORS))
            {
                m_dao.updateJobStatus(info, result.getStatus(), result.getError());
                addJobAlert(info, true);
            }
            else
            {
                // mark the status as whatever the service determined or complete or set the status to complete
                m_dao.updateJobStatus(info, result.getStatus() != null ? result.getStatus() : JobStatus.COMPLETE, result.getError());

                // Other statuses the service returns are stored but raise no alert.
                if ((result.getStatus() == JobStatus.COMPLETE) || (result.getStatus() == null))
                {
                    addJobAlert(info, true);
                }
            }

            // Cleared so that later failure handling cannot reverse a roll that belongs to a run
            // which succeeded.
            m_rolledDatesForward = false;
        }
        else
        {
            handleFailure(info, result.getError(), jobData);
            addJobAlert(info, false);
        }

        return result;
    }

    /**
     * Raises an alert only for top-level web ASAP jobs of an alert type that ran past their
     * timeout. Both times come from the DAO. The seconds are truncated, so with a 20 s timeout a
     * job submitted 19.9 s ago (19) raises none and one submitted 25 s ago does.
     */
    private void addJobAlert(JobInfo info, boolean isSuccess)
    {
        if (info.getRecurType() == JobRecurringType.WEBASAP && ALERT_JOB_TYPES.contains(info.getJobType()) && info.getParentJobId() == 0)
        {
            java.sql.Timestamp submit_date = m_dao.loadJobSubmittedDate(info.getJobId());
            Date server_date = m_dao.getServerDate();
            Integer timeout = ALERT_JOB_TIMEOUT.get(info.getJobType());

            if (timeout != null && (server_date.getTime() - submit_date.getTime()) / 1000 >= timeout)
            {
                addAlert(info, submit_date, isSuccess);
            }
        }
    }

    /**
     * Any failure while creating the alert is swallowed, so the job's outcome never depends on it.
     */
    public void addAlert(JobInfo info, java.sql.Timestamp submit_date, boolean isSuccess)
    {
        try
        {
            Alert allocationAlert = new Alert();
            allocationAlert.setAlertType(AlertType.JOBSERVICE);
            allocationAlert.setViewed(false);
            allocationAlert.setActionKey("import.key");
            allocationAlert.setNotificationPriority(NotificationPriority.LOW);
            allocationAlert.setUserId(info.getUserId());
            allocationAlert.setValue(AlertDef.FLD_AlertDate, new java.sql.Date(System.currentTimeMillis()));

            allocationAlert.setAlertParams(createParamMap(info, submit_date, isSuccess));

            PTransaction transaction = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(info.getUserId()), ObjectId.USESSION_OVERRIDE_ID), false);
            ServerDAOFactory.getInstance().getDAO(Alert.class).create(transaction, allocationAlert);
        }
        catch (Exception e)
        {
            // a failed alert must not fail the job, so the exception is ignored
        }

    }

    private Map<String, String> createParamMap(JobInfo info, java.sql.Timestamp submit_date, boolean isSuccess) throws PhoenixException
    {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Map<String, String> paramMap = new HashMap<String, String>();

        // The project list is read from the stored job data, not from the filtered copy passed to
        // the service.
        String jobData = m_dao.loadJobData(info.getJobId());
        BlobPropertyList bpl = new BlobPropertyList(jobData);
        ProjectIdValidatorImpl projectIdParser = new ProjectIdValidatorImpl();
        Collection<Integer> jobIds = projectIdParser.getRawProjectIdsFromBlob(bpl);

        paramMap.put(PARAM_JOBSERVICE_STATUS, isSuccess ? JobStatus.COMPLETE.toString() : JobStatus.FAILED.toString());
        paramMap.put(PARAM_JOBSERVICE_TYPE, info.getJobType().name());
        paramMap.put(PARAM_JOBSERVICE_SUBMITTED, formatter.format(new java.sql.Date(submit_date.getTime())));
        // Ids are joined with commas, e.g. 101 and 102 become "101,102".
        paramMap.put(PARAM_PROJECT_LIST, StringUtils.collectionToCommaDelimitedString(jobIds));

        return paramMap;
    }

    /**
     * Updates the data dates of the job's projects according to the job's
     * data date update type. With reverseRoll set, a previous forward roll
     * is undone.
     *
     * @return the job data, without the projects whose data date could not be set
     */
    private String updateProjectDataDates(JobInfo info, String jobData, boolean reverseRoll) throws PhoenixException
    {
        // A reverse roll does nothing unless this executable rolled dates forward for the current
        // job.
        if (reverseRoll && !m_rolledDatesForward)
            return jobData;

        Collection<String> projectIds = getStringProjectIds(info, jobData);
        switch (info.getDataDateUpdateType())
        {
            case CURRENT_PLUS:
                int moveAheadVal = info.getDataUpdateValue();
                // Rolling back moves the dates by the negated value. For example, a forward move
                // of 7 is undone by advancing -7.
                moveAheadVal = (reverseRoll) ? moveAheadVal * -1 : moveAheadVal;
                m_dao.advanceProjectDataDates(projectIds, moveAheadVal);
                break;

            case SERVICE_TIME:
                // for apply actuals jobs, warn when the new data date lies before the previous one
                boolean isWarnBeforePrevious = !reverseRoll && JobType.APPLY_ACTUALS == info.getJobType();
                // The map is filled during the forward roll and read back during the reverse roll
                // to restore each project's previous date.
                if (!reverseRoll)
                    m_rollbackDates = new HashMap<String, Date>();

                Set<String> projectIdsToFilter = new HashSet<String>();
                for (String projectId : projectIds)
                {
                    try
                    {
                        Date newDate = (reverseRoll) ? m_rollbackDates.get(projectId) : m_dao.getServerDate();
                        Date oldDate = m_dao.setProjectDataDates(projectId, newDate, isWarnBeforePrevious);
                        m_rollbackDates.put(projectId, oldDate);
                    }
                    catch (PhoenixException pe)
                    {
                        // skip the project instead of aborting the whole job
                        LOG.info("Removing project " + projectId+ " from job " + info.getJobName() + " because " + pe.getMessage());
                        // A project whose date cannot be set is dropped from the job. The job only
                        // fails if no projects or portfolios remain.
                        projectIdsToFilter.add(projectId);
                    }
                }

                jobData = removeProjectFromJobData(projectIdsToFilter, info.getJobName(), jobData);
                break;
            default:
        }

        // mark that we did or did not roll dates forward
        m_rolledDatesForward = !reverseRoll;

        return jobData;
    }

    /**
     * Returns the project ids of the job as strings for consumption of dao calls.
     *
     * @param jobData
     *            : the string description of the job metadata
     * @return collection of string project ids
     * @throws PhoenixException
     */
    protected Collection<String> getStringProjectIds(JobInfo info, String jobData) throws PhoenixException
    {
        Collection<Integer> jobIds = getIntegerProjectIds(info, jobData);
        Collection<String> projectIds = new ArrayList<String>(jobIds.size());
        for (Integer projId : jobIds)
        {
            projectIds.add(projId.toString());
        }
        return projectIds;
    }

    /**
     * Get the integer ids from the job data
     *
     * @param jobData
     * @return
     * @throws PhoenixException
     */
    protected Collection<Integer> getIntegerProjectIds(JobInfo info, String jobData) throws PhoenixException
    {
        BlobPropertyList bpl = new BlobPropertyList(jobData);

        // the job service determines the project ids of the job
        return m_jobService.getProjectIds(info, bpl, new ArrayList<LogMessage>());
    }

    /**
     * Removes the given projects from the job data.
     *
     * @param projectIds
     *            the set of project ids to remove from jobData
     * @param jobData
     *            the job data to remove the projects from
     * @return the string jobData minus the given projects
     * @throws PhoenixException
     *             if no projects and portfolios are left in the job
     */
    private String removeProjectFromJobData(Set<String> projectIds, String jobName, String jobData) throws PhoenixException
    {
        BlobPropertyList bpl = new BlobPropertyList(jobData);

        BlobNode root = bpl.findNode("//Projects");

        BlobNode pfolioRoot = bpl.findNode("//Portfolios");
        List<BlobNode> projects = root.getChildNodes();

        for (BlobNode bn : projects)
        {
            if (projectIds.contains(bn.getName()))
            {
                root.removeChildNode(bn.getName());
            }
        }

        jobData = bpl.generateBlob();

        if (root.getChildNodes().isEmpty() && pfolioRoot.getChildNodes().isEmpty())
        {
            throw new PhoenixException("Cannot run job " + jobName + ", all projects have been skipped");
        }

        return jobData;
    }

    /**
     * Logs the throwable, then marks the job failed using the exception's simple class name and
     * message as the error text.
     */
    private void handleFailure(JobInfo info, Throwable t, String jobData)
    {
        LOG.error("Job error running job of type " + m_executableInfo.getType(), t);

        handleFailure(info, t.getClass().getSimpleName() + ": " + t.getMessage(), jobData);
    }

    /**
     * No-op for a null job. The job is marked failed before any data date rollback, and a rollback
     * error is only logged.
     */
    private void handleFailure(JobInfo info, String message, String jobData)
    {
        if (info != null)
        {
            LOG.error("Marking job id " + info.getJobId() + " as failure");
            m_dao.updateJobFailed(info, message);

            // recurring jobs may have changed the data dates
            if (JobRecurringType.ENABLED == info.getRecurType())
            {
                try
                {
                    // try to rollback any data date changes
                    updateProjectDataDates(info, jobData,  true);
                }
                catch (Exception e)
                {
                    LOG.error("Was unable to rollback data date changes", e);
                }
            }
        }
    }

    /**
     * Finds the next job and acquires a lock on it, marking the job to be
     * run. If no job is found to be ran, null is returned. It is up to the
     * caller to ensure there is no wait in case there was no job to run (to avoid
     * tight infinite loops)
     *
     * @return the job to be run, null if no job found
     */
    private JobInfo findNextJob()
    {
        // Keeps pulling jobs until one is switched to running or the queue is empty.
        JobInfo info = m_jobMaster.nextJob(m_executableInfo.getType());

        while (info != null)
        {
            boolean updateSuccessful;

            // check if the status is DELEGATED if so make sure all child jobs have completed before
            // updating the status to RUNNING and return it otherwise move to the next job
            if (info.getStatus() == JobStatus.DELEGATED)
            {
                // A delegated job is only resumed once the DAO reports its delegation complete;
                // otherwise it is skipped this round.
                updateSuccessful = m_dao.updateJobRunningIfDelegationComplete(info.getJobId());
            }
            else
            {
                updateSuccessful = m_dao.updateJobRunning(info.getJobId(), info.getUpdateDate(), info.isForceRun());
            }

            // dequeue the job either way
            m_jobMaster.dequeue(info);

            if (updateSuccessful)
            {
                return info;
            }

            info = m_jobMaster.nextJob(m_executableInfo.getType());
        }

        return null;
    }

    public boolean isActive()
    {
        return this.m_active.get();
    }

    @Override
    public boolean reschedule()
    {
        // Terminate and reschedule synchronize on this object so the terminate flag is visible
        // across threads.
        synchronized (this)
        {
            return !m_terminate;
        }
    }

    @Override
    public long delay()
    {
        // In active mode the next run follows at once after a job was found. Otherwise the
        // executable waits the configured interval.
        return m_hadWork && m_executableInfo.isActiveMode() ? 0 : m_executableInfo.getInterval();
    }

    public synchronized void terminate()
    {
        m_terminate = true;
    }

    public void setDao(JobServiceDAO dao)
    {
        m_dao = dao;
    }

    public void setExecutableInfo(JobServiceExecutableInfo executableInfo)
    {
        m_executableInfo = executableInfo;
    }

    public void setJobService(JobService jobService)
    {
        m_jobService = jobService;
    }

    public void setJobMaster(JobMaster asapJobMaster)
    {
        m_jobMaster = asapJobMaster;
    }

    /**
     * Queues a job for immediate forced execution. An unknown id does nothing.
     */
    public void queueAsapJob(String jobId)
    {
        JobInfo info = m_dao.getJobByIdForImmediateRun(jobId);

        if (info != null)
        {
            info.setForceRun(true);
            // Dequeueing first keeps the job from appearing in the queue twice.
            m_jobMaster.dequeue(info); // dequeue first in case the job is already queued
            m_jobMaster.queueJob(info);
        }
    }
}
