package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.JobServiceLogCreator;
import com.pelsavia.jobsvc.common.JobServiceLogCreatorImpl;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Job service that applies actuals to the projects given in the job data.
 */
public class ApplyActuals implements JobService {
    /** {@link String} Key for apply actuals failed message */
    private static final String APPLY_ACTUALS_FAILED = "logs.apply_actuals.apply_actuals_failed";

    /** {@link String} Key for apply actuals failed message if no projects were passed */
    private static final String APPLY_ACTUALS_NO_PROJECTS = "logs.apply_actuals.apply_actuals_no_projects";

    /** {@link String} Key for apply actuals permissions message */
    private static final String APPLY_ACTUALS_PERMISSION = "logs.apply_actuals.apply_actuals_permissions";

    /** {@link String} Key for apply actuals failed count message */
    private static final String APPLY_ACTUALS_FAILED_COUNT = "logs.apply_actuals.status_failedcount";
    private static final String SKIPPED_PROJECTS = "logs.apply_actuals.sections.skipped_projects";

    /** Default logger. */
    private final Logger m_log = LoggerFactory.getLogger(ApplyActuals.class);

    /** Validates and filters the project ids of the job. */
    private ProjectIdValidator m_validator;

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException {
        long startTime = System.currentTimeMillis();
        JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
        JobServiceResult result;
        try {
            // A construction failure is thrown as PhoenixException after reportRunning() but
            // before any success, failure or done report.
            result = new JobServiceResult();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }

        boolean success = false;

        ApplyActualsInfo applyActualsInfo = new ApplyActualsInfo();
        applyActualsInfo.setJobServiceInfo(new JobServiceDetailedResultsImpl());
        applyActualsInfo.setUserId(info.getUserId());

        try {
            applyActualsInfo.setJobId(info.getJobId());
            applyActualsInfo.setLastRunDate(info.getLastRunDate());
            applyActualsInfo.setJobRecurringType(info.getRecurType());

            // Get the project Ids and perform the apply actuals request
            BlobPropertyList bpl = new BlobPropertyList(jobData);

            List<LogMessage> logMessages = new ArrayList<LogMessage>();
            // Filters out locked, checked-out and unpermitted projects, adding one message per
            // skipped project to logMessages. The job data's own list is kept, copied before the
            // filters, to match each project with its data date.
            Collection<Integer> jobProjectIds = m_validator.getProjectIdsForJob(bpl, false);
            List<Integer> allProjectIds = new ArrayList<Integer>(jobProjectIds);
            Collection<Integer> projectIds = filterProjectIds(info, jobProjectIds, logMessages);
            if (projectIds.isEmpty()) {
                // No messages means nothing was requested; otherwise every project was filtered
                // out and the skip messages are logged instead. This return skips the success,
                // failure and done reports and the detailed log.
                if (logMessages.isEmpty()) {
                    result.appendLog(new LogMessage(APPLY_ACTUALS_NO_PROJECTS,
                            "No projects to apply actuals"));
                } else {
                    result.appendLog(logMessages, SKIPPED_PROJECTS);
                }
                m_log.error(APPLY_ACTUALS_NO_PROJECTS + result.getLog());
                result.setSuccess(false);
                result.setStatus(JobStatus.COMPLETEDWITHERRORS);
                result.appendError(APPLY_ACTUALS_NO_PROJECTS);
                result.appendError("logs.projects_locked");
                return result;
            } else {

                // A single //DataDate applies to every project and overrides //DataDates.
                String dataDate = bpl.getPropertyValue("//DataDate");
                String[] dataDates = bpl.getChildren("//DataDates");

                Collection<ApplyActualsProjectInfo> projectInfos = new ArrayList<ApplyActualsProjectInfo>(
                        projectIds.size());

                // Pattern "yyyy-MM-dd HH:mm:ss". A new instance per run, as SimpleDateFormat is
                // not thread-safe.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                for (Integer proj : projectIds) {
                    ApplyActualsProjectInfo projectInfo = new ApplyActualsProjectInfo();
                    projectInfo.setProjectId(proj);

                    // a single data date applies to all projects, otherwise take the per-project one
                    String dataDateString = dataDate;
                    if (dataDateString == null) {
                        // Matched by position in the project ids of the job data; if //DataDates
                        // has fewer entries than there are projects, the later projects get no
                        // date.
                        int pos = allProjectIds.indexOf(proj);
                        if (dataDates != null && pos >= 0 && dataDates.length > pos) {
                            dataDateString = dataDates[pos];
                        }
                    }

                    Date localDataDate = null;
                    // A date that fails to parse is dropped silently and treated the same as a
                    // missing one.
                    try {
                        if (dataDateString != null) {
                            localDataDate = sdf.parse(dataDateString);
                        }
                    } catch (Exception ex) {
                        /* ignore */
                    }

                    projectInfo.setDataDate(localDataDate);
                    projectInfos.add(projectInfo);
                }

                applyActualsInfo.setProjects(projectInfos);

                String respectDurationString = bpl.getPropertyValue("//RespectDurationType");
                if (respectDurationString != null) {
                    // Set only when the property is present; otherwise ApplyActualsInfo keeps its
                    // own default.
                    applyActualsInfo.setRespectDurationType(YesNo.getYesNo(respectDurationString).getBoolean());
                }

                ApplyActualsTask task = new ApplyActualsTask(result);
                task.setJobInfo(applyActualsInfo);
                // Runs synchronously on this thread; its outcome is written into result.
                task.run();
            }
            // Reached only when some projects remained; skipped projects still mark the job
            // completed with errors.
            if (!logMessages.isEmpty()) {
                result.setSectionAttr(SKIPPED_PROJECTS, "size", String.valueOf(logMessages.size()));
                result.setSectionAttr(SKIPPED_PROJECTS, "collapsed", String.valueOf(Boolean.TRUE));
                result.appendLog(logMessages, SKIPPED_PROJECTS);
                result.setStatus(JobStatus.COMPLETEDWITHERRORS);
            }
            success = true;
        } catch (Exception e) {
            // get the exit code so that we know if we need to report a failure
            success = result.isSuccess();
            result.appendError(e.getMessage());
            m_log.error(APPLY_ACTUALS_FAILED + info, e);
            // Records failed projects out of the total given to the task.
            applyActualsInfo.getJobServiceInfo().addMessage(new LogMessage(APPLY_ACTUALS_FAILED_COUNT,
                    new String[] { String.valueOf(applyActualsInfo.getFailedProjectsCount()),
                            String.valueOf(applyActualsInfo.getProjects() == null ? 0
                                    : applyActualsInfo.getProjects().size()) }, ""));
        }

