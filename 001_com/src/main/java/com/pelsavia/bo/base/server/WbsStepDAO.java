/*
 * Allows the request's user to create a WbsStep only when they hold privilege "14" on the WBS
 * context and the owning WBS is not locked. Both checks use caches looked up by the request's
 * database id.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class WbsStepDAO extends ServerDAOImpl<WbsStep> {
  
  public WbsStepDAO() {
    super();
    setClass(WbsStep.class);
  }
  
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
    ObjectId wbsContextId) throws PhoenixException
  {
    if (wbsContextId == null)
    {
      // A null context is reported as an error rather than returned as a denial.
      throw new PhoenixException("Null WbsContextId passed to " +
        "canUserCreateObject for " + getBoName());
    }

    String dbid = req.getDBID();
    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache(dbid);

    if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
        "14"))
    {
      // The hierarchy cache is fetched only once the privilege check has passed.
      ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
      return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId));
    }

    return false;    
  }
}
