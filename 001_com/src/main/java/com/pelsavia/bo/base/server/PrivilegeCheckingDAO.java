package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The PrivilegeCheckingDAO extends ServerDAOImpl by checking for a global privilege
 * and a project privilege when performing updates of specific business objects.
 */
public class PrivilegeCheckingDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
  
 
  /**
   * Returns true if the request carries a timesheet delegate user, or if the user
   * holds global privilege "27" or project privilege "16".
   * 
   * @param request  request
   * @param objId  ObjectId
   * @param rowset  PrmRowSet
   * @param wbsContextId WBS ID context
   * 
   * @return boolean
   * 
   * @throws PhoenixException if an error occurs
   **/
  @Override
  public boolean canUserUpdateBusinessObject(
    PRequest request,
    ObjectId objId,
    PrmRowSet rowset,
    ObjectId wbsContextId)
  throws com.pelsavia.PhoenixException
  {
     
    // A request made on behalf of a timesheet delegate is allowed.
    if (request.getRequestOptions() != null)
    {
      // Any non-blank delegate user id grants the update before privileges are looked up.
      String delegateUserId   = (String) request.getRequestOptions().getOption(PRequestOptionItem.TSDELEGATE_USERID);
      // After trimming, a value of only spaces counts as empty and falls through to the privilege
      // checks.
      delegateUserId = StrUtil.trim(delegateUserId);
      if (!StrUtil.isEmpty(delegateUserId))
          return true;
      
    }
    
     ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

  boolean bHasPriv = upc.userHasGlobalPriv(
        request,
        request.getUserId().toInteger(),
        "27");
      
  
    // The project privilege is consulted only when the global one is missing, so either one is
    // enough.
    if (!bHasPriv)
    {
      bHasPriv = upc.userHasProjectPrivilege(
        request, 
        request.getUserId().toInteger(),
        "16");
    }
     
    
    return bHasPriv;          
  }


}
