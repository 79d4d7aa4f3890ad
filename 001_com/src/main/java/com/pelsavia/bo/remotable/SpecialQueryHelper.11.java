package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ConsentStatus;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Helper class to perform DB Queries directly through {@link PrmRowSet}.
 */
public class SpecialQueryHelper
{
	private static final String[] tableNames = { "taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio", "project", "document", "wbsrsrc" };

	/**
	 * Restricts results to projects whose orig_proj_id is null and whose status is not REQUESTED.
	 * The projwbs and project tables must both appear in the enclosing query.
	 */
	private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id" + " and project.orig_proj_id is null" + " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";

	/**
	 * This method is used to check the existing spread records corresponding to the given project_ids and the following : 1) Resource Id (or) 2)
	 * Role Id
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param project_ids
	 *            the project ids to check
	 * @param rsrcRole_id
	 *            an id string. Could either be a ResourceId or a RoleId
	 * @param spread_start_date
	 *            the spread start date to be compared
	 * @param spread_end_date
	 *            the spread end date to be compared
	 * @param spreadSource
	 *            enum to get the spread source
	 * @param type
	 *            the indicator whether it is for resource/role spread
	 * @param displayOption
	 *            the display option of session
	 * @param spreadFullRange
	 *            whether the spread records is needed for full range of spread or not
	 * @return list of project ids which contains spread records within the given dates
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static List<String> getFilteredSpreadProjectIds(PRequest req, int[] project_ids, String rsrcRole_id, java.util.Date spread_start_date, java.util.Date spread_end_date, SpreadSourceType spreadSource, String type, String displayOption, boolean spreadFullRange) throws PhoenixException
	{
		List<String> projIds = new ArrayList<String>();
		PrmRowSet rs = null;
		PrmBindParam[] params = null;

		StringBuilder query = new StringBuilder();
		// check if database type is Oracle and if the project list id bigger than 500
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		try
		{
			// Past 500 ids on Oracle, the ids are loaded into the gtt_pklist temporary table and
			// matched with EXISTS instead of an inline OR list. The exists( opened here is closed
			// by the last ")" of the value predicate, the same one that closes "where (" in the
			// other branch. Both prefixes must therefore leave exactly one parenthesis open.
			if (DBType.Oracle == dbType && project_ids.length > 500)
			{
				populateGTTPKList(req, project_ids);
				query.append("SELECT pk_id as proj_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where proj_id = gp.pk_id and ");
			}
			else
			{
				// The ids are boxed into a set, so duplicate project ids produce a single key
				// term.
				query.append("SELECT distinct proj_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("proj_id", Arrays.stream(project_ids).boxed().collect(Collectors.toSet()))).append(" and ");
			}
			if ("Resource".equalsIgnoreCase(type))
			{
				query.append("rsrc_id = ? and ");
			}
			else
			{
				query.append("role_id = ? and ");
			}
			// Only spreads lying entirely inside the requested window match: they must start on or
			// after the start date and end on or before the end date.
			query.append("spread_start_date >= ? and spread_end_date <= ? and (");

			// A spread row counts only if at least one relevant quantity or cost is non-null and
			// non-zero. Full range checks both units and costs. Otherwise displayOption chooses
			// units ("Units") or costs (any other value). PAST_PERIOD_ACTUAL uses the this-period
			// actual columns in place of the staffed and unstaffed actuals. Remaining values are
			// checked in every case.
			if (spreadFullRange)
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ").append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ").append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				// The closing ")))" ends the remaining-value group, the value predicate group, and
				// the group opened by the prefix.
				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0) or ").append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}
			else if ("Units".equalsIgnoreCase(displayOption))
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0)))");
			}
			else
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}

			// The bind order must match the marker order: the resource or role id, then the start
			// date, then the end date.
			params = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, rsrcRole_id), new PrmBindParam(Types.DATE, spread_start_date), new PrmBindParam(Types.DATE, spread_end_date) };

			rs = SpecialQueryHelper.executeSQL(req, query.toString(), params);

			if (rs != null)
			{
				while (rs.next())
				{
					projIds.add(rs.getString(1));
				}
				rs.close();
			}
		}
		catch (SQLException se)
		{

			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check asgnmentspread exist for given projects and resources", se);
		}
		return projIds;
	}

	/**
	 * This method is used to check the existing spread records corresponding to the given resource or role ids.
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param rsrcRole_ids
	 *            the resource or role ids to check
	 * @param spread_start_date
	 *            the spread start date to be compared
	 * @param spread_end_date
	 *            the spread end date to be compared
	 * @param spreadSource
	 *            enum to get the spread source
	 * @param type
	 *            the indicator whether it is for resource spread
	 * @param displayOption
	 *            the display option of session
	 * @param spreadFullRange
	 *            whether the spread records is needed for full range of spread or not
	 * @return list of resource/role ids which contains spread records within the given dates
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static List<String> getFilteredSpreadResourceRoleIds(PRequest req, int[] rsrcRole_ids, java.util.Date spread_start_date, java.util.Date spread_end_date, SpreadSourceType spreadSource, String type, String displayOption, boolean spreadFullRange) throws PhoenixException
	{
		List<String> rsrcRoleIds = new ArrayList<String>();
		PrmRowSet rs = null;
		PrmBindParam[] params = null;
		StringBuilder query = new StringBuilder();
		// check if database type is Oracle and if the resource/role list id bigger than 500
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		try
		{
			// This mirrors getFilteredSpreadProjectIds, except that here the ids are resource or
			// role ids. The type parameter picks rsrc_id or role_id for both the key match and the
			// returned column.
			if (DBType.Oracle == dbType && rsrcRole_ids.length > 500)
			{
				populateGTTPKList(req, rsrcRole_ids);
				if ("Resource".equalsIgnoreCase(type))
				{
					query.append("SELECT pk_id as rsrc_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where rsrc_id = gp.pk_id and ");
				}
				else
				{
					query.append("SELECT pk_id as role_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where role_id = gp.pk_id and ");
				}
			}
			else
			{
				if ("Resource".equalsIgnoreCase(type))
				{
					query.append("SELECT distinct rsrc_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("rsrc_id", Arrays.stream(rsrcRole_ids).boxed().collect(Collectors.toSet()))).append(" and ");
				}
				else
				{
					query.append("SELECT distinct role_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("role_id", Arrays.stream(rsrcRole_ids).boxed().collect(Collectors.toSet()))).append(" and ");
				}
			}

			// The date window is applied only when both dates are given. If either date is null,
			// spreads are filtered by their values alone.
			if ((spread_start_date != null) && (spread_end_date != null))
			{
				query.append("spread_start_date >= ? and spread_end_date <= ? and ");
			}

			query.append("(");

			if (spreadFullRange)
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ").append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ").append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0) or ").append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}
			else if ("Units".equalsIgnoreCase(displayOption))
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0)))");
			}
			else
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}

			// Without dates, params stays null, matching a query that has no '?' markers.
			if ((spread_start_date != null) && (spread_end_date != null))
			{
				params = new PrmBindParam[] { new PrmBindParam(Types.DATE, spread_start_date), new PrmBindParam(Types.DATE, spread_end_date) };
			}

			rs = SpecialQueryHelper.executeSQL(req, query.toString(), params);

			if (rs != null)
			{
				while (rs.next())
				{
					rsrcRoleIds.add(rs.getString(1));
				}
				rs.close();
			}
		}
		catch (SQLException se)
		{

			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check asgnmentspread exist for given projects and resources", se);
		}
		return rsrcRoleIds;
	}

	/**
	 * This method is used to return the Distinct Proj Ids from the Rsrcroleasgnmentspread for a given resource id
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param rsrcId
	 *            an id string. ResourceId
	 * @return list of proj ids whose spread contains the given resource
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static Set<String> getDistinctProjectSpreadForResource(PRequest req, String rsrcId) throws PhoenixException
	{
		String sql = "select distinct proj_id from rsrcroleasgnmentspread where rsrc_id = ?";
		// rsrcId must be numeric text. Otherwise Integer.parseInt throws NumberFormatException
		// before any query runs.
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.parseInt(rsrcId)) };
		PrmRowSet rowSet = executeSQL(req, sql, params);
		if (rowSet != null)
		{
			try
			{
				Set<String> list = new HashSet<>();
				while (rowSet.next())
					list.add(String.valueOf(rowSet.getInt(1)));
				return list;
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rowSet);
			}
		}

		// Reached only when executeSQL returns no row set.
		return Collections.emptySet();
	}

	/**
	 * This method is used to return the Distinct Proj Ids from the Rsrcroleasgnmentspread for a given roleid
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param roleId
	 *            an id string. RoleId
	 * @return list of proj ids whose spread contains the given role
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static Set<String> getDistinctProjectSpreadForRole(PRequest req, String roleId) throws PhoenixException
	{
		String sql = "select distinct proj_id from rsrcroleasgnmentspread where role_id = ?";
		// roleId must be numeric text. Otherwise Integer.parseInt throws NumberFormatException.
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.parseInt(roleId)) };
		PrmRowSet rowSet = executeSQL(req, sql, params);
		if (rowSet != null)
		{
			try
			{
				Set<String> list = new HashSet<>();
				while (rowSet.next())
					list.add(String.valueOf(rowSet.getInt(1)));
				return list;
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rowSet);
			}
		}

		return Collections.emptySet();
	}

	/**
	 * This method is used to return the level of a node in a tree table for both Oracle and MSSQL DB type
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param tableName
	 *            the name of the table
	 * @param id
	 *            The table column name
	 * @param parentId
	 *            the parent_id of the table
	 * @param value
	 *            the value of to find the level
	 * @return the tree level, or 0 if nothing was found
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static int getTreeLevel(PRequest req, String tableName, String id, String parentId, int value) throws PhoenixException
	{
		String query;

		DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());

		// Both forms walk from the node with the given id up through its parents and return the
		// depth, where the start node itself is 1. On the other database, recursion is capped at
		// 100 levels by MAXRECURSION.
		if (iDBType == DBType.Oracle)
		{
			// tableName, id and parentId are joined directly into the SQL text. Only value is
			// bound as a parameter.
			query = "select * from (select level from " + tableName + " start with " + id + " = ? connect by  " + id + " = prior " + parentId + " ORDER BY level desc ) where rownum <=1";
		}
		else
		{
			query = "WITH Hierarchy(id, ParentId, Generation) AS (SELECT " + id + ", " + parentId + ", 1 FROM " + tableName + " WHERE " + id + "= ? UNION ALL SELECT " + id + ", " + parentId
					+ ", tr.Generation + 1 FROM " + tableName + " tt JOIN Hierarchy tr ON tr.parentId = tt." + id + ") SELECT MAX(Generation) FROM Hierarchy OPTION(MAXRECURSION 100)";
		}

		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, value) };
		PrmRowSet rowSet = executeSQL(req, query, params);

		try
		{
			// Returns 0 when there is no row set or no row is returned.
			if (rowSet == null || !rowSet.next())
			{
				return 0;
			}
			return rowSet.getInt(1);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * This methos is used to return the Last Run Date of Resource Overallocation Validation for a given user id
	 * </p>
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param userId
	 *            user id of session user
	 * @return update_date the last run date for the user
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static java.util.Date getLastRunDateOfCheckResourceOverallocation(PRequest req, String userId) throws PhoenixException
	{
		String sql = "select update_date from userset where setting_name = 'OverallocatedResources' and user_id = ?";
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, userId) };
		PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql, params);
		java.util.Date lastRunDate = null;
		if (rs != null)
		{
			try
			{
				// If several rows match, the date from the last row read is kept. With no match
				// the result is null.
				while (rs.next())
				{
					lastRunDate = rs.getDate(1);
				}
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rs);
			}
		}

		return lastRunDate;
	}

	/**
	 * This methos is used to return the First Available project Wbs Id(Row Id) for a given user
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param userId
	 *            user id of session user
	 * @return the first available WbsId
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static String getFirstAvailableProject(PRequest req, int userId) throws PhoenixException
	{
		String wbsId = null;
		String sql1 = null;
		PrmBindParam[] params = null;
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());

		// Admin users get the first project node across all projects. Other users get only
		// projects reached through their OBS assignments, filtered to the listed WBS statuses.
		if (SecurityHelper.isAdminUser(req))
		{
			// On Oracle, rownum <= 1 is applied here before ORDER BY NAME. That takes one row
			// first and only then sorts it.
			sql1 = dbType == DBType.Oracle
					? "SELECT projwbs.wbs_id WbsId,projwbs.wbs_name Name, project.proj_id projId FROM project,projwbs WHERE projwbs.proj_id=project.proj_id AND projwbs.status_code <> 'WS_Template' AND projwbs.status_code <> 'WS_Requested' AND project.orig_proj_id IS NULL AND project.project_flag = 'Y' AND projwbs.proj_node_flag = 'Y'  and rownum <= 1 ORDER BY NAME"

					: "SELECT top 1 projwbs.wbs_id WbsId,projwbs.wbs_name Name, project.proj_id projId FROM project,projwbs WHERE projwbs.proj_id=project.proj_id AND projwbs.status_code <> 'WS_Template' AND projwbs.status_code <> 'WS_Requested' AND project.orig_proj_id IS NULL AND project.project_flag = 'Y' AND projwbs.proj_node_flag = 'Y' ORDER BY NAME";
		}
		else
		{
			sql1 = dbType == DBType.Oracle
					? "select * from( select projwbs.wbs_id,projwbs.wbs_name name, projwbs.proj_id from projwbs,obsproj,userobs,project where obsproj.obs_id=userobs.obs_id and userobs.user_id=? and project.proj_id=obsproj.proj_id and project.orig_proj_id is null AND obsproj.wbs_id=projwbs.wbs_id and projwbs.status_code in ('WS_Open','WS_Closed','WS_Planned','WS_Whatif') and project.project_flag='Y' order by projwbs.wbs_name ) where rownum <=1 ORDER BY NAME"
					: "select top 1 * from( select projwbs.wbs_id,projwbs.wbs_name name, projwbs.proj_id  from projwbs inner join obsproj on obsproj.wbs_id=projwbs.wbs_id inner join userobs on userobs.obs_id=obsproj.obs_id inner join project on project.proj_id=obsproj.proj_id  where  userobs.user_id=? and project.orig_proj_id is null  and projwbs.status_code in ('WS_Open','WS_Closed','WS_Planned','WS_Whatif') and project.project_flag='Y') v order by name;";
			// Both branches build the same single parameter: the user id bound as an integer. The
			// admin query has no markers, so params stays null there.
			params = dbType == DBType.Oracle ? new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(userId)) } : new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(userId)) };
		}

		// Column 1 is the WBS id in both query forms.
		wbsId = queryWbsIdColumn(sql1, params, req, 1);
		return wbsId;
	}

	/**
	 * Reads column pos as an integer and returns it as text. If several rows come back, the last
	 * row read wins. With no row set or no rows, the result is null.
	 */
	private static String queryWbsIdColumn(String sql, PrmBindParam[] params, PRequest req, int pos) throws PhoenixException
	{
		String wbsId = null;
		PrmRowSet rowSet = SpecialQueryHelper.executeSQL(req, sql, params);
		try
		{
			if (rowSet == null || rowSet.size() == 0)
			{
				return wbsId;
			}

			while (rowSet.next())
			{
				wbsId = String.valueOf(rowSet.getInt(pos));
			}
		}
		catch (PrmRowSetException prse)
		{
			throw new PhoenixException(prse.getMessage(), prse);
		}
		finally
		{
			DBCloserUtils.close(rowSet);
		}
		return wbsId;
	}

