/*
 * Serves Account business objects, overriding only the create-permission check.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerAccountDAO extends ServerDAOImpl<Account> {
  public ServerAccountDAO() {
    setClass(Account.class);
  }

  @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) 
    throws PhoenixException
  { 
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // The row set and WBS context are ignored; only the user's global privilege "28", read from
    // the per-database privilege cache, decides.
    return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "28");
  }
}
