/*
 * Allows a RoleLimit to be created only by users who hold one global privilege in the shared
 * server user-privilege cache. Update and delete checks come from the superclass.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.RoleLimit;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerRoleLimitDAO extends ServerDAOImpl<RoleLimit> {


	public ServerRoleLimitDAO()
	{
		setClass(RoleLimit.class);
	}

   @Override
   public boolean canUserCreateBusinessObject(PRequest req,
         PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
   {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Only the requesting user's ID decides the result. The row data and the WBS context are
        // ignored.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "36"); //Global Privilege ID
   }
}
