/*
 * Sets privilege rules for UI views: any user may update a view, while creating one needs global
 * privilege "152". Deletion is not overridden here and follows the base DAO.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerUIViewDAO extends ServerDAOImpl<UIView>
{
  public ServerUIViewDAO() 
  {
    setClass(UIView.class);
   }

  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
      PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException 
  {
    // No privilege is checked for updating a view.
    return true;
  }

  public boolean canUserCreateBusinessObject(PRequest req, 
      PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    return upc.userHasGlobalPriv(req.getUserId().toInteger(), "152");
  }

}
