/*
 * Decides whether the request's user may create a WbsNote at a WBS context. The privilege that is
 * required depends on whether the WBS hierarchy cache reports existing data at the context node,
 * keyed by the first primary-key value of the context id. That privilege must be held, and then
 * the owning WBS must not be locked. Both caches are looked up by the request's database id.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * WBS aware DAO object for WbsNote business objects.
 * 
 */
public class WbsNoteDAO extends ServerDAOImpl<WbsNote>
{
  public WbsNoteDAO(){
    super();
    setClass(WbsNote.class);
  }
  
 
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
    ObjectId wbsContextId) throws PhoenixException
  {
    // A null context raises an exception rather than a denial.
    if (wbsContextId == null)
    {
      throw new PhoenixException("Null WbsContextId passed to " +
        "canUserCreateObject for " + getBoName());
    }

    String dbid = req.getDBID();
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
    AbstractWbsHierCache whc = ServerWbsHierCache.getCache(dbid);

    // Find correct privilege ID based upon the presence or absence of
    // existing data at the given WBS Context ID node
    boolean zeroWbsLevelExists = whc.hasWbsData(
        wbsContextId.getPrimaryKeyObjects().get(0).toString());

    // Existing data at the node requires privilege "59"; otherwise "14" applies.
    String privilege = (zeroWbsLevelExists ? "59"
        : "14");

    // The lock is checked only after the privilege passes, and either failure returns false.
    if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, privilege))
    {
      return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId));
    }

    return false;    
  }
}
