/*
 * Runs an overallocation check job described by an OverallocationRequest, which carries all shared
 * state: job status, log entries, per-project status, the checked period, the start of week and
 * the overallocated resources found. processOverallocationRequest runs first. It cancels projects
 * that cannot be checked, stamps px_next_date on the rest using the database clock, then logs
 * settings and realigns the period to the week start. pollForPXJobStatus then reads project
 * service jobs updated after that stamp and cancels deleted projects. checkForOverallocation sums
 * resource usage per resource and week in batches. It stores the result either in a user setting
 * (job type key "LWF") or in an alert.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Alert;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.StringUtils;

/**
 * Handler class which provides methods to handle all aspects of the overallocation job.
 */
public class OverallocationHandler {

    /**
     * Keeps only the groups whose total units exceed the limit by more than a small tolerance.
     */
    private static final String havingClause =
            " having (COALESCE(sum(ru.actualunits),0) + COALESCE(sum(ru.remainingunits),0) - COALESCE(sum(limit),999999)) >"
            + String.valueOf(0.0001);

    /**
     * Text stored in the user setting when no overallocation was found.
     */
    public static final String NO_OVERALLOCATION_DATA = "No Overallocation Data";

    /**
     * Key to the logging category for setting related messages.
     */
    public static final String LOG_SECTION_SETTINGS = "logs.overallocation.section.settings";

    /**
     * Key to the logging category for error messages.
     */
    public static final String LOG_SECTION_ERRORS = "logs.overallocation.section.errors";

    /**
     * Key to the logging category for the results of the overallocation check.
     */
    public static final String LOG_SECTION_RESULT = "logs.overallocation.section.results";

    /**
     * Key to the logging category for warning messages.
     */
    public static final String LOG_SECTION_WARNING = "logs.overallocation.section.warnings";

    /**
     * Key to the logging category for progress messages.
     */
    public static final String LOG_SECTION_PROGRESS = "logs.overallocation.section.progress";


    /**
     * Used for diagnostic and error output only; user-facing progress goes into the request log
     * instead.
     */
    private final PrimLogger logger = LogFactory.getLogger(OverallocationHandler.class);
    /**
     * Used for updates and for the job status query that need explicit java.sql.Types arrays.
     */
    private final JdbcTemplate jdbcTemplate;
    /**
     * Supplies row-set loads and the transaction whose connection and localizer the methods here
     * use.
     */
    private final DatabasePersistenceProvider persistenceProvider;

    /**
     * Selects the dialect for the week bucket clause and whether the user setting blob is wrapped
     * in rawtohex.
     */
    private final DBType dbType;


    /**
     * Simple constructor to inject persistence provider and jdbc template needed to process the overallocation request.
     * @param updateProvider persistence provider.
     * @param jdbcTemplate JDBC template.
     * @param dbType Type of database we are connected with.
     */
    public OverallocationHandler(DatabasePersistenceProvider updateProvider, JdbcTemplate jdbcTemplate, DBType dbType) {
        this.jdbcTemplate = jdbcTemplate;
        persistenceProvider = updateProvider;
        this.dbType = dbType;
    }

