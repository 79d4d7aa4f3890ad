/*
 * Works out which project ids a background job should process, starting from the job's property
 * blob, and filters that list. Ids come from the children of the blob's //Projects node and from
 * the members of the portfolios under //Portfolios. Semi-automatic portfolios are first flagged to
 * reapply their filter. Ids that are EPS nodes are replaced by the non-baseline projects beneath
 * them, found with hierarchical CONNECT BY queries on co_project_wbs. The filter methods drop
 * locked, checked-out, baseline or unpermitted projects and add one LogMessage per skipped project
 * name. Every query is assembled from constant SQL fragments, and fragments starting with " and"
 * must follow a where clause.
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
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.dao.LongRunningPrmJdbcDaoSupport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Extends LongRunningPrmJdbcDaoSupport, whose inherited getJdbcTemplate runs every query in this
 * class.
 */
public class ProjectIdValidatorImpl  extends LongRunningPrmJdbcDaoSupport implements ProjectIdValidator {
	
	/**
	 * loadProjectTypes appends the where clause. ProjectExtractor reads wbs_id and node_type by
	 * column name, so both names must stay in this select.
	 */
	private static final String BASE_PROJECT_TYPE_SQL =
			" select wbs_id, node_type from co_project_wbs ";

	/**
	 * Starts with " and", so it can only follow an existing where clause. It drops baseline rows
	 * (rows that have an orig_proj_id) and rows whose status is the REQUESTED database value.
	 */
	private static final String VALID_PROJECTS_QUERY = " and co_project_wbs.orig_proj_id is null and wbs_status <> '"
			+ ProjectStatus.REQUESTED.getDbValue() + "'";

	/**
	 * Appended only when templates are excluded, and like VALID_PROJECTS_QUERY it must follow a
	 * where clause.
	 */
	private static final String IGNORE_TEMPLATES_QUERY =
			" and wbs_status <> '" + ProjectStatus.TEMPLATE.getDbValue() + "'";

	/**
	 * Selects projects shared at an access level above 1. Column 1 is the id and column 2 the
	 * code, the order in which getFilteredProjects reads them.
	 */
	private static final String SQL_PROJECT_LOCKED =
			"select projshar.proj_id, co_project_wbs.wbs_code from projshar,co_project_wbs"
					+ " where projshar.proj_id = co_project_wbs.wbs_id and projshar.access_level> 1";

	/**
	 * Selects baseline rows, meaning rows with an orig_proj_id. filterBaselines adds the proj_id
	 * list, so any id found here is removed from the job.
	 */
	private static final String SQL_PROJECT_BASELINE = "select co_project_wbs.proj_id, co_project_wbs.wbs_code, co_project_wbs.orig_proj_id" +
			" from co_project_wbs where co_project_wbs.orig_proj_id is not null ";

	/**
	 * Ends with "where ", so a condition must be appended; getProjectNames adds a proj_id OR
	 * clause.
	 */
	private static final String SQL_PROJECT_NAME = "select co_project_wbs.proj_id, co_project_wbs.wbs_code" +
			" from co_project_wbs where ";

	/**
	 * Must be followed by a parenthesized subquery. SQL_USER_SESSION_ID supplies the login ids of
	 * one user, so that user's own sessions do not count as locks.
	 */
	private static final String IGNORE_CURRENT_USER_SESSION_ID = " and projshar.session_id not in  ";

	/**
	 * Ends with "user_name = " and expects a quoted name. The caller doubles any single quote in
	 * the name before appending it.
	 */
	private static final String SQL_USER_SESSION_ID = " select sys_login.login_id from sys_login where user_name = ";

	/**
	 * Selects projects whose WBS setting ProjectCheckoutFlag is 'Y'. Its first two columns match
	 * SQL_PROJECT_LOCKED, so filterProjects can read either query the same way.
	 */
	private static final String SQL_PROJ_CHECK_OUT =
			"select co_project_wbs.proj_id, co_project_wbs.wbs_code, proj_setting_name from co_project_wbs, pe_project_wbs_setting"
					+ " where co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id"
					+ " and  proj_setting_name = 'ProjectCheckoutFlag' and proj_setting_value = 'Y'";

	/**
	 * Message keys that become the first argument of each LogMessage, with the project name as its
	 * only parameter.
	 */
	private static final String PROJECT_LOCKED = "logs.project_validator.project_locked";
	private static final String PROJECT_CHECKED_OUT = "logs.project_validator.project_checked_out";
	private static final String PROJECT_BASELINE = "logs.project_validator.project_baseline";
	/**
	 * Ends with "in ", so a parenthesized comma list of portfolio ids must follow. Each member
	 * project id is returned once.
	 */
	private static final String PFOLIO_PROJECTS = "select distinct(p.proj_id) from co_project_wbs p, prpfolio f " +
            "where p.wbs_id = f.wbs_id and f.pfolio_id in ";

