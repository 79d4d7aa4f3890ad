/*
 * Allows creating UserObs records only for users holding global privilege "44", ignoring the row
 * set and WBS context. Creation is the only permission check overridden here.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The DAO object for the UserObs BO
 */
public class UserObsDAO extends ServerDAOImpl<UserObs>
{
          
  public UserObsDAO()
  {
    super.setClass(UserObs.class);
  }
  /*
   * See Interface for javadoc
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowset, ObjectId wbsCntxtId)
        throws PhoenixException
  {
    ServerUserPrivsCache upc;
    boolean bCanCreate = false;
    upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // The check uses the requester's integer id against the privilege cache of the request's
    // database, and its result is returned as is.
    bCanCreate = upc.userHasGlobalPriv(req, req.getUserId().toInteger(), 
                                                 "44");
    return bCanCreate;
  }
}
