/*
 * Gates creation of whichever business object class the caller passes in on global privilege
 * "162". The DAO is untyped, so one class can serve several object types, and other operations
 * keep the base rules.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerUnitOfMeasureRateTypeDAO extends ServerDAOImpl
{
  public ServerUnitOfMeasureRateTypeDAO(Class cls)
  {
    setClass(cls);
  }
  
  public boolean canUserCreateBusinessObject(PRequest req, 
      PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    return upc.userHasGlobalPriv(req.getUserId().toInteger(),
        "162");
  }

}