	/**
	 * Also ends with "in ". getParentEPSs adds the id list and a CONNECT BY clause that climbs
	 * from each row through parent_wbs_id.
	 */
	private static final String SQL_PARENT_EPS = "select distinct(proj_id) from co_project_wbs start with proj_id in  ";
    /**
     * A correlated subquery that keeps only projects whose projset flag setting, named here, is
     * 'Y'. Only loadProjectsFromEPSforUnifier appends it.
     */
    private static final String SQL_PROJSET_FILTER = " and co_project_wbs.proj_id in (select proj_id from projset where proj_id = co_project_wbs.proj_id and setting_value = 'Y' and setting_name='UnifierEnabledFlag')";
    /**
     * The same flag test as SQL_PROJSET_FILTER, without correlation.
     * loadUnifierEnabledProjectsFromPortfolios appends " and " plus a proj_id OR clause.
     */
    private static final String SQL_UNIFIER_ENABLED_PROJECTS = "select proj_id from projset where setting_value = 'Y' and setting_name='UnifierEnabledFlag' ";

	/**
	 * Fields loaded for each portfolio in refreshPortfolios, joined into one comma-separated list
	 * for the DAO.
	 */
	private static final String[] PROJECT_PORTFOLIO_FIELDS =
			{ProjectPortfolioDef.FLD_PortfolioId, ProjectPortfolioDef.FLD_PortfolioName,
					ProjectPortfolioDef.FLD_PortfolioType, ProjectPortfolioDef.FLD_ProjectFilter,
					ProjectPortfolioDef.FLD_ProjectList, ProjectPortfolioDef.FLD_UserId};
	
	/**
	 * Neither extractor keeps state between calls, because each call builds a new map, so one
	 * instance of each serves every query.
	 */
	private final ProjectExtractor m_extractor= new ProjectExtractor();
 	private final ProjectSetExtractor m_projSetExtractor= new ProjectSetExtractor();
	/**
	 * Builds the job's list in three steps: read raw ids, separate out the EPS ids, and replace
	 * them with the projects under them. Example: a blob listing 10 (a project) and 20 (an EPS
	 * holding projects 21 and 22) yields 10, 21, 22. Ids with no co_project_wbs row get no type
	 * and stay in the list.
	 */
	@Override
	public Collection<Integer> getProjectIdsForJob(BlobPropertyList bpl, boolean includeTemplates) throws PhoenixException {

		Collection<Integer> projectIds = getRawProjectIdsFromBlob(bpl);

		Collection<Integer> epsIds = getEpsIds(projectIds);

		// Needs a mutable collection. As built here, getRawProjectIdsFromBlob returns a
		// LinkedHashSet, so removeAll and the later addAll both work and repeated ids collapse.
		projectIds.removeAll(epsIds);

		// The keys are the wbs_id of PROJECT rows under the EPS nodes. An empty epsIds returns an
		// empty map without running a query.
		Map<Integer, Boolean> childProjectMap = loadProjectsFromEPS(epsIds, includeTemplates);
		if (!childProjectMap.isEmpty()) {
			projectIds.addAll(childProjectMap.keySet());
		}
		return projectIds;
	}

	/**
	 * Expands the list exactly as getProjectIdsForJob does, then adds the ancestor ids of every
	 * resulting project, so the leveler also receives the EPS chain above each project.
	 */
	@Override
	public Collection<Integer> getProjectIdsForLevelerJob(BlobPropertyList bpl, boolean includeTemplates) throws PhoenixException {

		Collection<Integer> projectIds = getRawProjectIdsFromBlob(bpl);

		Collection<Integer> epsIds = getEpsIds(projectIds);

		projectIds.removeAll(epsIds);

		Map<Integer, Boolean> childProjectMap = loadProjectsFromEPS(epsIds, includeTemplates);
		if (!childProjectMap.isEmpty()) {
			projectIds.addAll(childProjectMap.keySet());
		}
		// Include the parent EPS nodes of the selected projects
		Collection<Integer> parentEPSIds = getParentEPSs(projectIds);
		// The upward walk includes its starting rows, so the selected projects' own ids come back
		// as well; adding them to the set changes nothing.
		if (!parentEPSIds.isEmpty()) {
			projectIds.addAll(parentEPSIds);
		}
		return projectIds;
	}


