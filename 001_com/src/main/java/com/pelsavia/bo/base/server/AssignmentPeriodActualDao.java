/*
 * Lets a user create an assignment period actual only when they hold both WBS privileges "20" and
 * "120" on the context WBS; update and delete checks are inherited from ServerDAOImpl.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class AssignmentPeriodActualDao extends ServerDAOImpl<AssignmentPeriodActual>
{
	public AssignmentPeriodActualDao()
	{
		setClass(AssignmentPeriodActual.class);
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
	    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
	    // The "120" lookup runs only after "20" succeeds, and no WBS lock check is made here.
	    return (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20") &&
	            upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "120"));
	}
}
