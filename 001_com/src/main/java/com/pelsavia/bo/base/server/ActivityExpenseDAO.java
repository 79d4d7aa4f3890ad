/*
 * Allows an activity expense to be created only when the owning WBS of the context is not locked
 * and the user holds code "17" on it. Both facts come from the per-database WBS hierarchy and user
 * privilege caches.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO object for ActivityExpense object.
*/
public class ActivityExpenseDAO extends ServerDAOImpl<ActivityExpense>
{
  public ActivityExpenseDAO()
  {
    setClass(ActivityExpense.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());

    String                dbid     = req.getDBID();
    ServerWbsHierCache    whc      = ServerWbsHierCache.getCache(dbid);
    ServerUserPrivsCache  upc      = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

    // The lock test runs first, so the privilege cache is consulted only for unlocked WBS nodes. A
    // null context is rejected earlier with an exception.
    return ( !SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
             upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "17"));
  }

}