    /**
     * Joins the ids into "( a, b )" and runs CONNECT BY PRIOR parent_wbs_id = wbs_id. That walk
     * climbs from every row of the given projects up to the root and collects the distinct proj_id
     * of each row it visits.
     */
    private Collection<Integer> getParentEPSs(Collection<Integer> projectIds) {
    	StringBuilder sql = new StringBuilder();
        String projIds = SQLStatementUtil.getCommaSeparatedString(projectIds);
         ResultSetExtractor<Set<Integer>> idExtractor = new ResultSetExtractor<Set<Integer>>() {
            @Override
            public Set<Integer> extractData(ResultSet rs) throws SQLException, DataAccessException {
                Set<Integer> projIds = new HashSet<>();
                while (rs.next()) {

                    projIds.add(rs.getInt(1));

                }
                return projIds;
            }
        };

        sql.append(SQL_PARENT_EPS).append("( ").append(projIds).append(" )");
        sql.append(" connect by prior parent_wbs_id = wbs_id ");
        return (Collection<Integer>) getJdbcTemplate().query(sql.toString(), idExtractor);
    }

	/**
	 * Returns the complete set of project ids.
	 * 
	 * @param projectIds
	 *            The set of project ids.
	 * @param epsIds
	 *            The set of EPS node ids.
	 * @return The complete set of project ids including all projects defined in
	 *         the EPS nodes contained in epsIds.
	 */
	@Override
	public Collection<Integer> getCompleteProjectList(Collection<Integer> projectIds, Collection<Integer> epsIds) {

		// Templates are always excluded here. The result is a new HashSet, so neither argument is
		// changed. EPS ids are expanded but not added themselves.
		Collection<Integer> childProjectIds = loadProjectsFromEPS(epsIds, false).keySet();

		Collection<Integer> allProjectIds = new HashSet<Integer>(projectIds);
		allProjectIds.addAll(childProjectIds);

		return allProjectIds;
	}

	/**
	 * Returns the complete set of project ids.
	 * 
	 * @param projectIds
	 *            The set of project ids.
	 * @param epsIds
	 *            The set of EPS node ids.
	 * @return The complete set of project ids including all Unifier enabled
	 *         projects defined in the EPS nodes contained in epsIds.
	 */
    @Override
    public Collection<Integer> getCompleteProjectListforUnifier(Collection<Integer> projectIds, Collection<Integer> epsIds) {

        // Forms the same union as getCompleteProjectList, but the EPS expansion keeps only
        // projects whose projset flag is 'Y'. Ids passed in projectIds are not checked against the
        // flag.
        Collection<Integer> childProjectIds =
                loadProjectsFromEPSforUnifier(epsIds, false).keySet();

        Collection<Integer> allProjectIds = new HashSet<Integer>(projectIds);
        allProjectIds.addAll(childProjectIds);

        return allProjectIds;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<Integer> filterLockedAndCheckedOutProjects(Collection<Integer> projectIds, int userId,
			List<LogMessage> logMessages) throws PhoenixException {
		// The user name comes from the privilege cache. String.valueOf below turns a null name
		// into the text "null".
		String userName =
				SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache().load(userId);
		StringBuilder query = new StringBuilder(SQL_PROJECT_LOCKED);
		query.append(IGNORE_CURRENT_USER_SESSION_ID);
		// Doubling single quotes keeps the name inside its SQL literal; for example ab'c is
		// appended as 'ab''c'.
		query.append("(").append(SQL_USER_SESSION_ID).append("'").append(String.valueOf(userName).replace("'", "''")).append("')");
		// Locked projects are removed first, and the checked-out pass sees only what is left. A
		// project that is both locked and checked out therefore produces only the locked message.
		Collection<Integer> filteredProjectIds = filterProjects(projectIds, userId, logMessages, query.toString(), PROJECT_LOCKED);
		
		return filterProjects(filteredProjectIds, userId, logMessages, SQL_PROJ_CHECK_OUT, PROJECT_CHECKED_OUT);
	}

	@Override
	public Collection<Integer> filterBaselines(Collection<Integer> projectIds, int userId, List<LogMessage> logMessages) {

		// Null or empty input is returned unchanged, without a query.
		if (projectIds != null && !projectIds.isEmpty()) {
			StringBuilder query = new StringBuilder(SQL_PROJECT_BASELINE);
			query.append(" and ");
			// Limits the baseline rows to the given proj_ids. Every id found is a baseline, so it
			// is dropped and PROJECT_BASELINE is logged under its code.
			query.append(SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projectIds));

			return filterProjects(projectIds, userId, logMessages, query.toString(), PROJECT_BASELINE);
		}
		return projectIds;
	}
	
