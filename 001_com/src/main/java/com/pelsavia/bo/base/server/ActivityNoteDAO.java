/*
 * Allows an activity note to be created when the user has code "20" on the WBS context and the
 * owning WBS of that context is not locked. A null context throws. The WBS hierarchy cache is
 * fetched only after the privilege check passes.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO object for ActivityNote object.
*/
public class ActivityNoteDAO extends ServerDAOImpl<ActivityNote>
{
  public ActivityNoteDAO()
  {
    setClass(ActivityNote.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());

    String                dbid     = req.getDBID();
    ServerUserPrivsCache  upc      = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

    // Checking the privilege first skips the lock lookup for users who would be denied anyway.
    if (upc.userHasPrivOnWbs( req, req.getUserId(), wbsContextId, "20"))
    {
      ServerWbsHierCache    whc      = ServerWbsHierCache.getCache(dbid);

      return !SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId);
    }

    return false;
  }

}
