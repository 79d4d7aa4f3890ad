/*
 * Checks whether the user may assign, change or remove a role code on a role. Every path requires
 * global privilege "36" and then code privilege "105", read from the server privilege cache for
 * the request's database. The code privilege is scoped to a role code type, to a single role code,
 * or to no particular object. Create and update share one helper that picks this scope from the
 * incoming row set.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.server.RoleRoleCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class RoleRoleCodeDAO extends ServerDAOImpl<RoleRoleCode>
{
  public RoleRoleCodeDAO()
  {
    setClass(RoleRoleCode.class);
  }

  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException 
  {        
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    if (!upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "36"))
    {
      return false;
    }
    // Delete scopes the code privilege to this DAO's business object name and the assignment's own
    // id.
    return upc.userHasCodePriv(req, "105", this.getBoName(), objId);
  } 

  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    return hasRoleCodeAssignmentPriv(req, req.getUserId(), prmRowSet); 
  }

  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException 
  {
    return hasRoleCodeAssignmentPriv(req, req.getUserId(), prmRowSet);
  }
  
  private boolean hasRoleCodeAssignmentPriv(PRequest req, ObjectId userId, PrmRowSet prmRowSet)
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    try
    {
      // Missing columns become null rather than raising, so they only steer which scope is
      // checked.
      String codeTypeId = prmRowSet.columnExists(RoleRoleCodeDef.FLD_RoleCodeTypeId)?prmRowSet.getString(RoleRoleCodeDef.FLD_RoleCodeTypeId):null;
      String codeId = prmRowSet.columnExists(RoleRoleCodeDef.FLD_RoleCodeId)?prmRowSet.getString(RoleRoleCodeDef.FLD_RoleCodeId):null;
      // Computed once up front. The && below skips the code privilege lookup whenever this is
      // false.
      boolean bHasPriv = upc.userHasGlobalPriv(req, userId.toInteger(), "36"); 
    
      // Type id wins over code id: a row with type 12 and code 40 is checked against role code
      // type 12 only. Ids are parsed as decimal integers.
      if(codeTypeId != null)
        return bHasPriv && upc.userHasCodePriv(req,
                                               "105",
                                               RoleRoleCodeDef.FLD_RoleCodeType,
                                               new ObjectId(Integer.parseInt(codeTypeId)));
      if(codeId != null)
        return bHasPriv && upc.userHasCodePriv(req,
                                               "105",
                                               RoleCodeDef.ROLECODE_BO_NAME,
                                               new ObjectId(Integer.parseInt(codeId)));
      
      // With neither id in the row, the code privilege is checked with a null object id.
      return bHasPriv && upc.userHasCodePriv(req, 
                                             "105",
                                             RoleRoleCodeDef.FLD_RoleCodeType,
                                             null);
    }
    catch (PrmRowSetException e)
    {
      LogFactory.getLogger(RoleRoleCodeDAO.class).error("Failed to determine if user can create a role code assignment", e);      
    }
    
    // Reached only after a row-set read failure has been logged, and the user is then denied.
    return false;
  }
}