	/**
	 * consentType is a comma-separated list of integer consent types, for example "1,3". That list
	 * gives params of size 3: the status followed by the two types, and the SQL "in (?,?)". A
	 * non-numeric entry throws NumberFormatException.
	 */
	public static void updateUserConsent(PRequest req, String consentType) {
		String[] split = consentType.split(",");
		PrmBindParam[] params = new PrmBindParam[1 + split.length];
		params[0] = new PrmBindParam(Types.INTEGER, ConsentStatus.NOT_RESPONDED.rawValue());
		StringBuilder stringBuilder = new StringBuilder("update user_acceptance_consent set status=?,modified_date='' where consent_type in (");
		for (int i = 1; i < params.length; i++) {
			params[i] = new PrmBindParam(Types.INTEGER, Integer.valueOf(split[i - 1]));
			stringBuilder.append("?,");
		}
		// This removes the trailing comma after the last '?'. Because split always returns at
		// least one element, at least one marker is present.
		stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
		stringBuilder.append(")");
		executeSQL(req, stringBuilder.toString(), params);
	}

	/**
	 * Resets every consent row of the current request's user to NOT_RESPONDED.
	 */
	public static void updateUserConsentPerUser(PRequest req) {
		PrmBindParam[] params = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, ConsentStatus.NOT_RESPONDED.rawValue()), new PrmBindParam(Types.INTEGER, req.getUserId().toInteger())};
		String filter =  "update user_acceptance_consent set status=?,modified_date='' where user_id=?";
		executeSQL(req, filter, params);
	}

	public static void updateActivityEmptyFields(PRequest req, String trnxId, String taskID, Set<String> fieldList) {
		PrmBindParam[] taskParams = null;
		String fields ="";
		int noOfParams =0;
		 // Each recognised field name adds one assignment to the SET clause, to be bound to null.
		 // Names that are not recognised are skipped and add no parameter.
		 for (String value: fieldList) {
			 if(value.equals("ExpectedFinish")) {
				 fields+=",task.expect_end_date=?";
				 noOfParams+=1;
				}
			 else
				 if(value.equals("SuspendDate")) {
					 fields+=",task.suspend_date=?";
					 noOfParams+=1;
					}
				 else
					 if(value.equals("ResumeDate")) {
						 fields+=",task.resume_date=?";
						 noOfParams+=1;
						}
				 else
					 if(value.equals("ConstraintDate")) {
						 fields+=",task.cstr_date=?";
						 noOfParams+=1;
							}
					 else
						 if(value.equals("ConstraintType")) {
							 fields+=",task.cstr_type=?";
							 noOfParams+=1;
								}		 
		  }
		 // This drops the leading comma added before each assignment. For example,
		 // ",task.suspend_date=?,task.cstr_type=?" becomes "task.suspend_date=?,task.cstr_type=?".
		 // If the set is empty or has no recognised names, fields stays empty and substring(1, 0)
		 // throws StringIndexOutOfBoundsException.
		 fields=fields.substring(1,fields.length());

			    // The array size must match the number of '?' markers in the SET clause plus one
			    // for task_id. Each recognised field adds exactly one marker and one to
			    // noOfParams. A set holds no duplicates, so the count can never exceed five.
			    switch (noOfParams) {
			    case 1:
			    	// The null values are bound as VARCHAR whatever the type of the target column.
			    	taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 2:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 3:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
			   	    		 						new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 4:
			   	    // Four recognised fields give five parameters: four null VARCHAR values for
			   	    // the SET clause followed by the integer task id for the WHERE clause.
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
				                  new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 5:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
				                  new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
		  	   break;
			    // Zero parameters leaves taskParams null. That case is not reached, because an
			    // empty fields string already fails at the substring step above.
			    default:
			  	   break;
				}
			 
			 String taskFilter = "update task set "+fields+" WHERE task.task_id=?";
			 executeSQL(req, taskFilter, taskParams);

		}

	/**
	 * Deletes every udfvalue row for the given UDF type, regardless of the object it is attached
	 * to. UdfTypeID must be numeric text.
	 */
	public static void updateUdfEmptyFields(PRequest req, String trnxId, String UdfTypeID) {
		PrmBindParam[] udfParams = null;
		udfParams = new PrmBindParam[]{new PrmBindParam(Types.INTEGER,Integer.valueOf(UdfTypeID))};
		String udfFilter = "delete from udfvalue WHERE udfvalue.udf_type_id=?";
		executeSQL(req, udfFilter, udfParams);
	}

	/**
	 * Deletes the activity's assignment for the given activity code type. Both ids must be numeric
	 * text.
	 */
	public static void updateEmptyCodeFields(PRequest req, String trnxId, String ActivityId, String ActivityCodeTypeId) {
		PrmBindParam[] codeParams = null;
		codeParams = new PrmBindParam[]{ new PrmBindParam(Types.INTEGER, Integer.valueOf(ActivityId)), new PrmBindParam(Types.INTEGER, Integer.valueOf(ActivityCodeTypeId))};
		 String codeQuery = "delete from taskactv WHERE taskactv.task_id=? and taskactv.actv_code_type_id=?";
		 executeSQL(req, codeQuery, codeParams);
		 
	}


}
