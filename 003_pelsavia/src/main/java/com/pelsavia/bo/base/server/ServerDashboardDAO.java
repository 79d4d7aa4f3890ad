/*
 * Restricts updates of dashboard records with a custom ownership-based check, while create and
 * delete keep the inherited rules; the inherited delete calls SecurityHelper directly and so never
 * reaches this override.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.Dashboard;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerDashboardDAO extends ServerDAOImpl<Dashboard> {

	public ServerDashboardDAO()
	{
		setClass(Dashboard.class);
	}

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		String sql = "select user_id UserId from dashboard where dashboard_id = ?";
		
		PrmBindParam[] params = new PrmBindParam[]
			{
				new PrmBindParam(java.sql.Types.INTEGER, objId.toInteger())
			};

		// The query returns the owning user of the given dashboard, so objId must be non-null; the
		// request user's id and the code "150" are handed to SecurityHelper to decide.
		return SecurityHelper.hasGlobalOrUserPrivilege(req, req.getUserId().toString(), sql, params, "150");
	}
}
