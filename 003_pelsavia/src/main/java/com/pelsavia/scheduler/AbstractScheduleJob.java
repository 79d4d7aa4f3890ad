/*
 * Runs a scheduling or leveling job from a job record and its property blob, and returns a
 * JobServiceResult with success flag, status, errors and an optional log. runJob first builds
 * ScheduleSettings with buildSchedulerData, which reads the blob, resolves and filters project ids
 * and applies the recalc-cost override. It then builds a ScheduleCalculator, evaluates permissions
 * in loadPermissions, and hands off to the subclass's runService. The projectIds and userId fields
 * hold one run's state: runJob resets them, resolveProjects replaces the ids, and the permission
 * checks read them.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.recalctaskcost.RecalcAssignmentCost;
import com.pelsavia.scheduler.inf.SCDataFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses supply runService and createServiceState; collaborators come in through the setters.
 * The logger must be set through init or setLog before runJob, which logs on its early-failure
 * path.
 */
public abstract class AbstractScheduleJob
        extends PrmJdbcDaoSupport
        implements JobService
{
    protected PrimLogger logger;
    protected RecalcAssignmentCost recalcAssignmentCost;
    protected SCDataFactory dataFactory;
    protected ProjectIdValidator projectIdValidator;
    /**
     * Reset by runJob, replaced by resolveProjects, extended by loadPermissions and iterated by
     * both permission checks.
     */
    private Collection<Integer> projectIds;
    private int userId;
    protected boolean canLevel;
    protected boolean canRecalcCost;
    protected boolean assignmentCostRequested;
    protected boolean hasError = false;


    /**
     * The result is successful only when the non-empty path's runService returns without throwing;
     * every other path leaves success false.
     */
    @Override
    public JobServiceResult runJob(JobInfo info, String jobData)
            throws PhoenixException
    {
        ScheduleSettings schedulerData = null;
        boolean success = false;
        ScheduleAccess si = null;
        // Cleared per run so ids from an earlier job on this instance never reach the permission
        // checks.
        projectIds = new HashSet<Integer>();
        userId = info.getUserId();
        JobServiceResult result = new JobServiceResult();

        try
        {
            schedulerData = buildSchedulerData(info, jobData);
            success = false;
            si = null;

            // A failed resolution leaves an empty id array, e.g. after a locked project is
            // dropped, so the job fails here unless the settings allow empty projects.
            if (schedulerData.getProjectIds().length == 0 && !schedulerData.allowsEmptyProjects())
            {
                String serviceTypeMsg =
                        info.getJobType() == JobType.LEVEL ? "No projects to level."
                                : "No projects to schedule.";

                // Messages gathered while filtering projects, such as lock or privilege notes, go
                // into the log ahead of the generic line.
                result.appendLog(schedulerData.getMessages());
                result.appendLog("Scheduling could not continue.");

                logger.error(serviceTypeMsg + result.getLog());
                result.setSuccess(false);
                result.setStatus(JobStatus.FAILED);
                result.appendError(serviceTypeMsg);
                return result;
            }

            si = new ScheduleCalculator(dataFactory, schedulerData);
            si.setLogger(logger);
            loadPermissions(si);
            // Here the ids are cleared whatever was resolved, and success stays false even when
            // runService finishes.
            if (schedulerData.allowsEmptyProjects())
            {
             // run without projects; the job is not reported as successful
             si.getScheduleSettings().setProjectIds(new int[0]);
             runService(si, result);
            }
            else {
            runService(si, result);
            success = true;
            }

        }
        catch (Exception ex)
        {
            // A SchedulingException from failScheduling adds no error text. Any other exception's
            // message is appended.
            if(!(ex instanceof SchedulingException))
            {
                result.appendError(ex.getMessage());
            }
            // si is still null when the failure happened while building settings, which selects
            // the generic log branch.
            logJobFailure(si, ex);
        }
        result.setSuccess(success);
        // The log is built only when a calculator exists and its settings ask for it; the early
        // return above skips this step.
        boolean showLog = si != null && si.getScheduleSettings().isShowLog();
        result.setWriteLog(showLog);
        if (showLog)
        {
            result.appendLog(createServiceState(si).buildLog(si));
        }
        return result;
    }

    /**
     * Subclasses call this to abort a run, and runJob turns it into a failed result without adding
     * this message to the errors.
     */
    protected void failScheduling()
            throws SchedulingException
    {
        throw new SchedulingException("Error occurred during Scheduling");
    }


    // Collects the job's project ids and evaluates the leveling and cost permissions
    private void loadPermissions(ScheduleAccess si)
            throws PhoenixException,
                   MultipartObjectIdException,
                   PersistenceStoreException
    {
        // Adds the settings' ids to the run's collection, so both permission checks below cover
        // them.
        int[] jobProjectIds = si.getScheduleSettings().getProjectIds();
        for (int projectId : jobProjectIds)
        {
            Integer idProject = projectId;
            projectIds.add(idProject);
        }
        canLevel = checkLevelPermission(userId);
        canRecalcCost = checkRecalcPermission(userId);
        ((ScheduleCalculator) si).setCanRecalcCost(canRecalcCost);
        assignmentCostRequested = ((ScheduleCalculator) si).isHistorical();

    }


    /**
     * With a calculator present, logs the job name, passes any ServiceException message to the
     * calculator and ends scheduling. Exceptions from endScheduling are dropped so the original
     * failure stays the one reported.
     */
    protected void logJobFailure(ScheduleAccess si, Exception e)
    {

        if (si != null)
        {
            LogFactory.getLogger(AbstractScheduleJob.class).error("Job " +
                                                        si.getScheduleSettings().getJobName() +
                                                        " failed", e);
            if(e instanceof ServiceException)
            {
                si.setError(((ServiceException)e).getErrorMessage());
            }
            try
            {
                si.endScheduling();
            }
            catch (Exception ignored)
            {

            }

        }
        else
        {
            LogFactory.getLogger(AbstractScheduleJob.class).error("Error running service " + this.getClass(), e);
        }
    }

    protected abstract void runService(ScheduleAccess si, JobServiceResult result)
            throws Exception;

    protected abstract ServiceState createServiceState(ScheduleAccess si)
            throws PhoenixException;

    /**
     * Uses a logger named for the concrete subclass; setLog can replace it afterwards.
     */
    public void init()
    {
        this.logger = LogFactory.getLogger(this.getClass());
    }

    public void setLog(PrimLogger log)
    {
        this.logger = log;
    }

    protected ScheduleSettings buildSchedulerData(JobInfo info, String jobData)
            throws PhoenixException
    {

        // Settings start with this job's user and id and a name built from the job id.
        ScheduleSettings schedulerData = new ScheduleSettings();
        schedulerData.setUserId(info.getUserId());
        schedulerData.setJobId(info.getJobId());
        schedulerData.setJobName("Job " + info.getJobId());
        // Job names starting with "WEB" mark the run as a web job.
        schedulerData.setNotWebJob(!info.getJobName().startsWith("WEB"));

        BlobDocument blobProperties = new BlobDocument(jobData);
        // Integer.decode accepts decimal, hex and octal forms; a value it cannot parse throws, and
        // runJob reports that as a failure.
        schedulerData.setDefaultProjectId(Integer.decode(blobProperties.getProperty("//Default Project")));

        applyShowLog(schedulerData, blobProperties);

        // On failure the run is marked blocked and a message is added; runJob then sees empty or
        // unset ids.
        if (!resolveProjects(schedulerData, blobProperties, info))
        {
            schedulerData.setBlocked(true);
            schedulerData.getMessages().add("Scheduling could not continue.");
        }

        Collection<Integer> projectIds = new HashSet<Integer>();
        for (int projectId : schedulerData.getProjectIds())
        {
            projectIds.add(projectId);
        }

        applyRecalcCostSetting(schedulerData, blobProperties);

        return schedulerData;
    }

    private void applyShowLog(ScheduleSettings schedulerData, BlobDocument blobProperties)
    {
        // An absent property keeps the default. Boolean.parseBoolean yields true only for "true"
        // in any case, and false otherwise.
        String showLogStr = blobProperties.getProperty("//ShowLog");
        if (showLogStr != null)
        {
            schedulerData.setShowLog(Boolean.parseBoolean(showLogStr));
        }
    }

    private boolean resolveProjects(ScheduleSettings schedulerData, BlobDocument blobProperties, JobInfo info)
    {
        try
        {
            // Only WEBASAP recurring jobs ask the validator to use templates.
            boolean useTemplates = info.getRecurType() == JobRecurringType.WEBASAP;
            Collection<Integer> projectIds = projectIdValidator.getProjectIdsForJob(blobProperties, useTemplates);
            // SCHEDULECHECK jobs skip the lock, checkout and permission filtering.
            if (info.getJobType() != JobType.SCHEDULECHECK)
            {
                Collection<Integer> filteredProjectIds = projectIdValidator.filterLockedAndCheckedOutProjects(projectIds,
                        schedulerData.getExcludedProjectIds(), schedulerData.getMessages());

                // Leveling jobs check permission code "122" and all others check "6"; the message
                // names the matching job type.
                String permission =
                        info.getJobType() == JobType.LEVEL ? "122" : "6";
                String errorMessage =
                        info.getJobType() == JobType.LEVEL ?
                                "Leveling could not take place as the user did not have correct privileges on all open projects."
                                :
                                "Scheduling could not take place as the user did not have correct privileges on all open projects.";

                filteredProjectIds = projectIdValidator.filterProjectsWithoutPermission(filteredProjectIds,
                        info.getUserId(), errorMessage, schedulerData.getMessages(), permission);

                // The check is all or nothing: with 5 ids and one locked project, 4 is not equal
                // to 5, so the ids are emptied and resolution fails.
                if (projectIds.size() != filteredProjectIds.size())
                {
                    schedulerData.setProjectIds(new int[0]);
                    return false;
                }
            }

            // Copies the validator's collection, whose size matches the filtered one when
            // filtering ran, into the array stored in the settings.
            int i = 0;
            int[] iProjectIds = new int[projectIds.size()];
            for (Integer projId : projectIds)
            {
                iProjectIds[i] = projId;
                i++;
            }
            this.projectIds = projectIds;
            schedulerData.setProjectIds(iProjectIds);
            return true;
        }
        catch (PhoenixException e)
        {
            logger.debug("Failed parsing project ids", e.getCause());
            return false;
        }
    }

    private void applyRecalcCostSetting(ScheduleSettings schedulerData, BlobDocument blobProperties)
            throws PhoenixException
    {
        // The setting stores the inverse of the yes/no value: "yes" clears skipRecalcCost and "no"
        // sets it. Empty or absent values keep the default, and invalid ones become a
        // PhoenixException.
        String overrideRecalcCost = blobProperties.getProperty("//SkipRecalcCost");
        if (!StrUtil.isEmpty(overrideRecalcCost))
        {
            try
            {
                schedulerData.setSkipRecalcCost(!YesNo.getYesNo(overrideRecalcCost).getBoolean());
            }
            catch (InvalidYesNoException e)
            {
                throw new PhoenixException("error parsing skip recalc cost value " + overrideRecalcCost, e);
            }
        }
    }

    /**
     * Runs only when the calculator's options request it. It takes the project ids from the
     * calculator's project map, not from the run's collection, and logs the elapsed milliseconds
     * at debug level.
     */
    protected void recalcCosts(ScheduleAccess si)
            throws RecalcCostException
    {
        if (si.getOptions().isRecalcAssignmentCost())
        {

            long recalcStartTime = System.currentTimeMillis();
            Set<Integer> keySet = si.getProjectMap().keySet();
            int[] projectIds = new int[keySet.size()];
            int index = 0;
            for (Integer projectId : keySet)
            {
                projectIds[index] = projectId;
                index++;
            }

            recalcAssignmentCost.recaclulateCosts(
                    projectIds, true, si.getOptions().getRecalcSetting());

            long recalcEndTime = System.currentTimeMillis();
            logger.debug("recalculate cost time: " +
                (int)(recalcEndTime - recalcStartTime) + " Milli-secs");
        }
    }

    public void setRecalcAssignmentCost(RecalcAssignmentCost recalcAssignmentCost)
    {
        this.recalcAssignmentCost = recalcAssignmentCost;
    }

    public void setDataFactory(SCDataFactory dataFactory)
    {
        this.dataFactory = dataFactory;
    }

    public void setProjectIdValidator(ProjectIdValidator idValidator)
    {
        this.projectIdValidator = idValidator;
    }

    /**
     * Every project needs code "12" for the given user and code "20" for the run's user. The first
     * project failing either check returns false, and an empty collection returns true.
     */
    protected boolean checkRecalcPermission(int userId)
            throws PhoenixException
    {

        for (Integer id : projectIds)
        {
            if (!(projectIdValidator.hasPermission(id, userId, "12")
                    && projectIdValidator.hasPermission(id, this.userId, "20")))
            {
                return false;
            }
        }

        return true;

    }

    /**
     * Needs permission code "122" on every project and stops at the first miss. An empty
     * collection returns true.
     */
    protected boolean checkLevelPermission(int userId)
            throws PhoenixException
    {
        for (Integer id : projectIds)
        {
            if (!projectIdValidator.hasPermission(id, userId, "122"))
                return false;
        }
        return true;
    }


}