	/**
	 * Keeps the ids that ProjectExtractor marked false, i.e. EPS nodes. Ids missing from
	 * co_project_wbs have no map entry, so they are never returned here.
	 */
	private Collection<Integer> getEpsIds(Collection<Integer> rawProjectIds) {
		Collection<Integer> epsIds = new LinkedHashSet<>();
		Map<Integer,Boolean> projectTypeMap = loadProjectTypes(rawProjectIds);	
		for (Map.Entry<Integer,Boolean> entry : projectTypeMap.entrySet()) {
			Integer projId = entry.getKey();
			if (!entry.getValue()) {
				epsIds.add(projId);
			}
		}

		return epsIds;
	}

	/**
	 * Reads the direct children of the //Projects node. Each child name must be a decimal integer,
	 * or Integer.valueOf throws NumberFormatException. Portfolio members are appended afterwards,
	 * and the LinkedHashSet drops repeats while keeping the blob order of the listed projects.
	 */
	protected Collection<Integer> getRawProjectIdsFromBlob(BlobPropertyList bpl) throws PhoenixException {
        BlobNode root = bpl.findNode("//Projects");
        List<BlobNode> projects = root.getChildNodes();
        Set<Integer> projectIds = new LinkedHashSet<>();
        for (BlobNode bn : projects) {
            projectIds.add(Integer.valueOf(bn.getName()));
        }
        // Load the projects in the portfolio
        Set<Integer> pfolioProjects = loadProjectsFromPortfolios(bpl);
        projectIds.addAll(pfolioProjects);

        return projectIds;
    }

	/**
	 * @return the project id (OriginalProjId) of an update-baseline job's properties, 0 when
	 * the node is absent.
	 */
	public ObjectId getProjectIdFromUpdateBaselineBlob(BlobPropertyList bpl) throws PhoenixException {
		BlobNode root = bpl.findNode("/UserSettings/Projects");
		Integer projectId = 0;
		if (root != null) {
			// Integer.valueOf throws NumberFormatException when OriginalProjId is not a decimal
			// integer.
			projectId = Integer.valueOf(root.getProperty("OriginalProjId"));
		}
		return new ObjectId(projectId);
	}

	/**
	 * @return the project id of a create-baseline job's properties (the part of the last child
	 * name before ':'), 0 when there is none.
	 */
	public ObjectId getProjectIdFromCreateBaselineBlob(BlobPropertyList bpl) throws PhoenixException {
		BlobNode root = bpl.findNode("//Projects");
		Integer projectId = 0;
		if (root != null) {
			// Each child overwrites projectId, so only the last child's name counts. For example
			// "42:Base1" gives 42, and a name without ':' is parsed whole.
			for (BlobNode bn : root.getChildNodes()) {
				projectId = Integer.valueOf(bn.getName().split(":")[0]);
			}
		}
		return new ObjectId(projectId);
	}

	 /**
	  * Works like getRawProjectIdsFromBlob, except that portfolio members are added only when
	  * their projset flag is 'Y'. Ids listed directly under //Projects are kept without that
	  * check.
	  */
	 protected Collection<Integer> getRawProjectIdsFromBlobforUnifier(BlobPropertyList bpl) throws PhoenixException {
	        BlobNode root = bpl.findNode("//Projects");
	        List<BlobNode> projects = root.getChildNodes();
	        Set<Integer> projectIds = new LinkedHashSet<>();
	        Set<Integer> unifierEnabledProjs = new LinkedHashSet<>();

	        for (BlobNode bn : projects) {
	            projectIds.add(Integer.valueOf(bn.getName()));
	        }
	        // Load the projects in the portfolio
	        Set<Integer> pfolioProjects = loadProjectsFromPortfolios(bpl);
	        // With no portfolio members, unifierEnabledProjs stays empty and only the listed
	        // projects are returned.
	        if(pfolioProjects!=null && pfolioProjects.size()>0){
	        	unifierEnabledProjs =  loadUnifierEnabledProjectsFromPortfolios(pfolioProjects);
	        }

	        projectIds.addAll(unifierEnabledProjs);

	        return projectIds;
	    }


