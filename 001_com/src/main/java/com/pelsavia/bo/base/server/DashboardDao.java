/*
 * Permits updating a dashboard by handing SecurityHelper2.canModifyPortfolio three things: a query
 * for the dashboard's owning user, the requesting user's id and privilege "150". The ownership and
 * privilege decision itself is made inside that helper.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.Dashboard;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class DashboardDao extends ServerDAOImpl<Dashboard>
{
	public DashboardDao()
	{
		setClass(Dashboard.class);
	}
	
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
		// The owner column is aliased to UserId, and the single bind parameter is filled from
		// objId.toInteger(), so objId must be non-null.
		String sql = "select user_id UserId from dashboard where dashboard_id = ?";
		
		PrmBindParam[] params = new PrmBindParam[1];
		params[0] = new PrmBindParam(4, objId.toInteger());
		
		return SecurityHelper2.canModifyPortfolio(req, req.getUserId().toString(), sql, params, "150");
	}
}
