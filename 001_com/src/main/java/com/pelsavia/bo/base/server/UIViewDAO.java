package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class UIViewDAO extends ServerDAOImpl<UIView>
{
  /**
   * Construction
   */
  public UIViewDAO()
  {
    setClass(UIView.class);
  }


  /**
   * Checks whether user can update UIView
   * For now letting anybody update
   * @param request PRequest
   * @param objId ObjectId
   * @param rowset rowset representing object with primary keys set
   * @param wbsContextId WBS ID context
   * @return boolean true if update allowed
   * @throws PhoenixException
   */
  @Override
  public boolean canUserUpdateBusinessObject(
    PRequest request,
    ObjectId objId,
    PrmRowSet rowset,
    ObjectId wbsContextId)
    throws PhoenixException
  {
    // Updates need no privilege lookup at all, unlike creation, which needs global privilege
    // "152".
    return true;
  }

  /**
   * Checks that the user holds the global privilege required to create a view
   * @param request PRequest
   * @param prmRowSet rowset representing object with primary keys set
   * @param wbsContextId WBS ID context
   * @return boolean true if creation allowed
   * @throws PhoenixException if an error occurs
   */
  @Override
  public boolean canUserCreateBusinessObject(
    PRequest request,
    PrmRowSet prmRowSet,
    ObjectId wbsContextId)
    throws PhoenixException
  {
    // Creation depends only on the global privilege; the rowset and WBS context are not consulted.
    ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

    return upc.userHasGlobalPriv(
        request,
        request.getUserId().toInteger(),
        "152");
  }


}