	/**
	 * Called with the project ids resolved from portfolios. It keeps those whose projset row sets
	 * the flag in SQL_UNIFIER_ENABLED_PROJECTS to 'Y', and empty input returns a new empty set
	 * without a query.
	 */
	private Set<Integer> loadUnifierEnabledProjectsFromPortfolios(Set<Integer> portfolioIds) {
        if(portfolioIds.isEmpty()){
            return new LinkedHashSet<>();
        }
        ResultSetExtractor<Set<Integer>> idExtractor = new ResultSetExtractor<Set<Integer>>() {
            @Override
            public Set<Integer> extractData(ResultSet rs) throws SQLException, DataAccessException {
                Set<Integer> projIds = new HashSet<>();
                while (rs.next()) {

                    projIds.add(rs.getInt(1));

                }
                return projIds;
            }
        };
        String sProjId;
        sProjId = SQLStatementUtil.getKeyORClause("proj_id", portfolioIds);

        StringBuilder sql = new StringBuilder();
            sql.append( SQL_UNIFIER_ENABLED_PROJECTS);
            sql.append(" and ");
            sql.append(sProjId);

        return getJdbcTemplate().query(sql.toString(), idExtractor);
    }

    /**
     * Portfolio ids are the names of the //Portfolios children. A missing node or a node without
     * children gives an empty LinkedHashSet, and a non-numeric name makes Integer.valueOf throw.
     */
    protected Collection<Integer> getRawPortfolioIdsFromBlob(BlobPropertyList bpl) {
        BlobNode root = bpl.findNode("//Portfolios");
        if(root==null || root.getChildNodes().isEmpty()){
            return new LinkedHashSet<>();
        }
        List<BlobNode> pfolios = root.getChildNodes();
        Set<Integer> portfolioIds = new LinkedHashSet<>();
        for (BlobNode bn : pfolios) {
            portfolioIds.add(Integer.valueOf(bn.getName()));
        }

        return portfolioIds;
    }

    /**
     * Flags semi-automatic portfolios for a filter reapply, and only then reads membership from
     * prpfolio. With no portfolio ids, neither step runs.
     */
    private Set<Integer> loadProjectsFromPortfolios(BlobPropertyList bpl) throws PhoenixException {
        // The cast holds because getRawPortfolioIdsFromBlob, as written here, returns a
        // LinkedHashSet.
        Set<Integer> portfolioIds = (Set<Integer>) getRawPortfolioIdsFromBlob(bpl);
        if(portfolioIds.isEmpty()){
            return new LinkedHashSet<>();
        }
        refreshPortfolios(portfolioIds);
        ResultSetExtractor<Set<Integer>> idExtractor = new ResultSetExtractor<Set<Integer>>() {
            @Override
            public Set<Integer> extractData(ResultSet rs) throws SQLException, DataAccessException {
                Set<Integer> projIds = new HashSet<>();
                while (rs.next()) {

                    projIds.add(rs.getInt(1));

                }
                return projIds;
            }
        };

        String sql = PFOLIO_PROJECTS + "( " + SQLStatementUtil.getCommaSeparatedString(portfolioIds) + ")";
        return getJdbcTemplate().query(sql, idExtractor);
    }


	/**
	 * Loads the listed portfolios through the server DAO under a transaction built from request id
	 * -1 and the session override id. It writes back only SEMI_AUTOMATIC portfolios, with
	 * ReapplyProjectFilter set to "true"; other types are read but left unchanged.
	 */
	private void refreshPortfolios(Set<Integer> pfolio) throws PhoenixException {
		ServerDAO<ProjectPortfolio> dao = ServerDAOFactory.getInstance().getDAO(ProjectPortfolio.class);
		String filter = buildFilter(ProjectPortfolioDef.FLD_PortfolioId, pfolio);
		PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false);
		ProjectPortfolio[] projectPortfolioArray = dao.load(pTrans, SQLStatementUtil.getCommaSeparatedString(Arrays.asList(PROJECT_PORTFOLIO_FIELDS)), filter);

