/*
 * Places assignment codes behind global privilege "186". Creating a code also needs global
 * privilege "104" when its code type is flagged secure; that flag is read by loading the type's
 * SecureCodeFlag. Update and delete instead need code privilege "104" on the existing code.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.server.AssignmentCode;
import com.pelsavia.bo.schema.server.AssignmentCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class AssignmentCodeDAO extends ServerDAOImpl<AssignmentCode>
{
    public AssignmentCodeDAO() {setClass(AssignmentCode.class);}

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
        // Creation is judged from the row and its code type, because no stored code exists yet.
        return canSaveSecureCode(req, rowset);
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                                               PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
        // Update uses the same test as delete and ignores the incoming row and the WBS context.
        return hasSecureCodePriv(req, objId);
    }

    private boolean canSaveSecureCode(PRequest req, PrmRowSet rowset)
        throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

        if (privHandler.userHasGlobalPriv(req, "186"))
        {
            try
            {
                // The type id is read as a string and converted; a row set failure is rethrown as
                // a PhoenixException rather than turned into a denial.
                ObjectId typeId = ObjectId.fromString(rowset.getString(AssignmentCodeTypeDef.FLD_AssignmentCodeTypeId));
                if (isSecureCodeType(req, typeId))
                {
                    // For a secure type the global "104" privilege decides; for any other type,
                    // "186" alone is enough.
                    return privHandler.userHasGlobalPriv(req, "104");
                }
                else
                {
                    return true;
                }
            }
            catch (PrmRowSetException e)
            {
                throw new PhoenixException("Error fetching SecureCodeFlag on AssignmentCode", e);
            }
        }
        else
            return false;
    }

    
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) 
        throws PhoenixException
    {
        return hasSecureCodePriv(req, objId);
    }

    private boolean hasSecureCodePriv(PRequest req, ObjectId objId) 
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        
        // The && below skips the code privilege lookup when "186" is missing, and the result is
        // then false.
        boolean hasSecureCodePrivilegeSetting =
            privHandler.userHasGlobalPriv(req, "186");
        return (hasSecureCodePrivilegeSetting && privHandler.userHasCodePriv(req, "104", AssignmentCode.class, objId));
    }

    private boolean isSecureCodeType(PRequest req, ObjectId assignmentCodeTypeId) throws PhoenixException
    {
        // Only SecureCodeFlag is loaded for the type, and its value is read through the
        // ID_SecureCodeFlag index.
        AssignmentCodeType type =
            ServerDAOFactory.getInstance().getDAO(AssignmentCodeType.class)
                .load(PTransactionFactory.createPTransaction(req, false, false),
                     AssignmentCodeTypeDef.FLD_SecureCodeFlag, assignmentCodeTypeId);
        return type.getBoolean(AssignmentCodeTypeDef.ID_SecureCodeFlag);
    }
}
