/*
 * Runs the summarizer's SQL through the inherited JDBC template against the summary tables, the
 * project/WBS rows, the resource and role rows and the job rows. Queries that read data pass a
 * RowCallbackHandler that gathers results into its own fields. The public method reads those
 * fields only after the query has returned, so each handler instance serves one call.
 * projectSummaryFailed combines the other methods: it blanks the project's summarize date and then
 * deletes its rows from four summary tables.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.jobsvc.common.JobServiceDetailedResults;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.dao.LongRunningPrmJdbcDaoSupport;
import com.pelsavia.summarizer.hierarchy.EpsProjectHierarchy;
import com.pelsavia.summarizer.model.bo.SummarizedSummaryTaskBO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Provides the database access used by the summarizer: loading and deleting summary data,
 * updating summarization dates and job data, and reading child job errors.
 */
public class SummarizerDAO extends LongRunningPrmJdbcDaoSupport {

    /**
     * These column names are also concatenated into delete statements, so they must stay valid
     * sumtrsrc column names.
     */
    private static final String RSRC_FIELD_NAME = "rsrc_id";
    private static final String ROLE_FIELD_NAME = "role_id";

    /**
     * Returns the distinct calendar setting values of the direct children of one WBS node.
     * ChildCalendarIdExtractor reduces them to a single id.
     */
    private static final String CHILD_CALENDAR_QUERY =
            "SELECT DISTINCT proj_setting_value FROM " +
                    "co_project_wbs,pe_project_wbs_setting WHERE " +
                    "co_project_wbs.parent_wbs_id =? and " +
                    "pe_project_wbs_setting.wbs_id = co_project_wbs.wbs_id and " +
                    "proj_setting_name = 'ProjectCalendarId'";

    /**
     * Aggregates without GROUP BY, so it yields exactly one row. The row holds nulls when no child
     * project has sumtask rows.
     */
    private static final String LATEST_CHILD_DATA_DATE_QUERY =
            "SELECT MAX(sumtask.act_end_date) AS MaxFinish," +
                    "MAX(co_project_wbs.plan_start_date)   AS MaxPlanned, " +
                    "MAX(co_project_wbs.last_recalc_date)  AS MaxRecalc " +
                    "FROM  co_project_wbs,sumtask WHERE " +
                    "sumtask.proj_id= co_project_wbs.wbs_id AND " +
                    "co_project_wbs.node_type = 'PROJECT' AND " +
                    "co_project_wbs.parent_wbs_id  = ?";

    /**
     * The second and third placeholders are both bound to MAX_DURATION_TO_SUMMARIZE_IN_HOURS by
     * checkActivityLengths.
     */
    private static final String LONG_ACTIVITY_QUERY =
            "select proj_id,task_name,task_code,target_drtn_hr_cnt,remain_drtn_hr_cnt " +
                    "from task where proj_id = ? and (target_drtn_hr_cnt > ? or remain_drtn_hr_cnt > ?)";

    /**
     * An activity whose target or remaining duration is above this many hours is reported by
     * checkActivityLengths.
     */
    public static final int MAX_DURATION_TO_SUMMARIZE_IN_HOURS = 100000;

    /**
     * Initial value of ChildCalendarIdExtractor, returned unchanged when no child row is found.
     */
    public static final int CALENDAR_NOT_LOADED = -2;

