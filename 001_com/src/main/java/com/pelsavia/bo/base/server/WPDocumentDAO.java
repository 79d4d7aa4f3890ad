/*
 * Decides whether the request's user may create a WPDocument by checking privilege "8" on the
 * target WBS context in the per-database user privilege cache.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * WBS aware DAO object for WpDoc business objects.
 * 
 */
public class WPDocumentDAO extends ServerDAOImpl<WPDocument>
{
  public WPDocumentDAO(){
    super();
    setClass(WPDocument.class);
  }
  
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
    ObjectId wbsContextId) throws PhoenixException
  {
    // A missing context is treated as a caller error and raises an exception instead of returning
    // false.
    if (wbsContextId == null)
    {
      throw new PhoenixException("Null WbsContextId passed to " +
        "canUserCreateObject for " + getBoName());
    }

    ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
      "8");
  }
}
