/*
 * Allows creating a shift period only with global privilege "125", read from the server privilege
 * cache for the request's database.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ShiftPeriodDAO extends ServerDAOImpl<ShiftPeriod>
{
  public ShiftPeriodDAO()
  {
    setClass(ShiftPeriod.class);
  }
  
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
  throws PhoenixException 
  {        
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
      // Uses the same privilege as ShiftDAO.
      return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),"125");
  }
}
