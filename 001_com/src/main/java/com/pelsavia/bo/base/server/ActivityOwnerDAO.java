/*
 * Guards activity owner records by the WBS context alone. Update and delete need code "20" there,
 * and create also needs the owning WBS to be unlocked. All three read the per-database user
 * privilege cache, and only create uses the WBS hierarchy cache.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO object for ActivityOwner object.
*/
public class ActivityOwnerDAO extends ServerDAOImpl<ActivityOwner>
{
  public ActivityOwnerDAO()
  {
    setClass(ActivityOwner.class);
  }

  /**
   * Only the WBS context and code "20" decide the result. The object id is not read, and no lock
   * test is made.
   */
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache  upc      = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20");
  }

  @Override
  public boolean canUserUpdateBusinessObject(PRequest   req,
                                             ObjectId   objId,
                                             PrmRowSet   rowset, // Not used
                                             ObjectId   wbsContextId)
    throws PhoenixException
  {
    // Same rule as delete; the row set is ignored.
    ServerUserPrivsCache  upc      = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20");
  }



  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());

    String                dbid     = req.getDBID();
    ServerUserPrivsCache  upc      = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

    // The privilege is checked first and the lock second, so the hierarchy cache is fetched only
    // for users who hold code "20". A null context throws before either check.
    if (upc.userHasPrivOnWbs( req, req.getUserId(), wbsContextId, "20"))
    {
      ServerWbsHierCache    whc      = ServerWbsHierCache.getCache(dbid);

      return !SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId);
    }

    return false;
  }
}
