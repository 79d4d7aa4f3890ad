/*
 * Static lookups through a PersistenceProvider: one resolves a user id to a user name, and the
 * other resolves project ids to project names. Each method rewinds the returned row set before
 * reading it.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * A utility class for job services-specific functions.
 */
public class JobServiceUtils {

	private JobServiceUtils(){}

	public static String getUserName(int userId, PersistenceProvider persister) throws PersistenceStoreException, PrmRowSetException {

		// The user id is passed as an INTEGER bind parameter instead of being concatenated into
		// the filter.
		PrmRowSet rs = persister.load(
				UserDef.USER_BO_NAME,
				UserDef.FLD_UserName,
				"UserId = ?",
				new PrmBindParam[] {new PrmBindParam(Types.INTEGER, userId)});

		// Rewinds the cursor so that next() lands on the first row.
		rs.beforeFirst();
		if (rs.next())
		{
			return rs.getString(UserDef.FLD_UserName);
		}

		// Returned when no user has this id.
		return null;
	}

	/**
	 * Returns a map from project id to project name for the projects with the given ids
	 * whose ProjectOriginalId is null.
	 */
	public static Map<Integer, String> getProjectNames(Integer[] projectIds, PersistenceProvider persister) throws PersistenceStoreException,
		PrmRowSetException
	{
		// The given ids are matched against WbsId, but the result map is keyed by ProjectId.
		PrmRowSet projects = persister.load(ProjwbsDef.PROJWBS_BO_NAME,
											StrUtil.toCSV(ProjwbsDef.FLD_ProjectId,
														  ProjwbsDef.FLD_WbsId,
														  ProjwbsDef.FLD_Name),
											"ProjectOriginalId" +
											" is null " +
											" and "+
											SQLStatementUtil.getORClause("WbsId", projectIds),
											null);

		projects.beforeFirst();
		Map<Integer, String> result = new HashMap<>();
		while (projects.next())
		{
			// If two rows share a ProjectId, the later row's name replaces the earlier one.
			result.put(projects.getInt(ProjwbsDef.FLD_ProjectId), projects.getString(ProjwbsDef.FLD_Name));
		}
		return result;
	}
}
