/*
 * Allows a budget change log entry to be created only when the context WBS is not locked and the
 * user holds WBS privilege "21" on it. A null context raises a PhoenixException instead of
 * returning false.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class BudgetChangeLogDao extends ServerDAOImpl<BudgetChangeLog>
{
	public BudgetChangeLogDao()
	{
		setClass(BudgetChangeLog.class);
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
	    // Checked before the caches are fetched, so a null context never reaches the lock or
	    // privilege lookups.
	    if (null == wbsContextId)
	        throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
	    String dbid = req.getDBID();
	    ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
	    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid); 
	    
	    // The lock test comes first, so the privilege cache is queried only for an unlocked WBS.
	    return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
	    		upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "21"));
	}
}