    /**
     * Load the role and resource ids from the summary data of the projects requested.
     *
     * @param projectIds  The projects from which to load role and resource ids.
     * @param epsIds      The EPSes from which to load role and resource ids.
     * @param resourceIds The set of resource ids that is being populated.
     * @param roleIds     The set of role ids that is being populated.
     */
    public void loadResourceAndRoleIds(Collection<Integer> projectIds, Collection<Integer> epsIds, final Set<Integer> resourceIds, final Set<Integer> roleIds) {
        // One handler serves up to three queries and adds into the caller's sets. Because they are
        // sets, a resource or role found by more than one query is kept once.
        RowCallbackHandler rsrcRoleCallback = new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // getInt returns 0 for SQL NULL, so without the wasNull check a 0 id would be
                // added for rows where only the other column is set.
                int resId = rs.getInt(RSRC_FIELD_NAME);
                if (!rs.wasNull())
                    resourceIds.add(resId);

                int roleId = rs.getInt(ROLE_FIELD_NAME);
                if (!rs.wasNull())
                    roleIds.add(roleId);
            }
        };
        // A single project is bound as a parameter. Several are inlined through an OR clause. A
        // null or empty collection runs no project query.
        if (projectIds != null && projectIds.size() == 1) {
            String query = "select distinct rsrc_id, role_id, proj_id from sumtrsrc where proj_id = ? and " +
                    "(rsrc_id is not null or role_id is not null)";
            Object[] args = new Object[]{projectIds.iterator().next()};
            getJdbcTemplate().query(query, args, rsrcRoleCallback);
        } else if (projectIds != null && !projectIds.isEmpty()) {
            String query = "select distinct rsrc_id, role_id, proj_id from sumtrsrc where " +
                    SQLStatementUtil.getKeyORClause("proj_id", projectIds) + " and (rsrc_id is not null or role_id is not null)";
            Object[] args = new Object[]{};
            getJdbcTemplate().query(query, args, rsrcRoleCallback);
        }
        // Runs in addition to the project queries, not instead of them, covering projects below
        // the given EPS nodes.
        if (epsIds != null && !epsIds.isEmpty()) {
            String query = "select distinct rsrc_id, role_id, proj_id from sumtrsrc where proj_id in " +
                    buildEpsChildrenInClause(epsIds) + " and (rsrc_id is not null or role_id is not null)";
            Object[] args = new Object[]{};
            getJdbcTemplate().query(query, args, rsrcRoleCallback);
        }
    }


    /**
     * Delete the global resource and role summaries of the resources and roles
     * that are summarized in a given project.
     *
     * @param projectId The ID of the project whose resources and roles are affected.
     */
    public void deleteResourceAndRoleSummaries(Integer projectId) {
        // Both deletes bind the same project id to the subquery placeholder.
        Object[] args = new Object[]{projectId};

        // Only the global rollups (rows without a project) are removed.
        getJdbcTemplate().update(buildProjectDeleteQuery(RSRC_FIELD_NAME), args);
        getJdbcTemplate().update(buildProjectDeleteQuery(ROLE_FIELD_NAME), args);
    }

    /**
     * Based on the field name, removes global resources and roles from the sumtrsrc table that are no longer
     * spread across anything.
     *
     * @param id         The resource or role id which is being purged.
     * @param isResource Whether this value is a resource or a role
     */
    public void deleteResourceOrRoleSummaries(Integer id, boolean isResource) {
        String field = isResource ? RSRC_FIELD_NAME : ROLE_FIELD_NAME;
        String query = "delete from sumtrsrc where proj_id is null and " + field + " = ?";
        getJdbcTemplate().update(query, new Object[]{id});
    }

    /**
     * Builds a subquery selecting the ids of all projects below the given EPS/project nodes.
     *
     * @param ids The EPS or project wbs ids.
     * @return The parenthesized subquery for use in an IN clause.
     */
    private String buildEpsChildrenInClause(Collection<?> ids) {
        // Oracle hierarchical query: START WITH takes the direct children of the given PROJECT or
        // EPS nodes, and CONNECT BY walks down from them. The outer select keeps only PROJECT
        // nodes. For example, if EPS 10 has child EPS 11 holding project 12, passing 10 yields 12.
        // The given nodes themselves are not part of the walk.
        String query =
                "(SELECT b.wbs_id FROM " +
                        " co_project_wbs b WHERE " +
                        " b.node_type= 'PROJECT' AND " +
                        "b.wbs_id IN (SELECT wbs_id FROM co_project_wbs  " +
                        "START WITH parent_wbs_id IN (SELECT wbs_id FROM co_project_wbs WHERE " +
                        SQLStatementUtil.getKeyORClause("wbs_id", ids) + " and node_type IN ('PROJECT','EPS')) " +
                        "CONNECT BY PRIOR wbs_id = parent_wbs_id))";
        return query;
    }

    /**
     * Build the query that deletes the global summary rows of the resources or
     * roles that are summarized in a given project.
     *
     * @param fieldName The role or resource field we're working with.
     * @return The delete query to remove data from the sumtrsrc table.
     */
    private String buildProjectDeleteQuery(String fieldName) {
        // The subquery finds the resources or roles that have rows in the project. The outer
        // delete removes only their global rows, where proj_id is null.
        return "delete from sumtrsrc where proj_id is null and " +
                fieldName + " in (select distinct " + fieldName + " from sumtrsrc where proj_id = ?)";
    }

    public void updateLastSummarizeDate(Integer projectId) {
        // The timestamp comes from the database clock, not the JVM clock.
        String functionName = "sysdate";
        String stmt = "update co_project_wbs set last_tasksum_date = " + functionName + " where proj_id = ?";
        getJdbcTemplate().update(stmt, new Object[]{projectId});
    }

    /**
     * Adds each child job's error text to results as a log message and folds the child statuses
     * into one status.
     */
    public JobStatus logChildErrors(Integer parentJobId, JobServiceDetailedResults results) {
        String sql = "select last_error_descr,status_code from jobsvc where parent_job_id = ?";
        JobFailedCallbackHandler handler = new JobFailedCallbackHandler(results);

        getJdbcTemplate().query(sql, new Object[]{parentJobId}, new int[]{Types.INTEGER}, handler);

        return handler.getStatus();
    }

    private static class JobFailedCallbackHandler implements RowCallbackHandler {

        private final JobServiceDetailedResults m_results;
        /**
         * EnumSet keeps each status once, so its size counts distinct statuses rather than rows.
         */
        private final Set<JobStatus> m_status = EnumSet.noneOf(JobStatus.class);

        public JobFailedCallbackHandler(JobServiceDetailedResults results) {
            m_results = results;
        }


        @Override
        public void processRow(ResultSet rs) throws SQLException {
            String error = rs.getString("last_error_descr");
            String json = "{json}";
            JobStatus status = JobStatus.getJobStatus(rs.getString("status_code"));
            // Text that starts with the prefix is parsed as key:argument after the prefix. For
            // example, "{json}abc:xyz" logs key "abc" with argument "xyz".
            if (error != null && error.startsWith(json)) {
                error = error.substring(json.length(), error.length());
                int idxCol = error.indexOf(':');
                // Needs a colon that is not the last character. "{json}abc:" and "{json}abc" log
                // nothing.
                if (idxCol > -1 && idxCol < error.length() - 1) {
                    String left = error.substring(0, error.indexOf(':'));
                    String right = error.substring(error.indexOf(':') + 1, error.length());
                    m_results.addMessage(
                            new LogMessage(left, new String[]{right}, null,
                                    false, LogMessage.Type.STRING));
                }
            } else if (error != null && !StrUtil.isEmpty(error.trim())) {
                m_results.addMessage(
                        new LogMessage("logs.error", error, true, LogMessage.Type.STRING));
            }
            // Recorded for every child row, whether or not it had error text.
            m_status.add(status);
        }

        /**
         * No child rows gives COMPLETE. Children that all share one status give that status. Two
         * or more different statuses give COMPLETEDWITHERRORS.
         */
        public JobStatus getStatus() {
            if (m_status.isEmpty()) {
                return JobStatus.COMPLETE;
            } else if (m_status.size() == 1) {
                return m_status.iterator().next();
            } else {
                return JobStatus.COMPLETEDWITHERRORS;
            }
        }
    }

    public void blankProjectLastSummarizedDate(Integer projectId) {
        // The date is cleared on the row whose wbs_id is the project id, while the flag is cleared
        // on every row whose proj_id is the project.
        String p = "update co_project_wbs set last_tasksum_date = null where wbs_id = ?";
        getJdbcTemplate().update(p, new Object[]{projectId});
        String wq = "update co_project_wbs set sum_data_flag='N' where proj_id = ?";
        getJdbcTemplate().update(wq, new Object[]{projectId});
    }

    public void blankResourceLastSummarizedDate(Integer rsrcId) {
        String p = "update rsrc set last_sum_date = null where rsrc_id = ?";
        getJdbcTemplate().update(p, new Object[]{rsrcId});
    }

    public void blankRoleLastSummarizedDate(Integer roleId) {
        String p = "update roles set last_sum_date = null where role_id = ?";
        getJdbcTemplate().update(p, new Object[]{roleId});
    }

    /**
     * Clears the project's summarize date and flag, then deletes its summary task, task spread,
     * assignment spread and expense category spread rows.
     */
    public void projectSummaryFailed(Integer projectId) {
        this.blankProjectLastSummarizedDate(projectId);
        deleteSummaryBOs(SummaryTask.class, projectId);
        deleteSummaryBOs(SummaryTaskSpread.class, projectId);
        deleteSummaryBOs(SummaryAssignmentSpread.class, projectId);
        deleteSummaryBOs(SummaryExpenseCategorySpread.class, projectId);
    }

    public void updateJobData(int jobId, String jobData) {
        // rawtohex converts the bound string on the database side before it is stored.
        String sql = "update jobsvc set job_data = rawtohex(?) where job_id = ?";
        getJdbcTemplate().update(sql, new Object[]{jobData, jobId});
    }

    public <T extends BusinessObject> void deleteSummaryBOs(Class<T> boClass, Integer projectId) {
        // The table name comes from the business object definition and is concatenated, so only
        // the project id is bound.
        BusinessObjectDef def = BODefFactory.getBODef(boClass);
        String tableName = def.getTableName();
        String sql = "delete from " + tableName + " where proj_id = ?";

        getJdbcTemplate().update(sql, new Object[]{projectId});
    }

    /**
     * Returns one "code - name" entry per activity over the duration limit. The collection is
     * empty when none qualify.
     */
    public Collection<String> checkActivityLengths(Integer projectId) {
        Object[] args = {projectId, MAX_DURATION_TO_SUMMARIZE_IN_HOURS, MAX_DURATION_TO_SUMMARIZE_IN_HOURS};
        int[] argTypes = {Types.INTEGER, Types.INTEGER, Types.INTEGER};

        ActivityLengthExtractor extractor = new ActivityLengthExtractor();
        getJdbcTemplate().query(LONG_ACTIVITY_QUERY, args, argTypes, extractor);

        return extractor.getFailedActivities();
    }

    /**
     * Walks every leaf set of the hierarchy and deletes task spread and summary task rows only for
     * nodes of type EPS, keyed by the project id the hierarchy maps each node to.
     */
    public void deleteChildEpsSummaryBOs(EpsProjectHierarchy epsHierarchy) {
        Iterator<Set<Integer>> it = epsHierarchy.getLeafWbsIdIterator();
        while (it.hasNext()) {
            Set<Integer> leafs = it.next();
            for (Integer wbsId : leafs) {
                if (epsHierarchy.getType(wbsId) == EpsProjectHierarchy.Type.EPS) {
                    Integer projectId = epsHierarchy.getProjectId(wbsId);

                    deleteSummaryBOs(SummaryTaskSpread.class, projectId);
                    deleteSummaryBOs(SummaryTask.class, projectId);
                }
            }
        }
    }

    /**
     * Returns the latest of the three child maxima, or null when all three are null.
     */
    public BeginDate getLatestChildDataDate(Integer parentWbsId) {
        DataDateCallback dateCallback = new DataDateCallback();

        getJdbcTemplate().query(LATEST_CHILD_DATA_DATE_QUERY, new Object[]{parentWbsId},
                new int[]{Types.INTEGER}, dateCallback);

        return dateCallback.getDataDate();
    }

    /**
     * Returns CALENDAR_NOT_LOADED when no child has the setting, the shared id when all children
     * agree, and INVALID_CALENDAR when they differ.
     */
    public Integer getChildCalendarId(Integer parentWbsId) {
        ChildCalendarIdExtractor calendarExtractor = new ChildCalendarIdExtractor();

        getJdbcTemplate().query(CHILD_CALENDAR_QUERY, new Object[]{parentWbsId},
                new int[]{Types.INTEGER},
                calendarExtractor);

        return calendarExtractor.getCalendarId();
    }

    private static class DataDateCallback implements RowCallbackHandler {

        private BeginDate m_beginDate;

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            List<BeginDate> beginDates = new ArrayList<BeginDate>();
            Date planned = rs.getDate("MaxPlanned");
            Date recalc = rs.getDate("MaxRecalc");
            Date finish = rs.getDate("MaxFinish");

            // Null maxima are skipped so that the sort only compares real dates.
            if (planned != null) {
                beginDates.add(new BeginDate(planned));
            }
            if (recalc != null) {
                beginDates.add(new BeginDate(recalc));
            }
            if (finish != null) {
                beginDates.add(new BeginDate(finish));
            }
            // Ascending sort puts the latest date last. If recalc is later than planned and finish
            // is null, recalc is chosen.
            Collections.sort(beginDates);

            if (beginDates.size() > 0) {
                m_beginDate = beginDates.get(beginDates.size() - 1);
            }
        }

        public BeginDate getDataDate() {
            return m_beginDate;
        }
    }

    private static class ActivityLengthExtractor implements RowCallbackHandler {

        private final Collection<String> m_failedActivities;

        public ActivityLengthExtractor() {
            m_failedActivities = new LinkedList<String>();
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            m_failedActivities.add(rs.getString("task_code") + " - " + rs.getString("task_name"));
        }

        public Collection<String> getFailedActivities() {
            return m_failedActivities;
        }
    }

    private static class ChildCalendarIdExtractor implements RowCallbackHandler {

        private int m_calendarId;

        public ChildCalendarIdExtractor() {
            m_calendarId = CALENDAR_NOT_LOADED;
        }

        public void processRow(ResultSet rs) throws SQLException {
            String idStr = rs.getString("proj_setting_value");
            // Throws NumberFormatException if the setting value is null or not numeric, which
            // aborts the query.
            int newId = Integer.parseInt(idStr);
            // The first row sets the id. Any later differing value marks the result invalid. For
            // example, values 5 and 5 give 5, while 5 and 7 give INVALID_CALENDAR.
            if (m_calendarId == CALENDAR_NOT_LOADED) {
                m_calendarId = newId;
            } else if (m_calendarId != newId) {
                m_calendarId = SummarizedSummaryTaskBO.INVALID_CALENDAR;
            }
        }

        public Integer getCalendarId() {
            return m_calendarId;
        }
    }
}
