/*
 * Turns the project selection stored in a job's BlobDocument into concrete project IDs and filters
 * them for a job, using JdbcTemplate queries on the project, projwbs, prpfolio, projset and
 * projshar tables. Selected IDs are split into EPS nodes (project_flag not 'Y') and projects, and
 * EPS nodes are expanded to their descendant projects with a hierarchical query: CONNECT BY on
 * Oracle and a recursive WITH on other databases. Portfolio selections are expanded through
 * prpfolio, after semi-automatic portfolios are flagged to reapply their project filter. The
 * filter methods drop locked, checked-out, baseline, deleted or unpermitted projects and add one
 * LogMessage per dropped project name. The only shared state is two extractor instances, which
 * keep no fields.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.jobsvc.common.dao.LongRunningPrmJdbcDaoSupport;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.util.CollectionUtils;

/**
 * This class is used to filter projects. There are three types of filtering.
 *
 *  1. Filter out and return projects NOT marked for deletion.
 *  2. Filter out and return projects which are NOT baselines.
 *  3. Filter out and return projects with a certain permission.
 */
public class ProjectIdValidatorImpl extends LongRunningPrmJdbcDaoSupport implements ProjectIdValidator {

    /**
     * Appended after both dialects' child-project queries, so it must follow a WHERE clause. It
     * ties projwbs to project, drops baselines (orig_proj_id set) and drops projects whose status
     * is REQUESTED.
     */
    private static final String projectJoinFilter = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null" +
            " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";
    /**
     * Appended only when templates are excluded. Its leading " and" makes it extend the same WHERE
     * clause as projectJoinFilter.
     */
    private static final String templateExclusionFilter = " and status_code <> '" + ProjectStatus.TEMPLATE.getDbValue() + "'";
    /**
     * Columns loaded for each portfolio in reapplyPortfolioFilters. They are joined into one
     * comma-separated column list for the DAO.
     */
    private static final String[] portfolioFields = {
    		ProjectPortfolioDef.FLD_PortfolioId,
    		ProjectPortfolioDef.FLD_PortfolioName,
    		ProjectPortfolioDef.FLD_PortfolioType,
    		ProjectPortfolioDef.FLD_ProjectFilter,
    		ProjectPortfolioDef.FLD_ProjectList,
    		ProjectPortfolioDef.FLD_UserId
    };

    /**
     * Shared by every project_flag query. extractData builds a fresh map on each call and the
     * class has no fields, so a single instance serves all calls.
     */
    private final ProjectExtractor projectFlagExtractor = new ProjectExtractor();
    /**
     * Used only by loadProjSetSettings and, like projectFlagExtractor, keeps no state between
     * calls.
     */
    private final ProjectSetExtractor projectSettingExtractor = new ProjectSetExtractor();

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Integer> getProjectIdsForJob(BlobDocument bpl, boolean includeTemplates) throws PhoenixException {
        // The blob yields a mutable LinkedHashSet, which the later removeAll and addAll calls
        // depend on.
        Collection<Integer> projectIds = getRawProjectIdsFromBlob(bpl);

        // A jobId of 0 makes the flag lookup use these IDs directly rather than a job's summarized
        // projects.
        Collection<Integer> epsIds = filterEpsIds(projectIds, 0);
        projectIds.removeAll(epsIds);

        // EPS nodes are replaced by their non-baseline descendant projects. Example: blob IDs {10,
        // 20}, where 20 is an EPS containing projects 30 and 31, gives {10, 30, 31}. An ID already
        // present is not added twice because the collection is a set.
        Map<Integer, Boolean> childProjectMap = getChildProjectMap(epsIds, includeTemplates);
        if (!childProjectMap.isEmpty()) {
            projectIds.addAll(childProjectMap.keySet());
        }
        return projectIds;
    }

    /*
    * {@inheritDoc}
    */
    @Override
    public Collection<Integer> getProjectIdsForLevelerJob(BlobDocument bpl, boolean includeTemplates) throws PhoenixException {
        // The first steps match getProjectIdsForJob; this variant then adds hierarchy project IDs
        // for the leveler.
        Collection<Integer> projectIds = getRawProjectIdsFromBlob(bpl);

        Collection<Integer> epsIds = filterEpsIds(projectIds, 0);
        projectIds.removeAll(epsIds);

        Map<Integer, Boolean> childProjectMap = getChildProjectMap(epsIds, includeTemplates);
        if (!childProjectMap.isEmpty()) {
            projectIds.addAll(childProjectMap.keySet());
        }

        // Adds the projwbs owners found above the selected projects that hold EPS-scoped activity
        // code types used by the selected projects' task assignments.
        Collection<Integer> parentEPSIds = getHierarchyProjectIds(projectIds);
        if (!parentEPSIds.isEmpty()) {
            projectIds.addAll(parentEPSIds);
        }

        return projectIds;
    }