    /**
     * Reviews the projects of the request. Projects that are not enabled for publication or are neither active nor
     * planned are cancelled; for the remaining projects the px_next_date is set to the current database date.
     * Afterwards the request settings are logged and the period is adjusted to the start of the week.
     * @param request Overallocation request which we are dealing with.
     */
    public void processOverallocationRequest(OverallocationRequest request) {
        // Set before any query runs, so any later failure simply overwrites it with FAILED.
        request.setStatus(JobStatus.RUNNING);

        // Holds only projects that are publication-enabled and ACTIVE or PLANNED; only these get
        // px_next_date stamped below.
        List<String> projectsToUpdate = new ArrayList<>();
        try {
            // Joins each project to its root WBS node (proj_node_flag 'Y') to get the display name
            // and status; IDs are bound as integers starting at index 0.
            PrmRowSet rowset = persistenceProvider.load("select project.proj_id,project.px_last_update_date," +
                    "project.px_enable_publication_flag,projwbs.wbs_name,projwbs.status_code from project,projwbs" +
                    " where project.proj_id = projwbs.proj_id and projwbs.proj_node_flag = 'Y' and project.project_flag='Y' and project.proj_id " +
                    placeholderList(request.getPxJobProjectsToCheck().size()),
                    bindIdParams(new PrmBindParam[request.getPxJobProjectsToCheck().size()],
                            request.getPxJobProjectsToCheck(), 0));

            rowset.beforeFirst();

            // Becomes true only when at least one returned row passes both checks; projects that
            // return no row at all never set it.
            boolean hasEnabled = false;

            while (rowset.next()) {
                String projectId = rowset.getString(1);
                java.util.Date lastDate = rowset.getDate(2);
                String projectName = rowset.getString(4);
                // Column 3 is the publication flag, read as a YesNo value.
                boolean isEnabled = (YesNo.getYesNo(rowset.getString(3))).getBoolean();

                ProjectStatus type = ProjectStatus.fromString(rowset.getString(5));
                // The same per-project status object is later updated by pollForPXJobStatus and
                // pruneDeletedProjects, so the name set here is what their log messages show.
                OverallocationProjectStatus projectStatus = request.getProjectStatus(projectId);
                projectStatus.setName(projectName);

                // Disabled projects are cancelled and skip setLastRunDate via continue; projects
                // with an invalid status still get their last run date recorded.
                if (!isEnabled) {
                    request.appendLog(new LogMessage("logs.overallocation.warning.project_not_enabled",
                            new String[]{projectName}, null),
                            LOG_SECTION_WARNING);
                    projectStatus.setStatus(JobStatus.CANCELLED);
                    continue;
                }

                if (type != ProjectStatus.ACTIVE && type != ProjectStatus.PLANNED) {
                    request.appendLog(new LogMessage("logs.overallocation.warning.invalid_status",
                            new String[]{projectName},  null), LOG_SECTION_WARNING);
                    projectStatus.setStatus(JobStatus.CANCELLED);
                } else {
                    projectsToUpdate.add(projectId);

                    logger.debug("Setting project's px_next_date : " + projectName);

                    hasEnabled = true;
                }

                projectStatus.setLastRunDate(lastDate);
            }

            // With no qualifying project the job fails and returns here, so neither the
            // px_next_date update nor logRequestSettings runs.
            if (!hasEnabled) {
                request.setStatus(JobStatus.FAILED);
                request.appendLog(new LogMessage("logs.overallocation.errors.none_enabled", null), LOG_SECTION_ERRORS);
                logger.debug("Overallocation job [" + request.getJobId() + "]  due to no projects px enabled");
                return;
            }

        } catch (Exception e) {
            // Unlike the branch above, this does not return, so any IDs collected before the
            // exception are still stamped and the settings are still logged.
            request.setStatus(JobStatus.FAILED);
            request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
            logger.error("Failed reading settings for overallocation request: " + request.getJobId(), e);
        }

        if (!projectsToUpdate.isEmpty()) {
            BusinessObjectEngine engine = null;
            try {
                // The engine serves only to read the database clock and is released in finally.
                engine = BOEngineFactory.createUpdateEngine(persistenceProvider.getTransaction(), AssignmentDef.ASSIGNMENT_DEF);
                // Using the database clock keeps the later comparison against jobsvc.update_date
                // in pollForPXJobStatus on one clock.
                Timestamp serverDate = engine.getDBDate();
                request.setRequestProcessDate(new Date(serverDate.getTime()));
                // Parameter layout is the timestamp first, then one integer per project. For
                // projects "12" and "15" this gives [ts, 12, 15] against "px_next_date = ? where
                // proj_id in (?,?)".
                Object[] updateParams = new Object[projectsToUpdate.size() + 1];
                int[] updateTypes = new int[updateParams.length];
                updateParams[0] = serverDate;
                updateTypes[0] = java.sql.Types.TIMESTAMP;
                for (int i = 1; i < updateParams.length; i++) {
                    // A non-numeric project ID throws NumberFormatException here, which the catch
                    // below turns into a FAILED status.
                    updateParams[i] = Integer.valueOf(projectsToUpdate.get(i - 1));
                    updateTypes[i] = java.sql.Types.INTEGER;
                }
                jdbcTemplate.update("update project set px_next_date = ? where proj_id" + placeholderList(projectsToUpdate.size()),
                        updateParams, updateTypes);
            } catch (Exception e) {
                request.setStatus(JobStatus.FAILED);
                request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
                logger.error("Failed setting px next dates for overallocation request: " + request.getJobId(), e);
            } finally {
                // A failure while releasing the connection is swallowed so it cannot replace the
                // outcome of the update.
                try {
                    if (engine != null) {
                        engine.releaseConnection();
                    }
                } catch (PhoenixException e) {
                    // ignore
                }
            }
        }

        // Runs even after a failure in either try block, because only the no-enabled-project case
        // returns early.
        logRequestSettings(request);
    }

