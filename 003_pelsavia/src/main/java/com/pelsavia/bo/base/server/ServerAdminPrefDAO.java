/*
 * Limits creation of admin preference rows, for the class given to the constructor, to callers
 * holding global privilege "22". Other operations keep the inherited ServerDAOImpl behaviour.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerAdminPrefDAO extends ServerDAOImpl {

	public ServerAdminPrefDAO(Class c) {
		setClass(c);
	}
	
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		return upc.userHasGlobalPriv(req.getUserId().toInteger(), "22");
	}
}
