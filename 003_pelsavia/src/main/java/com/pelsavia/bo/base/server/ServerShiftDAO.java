/*
 * Allows a Shift to be created only by users who hold one global privilege in the shared server
 * user-privilege cache. Update and delete follow the superclass.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Shift;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerShiftDAO extends ServerDAOImpl<Shift> {

	public ServerShiftDAO()
	{
		setClass(Shift.class);
	}

   @Override
   public boolean canUserCreateBusinessObject(PRequest req,
         PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
   {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Only the requester's ID matters here. The row contents and the WBS context are ignored.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "125");
   }

}
