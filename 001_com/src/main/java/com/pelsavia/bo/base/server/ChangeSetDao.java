/*
 * Restricts updating and deleting change sets to super users. Both checks consult the per-database
 * privilege cache and nothing else, while creation keeps the ServerDAOImpl behaviour.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ChangeSetDao extends ServerDAOImpl<ChangeSet>
{
	public ChangeSetDao()
	{
		setClass(ChangeSet.class);
	}
	/**
	 * objId and wbsContextId are not read, so the answer is the same for every change set a given
	 * user touches.
	 */
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

		return upc.isSuperUser(req, req.getUserId().toInteger());
	}
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

		return upc.isSuperUser(req, req.getUserId().toInteger());
	}
}