    /**
     * Polls for the status of the project service jobs of the projects to be checked and logs their progress.
     * Note that this also marks projects which have been deleted as cancelled.
     * @param request Request we are handling.
     */
    public void pollForPXJobStatus(OverallocationRequest request) {
        List<String> projectsToCheck = request.getPxJobProjectsToCheck();

        // Skips polling when nothing is to be checked or an earlier step already failed.
        if (projectsToCheck.isEmpty() || request.getStatus() == JobStatus.FAILED) {
            return;
        }

        // Parameter layout is the job type, then each project ID; all are bound as VARCHAR because
        // job_type_key is compared as text.
        Object[] params = new Object[projectsToCheck.size() + 1];
        params[0] = JobType.PROJECTSERVICE.toString();

        for (int i = 1; i < params.length; i++) {
            params[i] = projectsToCheck.get(i -1);
        }

        int[] types = new int[params.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = java.sql.Types.VARCHAR;
        }

        List<JobInfo> jobs =  jdbcTemplate.query("select job_id, job_type_key, status_code, update_date, last_run_date from jobsvc where job_type=? and job_type_key "
                + placeholderList(projectsToCheck.size()),
                params, types, new RowMapper<JobInfo>() {
                    @Override
                    public JobInfo mapRow(ResultSet rs, int rowId) throws SQLException {
                        JobInfo info =  new JobInfo();
                        info.setJobId(rs.getInt("job_id"));
                        info.setJobTypeKey(rs.getString("job_type_key"));
                        info.setLastRunDate(rs.getTimestamp("last_run_date"));
                        info.setUpdateDate(rs.getTimestamp("update_date"));
                        info.setStatus(JobStatus.getJobStatus(rs.getString("status_code")));
                        return info;
                    }
                });

        for (JobInfo job : jobs) {
            OverallocationProjectStatus projectStatus = request.getProjectStatus(String.valueOf(job.getJobTypeKey()));
            // Projects already complete are skipped so repeated polls do not log them as ready
            // again.
            if (projectStatus.getJobStatus() == JobStatus.COMPLETE) {
                continue;
            }
            Date updateDate = job.getUpdateDate();
            // Ignores jobs never updated or last updated at or before the request process date, so
            // results of older project service runs are not taken as the result of this run.
            if (updateDate == null || !updateDate.after(request.getRequestProcessDate())) {
                continue;
            }

            // Any newer status is copied to the project. Only COMPLETE, COMPLETEDWITHERRORS and
            // FAILED add a progress log entry; other statuses change the status silently.
            projectStatus.setStatus(job.getStatus());

            switch (job.getStatus()) {
                case COMPLETE:
                case COMPLETEDWITHERRORS:
                    request.appendLog(new LogMessage("logs.overallocation.details.project_ready",
                            new String[]{projectStatus.getName()}, null), LOG_SECTION_PROGRESS);
                    break;
                case FAILED:
                    request.appendLog(new LogMessage("logs.overallocation.details.project_failed",
                            new String[]{projectStatus.getName()},null), LOG_SECTION_PROGRESS);
                    break;
            }
        }

        // Runs after every poll that gets past the early return, so a project deleted while its
        // job runs is cancelled rather than waited on.
        pruneDeletedProjects(request);
    }


