/*
 * Decides whether the requesting user may create, update or delete a ResourceCode row, using the
 * shared PrivilegeHdlr for each check. Create reads the code type id from the incoming row and
 * loads that type's secure flag in a new transaction. It asks for a second global privilege only
 * when that flag is set. Update and delete both go through one id-based check, which pairs global
 * privilege "136" with code privilege "104" on the object.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.bo.schema.server.ResourceCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ResourceCodeDAO extends ServerDAOImpl<ResourceCode> 
{
  public ResourceCodeDAO()
  {
    setClass(ResourceCode.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId) 
    throws PhoenixException
  {
    // Create is judged from the incoming row, because no object id exists yet.
    return hasCreatePrivForRow(req, prmRowSet);
  }
  
  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, 
                                       ObjectId objId,
                                       PrmRowSet rowset,
                                       ObjectId wbsContextId) throws PhoenixException {
    // Update uses the same rule as delete, so the values being written play no part in the
    // decision.
    return hasDeletePrivForId(req, objId);
  }
  
  private boolean hasCreatePrivForRow(PRequest req, PrmRowSet rowset) 
    throws PhoenixException
  {
    PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    //Check global priv first
    if (!privHandler.userHasGlobalPriv(req, "136"))
    {
      return false;
    }
    
    try {
      // Only a PrmRowSetException raised while reading the type id column is wrapped into the
      // PhoenixException below.
      ObjectId typeId = ObjectId.fromString(rowset.getString(ResourceCodeDef.FLD_ResourceCodeTypeId));
      //If not secure we are done
      if (!isSecureCodeType(req, typeId)) {
        return true;
      }
      //Secure code types need an additional global priv
      return privHandler.userHasGlobalPriv(req, "104");
    } catch (PrmRowSetException e) {
      throw new PhoenixException("Error fetching SecureCodeFlag on ResourceCode", e);
    }
  }
  
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, 
                                             ObjectId objId,
                                             ObjectId wbsContextId) 
    throws PhoenixException
  {
    return hasDeletePrivForId(req, objId);
  }
  
  private boolean hasDeletePrivForId(PRequest req, ObjectId objId) {
    PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    //Needs the global priv and the code priv on this code
    return (privHandler.userHasGlobalPriv(req, "136") &&
            privHandler.userHasCodePriv(req, "104", ResourceCode.class, objId));
  }
  
  private boolean isSecureCodeType(PRequest req, ObjectId resourceCodeTypeId) throws PhoenixException {
    // The load asks for the secure flag field of the given type, in a transaction built from the
    // request with both boolean options false.
    ResourceCodeType type = ServerDAOFactory.getInstance().getDAO(ResourceCodeType.class).load(PTransactionFactory.createPTransaction(req, false, false), ResourceCodeTypeDef.FLD_SecureCodeFlag, resourceCodeTypeId);
    return type.getBooleanValue(ResourceCodeTypeDef.ID_SecureCodeFlag); //Secure flag field
  }
}
