/*
 * Decides whether the current user may create, update or delete a role code type. Each path first
 * checks one global privilege through the privilege handler, then adds a check based on the
 * SecureCodeFlag. Create and update read the flag from the incoming row set. Update and delete
 * also load the stored flag through the DAO factory in a separate transaction. A failure to read
 * the flag from the row set is rethrown as a PhoenixException.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.server.RoleCodeType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class RoleCodeTypeDAO extends ServerDAOImpl<RoleCodeType>
{
  public RoleCodeTypeDAO()
  {
    // Binds this DAO to RoleCodeType so the inherited load and save methods work on that business
    // object.
    setClass(RoleCodeType.class);
  }

  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
    PrivilegeHdlr privHandler =  PrivilegeHdlrFactory.getPrivilegeHdlr();
        
    // Without global privilege "181" creation is refused before the row set is read at all.
    if(!privHandler.userHasGlobalPriv(req, "181"))
      return false;
    
    // The flag column is optional in the row set. The flag is consulted only when this index is
    // positive; otherwise the global privilege alone decides.
    int iSecureCodeFlagCol = prmRowSet.getColumnIndex(RoleCodeTypeDef.FLD_SecureCodeFlag);
    try
    {
      //SecureCodeFlag is set to Yes, in which case an additional global privilege is required
      if(iSecureCodeFlagCol > 0 && isYesValue(prmRowSet.getString(iSecureCodeFlagCol)))
        return privHandler.userHasGlobalPriv(req, "103");
    }
    catch(PrmRowSetException e)
    {
      throw new PhoenixException("Error retrieving SecureCodeFlag value for role code", e);
    }
    
    return true;
  }

  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException 
  {
    PrivilegeHdlr privHandler =  PrivilegeHdlrFactory.getPrivilegeHdlr();
        
    // Global privilege "183" is required whatever the type's flag holds.
    if(!privHandler.userHasGlobalPriv(req, "183"))
      return  false;
    
    // The stored flag decides here, since a delete carries no row. A secure type also needs code
    // privilege "103" on this specific object.
    if(isSecureRoleCodeType(req, objId))
     return privHandler.userHasCodePriv(req, "103", RoleCodeType.class, objId);
    
    return true;
  }

  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException 
  {
    PrivilegeHdlr privHandler =  PrivilegeHdlrFactory.getPrivilegeHdlr();
    
    if(!privHandler.userHasGlobalPriv(req, "182"))
      return  false;
    
    int secureCodeFlagColumnIndex = rowset.getColumnIndex(RoleCodeTypeDef.FLD_SecureCodeFlag);
    
    // Loaded before the try block, so a load failure surfaces as its own PhoenixException rather
    // than the wrapped message below.
    boolean isSecure = isSecureRoleCodeType(req, objId);
    
    try
    {
    //if currently secure
    if(isSecure)
    {
      //if the secure code flag is being cleared, the global privilege check is enough
      if(secureCodeFlagColumnIndex > 0 && !isSecureCodeFlagSet(rowset, secureCodeFlagColumnIndex))
        return privHandler.userHasGlobalPriv(req, "103");
      
      // A type that stays secure, or whose flag column is absent from the row, needs code
      // privilege "104" on this object.
      return privHandler.userHasCodePriv(req, "104", RoleCodeType.class, objId);
    }
    else
    {
      //if secure code flag is being set
      if(secureCodeFlagColumnIndex > 0 && isSecureCodeFlagSet(rowset, secureCodeFlagColumnIndex))
        return privHandler.userHasGlobalPriv(req, "103");
      // A plain type whose flag is not being set needs nothing beyond privilege "182", already
      // checked above.
      return true;
    }
    }
    catch(Exception e)
    {
      throw new PhoenixException("Error fetching SecureCodeFlag on RoleCodeType", e);
    }
  }
  
  /**
   * Converts the column text through YesNo. Text that YesNo does not accept raises
   * InvalidYesNoException, which the update method wraps.
   */
  private boolean isSecureCodeFlagSet(PrmRowSet rowset, int secureCodeFlagColumnIndex) throws InvalidYesNoException, PrmRowSetException
  {
    return YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean();
  }
 
  private boolean isSecureRoleCodeType(PRequest req, ObjectId objId) throws PhoenixException
  {
    // Loads only the SecureCodeFlag field of the stored type, in a fresh transaction built from
    // the request.
    RoleCodeType type = (RoleCodeType)ServerDAOFactory.getInstance().getDAO(RoleCodeType.class).load(PTransactionFactory.createPTransaction(req, false, false), RoleCodeTypeDef.FLD_SecureCodeFlag, objId);
    return type.getBoolean(4);
  }
}