    /**
     * Marks as CANCELLED each project ID of the request that no longer has a project row, logging
     * a warning when its name is known.
     */
    private void pruneDeletedProjects(OverallocationRequest request) {

        List<String> projectsToCheck = request.getPxJobProjectsToCheck();

        // Same guard as pollForPXJobStatus, so a failed request is left untouched.
        if (projectsToCheck.isEmpty() || request.getStatus() == JobStatus.FAILED) {
            return;
        }

        try {
            PrmRowSet rowset = persistenceProvider.load("select proj_id from project" +
                            " where proj_id " + placeholderList(request.getPxJobProjectsToCheck().size()),
                    bindIdParams(new PrmBindParam[request.getPxJobProjectsToCheck().size()], request.getPxJobProjectsToCheck(), 0));

            rowset.beforeFirst();
            // Equal counts are taken to mean every project still exists; this holds only if the ID
            // list has no duplicates.
            if (rowset.size() == projectsToCheck.size()) {
                // all projects still exist. do nothing.
                return;
            }

            Set<String> projects = new HashSet<>();

            while (rowset.next()) {
                projects.add(rowset.getString(1));
            }

            for (String project : projectsToCheck) {
                if (!projects.contains(project)) {
                    OverallocationProjectStatus projectStatus = request.getProjectStatus(project);
                    String projectName = projectStatus.getName();

                    // The name exists only if processOverallocationRequest saw the project;
                    // unnamed projects are cancelled without a warning.
                    if (projectName != null && !projectName.isEmpty()) {
                        request.appendLog(new LogMessage("logs.overallocation.errors.deleted",
                                new String[]{projectName}, null), LOG_SECTION_WARNING);
                    }

                    projectStatus.setStatus(JobStatus.CANCELLED);
                }
            }

        } catch (Exception e) {
            // tolerable
            logger.error("Failed pruning deleted projects for overallocation request: " + request.getJobId(), e);
        }
    }

    /**
     * Performs the actual overallocation check on the given projects. The resource usage is totaled per resource
     * and week within the request period, in batches of at most 500 resources.
     * @param request Request we are handling.
     */
    public void checkForOverallocation(OverallocationRequest request) {

        // loadResourceIds sets FAILED and returns null on error; it also returns null, without
        // failing, when no projects remain to check.
        List<String> resourceIds = loadResourceIds(request);

        if (request.getStatus() == JobStatus.FAILED) {
            return;
        }

        // A null or empty list skips the usage query, so the job goes on to log "no
        // overallocation" and save or alert that result.
        if (resourceIds != null && !resourceIds.isEmpty()) {

            // The resource IDs are bound in chunks of at most this many to keep each IN list
            // bounded.
            int MAX_LIST_SIZE = 500;
            int fromIndex = 0;
            // For 1203 IDs the batches are [0,500), [500,1000) and [1000,1203); then fromIndex
            // equals toIndex and the loop ends.
            int toIndex = (resourceIds.size() > MAX_LIST_SIZE) ? MAX_LIST_SIZE : resourceIds.size();

            // Built once and reused in both the select list and the group by, so the two
            // expressions match textually as grouping requires.
            String weekBucketQuery = OverallocationUtil.getGroupByWeekClause(request.getStartOfWeek(), dbType, "ru");

            while (toIndex > fromIndex) {
                List<String> ids = resourceIds.subList(fromIndex, toIndex);

                try {

                    StringBuilder overallocationQuery = new StringBuilder();

                    // A missing limit is coalesced to 999999, so a resource without limits is only
                    // reported if its units exceed that.
                    overallocationQuery.append("select rsrc_id, COALESCE(sum(limit),999999) as limit,");
                    overallocationQuery.append("((COALESCE(sum(actualunits),0)+ COALESCE(sum(remainingunits),0)) - COALESCE(sum(limit),999999)) as overalloc,");
                    overallocationQuery.append(weekBucketQuery);
                    overallocationQuery.append(" from resourceusage ru where ru.startdate between ? and ? and rsrc_id ");
                    overallocationQuery.append(placeholderList(ids.size()));
                    overallocationQuery.append(" group by rsrc_id,");
                    overallocationQuery.append(weekBucketQuery);
                    // A row is returned for each resource and week whose actual plus remaining
                    // units exceed the limit by more than 0.0001; one week over the limit is
                    // enough.
                    overallocationQuery.append(havingClause);

                    // The two period timestamps take indexes 0 and 1, so bindIdParams starts the
                    // resource IDs at index 2.
                    PrmBindParam[] params =  new PrmBindParam[ids.size() + 2];
                    params[0] = new PrmBindParam(java.sql.Types.TIMESTAMP, new Timestamp(request.getPeriodStart().getTime()));
                    params[1] = new PrmBindParam(java.sql.Types.TIMESTAMP, new Timestamp(request.getPeriodEnd().getTime()));

                    PrmRowSet rowset = persistenceProvider.load(overallocationQuery.toString(), bindIdParams(params, ids, 2));

                    rowset.beforeFirst();

                    while (rowset.next()) {
                        // A resource over its limit in several weeks is passed once per week here.
                        request.setResourceOverallocated(rowset.getString(1));
                    }
                } catch (Exception e) {
                    // A failing batch stops the loop and returns before results are logged.
                    // Resources recorded by earlier batches stay in the request.
                    request.setStatus(JobStatus.FAILED);
                    request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
                    logger.error("Failed loading resource usage data during overallocation check for overallocation request: "
                            + request.getJobId(), e);
                    return;
                }

                fromIndex = toIndex;
                toIndex = ((resourceIds.size() - fromIndex) > MAX_LIST_SIZE)
                        ? (fromIndex + MAX_LIST_SIZE)
                        : resourceIds.size();
            }
        }

        // Also runs when no resources were loaded; it may itself set FAILED, which the next check
        // honours.
        logOverallocationResults(request);

        if (request.getStatus() == JobStatus.FAILED) {
            return;
        }

        // The status is set to COMPLETE before the resources are saved or the alert is created, so
        // a failure there can still turn it to FAILED.
        request.setStatus(JobStatus.COMPLETE);
        // LWF job is to only check for, and record if there are, any overallocated resources
        if ("LWF".equals(request.getJobTypeKey())) {
            // This job type only records the result in the user setting; no alert is created.
            saveOverallocatedResources(request);
        }
        else {
            // All other job types report the result through an alert instead of the user setting.
            createOverallocationAlert(request);
        }
    }


