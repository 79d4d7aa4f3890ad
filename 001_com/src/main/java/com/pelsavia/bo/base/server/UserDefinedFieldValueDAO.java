/*
 * Checks whether the requester may create or delete user defined field values. Deleting a value
 * that belongs to a project issue loads the value, then its project issue to find the WBS id, and
 * passes both to canUserDeleteUdfValue. That method requires WBS privilege "18", plus global
 * privilege "105" for secure codes. Values for other object types may always be deleted. Creating
 * is allowed without checks unless a code is being set, in which case code privilege "105" on the
 * value's field type is required.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

/**
 * DAO class for the UserDefinedFieldValue BO.
 */
public class UserDefinedFieldValueDAO extends ServerDAOImpl<UserDefinedFieldValue>
{

  public UserDefinedFieldValueDAO()
  {
    super.setClass(UserDefinedFieldValue.class);
  }

  /*
   * See Interface for javadoc
   */
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
      ObjectId wbsCntxtId) throws PhoenixException
  {
    BusinessObject bo;
    try
    {
      bo = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class) 
          .load(PTransactionFactory.createPTransaction(req, false, false), 
                "UDFTypeId, UDFBusinessObjectType, SecureCodeFlag, UDFDataType, ForeignKeyId", objId); //$NON-NLS-1$
    }
    catch (BONotFoundException ex)
    {
      // A value that no longer exists is reported as deletable rather than failing.
      return true;
    }

    if (SecurityHelper2.isUdfOfBusinessObjectType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
    {
      // get the project Issue to get its wbs id
      int projIssueId = Integer.parseInt(bo.getValue(UserDefinedFieldValueDef.FLD_ForeignKeyId).toString()); 
      BusinessObject projIssueBO = ServerDAOFactory.getInstance().getDAO(ProjectIssue.class)
          .load(PTransactionFactory.createPTransaction(req, false, false), 
                          ProjectIssueDef.FLD_WbsId, new ObjectId(projIssueId));
      int wbsId = Integer.parseInt(projIssueBO.getValue(ProjectIssueDef.FLD_WbsId).toString());
      return canUserDeleteUdfValue(req, bo, new ObjectId(wbsId));
    }

    return true;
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
      int colIdx = prmRowSet
          .getColumnIndex(UserDefinedFieldValueDef.FLD_UDFCodeId);
      // An absent column (index 0), a null code or an empty code means no code is being assigned,
      // so no privilege is needed.
      if (colIdx == 0 || (prmRowSet.getString(colIdx) == null) || (prmRowSet.getString(colIdx).equals("") )) 
      {
        return true; // we are not setting a value for this UDF
      }
      // check permission
      ServerUserPrivsCache upc = ServerUserPrivsCache
          .getServerUserPrivsCache(req.getDBID());
      // The code privilege is checked against the field type whose id is read from the row set,
      // not against the value itself.
      return upc.userHasCodePriv(req, "105", UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, //$NON-NLS-1$ 
          new ObjectId(Integer.parseInt(prmRowSet
              .getString(UserDefinedFieldValueDef.FLD_UDFTypeId))));
    }
    catch (PrmRowSetException prse)
    {
      LogFactory
          .getLogger(UserDefinedFieldValueDAO.class)
          .error(
              "Failed to determine if user can create a user defined field value in context: " //$NON-NLS-1$
                  + wbsCntxtId, prse);
      // Unreadable row data is logged and the create is denied.
      return false;
    }
  }

  /**
   * Checks if user can delete a UDF value.
   * 
   * @param request
   * @param bo
   * @param wbsCntxtId
   *         
   */
  public boolean canUserDeleteUdfValue(PRequest request, BusinessObject bo, ObjectId wbsCntxtId)
  {
    // canDelete starts false, so a value not belonging to a project issue is denied here.
    boolean canDelete = false;
    try
    {
      if (SecurityHelper2.isUdfOfBusinessObjectType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
      {

        // Only the exact text "true" marks the value as a secure code.
        boolean bSecureCode = bo.getValue(UserDefinedFieldValueDef.FLD_SecureCodeFlag).toString().equals("true"); //$NON-NLS-1$
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());
        canDelete = upc.userHasPrivOnWbs(request, request.getUserId(), wbsCntxtId, "18");
        if (bSecureCode)
        {
          // Secure codes need both the WBS privilege and global privilege "105"; for example,
          // holding "18" but not "105" gives false.
          canDelete = canDelete && upc.userHasGlobalPriv(request, request.getUserId().toInteger(), "105");
        }
      }
    }
    catch (PhoenixException e)
    {
      // Failed lookups and unparsable ids are logged and deny deletion.
      canDelete = false;
      LogFactory.getLogger(UserDefinedFieldValueDAO.class).error("Failure checking if user defined field can be deleted", e); //$NON-NLS-1$ 
    }
    catch (NumberFormatException e)
    {
      canDelete = false;
      LogFactory.getLogger(UserDefinedFieldValueDAO.class).error("Failure checking if user defined field can be deleted", e); //$NON-NLS-1$ 
    }
    return canDelete;
  }

}
