/*
 * Requires the same single global privilege, read from the shared server user-privilege cache,
 * both to create and to update a RoleRate. The delete check is left to the superclass.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerRoleRateDAO extends ServerDAOImpl<RoleRate> {

	public ServerRoleRateDAO()
	{
		setClass(RoleRate.class);
	}


    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {

	        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
	        // The object ID, row set and WBS context are not consulted. A holder of this privilege
	        // may therefore change any field of any rate, and no other user may.
	        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "36"); //Global Privilege ID

	}

	@Override
	public boolean canUserCreateBusinessObject(PRequest req,
			PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
	        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
	        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "36"); //Global Privilege ID
	}

}
