/*
 * Decides whether the requesting user may create, update or delete a resource code assignment.
 * Every path needs global privilege "26" plus code privilege "105". Delete checks that code
 * privilege against the assignment's own id. Create and update share a helper that takes the
 * target from the row: first the code type id, then the code id, and a null id when the row
 * carries neither.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class ResourceResourceCodeDAO extends ServerDAOImpl<ResourceResourceCode> 
{
  public ResourceResourceCodeDAO()
  {
    setClass(ResourceResourceCode.class);
  }
  
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, 
                                             ObjectId objId,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // The && stops at a missing global privilege, so the code privilege lookup runs only after
    // that check passes.
    return (upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "26") &&
            upc.userHasCodePriv(req, "105", getBoName(), objId));
  }

  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet prmRowSet,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    return hasResourceCodeAssignPriv(req, req.getUserId(), prmRowSet);
  }
  
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    return hasResourceCodeAssignPriv(req, req.getUserId(), prmRowSet);
  }
  
  private boolean hasResourceCodeAssignPriv(PRequest req, ObjectId userId, PrmRowSet prmRowSet) 
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    try {
      // Each id is taken only when its column exists, so a row carrying both ids is judged by the
      // code type alone.
      String codeTypeId = (prmRowSet.columnExists(ResourceResourceCodeDef.FLD_ResourceCodeTypeId) ? 
                           prmRowSet.getString(ResourceResourceCodeDef.FLD_ResourceCodeTypeId) : null);
      String codeId =  (prmRowSet.columnExists(ResourceResourceCodeDef.FLD_ResourceCodeId) ? 
                        prmRowSet.getString(ResourceResourceCodeDef.FLD_ResourceCodeId) : null);
      boolean bHasPriv = upc.userHasGlobalPriv(req, userId.toInteger(), "26");
      if (codeTypeId != null) {
        // Example: a codeTypeId of "12" becomes new ObjectId(12), checked under the code type
        // field name. A non-numeric value throws NumberFormatException, which the catch below does
        // not handle.
        return (bHasPriv && upc.userHasCodePriv(req, "105", 
                                              ResourceResourceCodeDef.FLD_ResourceCodeType, new ObjectId(Integer.parseInt(codeTypeId))));
      } else if (codeId != null){
        return (bHasPriv && upc.userHasCodePriv(req, "105", 
                                              ResourceCodeDef.RESOURCECODE_BO_NAME, new ObjectId(Integer.parseInt(codeId))));
      } else {
        return (bHasPriv && 
                upc.userHasCodePriv(req, "105", ResourceResourceCodeDef.FLD_ResourceCodeType, null));
      }
    } catch (PrmRowSetException e) {
      // A failed row read is logged and then falls through to the false below, so the create or
      // update is refused.
      LogFactory.getLogger(ResourceResourceCodeDAO.class).error("Failed to determine if user can create a resource code assignment", e);
    }
    return false;
  }
}