        result.setSuccess(success);

        if (!success) {
            JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
        } else {
            JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
        }

        // Elapsed milliseconds, measured from the start of runJob().
        long executionTime = System.currentTimeMillis() - startTime;
        JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
        result.appendLog(logCreator().createLog(applyActualsInfo.getJobServiceInfo()));
        return result;

    }

    /**
     * {@inheritDoc}
     *
     * @return Always {@code true}.
     */
    @Override
    public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException {
        // Always true for this service, whatever the job data.
        return true;
    }

    /**
     * Used by Spring to inject the {@link ProjectIdValidator}.
     *
     * @param validator The validator
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setProjectIdValidator(ProjectIdValidator validator) {
        m_validator = validator;
    }

    private JobServiceLogCreator logCreator() {
        return new JobServiceLogCreatorImpl();
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData, List<LogMessage> logMessages)
            throws PhoenixException {
        return filterProjectIds(info, m_validator.getProjectIdsForJob(jobData, false), logMessages);
    }

    private Collection<Integer> filterProjectIds(JobInfo info, Collection<Integer> projectIds, List<LogMessage> logMessages)
            throws PhoenixException {
        // Locked and checked-out projects are filtered before the permission check; both steps
        // append to logMessages.
        projectIds = m_validator.filterLockedAndCheckedOutProjects(projectIds, info.getUserId(), logMessages);
        return m_validator.filterProjectsWithoutPermission(projectIds,
                info.getUserId(),
                APPLY_ACTUALS_PERMISSION,
                logMessages,
                "123");
    }

}
