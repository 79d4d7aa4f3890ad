/*
 * Decides whether the requesting user may create, update or delete a user defined field type,
 * choosing which privileges to test from the type's data type and business object type. A type
 * that SecurityHelper.isUdfPickListType reports as a project issue pick list is checked against
 * issue-specific global and code privileges, and needs more when its secure code flag is set or
 * changes. Every other type rests on global privilege "72". Update and delete first load the
 * stored type with a short field list, while create reads the incoming row set because nothing is
 * stored yet. isSecureCode reads the flag from either kind of row set.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * This class represents a DAO for performing queries against the
 * UserDefinedFieldType business object
 */
public class ServerUserDefinedFieldTypeDAO
    extends ServerDAOImpl<UserDefinedFieldType>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerUserDefinedFieldTypeDAO()
    {
        setClass(UserDefinedFieldType.class);
    }



    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean canUserDeleteBusinessObject( PRequest req, ObjectId objId, ObjectId wbsContextId)
        throws PhoenixException
    {
        // Starts true so that only the non issue branch can lower it; the issue branch either
        // returns false early or leaves it true for the final check.
        boolean bCanUpdate = true;
        String objectType = getBOType();

        try
        {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            // Loads just the columns that isUdfPickListType and the secure flag need, in a fresh
            // transaction of its own.
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(PTransactionFactory.createPTransaction( req, false),
                StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType, UserDefinedFieldTypeDef.FLD_UDFDataType, UserDefinedFieldTypeDef.FLD_SecureCodeFlag), objId);

            // The result is kept rather than returned, so a type that passes "72" must still pass
            // the general update check at the end.
            if (!SecurityHelper.isUdfPickListType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString())) {
                bCanUpdate = upc.userHasGlobalPriv(req.getUserId().toInteger(), "72");
            } else {
                // An issue pick list needs both global privilege "117" and code privilege "103" on
                // this type; failing either denies at once, without the general check.
                if (!upc.userHasGlobalPriv(req.getUserId().toInteger(), "117"))
                    return false;
                if (!upc.userHasCodePriv(req, "103", objectType, objId))
                    return false;
            }
        } catch (PhoenixException e) {
            // Load and privilege failures surface as a BusinessRuleException that carries the
            // original as its cause.
            throw new BusinessRuleException(e.getMessage(), e);
        }
        // Deleting therefore also demands the general update permission on the object, with null
        // passed in place of a row set.
        return bCanUpdate && SecurityHelper.canUserUpdateObject(req, objectType , objId, null, wbsContextId);
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId ) throws PhoenixException
    {

        BusinessObject udfTypeBO = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(PTransactionFactory.createPTransaction( req, false),
                StrUtil.toCSV( UserDefinedFieldTypeDef.FLD_UDFTypeId, UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType, UserDefinedFieldTypeDef.FLD_UDFDataType, UserDefinedFieldTypeDef.FLD_SecureCodeFlag), objId);

        // Issue pick lists are decided wholly by canUpdateIssueCodeType against the incoming
        // changes.
        if (SecurityHelper.isUdfPickListType(udfTypeBO, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
        	return canUpdateIssueCodeType(req, udfTypeBO, rowset);

    	// Any other type needs only global privilege "72".
    	ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    	return  upc.userHasGlobalPriv(req.getUserId().toInteger(), "72");
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        try
        {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            // Example: a new row with data type CODE and object type PROJECT_ISSUE takes this
            // branch, while a CODE type for any other object type falls through to "72".
            if (UDFDataType.CODE.toString().equals(prmRowSet.getString(UserDefinedFieldTypeDef.FLD_UDFDataType)) &&
                UDFBusinessObjectType.PROJECT_ISSUE.toString().equals(prmRowSet.getString(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType)))
            {
                if(upc.userHasGlobalPriv(req.getUserId().toInteger(), "115"))
                {
                    int iSecureCodeFlagCol = prmRowSet.getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
                    // An index of 0 means the row set has no secure flag column, and the type is
                    // then treated as not secure. So a row flagged secure needs "115" and then
                    // "103", and one without the flag needs "115" alone.
                    if(iSecureCodeFlagCol>0 && isTrue(prmRowSet.getString(iSecureCodeFlagCol)))
                        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "103");
                    else
                        return true;
                }
                else
                    return false;
            }
            else
                return upc.userHasGlobalPriv(req.getUserId().toInteger(), "72");
        }
        catch (PrmRowSetException e)
        {
            throw new BusinessRuleException(e.getMessage(), e);
        }
    }

    /**
     * User can update UserDefinedFieldType if
     * the user has edit issue code priviledge and not a secure code type
     * If the user has edit secure issue code priv, user can upate secure code type
     *
     * @param request
     * @param bo
     * @param rowset
     * @return boolean
     */
    public boolean canUpdateIssueCodeType(PRequest request, BusinessObject bo, PrmRowSet rowset)
    {
        boolean canUpdate = false;
        try{
            // Any type that is not an issue pick list passes here with no privilege check.
            if (!SecurityHelper.isUdfPickListType(bo, UDFBusinessObjectType.PROJECT_ISSUE.toString()))
            {
                canUpdate = true;
                return canUpdate;
            }
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            // Global privilege "116" gates every issue pick list type; the branches below may
            // replace its result.
            canUpdate =  upc.userHasGlobalPriv(request.getUserId().toInteger(), "116");
            if(!canUpdate)
                return canUpdate;
            boolean bOldSecureCodeFlag = isSecureCode(bo.getPrmRowSet(true));
            // When the incoming row set is null or lacks the flag column, the stored flag is
            // reused, so no change is seen. Example: a stored "Y" with no incoming flag stays
            // secure and needs "104", while a stored "N" with an incoming "true" is a change and
            // needs "103".
            boolean bNewSecureCodeFlag = rowset != null && rowset.getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag) != 0?isSecureCode(rowset):bOldSecureCodeFlag;
            boolean secureCodeFlagChanged = bOldSecureCodeFlag != bNewSecureCodeFlag;
            if (secureCodeFlagChanged)
            {
                // Turning the flag on or off needs "103" in place of the "116" result.
                canUpdate = upc.userHasGlobalPriv(request.getUserId().toInteger(), "103");
            }
            else if(bNewSecureCodeFlag)
            {
                // the code type stays secure, so editing it needs the
                // privilege for editing secure issue code values.
                canUpdate = upc.userHasGlobalPriv(request.getUserId().toInteger(), "104");
            }
        }
        catch(PhoenixException ex)
        {
            // Any failure while loading or checking denies the update.
            canUpdate = false;
        }
        return canUpdate;
    }

    /**
     * Determine if the passed in rowset is for a secure code UDF type.
     *
     * @param rowset prmRowSet for UserDefinedFieldType
     * @return boolean if the rowset parameter has its secure code flag set.
     */
    public boolean isSecureCode(PrmRowSet rowset)
    {
        // A column index of 0 means the flag column is absent, which counts as not secure.
        int secureCodeFlagFieldIndex = rowset.getColumnIndex(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
        String sOldFlag = null;
        if (secureCodeFlagFieldIndex != 0)
        {
            try
            {
                // A read failure leaves the flag null, which also counts as not secure.
                sOldFlag = (String) rowset.getObject(secureCodeFlagFieldIndex);
            }
            catch (PrmRowSetException e)
            {
            }
        }
        // Only "true" in exact case or "Y" in any case count as secure: "y" gives true, while
        // "TRUE" and "N" give false.
        if (sOldFlag != null)
            return "true".equals(sOldFlag) || "Y".equalsIgnoreCase(sOldFlag);
        else
            return false;
    }
}
