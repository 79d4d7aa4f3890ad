package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class WbsBudgetDAO extends ServerDAOImpl<WbsBudget>
{
  public WbsBudgetDAO() {
    super();
    setClass(WbsBudget.class);
  }
  
  /**
   * Determines if the given user can create a budget at the WbsContextId.
   * 
   * The owning WBS must not be locked and the user must hold the required
   * privilege on the WBS.
   */
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
      ObjectId wbsContextId) throws PhoenixException
  {
    // A null context cannot be checked for lock or privilege, so it is rejected outright.
    if (wbsContextId == null)
    {
      throw new PhoenixException("Null WbsContextId passed to " +
        "canUserCreateObject for " + getBoName());
    }
    
    String dbid = req.getDBID();
    ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
    
    // The lock check runs first and short circuits, so a locked owning WBS denies creation even to
    // a user holding privilege "21".
    return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) && 
        upc.userHasPrivOnWbs(req, req.getUserId(), 
            wbsContextId, "21"));
  }
}
