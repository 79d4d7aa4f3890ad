/*
 * Decides whether a user may update timesheet-type objects. A non-empty timesheet delegate id in
 * the request grants the update outright; otherwise the user needs global privilege "27" or,
 * failing that, project privilege "16".
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerTimesheetBaseDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
  /**
   * Does not call setClass; the concrete subclass, such as the Timesheet DAO, supplies the class.
   */
  public ServerTimesheetBaseDAO()
  {
  }

  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
  {
    if (req.getRequestOptions() != null)
    {
      String delegateUserId = (String)req.getRequestOptions().getOption(PRequestOptionItem.TSDELEGATE_USERID);
      delegateUserId = StrUtil.trim(delegateUserId);
      // Any delegate id that is still non-empty after trimming returns true without any privilege
      // lookup.
      if (!StrUtil.isEmpty(delegateUserId))
      {
        return true;
      }
    }
    boolean bHasPriv = false;
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    bHasPriv = upc.userHasGlobalPriv(req.getUserId().toInteger(), "27");
    
    if (!bHasPriv)
    {
      // Project privilege is only consulted when the global one is missing.
      bHasPriv = upc.userHasProjectPrivilege(req.getUserId().toInteger(), "16");
    }
    
    return bHasPriv;
  }
}