    private void saveOverallocatedResources(OverallocationRequest request) {
        try {
            // On SQL Server the string is bound as-is. Other databases wrap the placeholder in
            // rawtohex(...) before it goes into the blob column.
            String blobFunctionStart, blobFunctionEnd;
            if (dbType == DBType.SqlServer) {
                blobFunctionStart = "";
                blobFunctionEnd = "";
            } else {
                blobFunctionStart = "rawtohex (";
                blobFunctionEnd = ")";
            }

            // Throws NumberFormatException for a non-numeric user ID, which the catch turns into
            // FAILED.
            Integer userIdParam = Integer.valueOf(request.getUserId());

            // Only the row count is used, to choose between updating and inserting the single
            // OverallocatedResources setting of the user.
            PrmRowSet prs = persistenceProvider.load("select * from userset where user_id = ?"
                    + " and setting_name = 'OverallocatedResources'",
                    new PrmBindParam[]{new PrmBindParam(java.sql.Types.INTEGER, userIdParam)});

            String blobValue;
            if (request.hasOverallocation()) {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                List<String> resources = new ArrayList<>(request.getOverallocatedResources());
                // The value is "|"-separated key and value pairs joined by "; ". Resource and
                // project IDs are comma lists, and the dates use the yyyy-MM-dd HH:mm:ss pattern.
                blobValue = " resourceIds|" + StringUtils.collectionToCommaDelimitedString(resources) + "; "
                        + "projectIds|" + StringUtils.collectionToCommaDelimitedString(request.getOverallocationCheckProjects()) + "; "
                        + "startDate|" + formatter.format(request.getPeriodStart()) + "; "
                        + "endDate|" + formatter.format(request.getPeriodEnd());
            }
            else {
                // Without overallocation the marker text replaces the resource list and dates, and
                // only the project IDs follow.
                blobValue = NO_OVERALLOCATION_DATA + "; "
                        + "projectIds|" + StringUtils.collectionToCommaDelimitedString(request.getOverallocationCheckProjects());
            }

            // Parameter order differs between the two statements: the blob comes first in the
            // update and second in the insert.
            if (prs.size() > 0) {
                jdbcTemplate.update("update userset set userset_blob = " + blobFunctionStart + "?" + blobFunctionEnd
                                + " where user_id = ? and setting_name = 'OverallocatedResources'",
                        new Object[]{blobValue, userIdParam},
                        new int[]{java.sql.Types.VARCHAR, java.sql.Types.INTEGER});
            }
            else {
                // The setting is created under namespace 'overallocation' with a null
                // setting_value; only the blob carries data.
                jdbcTemplate.update("insert into userset (namespace, setting_name, setting_value, user_id, userset_blob) values "
                                + "('overallocation', 'OverallocatedResources', null, ?, " + blobFunctionStart + "?"
                                + blobFunctionEnd + ")",
                        new Object[]{userIdParam, blobValue},
                        new int[]{java.sql.Types.INTEGER, java.sql.Types.VARCHAR});
            }
        }
        catch (Exception ex) {
            // The status was already COMPLETE, so this turns a finished check into a failed job.
            request.setStatus(JobStatus.FAILED);
            request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
            logger.error("Failed updating overallocated resource ids for overallocation request: " + request.getJobId(), ex);
        }
    }

