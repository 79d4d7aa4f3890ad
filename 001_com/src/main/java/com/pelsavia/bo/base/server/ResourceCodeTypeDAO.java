/*
 * Decides whether the requesting user may create, update or delete a ResourceCodeType, adding an
 * extra privilege for types marked secure. Create reads the secure flag from the incoming row when
 * its column is present. Delete and update load the stored flag of the existing object through the
 * ResourceCodeType DAO. Each operation first needs its own global privilege, and update weighs the
 * stored flag against the row's flag.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.server.ResourceCodeType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ResourceCodeTypeDAO extends ServerDAOImpl<ResourceCodeType> 
{
  public ResourceCodeTypeDAO()
  {
    setClass(ResourceCodeType.class);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId) throws PhoenixException {
    PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

    if (!privHandler.userHasGlobalPriv(req, "137")) {
      return false;
    }
    
    //Check if row is secure
    int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ResourceCodeTypeDef.FLD_SecureCodeFlag);
    try {
      // The flag is read only when its column index is above zero. Otherwise, or when the value is
      // not yes, the row counts as not secure and create is allowed.
      if ((iSecureCodeFlagCol > 0) &&
          (isYesValue(prmRowSet.getString(iSecureCodeFlagCol)))) {
        //Secure types need an additional global priv
        return privHandler.userHasGlobalPriv(req, "103");  
      }
    } catch (PrmRowSetException e) {
      throw new PhoenixException("Error retrieving SecureCodeFlag value for resource code", e);
    }
    return true;
  }
  
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, 
                                             ObjectId objId,
                                             ObjectId wbsContextId) throws PhoenixException {
    PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    //Need global priv first
    if (!privHandler.userHasGlobalPriv(req, "138")) {
      return false;
    }

    //If secure check is dependent on code type priv, else true
    if (isSecureType(req, objId)) {
      // A stored secure type needs code privilege "103" on this type itself, not a global
      // privilege.
      return privHandler.userHasCodePriv(req, "103", ResourceCodeType.class, objId);
    }
    return true;
  }
  
  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                                             PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
    PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    //Need global update priv
    if (!privHandler.userHasGlobalPriv(req, "136")) {
      return false;
    }

    int secureCodeFlagColumnIndex = rowset.getColumnIndex(ResourceCodeTypeDef.FLD_SecureCodeFlag);
    // The stored flag is loaded before any row value is read, so every update that passes the
    // global check costs a load of the type.
    boolean isSecure = isSecureType(req, objId);
    try {
      if (isSecure) {
        // Marking a secure type non-secure needs the global priv
        if ((secureCodeFlagColumnIndex > 0) && !isSecureCodeFlagSet(rowset, secureCodeFlagColumnIndex)) {
          return privHandler.userHasGlobalPriv(req, "103");
        }
        // Otherwise the code type priv on this type decides
        return privHandler.userHasCodePriv(req,
             "104",
             ResourceCodeType.class,
             objId);
        } else {
          // RCT not secure so you can always update it but if marking it secure
          // then you need the global priv
          if ((secureCodeFlagColumnIndex > 0) && isSecureCodeFlagSet(rowset, secureCodeFlagColumnIndex)) {
            // A non-secure type becomes secure only with global "103". Without the column, or with
            // the flag off, the update is allowed.
            return privHandler.userHasGlobalPriv(req, "103");
          } else {
            return true;
          }
        }
    } catch (Exception e) {
      // Any exception thrown in the block, including an invalid yes/no value, is rewrapped here.
      throw new PhoenixException("Error fetching SecureCodeFlag on ResourceCodeType", e);
    }
  }
  
  private boolean isSecureCodeFlagSet(PrmRowSet rowset, int secureCodeFlagColumnIndex)
    throws InvalidYesNoException, PrmRowSetException {
    // The row's text value goes through YesNo, so a value it does not accept raises
    // InvalidYesNoException rather than counting as no.
    return YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean();
  }
  
  private boolean isSecureType(PRequest req, ObjectId objId) throws PhoenixException {
    ResourceCodeType type = (ResourceCodeType)ServerDAOFactory.getInstance().getDAO(ResourceCodeType.class).load(PTransactionFactory.createPTransaction(req, false, false), ResourceCodeTypeDef.FLD_SecureCodeFlag, objId);
    return type.getBooleanValue(4); //Secure flag field
  }
}
