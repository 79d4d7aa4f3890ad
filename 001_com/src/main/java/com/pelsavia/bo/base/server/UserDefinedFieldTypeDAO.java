/*
 * Controls deleting, updating and creating user defined field types, splitting each decision on
 * whether the type belongs to project issues. Types for other object types need only global
 * privilege "72". Project issue types use their own global and code privileges, with extra checks
 * when the secure code flag is set or changed. Delete and update load a narrow set of fields from
 * the stored type, while create reads the incoming row set. The actual delete is handed to a
 * delete engine, and readSecureCodeFlag lets the update path compare the stored and requested flag
 * values.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.rules.delete.UserDefinedFieldTypeDeleteEngine;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * DAO class for the UserDefinedFieldType BO.
 */
public class UserDefinedFieldTypeDAO extends ServerDAOImpl<UserDefinedFieldType>
{

  public UserDefinedFieldTypeDAO()
  {
    super.setClass(UserDefinedFieldType.class);
  }

  /**
   * Delete a UserDefinedFieldType business object.
   * 
   * @param pTran
   *          PTranaction
   * @param rows
   *          Primary ids of rows to delete.
   * @param newId
   *          Target for the objects associated with the deleted ones.
   */
  @Override
  public int delete(PTransaction pTran, ObjectId[] rows, ObjectId newId)
      throws PhoenixException
  {
    // Deletion is delegated entirely to the engine, built on the caller's transaction and the type
    // definition, and its int result is returned unchanged.
    UserDefinedFieldTypeDeleteEngine delEngine = new UserDefinedFieldTypeDeleteEngine(
        pTran, UserDefinedFieldTypeDef.getInstance());
    return delEngine.deleteUDFType(rows, newId);
  }

