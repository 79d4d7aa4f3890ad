/*
 * Reads and writes the database rows the summarizer needs around a summarization run, using the
 * JdbcTemplate and update helper inherited from LongRunningPrmJdbcDaoSupport.
 * insertBatchIdsInTempTable can stage project ids per job in PKXREF. loadResourceAndRoleIds then
 * reads those ids through a subquery when it is given a nonzero job id, and
 * deleteProjIdFromTempTable clears them afterwards. loadResourceAndRoleIds first keys the resource
 * and role maps, and the map overloads of loadResourceNames and loadRoleNames then fill them in.
 * Last-summarized dates are stamped or blanked on projects, resources and roles, and stored
 * summary rows are deleted per project. An inner row handler turns child job rows into log
 * messages and one overall status.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.jobsvc.common.JobServiceDetailedResults;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.dao.LongRunningPrmJdbcDaoSupport;
import com.pelsavia.summarizer.EnterpriseSummaryInfo;
import com.pelsavia.summarizer.hierarchy.EpsWbsHierarchy;
import com.pelsavia.summarizer.model.bo.SummarizedSummaryTaskBO;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.util.CollectionUtils;

public class SummarizerDAO extends LongRunningPrmJdbcDaoSupport
{
    /**
     * Collects every resource and role referenced by SUMTRSRC rows, both for the selected projects
     * and for the projects under the given EPS nodes. Each id goes into its caller-owned map with
     * the latest project summarize date seen for it. Both queries feed the same callback, so an id
     * found by both keeps only the later date. A null or empty id collection skips its query, and
     * if both are skipped the maps are left untouched.
     */
    public void loadResourceAndRoleIds(final Collection<Integer> projectIds, final Collection<Integer> epsIds, final Map<Integer, EnterpriseSummaryInfo> resources, final Map<Integer, EnterpriseSummaryInfo> roles, int jobId)
    {
        StringBuilder query = new StringBuilder();
        RowCallbackHandler rsrcRoleCallback = new RowCallbackHandler()
        {
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                // getInt reads a SQL NULL as 0, so wasNull is what tells a role-only row from a
                // resource row.
                int resId = rs.getInt("rsrcId");
                if (!rs.wasNull())
                {
                    EnterpriseSummaryInfo info = resources.get(resId);
                    if (info == null)
                    {
                        info = new EnterpriseSummaryInfo();
                        resources.put(resId, info);
                    }
                    Timestamp dbTimestamp = rs.getTimestamp("projectSumDate");
                    // The stored date is replaced when it is still null (even by a null row value)
                    // or when the row holds a later non-null date. For example, stored T1 and a
                    // row with T2 after T1 gives T2, while a null row date keeps T1.
                    if (info.getMaxProjectSumDate() == null || dbTimestamp != null && info.getMaxProjectSumDate().before(dbTimestamp))
                    {
                        info.setMaxProjectSumDate(dbTimestamp);
                    }
                }
                // A row can carry both a resource and a role, so both branches run independently
                // on the same row.
                final int roleId = rs.getInt("roleId");
                if (!rs.wasNull())
                {
                    EnterpriseSummaryInfo info = roles.get(roleId);
                    if (info == null)
                    {
                        info = new EnterpriseSummaryInfo();
                        roles.put(roleId, info);
                    }
                    final Timestamp dbTimestamp = rs.getTimestamp("projectSumDate");
                    if (info.getMaxProjectSumDate() == null || dbTimestamp != null && info.getMaxProjectSumDate().before(dbTimestamp))
                    {
                        info.setMaxProjectSumDate(dbTimestamp);
                    }
                }
            }
        };

        if (projectIds != null && !projectIds.isEmpty())
        {
            String projIdInClause = "";
                         
            // With job id 0 the ids go inline through getKeyORClause. Otherwise the ids must
            // already be staged in PKXREF for this job under context 'Summarize', as
            // insertBatchIdsInTempTable does when called with that context name.
            if(jobId == 0)
                projIdInClause = SQLStatementUtil.getKeyORClause("p.proj_id", projectIds);
            else 
                projIdInClause = "p.proj_id in (Select pk1 from pkxref where system_id = " + jobId + " and context_name = 'Summarize')";
           
            query.append("select distinct s.rsrc_id rsrcId, s.role_id roleId, p.last_tasksum_date projectSumDate " + "from PROJECT p , SUMTRSRC s " + "where s.proj_id = p.proj_id and (s.rsrc_id is not null or s.role_id is not null) and ").append(projIdInClause);
            Object args[] = {};
            getJdbcTemplate().query(query.toString(), args, rsrcRoleCallback);
        }

        if (epsIds != null && !epsIds.isEmpty())
        {
            // The builder is reused, so the first query's text must be cleared before the EPS
            // query is appended.
            query.setLength(0);
            String epsChildrenInClause = buildEpsChildrenClause(epsIds);
            query.append("select distinct s.rsrc_id rsrcId, s.role_id roleId, p.last_tasksum_date projectSumDate " + "from Project p , SUMTRSRC s " + "where p.proj_id in ").append(epsChildrenInClause).append(" and s.proj_id = p.proj_id and " + "(s.rsrc_id is not null or s.role_id is not null)");
            Object args[] = {};
            getJdbcTemplate().query(query.toString(), args, rsrcRoleCallback);
        }
    }

    /**
     * Fills the name and last summarize date into entries already keyed in the map, with one query
     * for all keys. An empty map returns before any SQL is built.
     */
    public void loadResourceNames(final Map<Integer, EnterpriseSummaryInfo> info)
    {
        if (info.isEmpty())
        {
            return;
        }
        RowCallbackHandler rsrcCallback = new RowCallbackHandler()
        {
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                int resId = rs.getInt("rsrc_id");
                String resShortName = rs.getString("rsrc_short_name");
                // Rows with id 0 or an empty short name are skipped, leaving that entry's name and
                // date unset.
                if (resId != 0 && !StrUtil.isEmpty(resShortName))
                {
                    info.get(resId).setName(resShortName);
                    info.get(resId).setLastSumDate(rs.getTimestamp("last_sum_date"));
                }
            }
        };

        String query = "select rsrc_id, rsrc_short_name, last_sum_date " + "from rsrc " + "where " + SQLStatementUtil.getKeyORClause("rsrc_id", info.keySet().toArray(new Integer[info.size()]));

        Object args[] = {};
        getJdbcTemplate().query(query, args, rsrcCallback);
    }

    /**
     * Works like the resource variant, reading short name and last summarize date from ROLES into
     * the map's existing role entries.
     */
    public void loadRoleNames(final Map<Integer, EnterpriseSummaryInfo> info)
    {
        if (info.isEmpty())
        {
            return;
        }
        RowCallbackHandler roleCallback = new RowCallbackHandler()
        {
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                int roleId = rs.getInt("role_id");
                String roleShortName = rs.getString("role_short_name");
                if (roleId != 0 && !StrUtil.isEmpty(roleShortName))
                {
                    info.get(roleId).setName(roleShortName);
                    info.get(roleId).setLastSumDate(rs.getTimestamp("last_sum_date"));
                }
            }
        };

        String query = "select role_id, role_short_name, last_sum_date " + "from roles " + "where " + SQLStatementUtil.getKeyORClause("role_id", info.keySet().toArray(new Integer[info.size()]));

        Object args[] = {};
        getJdbcTemplate().query(query, args, roleCallback);
    }

    /**
     * Returns a parenthesized subquery for an IN condition. It selects real project rows
     * (project_flag 'Y', no orig_proj_id, with a project node) that sit below the project nodes of
     * the given ids.
     */
    private String buildEpsChildrenClause(Collection<?> ids)
    {
        // Oracle walks the whole subtree with CONNECT BY, starting from the children of those
        // project nodes.
        if (DBType.Oracle == getDbType())
        {
            return "(select DISTINCT a. proj_id from project a, projwbs b where a.proj_id = b.proj_id and b.PROJ_NODE_FLAG = 'Y' and A.PROJECT_FLAG = 'Y' and A.ORIG_PROJ_ID is null and a.proj_id in (SELECT DISTINCT proj_id FROM projwbs START WITH parent_wbs_id in (select wbs_id from projwbs where " + SQLStatementUtil.getKeyORClause("proj_id", ids) + " and proj_node_flag = 'Y') CONNECT BY PRIOR wbs_id = parent_wbs_id))";
        }

        // Other databases take the children of those nodes plus the grandchildren reached through
        // one self-join of PROJWBS, combined with UNION ALL. The outer DISTINCT removes repeated
        // project ids.
        return "(SELECT DISTINCT b.proj_id FROM PROJWBS a, PROJECT b where a.proj_id = b.proj_id  and a.proj_node_flag = 'Y' and b.PROJECT_FLAG = 'Y' and b.ORIG_PROJ_ID is null and b.proj_id in (SELECT DISTINCT PROJ_ID FROM PROJWBS WHERE  PARENT_WBS_ID IN (select wbs_id from projwbs where " + SQLStatementUtil.getKeyORClause("proj_id", ids) + " and proj_node_flag = 'Y') UNION ALL SELECT PW.PROJ_ID FROM   PROJWBS PW JOIN PROJWBS PL ON PL.WBS_ID = PW.PARENT_WBS_ID WHERE PL.PARENT_WBS_ID IN (select wbs_id from projwbs where " + SQLStatementUtil.getKeyORClause("proj_id", ids) + " and proj_node_flag = 'Y')))";

    }

    public void updateProjectLastSummarizeDate(Integer projectId, int userId)
    {
        // The function text is spliced into the SQL, so the timestamp is evaluated by the database
        // rather than taken from the Java side.
        String functionName = getServerDateFunction();
        // The project_flag filter limits the stamp to rows flagged as projects.
        update("update project set last_tasksum_date = " + functionName + " where proj_id = ? and project_flag = ?", new Object[]
        { projectId, "Y" }, userId);
    }

    public void updateResourceLastSummarizeDate(Integer resId, int userId)
    {
        String functionName = getServerDateFunction();
        update("update rsrc set last_sum_date = " + functionName + " where rsrc_id = ?", new Object[]
        { resId }, userId);
    }

    public void updateRoleLastSummarizeDate(Integer roleId, int userId)
    {
        String functionName = getServerDateFunction();
        update("update roles set last_sum_date = " + functionName + " where role_id = ?", new Object[]
        { roleId }, userId);
    }

    /**
     * Reads every child job of the parent and adds a log message to results for each error text
     * found. It returns one status for all children, as computed by the handler.
     */
    public JobStatus logChildErrors(Integer parentJobId, JobServiceDetailedResults results)
    {
        @SuppressWarnings("hiding")
        String sql = "select job_data, last_error_descr, status_code from jobsvc where parent_job_id = ?";
        // The handler accumulates statuses across all rows, so its status is read only after the
        // query has finished.
        JobFailedCallbackHandler handler = new JobFailedCallbackHandler(results);
        getJdbcTemplate().query(sql, new Object[]
        { parentJobId }, new int[]
        { Types.INTEGER }, handler);
        return handler.getStatus();
    }

    /**
     * Turns child job rows into messages on the shared results object while recording the set of
     * distinct child statuses for getStatus.
     */
    private class JobFailedCallbackHandler implements RowCallbackHandler
    {
        private final JobServiceDetailedResults results;

        private final Set<JobStatus> statuses = new HashSet<>();

        public JobFailedCallbackHandler(JobServiceDetailedResults results)
        {
            this.results = results;
        }

        /**
         * Returns the name of the first child under the named node, which buildJobInfo parses as
         * the id. An absent node or one without children gives "".
         */
        private String getNodeText(BlobDocument bpl, String nodeName)
        {
            String ret = "";
            BlobNode root = bpl.getNode(nodeName);
            if (root != null)
            {
                List<BlobNode> childNodes = root.getChildren();
                if (!childNodes.isEmpty())
                {
                    ret = childNodes.get(0).getName();
                }
            }
            return ret;
        }

        /**
         * Describes which object a failed child job worked on. It checks the job data for
         * Projects, then Portfolios, Resources and Roles, and uses the first one that holds an id.
         * For example, a Projects node holding 42 yields " Project " followed by that project's
         * code-name text.
         */
        private String buildJobInfo(ResultSet rs) throws SQLException
        {
            StringBuilder jobInfo = new StringBuilder();
            try
            {
                String jobdata = readStringColumn(rs, "job_data");
                BlobDocument bpl = new BlobDocument(jobdata);

                String temp = getNodeText(bpl, "//Projects"); //$NON-NLS-1$
                if (!StrUtil.isEmpty(temp))
                {
                    Collection<Integer> projIds = new ArrayList<>(1);
                    // The node text is parsed as an integer, and the lookup list holds just that
                    // one id.
                    projIds.add(Integer.parseInt(temp));
                    jobInfo.append(" Project ").append(loadProjectNames(projIds));
                }
                else
                {
                    temp = getNodeText(bpl, "//Portfolios"); //$NON-NLS-1$
                    if (!StrUtil.isEmpty(temp))
                    {
                        Collection<Integer> pfIds = new ArrayList<>(1);
                        pfIds.add(Integer.parseInt(temp));
                        jobInfo.append(" Portfolio ").append(loadPortfolioNames(pfIds));//$NON-NLS-1$
                    }
                    else
                    {
                        temp = getNodeText(bpl, "//Resources"); //$NON-NLS-1$
                        if (!StrUtil.isEmpty(temp))
                        {
                            Collection<Integer> rsrcIds = new ArrayList<>(1);
                            rsrcIds.add(Integer.parseInt(temp));
                            jobInfo.append(" Resource ").append(loadResourceNames(rsrcIds));
                        }
                        else
                        {
                            temp = getNodeText(bpl, "//Roles");//$NON-NLS-1$
                            if (!StrUtil.isEmpty(temp))
                            {
                                Collection<Integer> roleIds = new ArrayList<>(1);
                                roleIds.add(Integer.parseInt(temp));
                                jobInfo.append(" Role ").append(loadRoleNames(roleIds));
                            }
                        }
                    }
                }
            }
            catch (PhoenixException pe)
            {
                // If reading the job data throws PhoenixException, a generic label is returned in
                // place of the object name.
                jobInfo.append("Unknown EPS/Project/Resource/Role"); //$NON-NLS-1$
            }
            return jobInfo.toString();
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException
        {
            String error = rs.getString("last_error_descr"); //$NON-NLS-1$
            String json = "{json}"; //$NON-NLS-1$
            JobStatus status = JobStatus.getJobStatus(rs.getString("status_code"));//$NON-NLS-1$
            // Errors stored as "{json}key:argument" are split at the first colon after the prefix.
            // For example, "{json}logs.x:abc" gives left "logs.x" and right "abc". With no colon,
            // or a colon as the last character, no message is added.
            if (error != null && error.startsWith(json))
            {
                error = error.substring(json.length(), error.length());
                int idxCol = error.indexOf(':');
                if (idxCol > -1 && idxCol < error.length() - 1)
                {
                    String left = error.substring(0, error.indexOf(':'));
                    String right = error.substring(error.indexOf(':') + 1, error.length());
                    // When the part after the colon is the summarization error key itself, the
                    // message is rebuilt with the affected object's name instead of using the left
                    // key.
                    if ("logs.summarizer.summarization_error".equals(right)) //$NON-NLS-1$
                    {
                        results.addMessage(new LogMessage("logs.summarizer.summarization_error", buildJobInfo(rs))); //$NON-NLS-1$
                    }
                    else
                    {
                        results.addMessage(new LogMessage(left, new String[]
                        { right }, null, false, LogMessage.Type.STRING));
                    }
                }
            }
            else if (error != null && !error.trim().isEmpty())
            {
                // Plain (non-json) error text is matched against the summarization error key, and
                // otherwise wrapped as a generic logs.error message. Blank error text adds no
                // message.
                if ("logs.summarizer.summarization_error".equals(error)) //$NON-NLS-1$
                {
                    results.addMessage(new LogMessage("logs.summarizer.summarization_error", buildJobInfo(rs))); //$NON-NLS-1$
                }
                else
                {
                    results.addMessage(new LogMessage("logs.error", error, true, LogMessage.Type.STRING));//$NON-NLS-1$
                }
            }
            // The status is recorded for every row, including rows with no error text.
            statuses.add(status);
        }

        /**
         * No child rows gives COMPLETE, a single distinct status is passed through, and any mix
         * gives COMPLETEDWITHERRORS. For example, children {A, A} return A while {A, B} return
         * COMPLETEDWITHERRORS.
         */
        public JobStatus getStatus()
        {
            if (statuses.isEmpty())
            {
                return JobStatus.COMPLETE;
            }
            else if (statuses.size() == 1)
            {
                return statuses.iterator().next();
            }
            else
            {
                return JobStatus.COMPLETEDWITHERRORS;
            }
        }
    }

    /**
     * Clears the project's summarize date and marks every PROJWBS row of the project as having no
     * summary data.
     */
    public void blankProjectLastSummarizedDate(Integer projectId, int userId)
    {
        update("update project set last_tasksum_date = null where proj_id = ?", new Object[]
        { projectId }, userId);
        update("update projwbs set sum_data_flag='N' where proj_id = ?", new Object[]
        { projectId }, userId);
    }

    public void blankResourceLastSummarizedDate(Integer rsrcId, int userId)
    {
        update("update rsrc set last_sum_date = null where rsrc_id = ?", new Object[]
        { rsrcId }, userId);
    }

    public void blankRoleLastSummarizedDate(Integer roleId, int userId)
    {
        update("update roles set last_sum_date = null where role_id = ?", new Object[]
        { roleId }, userId);
    }

    /**
     * Resets a project after a failed summarization. Its summarize date and summary flags are
     * blanked first, then its rows in the four summary tables are deleted.
     */
    public void projectSummaryFailed(Integer projectId, int userId)
    {
        blankProjectLastSummarizedDate(projectId, userId);

        //Delete all previously generated summary data...
        deleteSummaryBOs(SummaryTask.class, projectId, userId);
        deleteSummaryBOs(SummaryTaskSpread.class, projectId, userId);
        deleteSummaryBOs(SummaryAssignmentSpread.class, projectId, userId);
        deleteSummaryBOs(SummaryExpenseCategorySpread.class, projectId, userId);
    }

    /**
     * Oracle receives the job data as bytes in the getEncoding2 encoding, and other databases
     * receive it as a string. An unknown encoding name throws UnsupportedEncodingException before
     * any update runs.
     */
    public void updateJobData(JobInfo jobInfo, String jobData) throws UnsupportedEncodingException
    {
        String sql = "update jobsvc set job_data = ? where job_id = ?";
        if (getDbType() == DBType.Oracle)
        {
            byte[] jobDataBytes = jobData.getBytes(getEncoding2());
            update(sql, new Object[]
            { jobDataBytes, jobInfo.getJobId() }, jobInfo.getUserId());
        }
        else
        {
            update(sql, new Object[]
            { jobData, jobInfo.getJobId() }, jobInfo.getUserId());
        }
    }

    /**
     * The table name comes from the business object definition of the class, and every row of that
     * project in it is removed.
     */
    public <T extends BusinessObject> void deleteSummaryBOs(Class<T> boClass, Integer projectId, int userId)
    {
        BusinessObjectDef def = BODefFactory.getBODef(boClass);
        String tableName = def.getTableName();

        String sql = "delete from " + tableName + " where proj_id = ?";
        update(sql, new Object[]
        { projectId }, userId);
    }

    /**
     * The key name is matched with LIKE, so it may hold SQL wildcards. Spring's queryForObject
     * throws when no row or several rows match, and a null value maps to 0.
     */
    public Long getSummaryTableLimit(String keyName)
    {
        String sql = "select key_seq_num from nextkey where key_name like ?";
        Long val = getJdbcTemplate().queryForObject(sql, Long.class, keyName);
        return (val == null) ? 0 : val;
    }

    /**
     * Lists "code - name" for each task of the project whose planned or remaining duration in
     * hours exceeds the MaxDurationSum setting (default 100000). An empty result means every task
     * is within the limit.
     */
    public Collection<String> checkActivityLengths(Integer projectId)
    {
        //read the max duration from settings
        int maxDurationInHours = SettingsProviderFactory.getSettingsProvider().getIntSetting("Services.WebSummarizer.MaxDurationSum", 100000); //$NON-NLS-1$

        // The limit is bound twice because it is compared with both duration columns.
        Object[] args = new Object[]
        { projectId, maxDurationInHours, maxDurationInHours };
        int[] argTypes = new int[]
        { java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER };

        ActivityLengthExtractor extractor = new ActivityLengthExtractor();

        getJdbcTemplate().query("select proj_id,task_name,task_code,target_drtn_hr_cnt,remain_drtn_hr_cnt from task where proj_id = ? and (target_drtn_hr_cnt > ? or remain_drtn_hr_cnt > ?)", args, argTypes, extractor);
        return extractor.getFailedActivities();
    }

    /**
     * Walks the hierarchy level by level from the leaves. For each node whose getOrCreateSubTree
     * result is WbsNodeType.EPS, it deletes the task-level summary and spread rows of the project
     * that getWbsProject maps the node to.
     */
    public void deleteChildEpsSummaryBOs(Integer id, EpsWbsHierarchy epsHierarchy, int userId)
    {
        Iterator<Set<Integer>> it = epsHierarchy.leafLevelIterator();
        while (it.hasNext())
        {
            Set<Integer> leafs = it.next();
            for (Integer wbsId : leafs)
            {
                if (epsHierarchy.getOrCreateSubTree(wbsId) == EpsWbsHierarchy.WbsNodeType.EPS)
                {
                    Integer projectId = epsHierarchy.getWbsProject(wbsId);
                    deleteSummaryBOs(SummaryTaskSpread.class, projectId, userId);
                    deleteSummaryBOs(SummaryTask.class, projectId, userId);
                }
            }
        }
    }

    /**
     * Aggregates over the parent's child project nodes: the latest actual finish of their summary
     * tasks, the latest planned start and the latest recalc date. The handler returns the latest
     * of the three, or null if all are null.
     */
    public BeginDate getLatestChildDataDate(Integer parentWbsId)
    {
        DataDateCallback dateCallback = new DataDateCallback();
        getJdbcTemplate().query("select max(sumtask.act_end_date) as MaxFinish,max(project.plan_start_date) as MaxPlanned, max(project.last_recalc_date) as MaxRecalc " + "from project,projwbs,sumtask where sumtask.proj_id = projwbs.proj_id and sumtask.wbs_id = projwbs.wbs_id" + " and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag = 'Y'" + " and project.project_flag = 'Y' and projwbs.parent_wbs_id = ?", new Object[]
        { parentWbsId }, new int[]
        { Types.INTEGER }, dateCallback);
        return dateCallback.getDataDate();
    }

    /**
     * Returns the one calendar shared by all child projects of the parent, INVALID_CALENDAR when
     * they differ, or CALENDAR_NOT_LOADED when there are no child projects.
     */
    public Integer getChildCalendarId(Integer parentWbsId)
    {
        ChildCalendarIdExtractor calendarExtractor = new ChildCalendarIdExtractor();
        getJdbcTemplate().query("select distinct project.clndr_id " + "from project, projwbs where projwbs.proj_id = project.proj_id and projwbs.parent_wbs_id = ?", new Object[]
        { parentWbsId }, new int[]
        { Types.INTEGER }, calendarExtractor);
        return calendarExtractor.getCalendarId();
    }

    /**
     * Builds a display string of the projects' short names and names. For example, rows (P1,
     * Alpha) and (P2, Beta) give " P1-Alpha, P2-Beta". A null or empty collection returns ""
     * without a query.
     */
    public String loadProjectNames(final Collection<Integer> projectIds)
    {
        if (CollectionUtils.isEmpty(projectIds))
        {
            return ""; //$NON-NLS-1$
        }
        ResultSetExtractor nameExtractor = new ResultSetExtractor()
        {
            @Override
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException
            {
                final StringBuilder idToName = new StringBuilder();
                while (rs.next())
                {
                    idToName.append(" ").append(rs.getString(1)).append("-").append(rs.getString(2)).append(","); //$NON-NLS-1$ $NON-NLS-2$
                }
                // Only the trailing comma is removed, so each entry keeps its leading space.
                if (idToName.length() > 0)
                {
                    idToName.deleteCharAt(idToName.length() - 1);
                }
                return idToName.toString();
            }
        };

        return (String) getJdbcTemplate().query("select projwbs.wbs_short_name, projwbs.wbs_name from projwbs " + "where projwbs.proj_node_flag='Y' and " + SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds.toArray(new Integer[projectIds.size()])), nameExtractor);
    }

    /**
     * Returns the portfolio names formatted by ShortNameExtractor, or "" for a null or empty id
     * collection.
     */
    public String loadPortfolioNames(final Collection<Integer> pfIds)
    {
        if (CollectionUtils.isEmpty(pfIds))
        {
            return ""; //$NON-NLS-1$
        }
        ResultSetExtractor nameExtractor = new ShortNameExtractor();
        return (String) getJdbcTemplate().query("select pfolio.pfolio_name from pfolio " + "where " + SQLStatementUtil.getKeyORClause("pfolio.pfolio_id", pfIds.toArray(new Integer[pfIds.size()])), nameExtractor);
    }

    /**
     * Unlike the map overload, this one returns the short names as text instead of filling
     * entries, and it is the variant buildJobInfo calls.
     */
    public String loadResourceNames(final Collection<Integer> rsrcIds)
    {
        if (CollectionUtils.isEmpty(rsrcIds))
        {
            return ""; //$NON-NLS-1$
        }
        ResultSetExtractor nameExtractor = new ShortNameExtractor();
        return (String) getJdbcTemplate().query("select rsrc.rsrc_short_name from rsrc " + "where " + SQLStatementUtil.getKeyORClause("rsrc.rsrc_id", rsrcIds.toArray(new Integer[rsrcIds.size()])), nameExtractor);
    }

    public String loadRoleNames(final Collection<Integer> roleIds)
    {
        if (CollectionUtils.isEmpty(roleIds))
        {
            return ""; //$NON-NLS-1$
        }

        ResultSetExtractor nameExtractor = new ShortNameExtractor();
        return (String) getJdbcTemplate().query("select roles.role_short_name from roles " + "where " + SQLStatementUtil.getKeyORClause("roles.role_id", roleIds.toArray(new Integer[roleIds.size()])), nameExtractor);
    }

    /**
     * Joins the first column of every row as " a, b". For example, rows R1 and R2 give " R1, R2",
     * and no rows give "".
     */
    private class ShortNameExtractor implements ResultSetExtractor
    {
        @Override
        public Object extractData(ResultSet rs) throws SQLException, DataAccessException
        {
            final StringBuilder idToName = new StringBuilder();
            while (rs.next())
            {
                idToName.append(" ").append(rs.getString(1)).append(","); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (idToName.length() > 0)
            {
                idToName.deleteCharAt(idToName.length() - 1);
            }
            return idToName.toString();
        }
    }

    /**
     * Stages ids in PKXREF under this job's id and the given context name. The inserts run as one
     * JDBC batch, executed once, on a connection taken straight from the data source rather than
     * through the template.
     */
    public void insertBatchIdsInTempTable(final Collection<Integer> rawIds, final String contextName, final JobInfo jobInfo, final List<LogMessage> logMessages) throws SQLException, PhoenixException
    {
        Statement insertStatment = null;
        Connection conn = null;
        try
        {
            conn = getJdbcTemplate().getDataSource().getConnection();
            insertStatment = conn.createStatement();
            int jobId = jobInfo.getJobId();
            for (Integer id : rawIds)
            {
                insertStatment.addBatch("INSERT INTO PKXREF (PK1,SYSTEM_ID,CONTEXT_NAME) VALUES (" + id + ", " + jobId + ", '" + contextName + "')");//$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$
            }
            insertStatment.executeBatch();
        }
        finally
        {
            // The statement and connection are closed in finally, so both are released even when
            // the batch throws.
            if (insertStatment != null)
            {
                insertStatment.close();
            }
            if (conn != null)
            {
                conn.close();
            }
        }
    }

    /**
     * Removes only this job's rows staged under context 'Summarize', the context that
     * loadResourceAndRoleIds reads.
     */
    public void deleteProjIdFromTempTable(final JobInfo jobInfo)
    {
        @SuppressWarnings("hiding")
        String sql = "Delete from pkxref where system_id = ? and context_name = 'Summarize'";//$NON-NLS-1$
        update(sql, new Object[]
        { jobInfo.getJobId() }, jobInfo.getUserId());
    }

    /**
     * Reads the single aggregate row of getLatestChildDataDate. dataDate stays null if no row is
     * read or all three dates are null.
     */
    private static class DataDateCallback implements RowCallbackHandler
    {
        private BeginDate dataDate;

        @Override
        public void processRow(ResultSet rs) throws SQLException
        {
            List<BeginDate> beginDates = new ArrayList<>();
            Date planned = rs.getDate("MaxPlanned");
            Date recalc = rs.getDate("MaxRecalc");
            Date finish = rs.getDate("MaxFinish");

            if (planned != null)
            {
                beginDates.add(new BeginDate(planned));
            }
            if (recalc != null)
            {
                beginDates.add(new BeginDate(recalc));
            }
            if (finish != null)
            {
                beginDates.add(new BeginDate(finish));
            }
            // After sorting in BeginDate's natural order, the last element is kept as the data
            // date, which is the greatest of those present.
            Collections.sort(beginDates);
            if (beginDates.size() > 0)
            {
                dataDate = beginDates.get(beginDates.size() - 1);
            }
        }

        public BeginDate getDataDate()
        {
            return dataDate;
        }
    }

    /**
     * Records each returned task as "code - name". The SQL has already applied the duration limit,
     * so every row counts.
     */
    private static class ActivityLengthExtractor implements RowCallbackHandler
    {
        private final Collection<String> failedActivities = new LinkedList<>();

        public ActivityLengthExtractor()
        {
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException
        {
            failedActivities.add(rs.getString("task_code") + " - " + rs.getString("task_name"));
        }

        public Collection<String> getFailedActivities()
        {
            return failedActivities;
        }
    }

    private static class ChildCalendarIdExtractor implements RowCallbackHandler
    {
        /**
         * -2 marks that no row has been seen yet; it is the same value as CALENDAR_NOT_LOADED.
         */
        private int calendarId = -2;

        public ChildCalendarIdExtractor()
        {
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException
        {
            // A NULL clndr_id reads as 0 and is compared like any other id.
            int newId = rs.getInt("clndr_id");
            // The first row fixes the calendar, and any later row with a different id turns the
            // result into INVALID_CALENDAR. For example, 5 then 5 gives 5, while 5 then 7 gives
            // INVALID_CALENDAR.
            if (calendarId == -2)
            {
                calendarId = newId;
            }
            else if (calendarId != newId)
            {
                calendarId = SummarizedSummaryTaskBO.INVALID_CALENDAR;
            }
        }

        public Integer getCalendarId()
        {
            return calendarId;
        }
    }

    /**
     * Returned by getChildCalendarId when the parent has no child projects, since the extractor's
     * starting value is -2.
     */
    public static final int CALENDAR_NOT_LOADED = -2;
}