		for (ProjectPortfolio projectPortfolio : projectPortfolioArray) {

			if (projectPortfolio.getPortfolioType() == PortfolioType.SEMI_AUTOMATIC) {

				projectPortfolio.setValue(ProjectPortfolioDef.FLD_ReapplyProjectFilter, "true");
				dao.update(pTrans, projectPortfolio);
			}
		}
	}

	/**
	 * Turns each id into its decimal string and asks SQLStatementUtil for an OR clause on
	 * fieldName, typed as VARCHAR.
	 */
	private String buildFilter(String fieldName, Set<Integer> intSet) {

		String[] ids = new String[intSet.size()];
		int index = 0;
		for (Integer i : intSet) {
			ids[index++] = i.toString();
		}
		StringBuilder filter = new StringBuilder();
		String idClause = SQLStatementUtil.getORClause(fieldName, ids, Types.VARCHAR);
		filter.append(idClause);
		return filter.toString();
	}

	/**
	 * Returns true when no permissions are given. Otherwise the project id is mapped to its wbs id
	 * through ServerWbsHierCache, and if the cache has no wbs id, no check runs and the result
	 * stays true. Every permission must hold, and && short-circuits: with {A, B} and A denied, B
	 * is never checked and the result is false.
	 */
	@Override
	public boolean hasPermission(Integer projectId, int userId, String... permissions) throws PhoenixException {
		if (permissions == null || permissions.length == 0) {
			return true;
		}

		boolean hasPrivilege = true;

		// The request carries the user id, and -1 as its second id, so privilege checks run as
		// that user.
		PRequest request = new PRequest(new ObjectId(userId), new ObjectId(-1));
		PTransaction transaction = PTransactionFactory.createPTransaction(request, false);

		ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
		String wbsId = wbsCache.getWbsIdFromProjId(transaction.getRequest(), projectId.toString());
		if(wbsId != null) {
			PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
	
			for (String permission : permissions) {
				hasPrivilege = hasPrivilege
				&& privilegeHdlr.userHasPrivOnProject(transaction.getRequest(), wbsId, permission);
			}
		}

		return hasPrivilege;
	}

	/**
	 * Runs the query and removes each returned id from a new HashSet copy of projectIds, so the
	 * caller's collection is untouched. If nothing is returned, the copy comes back with no
	 * messages.
	 */
	private Collection<Integer> filterProjects(Collection<Integer> projectIds, int userId, List<LogMessage> logMessages,
			String query, String logMessage) {
		
		Map<Integer, String> badProjects = getFilteredProjects(projectIds, query);

		Set<Integer> cleanIds = new HashSet<>(projectIds);
		// Because names are collected in a set, two removed projects with the same code produce a
		// single message.
		Set<String> invalidProjectNames = new HashSet<>();
		if (badProjects == null || badProjects.size() == 0) {
			return cleanIds;
		}
		for (Map.Entry<Integer, String> entry : badProjects.entrySet()) {

			Integer badProjId = entry.getKey();
			if (projectIds.contains(badProjId)) {
				invalidProjectNames.add(entry.getValue());
				cleanIds.remove(badProjId);
			}
		}
		composeMessage(invalidProjectNames, logMessage, logMessages);

		return cleanIds;
	}

	/**
	 * Calls hasPermission once per id, and each call creates its own transaction. Denied ids are
	 * turned into names through getProjectNames and logged with message as the key. The returned
	 * HashSet holds only the permitted ids.
	 */
	@Override
	public Collection<Integer> filterProjectsWithoutPermission(Collection<Integer> projectIds, int userId,
			String message, List<LogMessage> logMessages, String... permissions) throws PhoenixException {

		Collection<Integer> invalidProjects = new HashSet<>();
		Collection<Integer> validProjects = new HashSet<>();

		for (Integer id : projectIds) {
			if (hasPermission(id, userId, permissions)) {
				validProjects.add(id);
			} else {
				invalidProjects.add(id);
			}
		}
		Set<String> skippedProjects = getProjectNames(invalidProjects);
		composeMessage(skippedProjects, message, logMessages);

		return validProjects;
	}

	/**
	 * Reads column 1 as the id and column 2 as the name, keeping only ids in projectIds, which is
	 * final because the anonymous extractor captures it. If an id appears on several rows, the
	 * last row's name wins.
	 */
	private Map<Integer, String> getFilteredProjects(final Collection<Integer> projectIds, String query) {

		ResultSetExtractor<Map<Integer, String>> idExtractor = new ResultSetExtractor<Map<Integer, String>>() {
			@Override
			public Map<Integer, String> extractData(ResultSet rs) throws SQLException, DataAccessException {
				Map<Integer, String> idToName = new HashMap<>();
				while (rs.next()) {

					if (projectIds.contains(rs.getInt(1))) {
						idToName.put(rs.getInt(1), rs.getString(2));
					}

				}

				return idToName;
			}
		};

		return getJdbcTemplate().query(query, idExtractor);
	}

	/**
	 * Adds one LogMessage per name, with messagePostfix as the key and the name as its only
	 * argument. Null names, a null log list or an empty name set add nothing.
	 */
	private void composeMessage(Set<String> projNames, String messagePostfix, List<LogMessage> logMessages) {

		if (projNames == null || logMessages == null || projNames.isEmpty()) {
			return;
		}
		for (String name : projNames) {

			logMessages.add(new LogMessage(messagePostfix, new String[] { name }, null));

		}
	}

	/**
	 * Null or empty input returns a new empty set without a query. Names are collected into a set,
	 * so projects sharing a code yield one entry and the result cannot be mapped back to ids.
	 */
	@Override
	public Set<String> getProjectNames(final Collection<Integer> projectIds) {

		if (projectIds == null || projectIds.isEmpty()) {
			return new HashSet<String>();
		}

		ResultSetExtractor<Set<String>> idExtractor = new ResultSetExtractor<Set<String>>() {
			@Override
			public Set<String> extractData(ResultSet rs) throws SQLException, DataAccessException {
				Set<String> idToName = new HashSet<>();
				while (rs.next()) {

					if (projectIds.contains(rs.getInt(1))) {
						idToName.add(rs.getString(2));
					}

				}

				return idToName;
			}
		};

		return getJdbcTemplate().query(SQL_PROJECT_NAME
				+ SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projectIds), idExtractor);
	}
	
    /**
     * Looks the ids up as wbs_id values and returns wbs_id → true for non-EPS nodes and false for
     * EPS nodes. Ids with no row are absent from the map.
     */
    private Map<Integer, Boolean> loadProjectTypes(Collection<Integer> projIds) {

        String sql =  BASE_PROJECT_TYPE_SQL + " where wbs_id in ( "
        		+  SQLStatementUtil.getCommaSeparatedString(projIds) + ")";

        return  getJdbcTemplate().query(sql, m_extractor);
    }           
    
	/**
	 * The inner CONNECT BY starts at rows whose parent is a seed row of the given EPS ids and
	 * walks down through the children, collecting their proj_ids. The outer select keeps the
	 * PROJECT rows with those proj_ids that are neither baselines nor REQUESTED, and not templates
	 * unless includeTemplates is set.
	 */
	private Map<Integer, Boolean> loadProjectsFromEPS(Collection<Integer> epsIds, boolean includeTemplates) {

		if (epsIds.isEmpty()) {
			return new HashMap<>();
		}

		// The EPS ids become an OR clause on proj_id, matched against the seed rows.
		String epsList = SQLStatementUtil.getKeyORClause("proj_id", epsIds);

		StringBuilder sql = new StringBuilder();
		sql.append("select DISTINCT co_project_wbs.wbs_id, co_project_wbs.wbs_code, co_project_wbs.node_type, co_project_wbs.PARENT_WBS_ID");
		sql.append(" from co_project_wbs where co_project_wbs.node_type = 'PROJECT'");
		sql.append(" and co_project_wbs.ORIG_PROJ_ID is null");
		sql.append(" and co_project_wbs.proj_id in");
		sql.append(" (SELECT DISTINCT proj_id FROM co_project_wbs START WITH parent_wbs_id in");
		sql.append(" (select wbs_id from co_project_wbs");
		sql.append(" where ").append(epsList);
		// Both PROJECT and EPS rows seed the walk. The Unifier variant seeds the same way.
		sql.append(" and node_type IN ('PROJECT','EPS')");
		sql.append(") CONNECT BY PRIOR wbs_id = parent_wbs_id)");
		sql.append(VALID_PROJECTS_QUERY);

		if (!includeTemplates) {
			sql.append(IGNORE_TEMPLATES_QUERY);
		}

		// The empty argument array binds no parameters, because every value is already in the SQL
		// text.
		return getJdbcTemplate().query(sql.toString(), new Object[] {}, m_extractor);

	}

    /**
     * Runs the same query as loadProjectsFromEPS with SQL_PROJSET_FILTER appended before the
     * optional template filter, so only projects whose projset flag is 'Y' are returned.
     */
    private Map<Integer, Boolean> loadProjectsFromEPSforUnifier(Collection<Integer> epsIds, boolean includeTemplates) {

        if (epsIds.isEmpty()) {
            return new HashMap<>();
        }

        String epsList = SQLStatementUtil.getKeyORClause("proj_id", epsIds);

        StringBuilder sql = new StringBuilder();
        sql.append("select DISTINCT co_project_wbs.wbs_id, co_project_wbs.wbs_code, co_project_wbs.node_type, co_project_wbs.PARENT_WBS_ID");
        sql.append(" from co_project_wbs where co_project_wbs.node_type = 'PROJECT'");
        sql.append(" and co_project_wbs.ORIG_PROJ_ID is null");
        sql.append(" and co_project_wbs.proj_id in");
        sql.append(" (SELECT DISTINCT proj_id FROM co_project_wbs START WITH parent_wbs_id in");
        sql.append(" (select wbs_id from co_project_wbs");
        sql.append(" where ");
        sql.append(epsList);
        sql.append(" and node_type IN ('PROJECT','EPS')");
        sql.append(") CONNECT BY PRIOR wbs_id = parent_wbs_id)");
        sql.append(VALID_PROJECTS_QUERY);
        sql.append(SQL_PROJSET_FILTER);

        if (!includeTemplates) {
            sql.append(IGNORE_TEMPLATES_QUERY);
        }

        return getJdbcTemplate().query(sql.toString(), new Object[] {}, m_extractor);

    }

	/**
	 * Returns every projset setting of one project as name → value. A repeated setting name keeps
	 * the value of the last row read, and a project with no rows gives an empty map.
	 */
	@Override
	public Map<String, String> loadProjSetSettings(final Integer projId) {

		String sProjId;
		sProjId =  SQLStatementUtil.getKeyORClause("proj_id", projId);
	      
	    StringBuilder sql = new StringBuilder();
	        sql.append("select setting_name, setting_value from projset where ");    
	        sql.append(sProjId);
	             
	    return getJdbcTemplate().query(sql.toString(), new Object[] {}, m_projSetExtractor);

	}

	
    /**
     * Maps wbs_id to true unless ProjectType.getProjectType reads node_type as EPS. Callers use
     * false to pick out EPS ids and use the key set as project ids.
     */
    private static class ProjectExtractor implements ResultSetExtractor<Map<Integer, Boolean>> {

        @Override
        public Map<Integer, Boolean> extractData(ResultSet rs) throws SQLException, DataAccessException {

            Map<Integer,Boolean> projectMap = new HashMap<>();
            while (rs.next()) {

                ProjectType type = ProjectType.getProjectType(rs.getString("node_type"));
                projectMap.put(rs.getInt("wbs_id"),type != ProjectType.EPS);
            }                
            return projectMap;
        }
    }
    
    /**
     * Reads setting_name and setting_value by column name, so the select in loadProjSetSettings
     * must keep those names.
     */
    private static class ProjectSetExtractor implements ResultSetExtractor<Map<String, String>> {

        @Override
        public Map<String, String> extractData(ResultSet rs) throws SQLException, DataAccessException {

            Map<String,String> projectMap = new HashMap<>();
            while (rs.next()) {
            	projectMap.put(rs.getString("setting_name"),rs.getString("setting_value"));
            }                
            return projectMap;
        }
    }

	/**
	 * Splits the blob's ids without expanding EPS nodes. PROJECT holds the non-EPS ids, portfolio
	 * members included; EPS holds the EPS ids; NULL holds the raw portfolio ids.
	 * getRawProjectIdsFromBlob also refreshes semi-automatic portfolios before this split.
	 */
	@Override
	public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIds(BlobPropertyList bpl) throws PhoenixException {

		Collection<Integer> projectIds = getRawProjectIdsFromBlob(bpl);
		Collection<Integer> epsIds = getEpsIds(projectIds);
		Collection<Integer> portfolioIds = getRawPortfolioIdsFromBlob(bpl);
		projectIds.removeAll(epsIds);

		Map<ProjwbsType, Collection<Integer>> idMap = new EnumMap<>(ProjwbsType.class);
		idMap.put(ProjwbsType.PROJECT, projectIds);
		idMap.put(ProjwbsType.EPS, epsIds);
		idMap.put(ProjwbsType.NULL,  portfolioIds);

		return idMap;
	}

	/**
	 * Performs the same split, but the project list comes from getRawProjectIdsFromBlobforUnifier.
	 * Portfolio members therefore appear under PROJECT only when their projset flag is 'Y', while
	 * NULL still holds every portfolio id.
	 */
	@Override
	public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIdsforUnifier(BlobPropertyList bpl) throws PhoenixException {

		Collection<Integer> projectIds = getRawProjectIdsFromBlobforUnifier(bpl);
		Collection<Integer> epsIds = getEpsIds(projectIds);
		Collection<Integer> portfolioIds = getRawPortfolioIdsFromBlob(bpl);
		projectIds.removeAll(epsIds);

		Map<ProjwbsType, Collection<Integer>> idMap = new EnumMap<>(ProjwbsType.class);
		idMap.put(ProjwbsType.PROJECT, projectIds);
		idMap.put(ProjwbsType.EPS, epsIds);
		idMap.put(ProjwbsType.NULL, portfolioIds);

		return idMap;
	}



	/**
	 * rawtohex converts the string to hex text in the database before it is stored in job_data.
	 * Parameters bind in order: jobData first, then jobId.
	 */
	@Override
	public void updateJobData(int jobId, String jobData) {
		String sql = "update jobsvc set job_data = rawtohex(?) where job_id = ?";
		getJdbcTemplate().update(sql, new Object[]{jobData, jobId});
	}
}