  /*
   * See Interface for javadoc.
   */
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
      ObjectId wbsCntxtId) throws PhoenixException
  {
    boolean bCanUpdate = true;
    String objectType = getBoName();
    try
    {
      ServerUserPrivsCache upc = ServerUserPrivsCache
          .getServerUserPrivsCache(req.getDBID());
      BusinessObject bo = ServerDAOFactory.getInstance()
          .getDAO(UserDefinedFieldType.class)
          .load(PTransactionFactory.createPTransaction(req, false, false),
              "UDFBusinessObjectType,UDFDataType,SecureCodeFlag", objId); //$NON-NLS-1$
      if (!SecurityHelper2.isUdfOfBusinessObjectType(bo,
          UDFBusinessObjectType.PROJECT_ISSUE.toString()))
      {
        // For other object types the privilege result is kept and then combined with the WBS
        // checks below.
        bCanUpdate = upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
            "72");
      }
      else
      {
        // Project issue types return false as soon as global privilege "117" or code privilege
        // "103" on this type is missing, and otherwise reach the WBS checks with bCanUpdate still
        // true.
        if (!upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "117"))
        {
          return false;
        }
        if (!upc.userHasCodePriv(req, "103", objectType, objId))
        {
          return false;
        }
      }
    }
    catch (PhoenixException e)
    {
      // Load and privilege failures surface as BusinessRuleException rather than a denial.
      throw new BusinessRuleException(e.getMessage(), e);
    }

    ServerWbsHierCache whc = ServerWbsHierCache.getCache(req.getDBID());
    // Every path that gets here needs the privilege result, an unrestricted WBS context and access
    // to the object in that context.
    return (bCanUpdate
        && !SecurityHelper2.isWbsContextRestricted(req, whc, wbsCntxtId) && SecurityHelper2
        .canUserAccessObject(req, objectType, objId, null, wbsCntxtId));
  }

  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
      PrmRowSet rowset, ObjectId wbsCntxtId)
      throws PhoenixException
  {

    BusinessObject udfTypeBO = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class)
        .load(PTransactionFactory.createPTransaction(req, false, false), 
            "UDFTypeId, UDFBusinessObjectType, UDFDataType, SecureCodeFlag", objId); //$NON-NLS-1$
    
    // Project issue types are decided by the secure code flag rules alone, with no privilege "72"
    // check.
    if (SecurityHelper2.isUdfOfBusinessObjectType(udfTypeBO, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
    {
      return canUserUpdateSecureCodeFlag(req, udfTypeBO, rowset);
    }
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "72");
  }

  /*
   * See Interface for javadoc
   */

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsCntxtId)
      throws PhoenixException
  {
    try
    {
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
      // Only code-typed fields for project issues take the stricter path; any other data type or
      // object type needs privilege "72".
      if (UDFDataType.CODE.toString().equals(
          prmRowSet.getString(UserDefinedFieldTypeDef.FLD_UDFDataType))
          && UDFBusinessObjectType.PROJECT_ISSUE.toString().equals(
              prmRowSet.getString(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType)))
      {
        if (!upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "115")){
          return false;
        } 
        // See if the flag is even there
        int iSecureCodeFlagCol = prmRowSet
            .getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);

        if (iSecureCodeFlagCol > 0
            && isYesValue(prmRowSet.getString(iSecureCodeFlagCol)))
        {
          // Creating a type with the secure flag already set also needs privilege "103"; without
          // the flag, "115" alone is enough.
          return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "103");
        }
        return true;
      }
      return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "72");
    }
    catch (PrmRowSetException e)
    {
      throw new BusinessRuleException(e.getMessage(), e);
    }
  }
  
  
  /**
   * check if user has permission to update the value for secure code flag 
   * 
   * @param request 
   * @param bo 
   * @param rowset         
   * @return true/false
   */
  public boolean canUserUpdateSecureCodeFlag(PRequest request, BusinessObject bo, PrmRowSet rowset)
  {
    try
    {
      // Callers other than canUserUpdateBusinessObject may reach this; that method only calls here
      // for project issue types.
      if (!SecurityHelper2.isUdfOfBusinessObjectType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
      {
        // only project issue UDFs need the secure code checks
        return true;
      }
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());
      // Privilege "116" is needed for any update of a project issue type, and without it the flag
      // is never examined.
      boolean canUpdate = upc.userHasGlobalPriv(request, request.getUserId().toInteger(), "116");

      if (!canUpdate)
      {
        return canUpdate;
      }
      boolean bOldSecureCodeFlag = readSecureCodeFlag(bo.getPrmRowSet(true));
      boolean bNewSecureCodeFlag;

      // When the request carries no flag column, the stored value is taken as unchanged, so only
      // the "104" check for an already secure type can apply.
      if (rowset == null || rowset.getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag) == 0)
      {
        bNewSecureCodeFlag = bOldSecureCodeFlag;
      }
      else
      {
        bNewSecureCodeFlag = readSecureCodeFlag(rowset);
      }
      boolean secureCodeFlagChanged = (bOldSecureCodeFlag != bNewSecureCodeFlag);
      // Turning the flag on or off needs privilege "103"; for example, stored N and requested Y
      // counts as changed. An unchanged set flag needs "104", and an unchanged clear flag keeps
      // the "116" result.
      if (secureCodeFlagChanged)
      {
        canUpdate = upc.userHasGlobalPriv(request, request.getUserId().toInteger(), "103");
      }
      else if (bNewSecureCodeFlag)
      {
        canUpdate = upc.userHasGlobalPriv(request, request.getUserId().toInteger(), "104");
      }
      return canUpdate;
    }
    catch (PhoenixException ex)
    {
      // Any privilege lookup failure denies the update.
      return false;
    }
  }

  /**
   * Returns the current value of secure code flag field from the rows
   * 
   * @param rowset
   *          the values being updated /added/deleted
   * @return boolean value, true indicates the flag is set.
   */
  public boolean readSecureCodeFlag(PrmRowSet rowset)
  {
    // A missing column gives index 0, so the method returns false.
    int secureCodeFlagFieldIndex = rowset
        .getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
    String sOldFlag = null;
    if (secureCodeFlagFieldIndex != 0)
    {
      try
      {
        Object secureCodeVal = rowset.getObject(secureCodeFlagFieldIndex);
        // Boolean values become "true" or "false" text so the one comparison below handles both
        // Boolean and string columns.
        if (secureCodeVal instanceof Boolean)
        {
          sOldFlag = secureCodeVal.toString();
        }
        else
        {
          sOldFlag = (String) secureCodeVal;
        }
      }
      catch (PrmRowSetException e)
      {
        // can ignore, handled below
      }
    }
    if (sOldFlag != null)
    {
      // Only "true" in exact case, or Y in any case, counts as set; null, N, "TRUE" or anything
      // else reads as false.
      return ("true".equals(sOldFlag) || "Y".equalsIgnoreCase(sOldFlag)); 
    }
    return false;
  }
}
