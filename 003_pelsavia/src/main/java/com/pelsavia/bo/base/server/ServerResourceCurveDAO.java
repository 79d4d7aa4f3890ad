/*
 * Allows creating resource curves only when the requesting user holds global privilege "71" in the
 * server user privileges cache. Delete and update checks are inherited unchanged.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerResourceCurveDAO extends ServerDAOImpl<ResourceCurve>
{
	public ServerResourceCurveDAO()
	{
		setClass(ResourceCurve.class);
	}

	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
		throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Does the user have the global resource curve privilege?
		return upc.userHasGlobalPriv(req.getUserId().toInteger(), "71");
	}
}