    // Loads the distinct resources that have assignment spreads on the checked projects within the request period.
    private List<String> loadResourceIds(OverallocationRequest request) {
        List<String> validProjects = request.getOverallocationCheckProjects();
        List<String> resourceIds = new ArrayList<>();
        // Returning null rather than an empty list leaves the status unchanged;
        // checkForOverallocation treats both alike.
        if (validProjects.isEmpty()) {
            return null;
        }

        try {
            int numberOfProjects = validProjects.size();
            StringBuilder resourceQuery = new StringBuilder();
            resourceQuery.append("select distinct resourceobjectid from resourceassignmentspread where projectobjectid ");
            resourceQuery.append(placeholderList(numberOfProjects));
            // Both the start and the end of a spread must lie inside the period, so spreads that
            // cross either bound are not selected.
            resourceQuery.append(" and startdate between ? and ? and enddate between ? and ?");

            // Layout is the project IDs from index 0, then four timestamps in the order start,
            // end, start, end to match the two between clauses.
            PrmBindParam[] resourceParams = new PrmBindParam[numberOfProjects + 4];

            bindIdParams(resourceParams, validProjects, 0);

            resourceParams[numberOfProjects] = new PrmBindParam(java.sql.Types.TIMESTAMP,
                    new Timestamp(request.getPeriodStart().getTime()));

            resourceParams[numberOfProjects + 1] = new PrmBindParam(java.sql.Types.TIMESTAMP,
                    new Timestamp(request.getPeriodEnd().getTime()));

            resourceParams[numberOfProjects + 2] = new PrmBindParam(java.sql.Types.TIMESTAMP,
                    new Timestamp(request.getPeriodStart().getTime()));

            resourceParams[numberOfProjects + 3] = new PrmBindParam(java.sql.Types.TIMESTAMP,
                    new Timestamp(request.getPeriodEnd().getTime()));

            PrmRowSet resourceRows = persistenceProvider.load(resourceQuery.toString(), resourceParams);

            resourceRows.beforeFirst();
            while (resourceRows.next()) {
                String resourceId = resourceRows.getString(1);

                // Skips null, empty and literal "null" IDs so that bindIdParams can later parse
                // every entry as an integer.
                if (resourceId != null && !resourceId.isEmpty() && !resourceId.equalsIgnoreCase("null")) {
                    resourceIds.add(resourceId);
                }
            }
            return resourceIds;
        } catch (Exception e) {
            request.setStatus(JobStatus.FAILED);
            request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
            logger.error("Failed loading resource durings overallocation check for overallocation request: "
                    + request.getJobId(), e);
            return null;
        }
    }

