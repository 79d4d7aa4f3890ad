/*
 * Allows a user to change a Scenario if they own it or hold one global privilege. An update takes
 * the owner stored in the database, while a create takes the owner from the incoming row set.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerScenarioDAO extends ServerDAOImpl<Scenario> {

	public ServerScenarioDAO()
	{
		setClass(Scenario.class);
	}

    /**
     * Override superclass implementation of this method to check for Global or
     * User privleges for Scenario.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {

	    // Returns the scenario's stored owner as UserId. The helper receives this query, bound to
	    // the scenario ID, together with the requester's ID and the privilege ID.
	    String sSql =
	        "select user_id UserId from scenario where scenario_id = ?";

	    PrmBindParam params[] = {
	        new PrmBindParam(java.sql.Types.INTEGER, objId.toInteger())
	    };
	    return SecurityHelper.hasGlobalOrUserPrivilege(req, (req.getUserId()).toString(), sSql, params, "149");
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req,
			PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		// If the owner field is missing or cannot be read, the empty catch lets the check fall
		// through to the global privilege instead of failing.
		try {
			Object obj = prmRowSet.getObject(ScenarioDef.FLD_UserId);
			// For example, requester 42 creating a row with UserId 42 is allowed at once. A UserId
			// of 7, or a null one, goes on to the privilege check.
			if(obj != null && req.getUserId().toInteger().intValue() == prmRowSet.getInt(ScenarioDef.FLD_UserId)){
				return true;
			}
		} catch (Exception e) {}
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		return upc.userHasGlobalPriv(req.getUserId().toInteger(), "149");
	}
}
