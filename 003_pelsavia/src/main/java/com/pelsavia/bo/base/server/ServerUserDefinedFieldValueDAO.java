/*
 * Decides whether the requesting user may create or delete a user defined field value. Delete
 * loads the stored value and, for a project issue pick list value, follows its foreign key to the
 * ProjectIssue, takes that issue's WBS id and passes it to canDeleteUserDefinedFieldValue. Any
 * other value, or one no longer found, may be deleted. Create allows a value with no code id and
 * otherwise requires code privilege "105" on the value's field type.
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
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

/**
 * This class represents a DAO for performing queries against the
 * UserDefinedFieldValue business object
 */
public class ServerUserDefinedFieldValueDAO
    extends ServerDAOImpl<UserDefinedFieldValue>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerUserDefinedFieldValueDAO()
    {
        setClass(UserDefinedFieldValue.class);
    }
    ////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
            throws PhoenixException
    {
        BusinessObject bo;
        try
        {
            // Loads the columns that isUdfPickListType and canDeleteUserDefinedFieldValue read,
            // plus the foreign key used to find the issue.
            bo = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class)
                    .load(PTransactionFactory.createPTransaction( req, false),
                            StrUtil.toCSV(UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId, UserDefinedFieldValueDef.FLD_UDFTypeId, UserDefinedFieldValueDef.FLD_UDFBusinessObjectType, UserDefinedFieldValueDef.FLD_SecureCodeFlag, UserDefinedFieldValueDef.FLD_UDFDataType, UserDefinedFieldValueDef.FLD_ForeignKeyId),
                            objId);
        }
        catch (BONotFoundException ex)
        {
            //UDFValue already deleted
            return true;
        }
        if(SecurityHelper.isUdfPickListType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
        {
          // For issue pick list values the foreign key holds the issue id, read through its string
          // form, so a stored 42 becomes ObjectId 42.
          int projIssueId = Integer.parseInt(bo.getValue(UserDefinedFieldValueDef.FLD_ForeignKeyId).toString());
          BusinessObject projIssueBO = ServerDAOFactory.getInstance().getDAO(ProjectIssue.class)
                  .load(PTransactionFactory.createPTransaction( req, false), ProjectIssueDef.FLD_WbsId, new ObjectId(projIssueId));
          // The WBS checked comes from the issue itself, not from the wbsContextId argument.
          int wbsId = Integer.parseInt(projIssueBO.getValue(ProjectIssueDef.FLD_WbsId).toString());
          return canDeleteUserDefinedFieldValue(req, bo, new ObjectId(wbsId));
        }
        else return true;
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
            ObjectId wbsContextId)
            throws PhoenixException
    {
        try {
            // A column index of 0, a null code id or an empty one all mean no code is being set,
            // so creation is allowed without checks.
            int colIdx = prmRowSet.getColumnIndex(UserDefinedFieldValueDef.FLD_UDFCodeId);
            if((colIdx == 0) || (prmRowSet.getString(colIdx) == null) || (prmRowSet.getString(colIdx).equals("")))
                return true;

            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            // The field type id is read from the row set as a string and parsed, and code
            // privilege "105" is checked on that type.
            return upc.userHasCodePriv(req, "105", UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME,
                    new ObjectId((Integer.parseInt(prmRowSet.getString(UserDefinedFieldValueDef.FLD_UDFTypeId)))));
        } catch (PrmRowSetException prse) {
            // Row set read errors are logged with the context id and end in a denial at the return
            // below.
            LoggerFactory.getLogger(ServerUserDefinedFieldValueDAO.class).error("Failed to determine if user can create a user defined field value in context: " + wbsContextId,
                    prse);
        }
        return false;
    }
    
    public boolean canDeleteUserDefinedFieldValue(PRequest request, BusinessObject bo,
            ObjectId wbsContextId)
    {
        boolean canDelete = false;
        try
        {
            if (SecurityHelper.isUdfPickListType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
            {
                // Only the exact string "true" marks the value as secure here.
                boolean bSecureCode = bo.getValue(UserDefinedFieldValueDef.FLD_SecureCodeFlag).toString().equals("true");
                ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                // WBS privilege "18" on the issue's WBS is the base requirement.
                canDelete = upc.userHasPrivOnWbs(request, request.getUserId(), wbsContextId, "18");
                if (bSecureCode)
                {
                    // Secure values also need global privilege "105".
                    canDelete = canDelete
                            && upc.userHasGlobalPriv(request.getUserId().toInteger(), "105");
                }
            }
        }
        catch (PhoenixException | NumberFormatException e)
        {
            // Load, privilege or number parsing failures deny deletion and are logged. A value
            // that is not an issue pick list also gets false, since canDelete starts false.
            canDelete = false;
            LoggerFactory.getLogger(ServerUserDefinedFieldValueDAO.class)
                    .error("Failure checking if user defined field can be deleted", e);
        }
        return canDelete;
    }  
}
