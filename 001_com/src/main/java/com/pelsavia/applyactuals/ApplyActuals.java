/*
 * Runs the apply-actuals job for one tenant database. runJob reads the persisted job settings from
 * a BlobDocument and asks getProjectIds for the projects to process. It pairs each project with a
 * data date and hands the settings to an ApplyActualsTask that writes into the same
 * JobServiceResult. getProjectIds narrows the validator's list by dropping locked or checked-out
 * projects, deleted projects and, for users who are not admin super users, projects without
 * permission, and collects skip messages in a list the caller keeps. setDatabaseId and
 * setProjectIdValidator must be called before runJob, since both values are used unchecked.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.JobServiceLogCreatorImpl;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Implementation for Apply Actuals tool
 * 
 *
 */
public class ApplyActuals implements DatabaseService, JobService {
    /**
     * Database ID
     */
    private String databaseId;

    /**
     * logger instance for ApplyActuals.
     */
    private final PrimLogger logger = LogFactory.getLogger(ApplyActuals.class);

    /**
     * For validating project ids
     */
    private ProjectIdValidator projectIdValidator;

    /**
     * Constructor for ApplyActuals
     */
    public ApplyActuals() {
    }

    /**
     * @see com.pelsavia.jobsvc.common.JobService#runJob(com.pelsavia.bo.services.helper.JobInfo,
     *      java.lang.String)
     */
    @Override
    public JobServiceResult runJob(JobInfo jobInfo, String jobDataString) throws PhoenixException {
        // Used at the end to report the elapsed milliseconds to the aggregator.
        final long startTime = System.currentTimeMillis();
        // Paired with decrementNumCurrentlyRunning in the finally block, so the running count
        // falls however the method leaves.
        JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());
        try {
            JobServiceResult result = new JobServiceResult();
            // Becomes true only after the task has run; on an exception it takes the result's own
            // success flag instead.
            boolean success = false;
            ApplyActualsJobSettings applyActualsInfo = new ApplyActualsJobSettings();
            // These detailed results gather per-project messages, which become the final log
            // appended just before returning.
            applyActualsInfo.setJobServiceInfo(new JobServiceDetailedResultsImpl());
            applyActualsInfo.setUserId(jobInfo.getUserId());
            try {
                applyActualsInfo.setJobId(jobInfo.getJobId());
                applyActualsInfo.setLastRunDate(jobInfo.getLastRunDate());
                applyActualsInfo.setRecurringType(jobInfo.getRecurType());

                // read persisted settings (JobData)
                BlobDocument bpl = new BlobDocument(jobDataString);

                // getProjectIds fills this list with the reasons projects were skipped, and it is
                // reported again after the task runs.
                List<LogMessage> logMessages = new ArrayList<LogMessage>();
                Collection<Integer> projectIds = getProjectIds(jobInfo, bpl, logMessages);
                if (projectIds.size() == 0) {
                    // An empty message list means no projects were selected at all; otherwise
                    // every project was skipped, and the reasons are logged.
                    if (logMessages.isEmpty()) {
                        // No projects passed in.
                        result
                                .appendLog(new LogMessage("logs.apply_actuals.apply_actuals_no_projects",
                                        "No projects to apply actuals"));
                    } else {
                        // The early return skips the success or failure report and reportDone,
                        // though the finally block still decrements the running count.
                        result.appendLog(logMessages, "logs.apply_actuals.sections.skipped_projects");
                    }
                    logger.error("logs.apply_actuals.apply_actuals_no_projects" + result.getLog());
                    result.setSuccess(false);
                    result.setStatus(JobStatus.COMPLETEDWITHERRORS);
                    result.appendError("logs.apply_actuals.apply_actuals_no_projects");
                    result.appendError("logs.projects_locked");
                    return result;
                }

                // A single DataDate applies to every project; only when it is absent does
                // DataDates supply one date per project by position.
                String dataDate = bpl.getString("//DataDate"); //$NON-NLS-1$

                String[] dataDates = bpl.getStringArray("//DataDates"); //$NON-NLS-1$

                Collection<ApplyActualsProject> projectInfos = new ArrayList<ApplyActualsProject>(projectIds.size());
                int i = 0;
                // Expected text form of each data date; the formatter is local to this call, so it
                // is not shared between threads.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (Integer proj : projectIds) {
                    ApplyActualsProject projectInfo = new ApplyActualsProject();
                    projectInfo.setProjectId(proj.intValue());
                    // Set up the DataDate
                    String dataDateString = dataDate;
                    // Example: with no DataDate, two DataDates entries and three projects, the
                    // third project gets a null string, the parse below fails and its data date
                    // stays null.
                    if (dataDateString == null) {
                        if ((dataDates != null) && (dataDates.length > i)) {
                            dataDateString = dataDates[i];
                        }
                    }
                    Date localDataDate = null;
                    try {
                        // Any parse failure, including text that does not match the pattern,
                        // leaves this project's data date null rather than stopping the job.
                        localDataDate = sdf.parse(dataDateString);
                    } catch (Exception ex) {
                        // intentional no-op
                    }
                    projectInfo.setDataDate(localDataDate);
                    projectInfos.add(projectInfo);
                    // Keeps the DataDates position in step with the iteration order of projectIds.
                    i++;
                }

                // Set up the project infos
                applyActualsInfo.setProjects(projectInfos);

                // When the setting is absent, the settings object keeps its own default.
                String respectDurationString = bpl.getString("//RespectDurationType"); //$NON-NLS-1$
                if (respectDurationString != null) {
                    applyActualsInfo.setRespectDurationType(YesNo.getYesNo(respectDurationString)
                            .getBoolean());
                }

                // The task writes its logs and errors into this same result, so they precede the
                // summary log appended below.
                ApplyActualsTask task = new ApplyActualsTask(result);
                // databaseId must be decimal text; otherwise NumberFormatException reaches the
                // catch below and the job is marked failed.
                task.setDbId(Integer.parseInt(databaseId));
                task.setSettings(applyActualsInfo);
                task.execute();

                // See if any projects were skipped
                if (!logMessages.isEmpty()) {
                    // The skipped-projects section shows its message count and starts collapsed;
                    // the status turns to COMPLETEDWITHERRORS even though the run counts as a
                    // success.
                    result.setSectionAttr("logs.apply_actuals.sections.skipped_projects", "size",
                            String.valueOf(logMessages.size()));
                    result.setSectionAttr("logs.apply_actuals.sections.skipped_projects", "collapsed",
                            String.valueOf(Boolean.TRUE));
                    result.appendLog(logMessages, "logs.apply_actuals.sections.skipped_projects");
                    result.setStatus(JobStatus.COMPLETEDWITHERRORS);
                }

                success = true;
            } catch (Exception e) {
                // if we already have an error, don't change it
                success = result.isSuccess();
                // A null or empty exception message adds no error entry, though the failure is
                // still logged.
                if (!StrUtil.isEmpty(e.getMessage())) {
                    result.appendError(e.getMessage());
                }
                logger.error("logs.apply_actuals.apply_actuals_failed" + jobInfo, e);
                // Reports failed projects against the total, using 0 when the exception came
                // before the project list was set.
                applyActualsInfo.getJobServiceInfo().addMessage(
                        new LogMessage("logs.apply_actuals.status_failedcount", new String[] {
                                String.valueOf(applyActualsInfo.getFailedProjectsCount()),
                                String.valueOf(applyActualsInfo.getProjects() == null ? 0
                                        : applyActualsInfo.getProjects().size()) }, ""));
            }
            result.setSuccess(success);
            // Exactly one of success or failure is reported per run that reaches this point.
            if (!success) {
                JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
            } else {
                JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
            }
            // Elapsed wall-clock time in milliseconds since the start of runJob.
            final long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
            result.appendLog(new JobServiceLogCreatorImpl().createLog(applyActualsInfo.getJobServiceInfo()));
            return result;
        } finally {
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(getClass().getSimpleName());
        }
    }

    /**
     * @see com.pelsavia.jobsvc.common.JobService#isFirstRun(com.pelsavia.bo.services.helper.JobInfo,
     *      java.lang.String)
     */
    @Override
    public boolean isFirstRun(JobInfo jobInfo, String jobData) throws PhoenixException {
        // Every run is treated as a first run, whatever the job data holds.
        return true;
    }

    /**
     * Sets the project id validator.
     * 
     * @param validator
     *            instance of {@link ProjectIdValidator}
     */
    public void setProjectIdValidator(ProjectIdValidator validator) {
        projectIdValidator = validator;
    }

    /**
     * Set the database id for this tenant.
     * 
     * @param _databaseId
     *            a <code>String</code> value
     * 
     * @see com.pelsavia.infr.srvcs.DatabaseService#setDatabaseId(java.lang.String)
     */
    @Override
    public void setDatabaseId(String _databaseId) {
        this.databaseId = _databaseId;
    }

    /**
     * @see com.pelsavia.jobsvc.common.JobService#getProjectIds(com.pelsavia.bo.services.helper.JobInfo,
     *      com.pelsavia.infr.blobutils.BlobDocument, java.util.List)
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo jobInfo, BlobDocument jobData, List<LogMessage> logMessages)
            throws PhoenixException {
        // Each later stage narrows this collection, and the locked and permission stages may add
        // skip messages to logMessages.
        Collection<Integer> projectIds = projectIdValidator.getProjectIdsForJob(jobData, false);
        // filter out locked or checked out projects
        projectIds = projectIdValidator
                .filterLockedAndCheckedOutProjects(projectIds, jobInfo.getUserId(), logMessages);

        // The deleted-project filter runs only when some projects remain after the lock check.
        if ((projectIds != null) && (!projectIds.isEmpty())) {
            // filter out deleted projects
            projectIds = projectIdValidator.filterDeletedProjects(projectIds, jobInfo.getUserId());
        }
        // Separate query with user id -1 and the overriding session id to load the current user
        PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(databaseId, new ObjectId(-1),
                ObjectId.USESSION_OVERRIDE_ID), true, false);
        // Loads only the IsAdminSuperUser field of the job's user, through a transaction that uses
        // user id -1 and the session override id.
        User currentUser = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(pTrans, UserDef.FLD_IsAdminSuperUser,
                new ObjectId(jobInfo.getUserId()));
        // Admin super users keep every remaining project; for other users, projects without
        // permission are dropped and logged under the apply_actuals_permissions key.
        if (!currentUser.getIsAdminSuperUser()) {
            // filter out projects without permission
            projectIds = projectIdValidator.filterProjectsWithoutPermission(projectIds, jobInfo.getUserId(),
                    "logs.apply_actuals.apply_actuals_permissions", logMessages, "123");
        }
        return projectIds;
    }
}
