/*
 * Data access for WbsStep objects whose only override is the create check: a step may be created
 * only when the requesting user holds privilege "14" on the given WBS context.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerWbsStepDAO extends ServerDAOImpl<WbsStep> {

	public ServerWbsStepDAO()
	{
		this.setClass(WbsStep.class);
	}
	
	 @Override
     public boolean canUserCreateBusinessObject(
                     PRequest req,
                     PrmRowSet prmRowSet,
                     ObjectId wbsContextId) throws PhoenixException
     {

         // A null context raises an exception rather than returning false, so a bad call is told
         // apart from a denied one.
         if (wbsContextId == null) {
             throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());
         }

         // security checking for WBS steps
         ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

         return upc.userHasPrivOnWbs(req, req.getUserId(), 
                                  wbsContextId, 
                                  "14");

	}
}