    /**
     * Gets Unique proj_id
     *
     * @param projectIds
     * @return Collection<Integer>
     */
    private Collection<Integer> getHierarchyProjectIds(Collection<Integer> projectIds) {
        // Empty or null input skips the query and returns an immutable empty list. The caller only
        // tests it with isEmpty.
        StringBuilder sql = new StringBuilder();
        if ((projectIds != null) && (!projectIds.isEmpty())) {
            // The same predicate is used twice: once to pick the start rows and once to restrict
            // TASKACTV to the selected projects.
            final String projIds = SQLStatementUtil.getKeyORClause("proj_id", projectIds);
            if (DBType.Oracle == getDbType()) {
                // Starts at the selected projects' projwbs rows and CONNECT BY PRIOR parent_wbs_id
                // = wbs_id climbs one parent at a time. The AND condition limits which parent rows
                // join the walk.
                sql.append("select distinct(proj_id) from projwbs start with proj_id in (select proj_id from project where ").append(projIds).append(" )");
                sql.append(" connect by prior parent_wbs_id = wbs_id ");
                sql.append(" AND proj_id IN (SELECT proj_id from actvtype WHERE actv_code_type_id IN (SELECT DISTINCT(actv_code_type_id) from TASKACTV where ");
                sql.append(projIds);
                sql.append(" and actv_code_type_scope = 'AS_EPS'))");
            } else {
                // TEMPTABLE is seeded with the selected projects' projwbs rows. Each recursive
                // step joins a row to its parent (wbs_id = parent_wbs_id) until a row has no
                // parent.
                sql.append(" WITH TEMPTABLE(parent_wbs_id, proj_id) AS ( SELECT parent_wbs_id,proj_id FROM projwbs  WHERE ");
                sql.append(projIds);
                sql.append(" UNION ALL ");
                sql.append(" SELECT O.parent_wbs_id, O.proj_id  FROM projwbs O  JOIN TEMPTABLE OL   ON O.wbs_id = OL.parent_wbs_id) ");
                // Unlike the Oracle form, the activity code type condition here is applied to
                // every row of TEMPTABLE, including the seed rows.
                sql.append(" SELECT distinct proj_id FROM TEMPTABLE where proj_id IN ");
                sql.append(" (SELECT proj_id from actvtype WHERE actv_code_type_id IN (SELECT DISTINCT(actv_code_type_id) from TASKACTV where ");
                sql.append(projIds);
                sql.append(" and actv_code_type_scope = 'AS_EPS'))");
            }
            // Reads column 1 into a HashSet, so proj_ids reached by several paths are merged.
            final ResultSetExtractor idExtractor = new ResultSetExtractor() {
                @Override
                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Set<Integer> projIds = new HashSet<Integer>();
                    while (rs.next()) {
                        projIds.add(rs.getInt(1));
                    }
                    return projIds;
                }
            };
            // The cast matches the HashSet the extractor returns.
            return (Set<Integer>) getJdbcTemplate().query(sql.toString(), idExtractor);
        } else {
            return Collections.<Integer>emptyList();
        }
    }

    /**
    *  Get all the non-baseline Project IDs
    *
    *  @param projectIds
    *  @param epsIds
    *  @return
    */
    @Override
    public Collection<Integer> getCompleteProjectList(Collection<Integer> projectIds, Collection<Integer> epsIds) {
        // Passing false excludes template projects from the EPS expansion. The result is a new
        // HashSet, so the caller's collections are not changed and input order is not kept.
        Collection<Integer>  childProjectIds = getChildProjectMap(epsIds, false).keySet();
        Collection<Integer> allProjectIds = new HashSet<>(projectIds);
        allProjectIds.addAll(childProjectIds);
        return allProjectIds;
    }
    
    /**
     * Gets all non-baseline project IDs.
     *
     * @param projectIds the project IDs to filter
     * @param epsIds the EPS IDs to filter
     * @return {@link Collection < Integer >}
     */
    @Override
    public Collection<Integer> getCompleteProjectListforUnifier(Collection<Integer> projectIds, Collection<Integer> epsIds) {
        // Same as getCompleteProjectList, except that EPS children also need UnifierEnabledFlag =
        // 'Y' in projset.
        final Collection<Integer> childProjectIds = getUnifierChildProjectMap(epsIds, false).keySet();
        final Collection<Integer> allProjectIds = new HashSet<>(projectIds);
        allProjectIds.addAll(childProjectIds);
        return allProjectIds;
    }
    
    /**
     * Filters out projects that are locked or checked out by other users
     *
     * @param projectIds
     * @param userId
     * @return
     * @throws PhoenixException
     */
    @Override
    public Collection<Integer> filterLockedAndCheckedOutProjects(Collection<Integer> projectIds, int userId,
            List<LogMessage> logMessages) throws PhoenixException {
        // Finds projects shared with access_level above 1 by any session that is not one of this
        // user's usession rows, that is, projects locked outside the user's own sessions.
        final StringBuilder query = new StringBuilder("select projshar.proj_id, project.proj_short_name");
        query.append(" from projshar,project where projshar.proj_id = project.proj_id");
        query.append(" and projshar.access_level> 1");
        query.append(" and projshar.session_id not in ").append(" (");
        query.append(" select usession.session_id").append(" from usession").append(" where user_id = ")
                .append(userId).append(")");
        // The first pass removes locked projects and logs them. The second pass removes
        // checked-out projects from what remains, so a project that is both is logged only as
        // locked.
        Collection<Integer> filteredProjectIds = filterProjectsByQuery(projectIds, userId, logMessages,
                query.toString(), "logs.project_validator.project_locked");
        // This query has no ID predicate. It reads every checked-out project and relies on
        // queryProjectNamesById to keep only the requested IDs.
        filteredProjectIds = filterProjectsByQuery(filteredProjectIds, userId, logMessages,
                "select project.proj_id, project.proj_short_name" + " from project"
                        + " where project.checkout_flag='Y'", "logs.project_validator.project_checked_out");
        return filteredProjectIds;
    }

    /**
     * Filters out baselines projects and returns only non baseline projects.
     *
     * @param projectIds the project IDs to filter
     * @return {@link Collection<Integer>}
     */
    @Override
    public Collection<Integer> filterBaselines(final Collection<Integer> projectIds, final int userId, final List<LogMessage> logMessages)
    {
        // Null or empty input is returned unchanged, with no query and no log.
        if ((projectIds != null) && (!projectIds.isEmpty())) {
            // A non-null orig_proj_id marks a baseline, the opposite of the "orig_proj_id is null"
            // test used in the child-project queries. Only columns 1 and 2 are read later.
            final StringBuilder query = new StringBuilder("select projwbs.proj_id, project.proj_short_name, project.proj_id,project.orig_proj_id")
                    .append(" from projwbs, project")
                    .append(" where projwbs.proj_id = project.proj_id")
                    .append(" and project.orig_proj_id is not null");

            // Up to 2000 IDs are put into the SQL as an OR clause. Above that the query returns
            // every baseline, and the in-memory contains check in queryProjectNamesById does the
            // filtering.
            if (projectIds.size() <= 2000) {
                query.append(" and ");
                query.append(SQLStatementUtil.getKeyORClause("project.proj_id", projectIds));
            }

            final Collection<Integer> filteredProjectIds = filterProjectsByQuery(projectIds, userId, logMessages,
                    query.toString(), "logs.project_validator.project_baseline");
            return filteredProjectIds;
        } else {
            return projectIds;
        }
    }

    /**
     * Returns only the EPS ids from the provided project IDs
     * @param rawProjectIds the raw project IDs
     * @param jobId 0 to look up the given IDs, otherwise the job whose summarized projects are looked up
     * @return Collection<Integer>
     */
    private Collection<Integer> filterEpsIds(final Collection<Integer> rawProjectIds, final int jobId) {
        // An entry with value false (project_flag not 'Y') counts as an EPS. IDs missing from the
        // project table are absent from the map, so they are not treated as EPS. Example: {10 →
        // true, 20 → false} gives {20}.
        final Collection<Integer> epsIds = new LinkedHashSet<Integer>();
        // The map comes from a HashMap, so the order of the returned set follows that map, not the
        // input order.
        final Map<Integer, Boolean> projectTypeMap = getProjectFlagsByJob(rawProjectIds, jobId);
        for (final Iterator<Map.Entry<Integer, Boolean>> iter = projectTypeMap.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry<Integer, Boolean> entry = iter.next();
            final Integer projId = (Integer) entry.getKey();
            if (!entry.getValue()) {
                epsIds.add(projId);
            }
        }
        return epsIds;
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Integer> getRawProjectIdsFromBlob(BlobDocument bpl) throws PhoenixException {
        // Each child node name of the Projects node is parsed as an integer ID; a non-numeric name
        // throws NumberFormatException.
        BlobNode root = bpl.findNode("//Projects");

        Set<Integer> projectIds = new LinkedHashSet<>();
        // Portfolio projects are read only when a Projects node exists. A blob with only a
        // Portfolios node yields an empty set.
        if (root != null) {
            List<BlobNode> projects = root.getChildren();
            for (BlobNode bn : projects) {
                projectIds.add(Integer.valueOf(bn.getName()));
            }

            // This call also writes the reapply flag to semi-automatic portfolios before their
            // members are queried.
            Set<Integer> pfolioProjects = getProjectIdsFromPortfolios(bpl);
            projectIds.addAll(pfolioProjects);
        }

        return projectIds;
    }
    
    /**
     * Reads the selected project IDs from the blob and adds the Unifier enabled projects of the selected portfolios.
     */
    protected Collection<Integer> getProjectIdsFromBlobWithUnifier(BlobDocument bpl) throws PhoenixException {
        // Unlike getRawProjectIdsFromBlob, portfolio members here are kept only if they carry the
        // UnifierEnabledFlag setting.
        BlobNode root = bpl.findNode("//Projects");
        List<BlobNode> projects = root.getChildren();

        Set<Integer> projectIds = new LinkedHashSet<>();
        Set<Integer> unifierEnabledProjs = new LinkedHashSet<>();
        for (BlobNode bn : projects) {
            projectIds.add(Integer.valueOf(bn.getName()));
        }

        Set<Integer> pfolioProjects = getProjectIdsFromPortfolios(bpl);
		// When there are no portfolio projects, unifierEnabledProjs stays the empty set created
		// above, so the addAll below adds nothing.
		if ((pfolioProjects != null) && (pfolioProjects.size() > 0)) {
			unifierEnabledProjs = getUnifierEnabledProjectIds(pfolioProjects);
		}
		projectIds.addAll(unifierEnabledProjs);

        return projectIds;
    }
    
    /**
     * For portfolios containing unifier enabled projects, get them from projset table
     * @param portfolioIds
     * @return
     */
     private Set<Integer> getUnifierEnabledProjectIds(final Set<Integer> portfolioIds) throws PhoenixException {
         // Empty input returns a new mutable set without running a query.
         if (portfolioIds.isEmpty()) {
             return new LinkedHashSet<>();
         }

         final ResultSetExtractor idExtractor = new ResultSetExtractor() {

             public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                 final Set<Integer> projIds = new HashSet<>();
                 while (rs.next()) {
                     projIds.add(rs.getInt(1));
                 }

                 return projIds;
             }
         };
         final String sProjId = SQLStatementUtil.getKeyORClause("proj_id", portfolioIds);
         final StringBuilder sql = new StringBuilder();
         // Keeps only the given proj_ids whose projset row has setting_name UnifierEnabledFlag and
         // setting_value 'Y'.
         sql.append("select proj_id from projset where setting_value = 'Y' and setting_name='UnifierEnabledFlag' ");
         sql.append(" and ").append(sProjId);
         return (Set<Integer>) getJdbcTemplate().query(sql.toString(), idExtractor);
     }

     @Override
     public ObjectId getProjectIdFromUpdateBaselineBlob(BlobDocument bpl) throws PhoenixException {
         // Reads the OriginalProjId property from /UserSettings/Projects. If that node is missing
         // the result is ObjectId(0).
         BlobNode root = bpl.findNode("/UserSettings/Projects");
         Integer projectId = 0;
         if (root != null) {
             projectId = Integer.valueOf(root.getProperty("OriginalProjId"));
         }
         return new ObjectId(projectId);
     }

     @Override
     public ObjectId getProjectIdFromCreateBaselineBlob(BlobDocument bpl) throws PhoenixException {
         // Each child name is split on ':' and its first part parsed; for a name like 123:45 this
         // yields 123. The loop overwrites projectId each time, so the last child wins, and no
         // Projects node gives ObjectId(0).
         BlobNode root = bpl.findNode("//Projects");
         Integer projectId = 0;
         if (root != null) {
             List<BlobNode> projects = root.getChildren();
             for (BlobNode bn : projects) {
                 final String st[] = bn.getName().split(":");
                 projectId = Integer.valueOf(st[0]);
             }
         }
         return new ObjectId(projectId);
     }


    @Override
    public ObjectId getBaselineIdFromUpdateBaselineBlob(BlobDocument bpl) throws PhoenixException {
        // Reads the BaselineProjId property; ObjectId(0) is returned when the node is absent.
        BlobNode root = bpl.findNode("/UserSettings/Projects");
        Integer baselineId = 0;
        if (root != null) {
            baselineId = Integer.valueOf(root.getProperty("BaselineProjId"));
        }
        return new ObjectId(baselineId);
    }

    protected Collection<Integer> getPortfolioIdsFromBlob(BlobDocument bpl) throws PhoenixException {
        // A missing or childless Portfolios node gives a new, mutable empty set. Otherwise each
        // child name is parsed as a portfolio ID.
        BlobNode root = bpl.findNode("//Portfolios");
        if ((root == null) || root.getChildren().isEmpty()) {
            return new LinkedHashSet<>();
        }
        List<BlobNode> pfolios = root.getChildren();
        Set<Integer> portfolioIds = new LinkedHashSet<>();
        for (BlobNode bn : pfolios) {
            portfolioIds.add(Integer.valueOf(bn.getName()));
        }
        return portfolioIds;
    }

    private Set<Integer> getProjectIdsFromPortfolios(BlobDocument bpl) throws PhoenixException {
        // The cast relies on getPortfolioIdsFromBlob returning a Set. Any override of that
        // protected method must keep doing so.
        Set<Integer> portfolioIds = (Set<Integer>) getPortfolioIdsFromBlob(bpl);
        if (portfolioIds.isEmpty()) {
            return new LinkedHashSet<>();
        }

        // The reapply flags are written before the prpfolio query below runs.
        reapplyPortfolioFilters(portfolioIds);

        final ResultSetExtractor idExtractor = new ResultSetExtractor() {
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                final Set<Integer> projIds = new HashSet<Integer>();
                while (rs.next()) {
                    projIds.add(rs.getInt(1));
                }
                return projIds;
            }
        };

        StringBuilder sql = new StringBuilder();
        // prpfolio links each portfolio to WBS nodes, and the join to projwbs turns those nodes
        // into proj_ids. DISTINCT and the HashSet merge projects that appear in several
        // portfolios.
        sql.append("select distinct(p.proj_id) from projwbs p, prpfolio f where p.wbs_id = f.wbs_id and ")
           .append(SQLStatementUtil.getKeyORClause("f.pfolio_id", portfolioIds));
        return (Set<Integer>) getJdbcTemplate().query(sql.toString(), idExtractor);
    }

    private void reapplyPortfolioFilters(Set<Integer> pfolio) throws PhoenixException {
        // Loads the selected portfolios with the portfolioFields columns. Only SEMI_AUTOMATIC
        // portfolios get FLD_ReapplyProjectFilter set to "true" and are updated, all within the
        // one transaction created here.
        ServerDAO<ProjectPortfolio> dao = ServerDAOFactory.getInstance().getDAO(ProjectPortfolio.class);
        String filter = buildIdFilter(ProjectPortfolioDef.FLD_PortfolioId, pfolio);

        PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(this.getDbId(), new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), true, false);
        ProjectPortfolio[] projectPortfolioArray = dao.load(pTrans, SQLStatementUtil.getCommaSeparatedString(Arrays.asList(portfolioFields)), filter);

        for (ProjectPortfolio projectPortfolio : projectPortfolioArray) {
            if (projectPortfolio.getPortfolioType() == PortfolioType.SEMI_AUTOMATIC) {
                projectPortfolio.setValue(ProjectPortfolioDef.FLD_ReapplyProjectFilter, "true");
                dao.update(pTrans, projectPortfolio);
            }
        }
    }

    private String buildIdFilter(String fieldName, Set<Integer> intSet) {
        // Converts the IDs to strings for getORClause, which is passed the field name, the IDs and
        // 12.
        String[] ids = new String[intSet.size()];
        int index = 0;
        for (Integer i : intSet) {
            ids[index++] = Integer.toString(i);
        }

        StringBuilder filter = new StringBuilder();
        String idClause = SQLStatementUtil.getORClause(fieldName, ids, 12);
        filter.append(idClause);
        return filter.toString();
    }

    @Override
    public boolean hasPermission(final Integer projectId, final int userId, final String... permissions) throws PhoenixException {
        // With no permissions requested, every project passes without a lookup.
        if ((permissions == null) || (permissions.length == 0)) {
            return true;
        } else {
            // hasPrivilege starts true. If the cache has no WBS ID for the project, the loop is
            // skipped and the method returns true.
            boolean hasPrivilege = true;
            final PRequest request = new PRequest(getDbId(), new ObjectId(userId), new ObjectId(-1));
            final PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);
            final ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
            final String wbsId = wbsCache.getWbsIdFromProjId(transaction.getRequest(), projectId.toString());

            if (wbsId != null) {
                final PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
                for (final String permission : permissions) {
                    // ANDs every permission together. Once one fails, the short-circuit skips the
                    // remaining userHasPrivOnProject calls. Example: permissions A, B, C with B
                    // denied gives false, and C is never checked.
                    hasPrivilege = hasPrivilege && privilegeHdlr.userHasPrivOnProject(transaction.getRequest(), wbsId, permission);
                }
            }

            return hasPrivilege;
        }
    }

    /**
     * @param logMessage The key for the message to be logged. The message takes in an array containing a project names.
     */
    private Collection<Integer> filterProjectsByQuery(final Collection<Integer> projectIds, final int userId,
            final List<LogMessage> logMessages, final String query,
            final String logMessage) {
        // Rows returned by the query are the projects to remove. cleanIds copies the input in
        // order, so the caller's collection is left unchanged.
        final Map<Integer, String> badProjects = queryProjectNamesById(projectIds, query);
        final Set<Integer> cleanIds = new LinkedHashSet<Integer>(projectIds);
        final Set<String> invalidProjectNames = new HashSet<>();
        // When nothing matched, the copy is returned and no message is logged.
        if (CollectionUtils.isEmpty(badProjects)) {
            return cleanIds;
        }

        for (Iterator<Map.Entry<Integer, String>> iter = badProjects.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry<Integer, String> entry = iter.next();
            final Integer badProjId = (Integer) entry.getKey();
            if (projectIds.contains(badProjId)) {
                invalidProjectNames.add(entry.getValue());
                cleanIds.remove(badProjId);
            }
        }
        // Names are collected in a HashSet, so two removed projects with the same short name
        // produce only one log message.
        addLogMessages(invalidProjectNames, logMessage, logMessages);

        return cleanIds;
    }

    /**
     * Returns the project IDs that exist in the PROJECT table of the primavera database.
     * @see com.pelsavia.jobsvc.common.ProjectIdValidator#filterDeletedProjects(java.util.Collection, int)
     */
    @Override
    public Collection<Integer> filterDeletedProjects(final Collection<Integer> projectIds, final int userId) {
        // Keeps the IDs that have a project row. The result follows the HashMap order of the query
        // result, and nothing is logged for IDs that are dropped.
        final String projIdPredicate = SQLStatementUtil.getKeyORClause("project.proj_id", projectIds);
        final StringBuilder deletedQuery = new StringBuilder("select project.proj_id, project.proj_short_name from project where ");
        deletedQuery.append(projIdPredicate);

        final Map<Integer, String> existingProjects = queryProjectNamesById(projectIds, deletedQuery.toString());
        final Set<Integer> existingProjectIds = new LinkedHashSet<Integer>();

        for (final Iterator<Map.Entry<Integer, String>> iter = existingProjects.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry<Integer, String> entry = iter.next();
            final Integer goodProjId = (Integer) entry.getKey();
            if (projectIds.contains(goodProjId)) {
                existingProjectIds.add(goodProjId);
            }
        }

        return existingProjectIds;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Integer> filterProjectsWithoutPermission(final Collection<Integer> projectIds,
                                                               final int userId, final String message,
                                                               final List<LogMessage> logMessages,
                                                               final String... permissions) throws PhoenixException {
        // Each ID is checked on its own, so every call to hasPermission creates its own
        // transaction and cache lookup.
        final Collection<Integer> invalidProjects = new HashSet<Integer>();
        final Collection<Integer> validProjects = new LinkedHashSet<Integer>();

        for (final Integer id : projectIds) {
            if (hasPermission(id, userId, permissions)) {
                validProjects.add(id);
            } else {
                invalidProjects.add(id);
            }
        }

        // Dropped IDs are turned into project short names and logged under the caller's message
        // key. An empty set skips the name query.
        final Set<String> skippedProjects = getProjectNames(invalidProjects);
        addLogMessages(skippedProjects, message, logMessages);

        return validProjects;
    }

    /**
     * Every query passed in must return proj_id in column 1 and a name in column 2. Rows whose ID
     * is not in projectIds are skipped, and a repeated ID keeps the name from its last row.
     */
    private Map<Integer, String> queryProjectNamesById(final Collection<Integer> projectIds, final String query) {
        final ResultSetExtractor idExtractor = new ResultSetExtractor() {
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                final Map<Integer, String> idToName = new HashMap<Integer, String>();

                while (rs.next()) {
                    if (projectIds.contains(rs.getInt(1))) {
                        idToName.put(rs.getInt(1), rs.getString(2));
                    }
                }
                return idToName;
            }
        };

        return (Map<Integer, String>) getJdbcTemplate().query(query, idExtractor);
    }

    private void addLogMessages(Set<String> projNames, String messagePostfix, List<LogMessage> logMessages) {
        // Adds one LogMessage per name, with the name as its only argument. A null or empty name
        // set, or a null list, adds nothing.
        if ((projNames != null) && (logMessages != null) && (!projNames.isEmpty())) {
            for (String name : projNames) {
                logMessages.add(new LogMessage(messagePostfix, new String[] {name}, null));
            }
        }
    }


    @Override
    public Set<String> getProjectNames(final Collection<Integer> projectIds) {
        // Null or empty input returns an empty set without a query.
        if ((projectIds == null) || (projectIds.isEmpty())) {
            return new HashSet<String>();
        }

        final ResultSetExtractor idExtractor = new ResultSetExtractor() {

            // Column 2 is proj_short_name. A project joined to several projwbs rows repeats its
            // name, and the set keeps it once.
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                final Set<String> idToName = new HashSet<String>();

                while (rs.next()) {
                    if (projectIds.contains(rs.getInt(1))) {
                        idToName.add(rs.getString(2));
                    }
                }
                return idToName;
            }
        };

        return (Set<String>) getJdbcTemplate().query("select projwbs.proj_id, project.proj_short_name,project.proj_id,projwbs.wbs_name from projwbs,project where project.proj_id = projwbs.proj_id and "
                                                     + SQLStatementUtil.getKeyORClause("project.proj_id", projectIds), idExtractor);
    }
    @Override
    public Set<String> getProjWbsNames(final Collection<Integer> projectIds) {
        if ((projectIds == null) || (projectIds.isEmpty())) {
            return new HashSet<String>();
        }

        final ResultSetExtractor idExtractor = new ResultSetExtractor() {

            // Reads column 4, wbs_name, so the result holds the names of every projwbs row owned
            // by the given projects.
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                final Set<String> idToName = new HashSet<String>();

                while (rs.next()) {
                    if (projectIds.contains(rs.getInt(1))) {
                        idToName.add(rs.getString(4));
                    }
                }
                return idToName;
            }
        };

        return (Set<String>) getJdbcTemplate().query("select projwbs.proj_id, project.proj_short_name,project.proj_id,projwbs.wbs_name from projwbs,project where project.proj_id = projwbs.proj_id and "
                                                     + SQLStatementUtil.getKeyORClause("project.proj_id", projectIds), idExtractor);
    }

    /**
     * Given a list of project ids and/or eps ids, this method executes a query to get the project flags of each project
     * and returns them in a map with the project ID as the key and the project flag as the value.
     *
     * @param projIds a list of project ids
     * @param jobId
     * @return
     */
    private Map<Integer, Boolean> getProjectFlagsByJob(Collection<Integer> projIds, final int jobId) {
        // Null or empty input returns an immutable empty map without a query.
        if ((projIds != null) && !projIds.isEmpty()) {
            String sql = "";
            // With jobId 0 the given IDs are looked up. Otherwise the IDs come from the job's
            // PKXREF rows with context 'Summarize', and projIds only controls whether a query runs
            // at all.
            if (jobId == 0) {
            sql = " select proj_id, project_flag from project " + " where " + SQLStatementUtil.getKeyORClause("proj_id", projIds);
            } else {
                sql = " select proj_id, project_flag from project "
                        + " where proj_id in ( Select pk1 from PKXREF where context_name ='Summarize' and system_id = "
                        + jobId + " ) ";
            }
            return (Map<Integer, Boolean>) getJdbcTemplate().query(sql, projectFlagExtractor);
        } else {
            return Collections.<Integer, Boolean>emptyMap();
        }
    }

    /**
     * Queries the db to figure out which project IDs are children of the given EPS IDs.
     * @param epsIds the EPS IDs.
     * @return {@link Map<Integer, Boolean>}
     */
    private Map<Integer, Boolean> getChildProjectMap(final Collection<Integer> epsIds, final boolean includeTemplates)
    {
        // No EPS IDs means no query; a new mutable map is returned.
        if (epsIds.isEmpty()) {
            return new HashMap<Integer, Boolean>();
        } else {
            // The predicate selects the EPS rows whose project-node WBS IDs become the roots of
            // the descent.
            final String epsList = SQLStatementUtil.getKeyORClause("proj_id", epsIds);
            final StringBuilder sql = new StringBuilder();
            // START WITH takes rows whose parent is an EPS node, and CONNECT BY PRIOR wbs_id =
            // parent_wbs_id descends through all levels. Only project nodes with PROJECT_FLAG 'Y'
            // that are not baselines are kept. Example: EPS 20 (wbs 200) contains project 30 and
            // EPS 21, which contains project 31, giving {30, 31}.
            if (DBType.Oracle == getDbType()) {
                sql.append("select DISTINCT projwbs.proj_id, project.PROJ_SHORT_NAME, project.PROJECT_FLAG, ");
                sql.append("projwbs.PARENT_WBS_ID ");
                sql.append("from project, projwbs ");
                sql.append("where project.proj_id = projwbs.proj_id ");
                sql.append("and projwbs.PROJ_NODE_FLAG = 'Y' ");
                sql.append("and project.PROJECT_FLAG = 'Y' ");
                sql.append("and project.ORIG_PROJ_ID is null ");
                sql.append("and project.proj_id in ");
                sql.append("(SELECT DISTINCT proj_id FROM projwbs ");
                sql.append("START WITH parent_wbs_id in (select wbs_id from projwbs where ").append(epsList).append(" and proj_node_flag = 'Y') ");
                sql.append("CONNECT BY PRIOR wbs_id = parent_wbs_id)");
            } else {
                // The recursive CTE PROJLIST is seeded with the direct children of the EPS nodes
                // and adds each row's children in turn, matching the Oracle descent.
                sql.append(" WITH PROJLIST(PROJ_ID,WBS_ID,PARENT_WBS_ID, PROJ_NODE_FLAG) AS ");
                sql.append("(SELECT PROJ_ID,WBS_ID,PARENT_WBS_ID, PROJ_NODE_FLAG ");
                sql.append("FROM   PROJWBS ");
                sql.append("WHERE  PARENT_WBS_ID IN (select wbs_id from projwbs where ").append(epsList);
                sql.append(" and proj_node_flag = 'Y') ");
                sql.append("UNION ALL ");
                sql.append("SELECT PW.PROJ_ID,PW.WBS_ID,PW.PARENT_WBS_ID, PW.PROJ_NODE_FLAG ");
                sql.append("FROM   PROJWBS PW JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
                sql.append("SELECT projlist.proj_id, project.project_flag ");
                // PROJWBS appears here with no join condition of its own; projectJoinFilter
                // appended below ties it to PROJECT.
                sql.append("FROM PROJLIST , PROJECT, PROJWBS ");
                sql.append("where projlist.proj_id = project.proj_id  ");
                sql.append("and projlist.proj_node_flag = 'Y' ");
                sql.append("and project.PROJECT_FLAG = 'Y' ");
                sql.append("and project.ORIG_PROJ_ID is null"); //Filter Baselines
            }

            sql.append(projectJoinFilter);  //Filter Baselines

            if (!includeTemplates) {
                sql.append(templateExclusionFilter);  //Filter Template Projects
            }

            // An empty bind array means no parameters are bound. Every returned flag is true
            // because the query requires PROJECT_FLAG 'Y', so callers use only the key set.
            return (Map<Integer, Boolean>) getJdbcTemplate().query(sql.toString(), new Object[] {}, projectFlagExtractor);
        }
    }

    /**
     * Queries the db to figure out which project IDs are children of the given EPS IDs.
     * 
     * @param epsIds the EPS IDs.
     * @return {@link Map <Integer, Boolean> }
     */
    private Map<Integer, Boolean> getUnifierChildProjectMap(final Collection<Integer> epsIds, final boolean includeTemplates) {
        if (epsIds.isEmpty()) {
            return new HashMap<Integer, Boolean>();
        } else {
            // Builds the same descent as getChildProjectMap, with one extra projset condition
            // added after projectJoinFilter.
            final String epsList = SQLStatementUtil.getKeyORClause("proj_id", epsIds);
            final StringBuilder sql = new StringBuilder();
            if (DBType.Oracle == getDbType()) {
                sql.append("select DISTINCT projwbs.proj_id, project.PROJ_SHORT_NAME, project.PROJECT_FLAG, ");
                sql.append("projwbs.PARENT_WBS_ID ");
                sql.append("from project, projwbs ");
                sql.append("where project.proj_id = projwbs.proj_id ");
                sql.append("and projwbs.PROJ_NODE_FLAG = 'Y' ");
                sql.append("and project.PROJECT_FLAG = 'Y' ");
                sql.append("and project.ORIG_PROJ_ID is null ");
                sql.append("and project.proj_id in ");
                sql.append("(SELECT DISTINCT proj_id FROM projwbs ");
                sql.append("START WITH parent_wbs_id in (select wbs_id from projwbs where ").append(epsList).append(" and proj_node_flag = 'Y') ");
                sql.append("CONNECT BY PRIOR wbs_id = parent_wbs_id)");
            } else {
                sql.append(" WITH PROJLIST(PROJ_ID,WBS_ID,PARENT_WBS_ID, PROJ_NODE_FLAG) AS ");
                sql.append("(SELECT PROJ_ID,WBS_ID,PARENT_WBS_ID, PROJ_NODE_FLAG ");
                sql.append("FROM   PROJWBS ");
                sql.append("WHERE  PARENT_WBS_ID IN (select wbs_id from projwbs where ").append(epsList);
                sql.append(" and proj_node_flag = 'Y') ");
                sql.append("UNION ALL ");
                sql.append("SELECT PW.PROJ_ID,PW.WBS_ID,PW.PARENT_WBS_ID, PW.PROJ_NODE_FLAG ");
                sql.append("FROM   PROJWBS PW JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
                sql.append("SELECT projlist.proj_id, project.project_flag ");
                sql.append("FROM PROJLIST , PROJECT, PROJWBS ");
                sql.append("where projlist.proj_id = project.proj_id  ");
                sql.append("and projlist.proj_node_flag = 'Y' ");
                sql.append("and project.PROJECT_FLAG = 'Y' ");
                sql.append("and project.ORIG_PROJ_ID is null"); // Filter Baselines
            }

            sql.append(projectJoinFilter); // Filter Baselines
            
            //Filter Unifier enabled children projects
            sql.append(" and projwbs.proj_id in (select proj_id from projset where proj_id = projwbs.proj_id and setting_value = 'Y' and setting_name='UnifierEnabledFlag')");

            if (!includeTemplates) {
                sql.append(templateExclusionFilter); // Filter Template
                                                        // Projects
            }

            // Both dialects select columns named proj_id and project_flag, which the shared
            // extractor reads by name.
            return (Map<Integer, Boolean>) getJdbcTemplate().query(sql.toString(), new Object[] {}, projectFlagExtractor);
        }
    }
    /**
     * This class implements a custom ResultSetExtractor for extracting details of projects from the ResultSet
     * object. It returns a map of project ID and a boolean flag indicating the type of the corresponding project
     * (EPS or Project).
     *
     *
     */
    private static class ProjectExtractor implements ResultSetExtractor {

        /**
         * project_flag 'Y' in any case maps to true (project); any other value maps to false
         * (EPS). A repeated proj_id keeps its last row.
         */
        public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
            final Map<Integer, Boolean> projectMap = new HashMap<Integer, Boolean>();
            while (rs.next()) {
                projectMap.put(rs.getInt("proj_id"), rs.getString("project_flag").equalsIgnoreCase("Y"));
            }

            return projectMap;
        }
    }

    private static class ProjectSetExtractor implements ResultSetExtractor {

        /**
         * Maps setting_name to setting_value; if a name occurs twice, the last row's value is
         * kept.
         */
        public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
            final Map<String, String> projectMap = new HashMap<String, String>();
            while (rs.next()) {
                projectMap.put(rs.getString("setting_name"), rs.getString("setting_value"));
            }
            return projectMap;
    }
    }

    /**
     * Loads project settings for a given project id from PROJSET table.
     *
     * @param projId Project Id
     * @return Map<String, String> (Setting Name, Setting Value)
     */
    @Override
    public Map<String, String> loadProjSetSettings(final Integer projId) {
        // Returns every projset setting of the one project. A project with no rows yields an empty
        // map.
        final String sProjId = SQLStatementUtil.getKeyORClause("proj_id", projId);
        final StringBuilder sql = new StringBuilder();
        sql.append("select setting_name, setting_value from projset where ");
        sql.append(sProjId);

        return (Map<String, String>) getJdbcTemplate().query(sql.toString(), new Object[] {}, projectSettingExtractor);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIds(final BlobDocument bpl, final Collection<Integer> projectIds, final int jobId) throws PhoenixException {
        // EPS detection uses 0, so it works on the given IDs. removeAll changes the caller's
        // projectIds in place, and that same collection is stored under PROJECT.
        final Collection<Integer> epsIds = filterEpsIds(projectIds, 0);
        final Collection<Integer> portfolioIds = getPortfolioIdsFromBlob(bpl);

        projectIds.removeAll(epsIds);
        // The LinkedHashMap keeps the order PROJECT, EPS, NULL, with portfolio IDs under the NULL
        // key.
        final Map<ProjwbsType, Collection<Integer>> idMap = new LinkedHashMap<>();
        idMap.put(ProjwbsType.PROJECT, projectIds);
        idMap.put(ProjwbsType.EPS, epsIds);
        idMap.put(ProjwbsType.NULL, portfolioIds);

        return idMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIdsforUnifier(BlobDocument bpl) throws PhoenixException {
        // The IDs come from the blob with portfolio members restricted to UnifierEnabledFlag
        // projects. The split that follows matches extractProjectAndEpsIds.
        final Collection<Integer> projectIds = getProjectIdsFromBlobWithUnifier(bpl);

        final Collection<Integer> epsIds = filterEpsIds(projectIds, 0);
        final Collection<Integer> portfolioIds = getPortfolioIdsFromBlob(bpl);

        projectIds.removeAll(epsIds);
        final Map<ProjwbsType, Collection<Integer>> idMap = new LinkedHashMap<>();
        idMap.put(ProjwbsType.PROJECT, projectIds);
        idMap.put(ProjwbsType.EPS, epsIds);
        idMap.put(ProjwbsType.NULL, portfolioIds);

        return idMap;
    }

    @Override
    public void updateJobData(int jobId, String jobData) throws UnsupportedEncodingException {
        final String sql = "update jobsvc set job_data = ? where job_id = ?";
        // On Oracle job_data is bound as bytes in getEncoding(), and an unknown encoding throws
        // UnsupportedEncodingException. Other databases bind the string directly.
        if (getDbType() == DBType.Oracle) {
            byte[] jobDataBytes = jobData.getBytes(getEncoding());
            getJdbcTemplate().update(sql, new Object[] { jobDataBytes, jobId });
        } else {
            getJdbcTemplate().update(sql, new Object[] { jobData, jobId });
        }
    }

}
