/*
 * Restricts creating, deleting and updating system settings to super users. No row, object or
 * context argument affects the answer, because all three checks rely on one cache lookup of the
 * requesting user's id.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.SystemSetting;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerSystemSettingsDAO extends ServerDAOImpl<SystemSetting>
{

  public ServerSystemSettingsDAO()
  {
    setClass(SystemSetting.class);
  }

  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
      ObjectId wbsContextId) throws PhoenixException
  {
    // Global setting
    return isSuperUser(req);
  }

  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
      ObjectId wbsContextId) throws PhoenixException
  {
    // Global setting
    return isSuperUser(req);
  }
  
  /**
   * Looks up the requesting user's id in the shared server privilege cache and returns that
   * cache's super-user answer.
   */
  private boolean isSuperUser(PRequest req)
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    ObjectId userId = req.getUserId();
    return upc.isSuperUser(userId.toInteger());
  }

  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
      PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
  { 
    // Global setting
    return isSuperUser(req);
  }


}
