/*
 * Allows an activity period actual to be created only when the user holds both code "20" and code
 * "120" on the WBS context, as reported by the per-database privilege cache.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO object for ActivityPeriodActual object.
*/
public class ActivityPeriodActualDAO extends ServerDAOImpl<ActivityPeriodActual>
{
  public ActivityPeriodActualDAO()
  {
    setClass(ActivityPeriodActual.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
          throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    // The && short-circuits, so "120" is checked only when "20" passes. No null-context or lock
    // check is made here.
    return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20") &&
            upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "120");
  }
}
