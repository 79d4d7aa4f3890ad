/*
 * Allows creating a role limit only when the user holds global privilege "36", looked up in the
 * server privilege cache for the request's database.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.RoleLimit;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class RoleLimitDAO extends ServerDAOImpl<RoleLimit>
{
  public RoleLimitDAO()
  {
    setClass(RoleLimit.class);
  }

  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
        
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    // Only creation is overridden, so update and delete keep the rules inherited from
    // ServerDAOImpl.
    return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),"36");
  }

}
