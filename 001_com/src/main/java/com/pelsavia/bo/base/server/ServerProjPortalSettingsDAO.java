/*
 * Server DAO for project portal settings that changes only the update check. Instead of the base
 * edit-object check, it asks the user privilege cache for a privilege on the WBS context.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerProjPortalSettingsDAO extends ServerDAOImpl<ProjPortalSettings>
{
	public ServerProjPortalSettingsDAO()
	{
		setClass(ProjPortalSettings.class);
	}

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		// A null WBS context is passed as a null string, and the object id and rowset are ignored.
		return upc.userHasPrivOnWbs(req, req.getUserId().toInteger(), wbsContextId == null ? null : wbsContextId.toString(), "112");
	}
}
