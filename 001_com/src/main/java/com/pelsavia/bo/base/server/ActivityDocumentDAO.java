/*
 * Lets a user create an activity document only with code "8" on the given WBS context, as reported
 * by the per-database user privilege cache. A null context raises a PhoenixException instead of a
 * denial. Only creation is overridden here; the other checks and loading come from ServerDAOImpl.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO object for ActivityDocument object.
*/
public class ActivityDocumentDAO extends ServerDAOImpl<ActivityDocument>
{
  public ActivityDocumentDAO()
  {
    setClass(ActivityDocument.class);
  }
  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());

    ServerUserPrivsCache  upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    return upc.userHasPrivOnWbs( req, req.getUserId(), wbsContextId, "8");
  }
}
