package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class ServerActivityActivityCodeDAO
    extends ServerDAOImpl<ActivityActivityCode>
{
  public ServerActivityActivityCodeDAO()
  {
    setClass(ActivityActivityCode.class);
  }

  /**
   * Determine whether user can delete in a given context.
   * With activity code assignments, the canDelete privilege
   * is based on whether the user can 'unassign' activity codes.
   * @param req The current request.
   * @param objId Specifies the BO to be deleted.
   * @param wbsContextId The context for the object deletion.
   * @return true if the user is allowed to delete in the specified context.
   */
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
      throws PhoenixException
  {
    // Deleting needs both the WBS privilege and the code privilege for this object; either one
    // alone is refused.
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    //has can delete privilege for data within the given WBS
    if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20"))
      //has global assign privilege
      return upc.userHasCodePriv(req, "105", getBOName(), objId);

    return false;
  }

  /**
   * Determine whether user can create in a given context.
   * With activity code assignments, the canInsert privilege is
   * based on whether the user can 'assign' the activity code
   * @param req The current request.
   * @param prmRowSet The data of the BO to be created.
   * @param wbsContextId The context for the object creation.
   * @return true if the user is allowed to create in the specified context.
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
      throws PhoenixException
  {
    // Unlike delete, a null context is an error here instead of a refusal.
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOName());

    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

    //has can insert privilege for data within the given WBS
    if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20"))
    {
      try
      {
        String codeTypeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeTypeId)
                               ? prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeId) : null);
        String codeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeId)
                           ? prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeId) : null);
          // The code type takes precedence over the code when the row holds both; with neither,
          // the check is made with no object id.
          if (codeTypeId != null)
          return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCodeType,
                                     new ObjectId(Integer.parseInt(codeTypeId)));
        else if (codeId != null)
          return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCode,
                                     new ObjectId(Integer.parseInt(codeId)));
        else
          return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCodeType, null);
      }
      catch (PrmRowSetException prse)
      {
        // A row-set read failure is logged and treated as a denial, not thrown.
        LogFactory.getLogger(ServerActivityActivityCodeDAO.class).error(
            "Failed to determine if user can create an activity code assignment in context: " + wbsContextId, prse);
        return false;
      }
    }

    return false;
  }

}