    /**
     * Writes one result log entry per overallocated resource name, or one "no overallocation"
     * entry; a lookup failure marks the request FAILED.
     */
    private void logOverallocationResults (OverallocationRequest request) {
        if (request.hasOverallocation()) {
            try {
                // Looks up display names for the overallocated IDs; IDs with no rsrc row produce
                // no log entry.
                PrmRowSet rowset = persistenceProvider.load("select rsrc_name from rsrc " +
                        "where rsrc_id " + placeholderList(request.getOverallocatedResources().size()),
                        bindIdParams(new PrmBindParam[request.getOverallocatedResources().size()], request.getOverallocatedResources(), 0));

                rowset.beforeFirst();

                while (rowset.next()) {
                    request.appendLog(new LogMessage("logs.overallocation.results.overallocation_detected",
                            new String[] {rowset.getString(1)}, null), LOG_SECTION_RESULT);
                }
            } catch (Exception e) {
                request.setStatus(JobStatus.FAILED);
                request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
                logger.error("Failed loading resource usage data during overallocation check for overallocation request: "
                        + request.getJobId(), e);
                return;
            }
        } else {
            request.appendLog(new LogMessage("logs.overallocation.results.no_overallocation", null), LOG_SECTION_RESULT);
        }
    }

    /**
     * Creates a NEW overallocation alert for the request user; a failure marks the request FAILED
     * after it was set COMPLETE.
     */
    private void createOverallocationAlert(OverallocationRequest request) {
        try {
            Alert allocationAlert = new Alert();
            allocationAlert.setAlertType(AlertType.OVERALLOCATION);
            allocationAlert.setAlertStatus(AlertStatus.NEW);
            allocationAlert.setUserId(request.getUserId());
            // The alert date comes from the JVM clock, not the database date used for
            // px_next_date.
            allocationAlert.setValue(AlertDef.FLD_AlertDate , new java.sql.Date(System.currentTimeMillis()));
            allocationAlert.setAlertParams(buildAlertParams(request));
            PTransaction transaction = persistenceProvider.getTransaction();
            // The alert is created first because its generated ID is needed in the action key set
            // below.
            ObjectId alertId = ServerDAOFactory.getInstance().getDAO(Alert.class).create(transaction, allocationAlert);

            // Only alerts reporting overallocation get an action link, which needs a second update
            // with the new ID.
            if (request.hasOverallocation()) {
                allocationAlert.setActionKey("/action/overallocation?alertId=" + alertId.toInteger());
                ServerDAOFactory.getInstance().getDAO(Alert.class).update(transaction, allocationAlert);
            }

            logger.debug("Alert [" + alertId.toString()
                    + "] has been successfully added for overallocation request: "
                    + request.getJobId());
        } catch (Exception e) {
            request.setStatus(JobStatus.FAILED);
            request.appendLog(new LogMessage("logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
            logger.error("Error adding alert for overallocation request: " + request.getJobId(), e);
        }
    }

    /**
     * Builds the alert parameters; the period is formatted with the same pattern as the user
     * setting blob.
     */
    private Map<String, String> buildAlertParams(OverallocationRequest request) throws PhoenixException {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, String> paramMap = new HashMap<>();
        // Stored as the text "true" or "false".
        paramMap.put("overalloc.overallocated", Boolean.toString(request.hasOverallocation()));
        paramMap.put("overalloc.range.lo", formatter.format(request.getPeriodStart()));
        paramMap.put("overalloc.range.hi", formatter.format(request.getPeriodEnd()));
        paramMap.put("overalloc.projectlist",
                StringUtils.collectionToCommaDelimitedString(request.getOverallocationCheckProjects()));

        if (request.hasOverallocation()) {
            List<String> resources = new ArrayList<>(request.getOverallocatedResources());
            // Resource IDs are split into comma lists under keys overalloc.resources.1, .2 and so
            // on. 1203 IDs give three keys holding 500, 500 and 203 IDs.
            int MAX_LIST_SIZE = 500;
            int fromIndex = 0;
            int toIndex = (resources.size() > MAX_LIST_SIZE) ? MAX_LIST_SIZE : resources.size();
            int counter = 1;

            while (toIndex > fromIndex) {
                List<String> ids = resources.subList(fromIndex, toIndex);

                paramMap.put("overalloc.resources." + counter, StringUtils.collectionToCommaDelimitedString(ids));

                fromIndex = toIndex;
                toIndex = ((resources.size() - fromIndex) > MAX_LIST_SIZE) ? (fromIndex + MAX_LIST_SIZE) : resources.size();
                counter++;
            }
        }

        return paramMap;
    }

    /**
     * Returns the IN clause with one placeholder per value and a leading space. Size 3 gives " in
     * (?,?,?)" and size 0 gives " in ()".
     */
    private String placeholderList(int size) {
        StringBuilder builder = new StringBuilder(" in (");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(",");
            }

            builder.append("?");
        }

        builder.append(")");

        return builder.toString();
    }

