/*
 * Guards expedition project records by requiring the same project privilege, code "144", on the
 * context project for both create and delete; update keeps the check inherited from ServerDAOImpl.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ExpeditionProject;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerExpeditionProjectDAO extends ServerDAOImpl<ExpeditionProject> {

	public ServerExpeditionProjectDAO()
	{
		setClass(ExpeditionProject.class);
	}
	

	// must have privilege 144 on the context project
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// wbsContextId must be non-null, since its string form names the project; the user id is
		// passed as an integer.
		return upc.userHasPrivOnProject(req, req.getUserId().toInteger(), wbsContextId.toString(), "144");
	}

	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Same check as delete; the supplied rowset plays no part.
		return upc.userHasPrivOnProject(req, req.getUserId().toInteger(), wbsContextId.toString(), "144");
	}
}
