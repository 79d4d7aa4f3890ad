package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The Profile server Data Access Object provides security rights
 * and persistence operations for the Profile class.
 */
public class ProfileDAO extends ServerDAOImpl<Profile>
{
	/**
	 * Constructor for ProfileDAO.
	 */
	public ProfileDAO()
	{
		setClass(Profile.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUserCreateBusinessObject(
			PRequest req, 
			PrmRowSet prmRowSet,
			ObjectId wbsContextId) throws PhoenixException 
	{
		// Only creation is overridden; it needs a global privilege regardless of the row set or
		// WBS context.
		ServerUserPrivsCache upc = ServerUserPrivsCache.
										getServerUserPrivsCache(req.getDBID());
		return upc.userHasGlobalPriv(
				req, 
				req.getUserId().toInteger(), 
				"43"
				);
	}

}
