/*
 * Allows creation of assignment period actuals only when the caller holds both privilege "20" and
 * privilege "120" on the WBS context. The second privilege is queried only when the first passes,
 * and no super user shortcut applies.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerAssignmentPeriodActualDAO extends ServerDAOImpl<AssignmentPeriodActual>
{
	public ServerAssignmentPeriodActualDAO() {
		setClass(AssignmentPeriodActual.class);
	}
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId) throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        return ((upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20"))
        		&&
                (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "120")));
    }


}