    /**
     * Writes one INTEGER bind parameter per ID into bindParams from index startValue on, in
     * iteration order. It returns the same array so it can be passed straight to load. The array
     * must have room, and every ID must parse as an integer.
     */
    private PrmBindParam[] bindIdParams(PrmBindParam[] bindParams, Collection<String> idList, int startValue) {
        int counter = startValue;

        for (String id : idList) {
            bindParams[counter] = new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(id));
            counter++;
        }

        return bindParams;
    }

    /**
     * Logs the user, interval and period, and sets the start of week and the adjusted period that
     * checkForOverallocation relies on. Each of its three steps fails independently with only a
     * warning.
     */
    private void logRequestSettings(OverallocationRequest request) {
        try {
            PrmRowSet rowset = persistenceProvider.load("select user_name from users where user_id=?",
                    new PrmBindParam[]{new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(request.getUserId()))});

            rowset.beforeFirst();

            if (rowset.next()) {
                request.appendLog(new LogMessage("logs.overallocation.setting.user", new String[] {rowset.getString(1)}, null),
                        LOG_SECTION_SETTINGS);
            }
        } catch (Exception e) {
            logger.warn("Error loading user name for overallocation request: " + request.getJobId(), e);
        }

        PTransaction pTransaction = null;
        try {
            // Without a prefer row the week starts on Monday.
            PrmRowSet rowset = persistenceProvider.load("select week_start_day_num from prefer", null);
            rowset.beforeFirst();

            DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
            if (rowset.next()) {
                String weekString = rowset.getString(1);
                startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
            }

            // Stored before the period is adjusted; checkForOverallocation later passes it to the
            // week bucket clause.
            request.setStartOfWeek(startOfWeek);

            // The distribution interval is only logged; it defaults to DAY when no setting row
            // exists.
            rowset = persistenceProvider.load("select setting_value from settings where "
                    + "namespace='PxService.TimeDistribution' and setting_name='Interval'", null);
            TimeDistributionIntervalType distributionType = TimeDistributionIntervalType.DAY;
            rowset.beforeFirst();
            if (rowset.next()) {
                distributionType = TimeDistributionIntervalType.getTimeDistributionIntervalType(rowset.getString(1));
            }

            // The transaction is taken only for its string localizer; its connection is closed in
            // finally.
            pTransaction = persistenceProvider.getTransaction();
            StringLocalizer localizer = pTransaction.getStringLocalizer();

            request.appendLog(new LogMessage("logs.overallocation.setting.interval",
                    new String[] {distributionType.getDescription(localizer)}, null), LOG_SECTION_SETTINGS);

            // Recomputes both period bounds from the start of week. loadResourceIds and
            // checkForOverallocation bind these adjusted bounds, so a failure before this line
            // leaves the period as requested.
            request.updatePeriodStart(OverallocationUtil.fixStartDate(request.getPeriodStart(), startOfWeek));
            request.updatePeriodEnd(OverallocationUtil.fixEndDate(request.getPeriodEnd(), startOfWeek));

        } catch (Exception e) {
            logger.warn("Error adjusting date: " + request.getJobId(), e);
        } finally {
            if (pTransaction != null) {
                // The connection is closed and then cleared on the transaction object.
                DBCloserUtils.close(pTransaction.getConnection());
                pTransaction.setConnection(null);
            }
        }

        try {
            // Runs after the adjustment, so the log shows the period that is actually checked.
            Formatter formatter = new SimpleFormatter();
            request.appendLog(new LogMessage("logs.overallocation.setting.time_period",
                    new String[] {formatter.dateToString(request.getPeriodStart()), formatter.dateToString(request.getPeriodEnd())},
                    null), LOG_SECTION_SETTINGS);
        } catch (Exception e) {
            logger.warn("Error logging dates date: " + request.getJobId(), e);
        }
    }

}
