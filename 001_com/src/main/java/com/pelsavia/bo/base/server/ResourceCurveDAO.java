/*
 * Allows creating a ResourceCurve only when the requesting user holds global privilege "71",
 * checked through the per-database ServerUserPrivsCache. Update and delete keep the base class
 * rules.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ResourceCurveDAO extends ServerDAOImpl<ResourceCurve> 
{
  public ResourceCurveDAO()
  {
    setClass(ResourceCurve.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // The cache is chosen by req.getDBID(), and the user is passed as the integer form of the
    // request's user id.
    return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),  "71");
  }
  
}
