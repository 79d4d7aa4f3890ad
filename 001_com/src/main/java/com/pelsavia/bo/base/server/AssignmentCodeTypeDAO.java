/*
 * Guards assignment code types: create needs global privilege "185", update "186" and delete
 * "187", and the secure flag adds further checks. Marking a type secure, or clearing the flag on a
 * secure one, through the row needs global privilege "103". An already secure type, whose flag is
 * loaded per call through isCodeTypeSecure, needs code privilege "103" to delete and "104" to
 * update when the flag stays set. Flag values in rows are read as yes/no strings.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.server.AssignmentCodeType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class AssignmentCodeTypeDAO extends ServerDAOImpl<AssignmentCodeType>
{
    public AssignmentCodeTypeDAO() {setClass(AssignmentCodeType.class);}
    
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        if (privHandler.userHasGlobalPriv(req, "185"))
        {
            // A column index above zero means the row carries SecureCodeFlag; without that column
            // the new type is not secure and "185" is enough.
            int iSecureCodeFlagCol = prmRowSet.getColumnIndex(AssignmentCodeTypeDef.FLD_SecureCodeFlag);
            try
            {
                if (iSecureCodeFlagCol > 0)
                {
                    // Only a yes value requires "103"; any other value lets the creation through.
                    boolean bValue = isYesValue(prmRowSet.getString
                                                     (iSecureCodeFlagCol));
                    if (bValue)
                    {
                        return privHandler.userHasGlobalPriv(req,
                                                             "103");
                    }
                }
                return true;
            }
            catch (PrmRowSetException e)
            {
                // A row set read failure becomes an error rather than a denial.
                throw new PhoenixException("Error retrieving SecureCodeFlag value for role code", e);
            }
        }
        else
            return false;
    }

    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

        if (privHandler.userHasGlobalPriv(req, "187"))
        {
            // The stored flag, not request data, decides whether code privilege "103" on this type
            // is also required.
            if (isCodeTypeSecure(req, objId))
            {
                return privHandler.userHasCodePriv(req,
                                                   "103", AssignmentCodeType.class, objId);
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                                               PrmRowSet rowset, ObjectId wbsContextId)
        throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        if (privHandler.userHasGlobalPriv(req, "186"))
        {
            // Both the incoming column and the stored flag are read before branching, so the rules
            // below compare the old flag with the new one.
            int secureCodeFlagColumnIndex = rowset.getColumnIndex(AssignmentCodeTypeDef.FLD_SecureCodeFlag);
            boolean isSecure = isCodeTypeSecure(req, objId);
            try
            {
                if (isSecure)
                {
                    // Code type is currently secure
                    if (secureCodeFlagColumnIndex > 0)
                    {
                        // Clearing the flag on a secure type needs global "103"; keeping it set,
                        // or leaving the column out, falls through to code privilege "104" on this
                        // type.
                        boolean isSecureCodeFlagSet = isSecureCodeFlagSet(rowset,
                                                                          secureCodeFlagColumnIndex);
                        if (!isSecureCodeFlagSet)
                        {
                            return privHandler.userHasGlobalPriv(req,
                                                                 "103");
                        }
                    }
                    return privHandler.userHasCodePriv(req, "104", AssignmentCodeType.class, objId);
                }
                else
                {
                    if (secureCodeFlagColumnIndex > 0)
                    {
                        // Turning a non-secure type secure needs global "103"; leaving the flag
                        // off, or leaving the column out, is allowed with "186" alone.
                        boolean isSecureCodeFlagSet = isSecureCodeFlagSet(rowset,
                                                                          secureCodeFlagColumnIndex);
                        if (isSecureCodeFlagSet)
                        {
                            return privHandler.userHasGlobalPriv(req, "103");
                        }
                        else
                        {
                            return true;
                        }
                    }
                    return true;
                }
            }
            catch (Exception e)
            {
                // Any exception in this block, such as an InvalidYesNoException from parsing the
                // flag, is wrapped in a PhoenixException.
                throw new PhoenixException("Error fetching SecureCodeFlag on AssignmentCodeType", e);
            }
        }
        else
            return false;
    }

    private boolean isSecureCodeFlagSet(PrmRowSet rowset,
                                        int secureCodeFlagColumnIndex) throws
                                                                       InvalidYesNoException,
                                                                       PrmRowSetException
    {
        // The string is parsed through YesNo, so a value YesNo.getYesNo rejects raises
        // InvalidYesNoException instead of reading as false.
        return YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean();
    }

    private boolean isCodeTypeSecure(PRequest req, ObjectId objId) throws
                                                                   PhoenixException
    {
        // Only SecureCodeFlag is loaded for the stored type, and its value is then read by a fixed
        // field position.
        AssignmentCodeType type = (AssignmentCodeType)
            ServerDAOFactory.getInstance().getDAO(AssignmentCodeType.class)
                .load(PTransactionFactory.createPTransaction(req, false, false),
                     AssignmentCodeTypeDef.FLD_SecureCodeFlag, objId);
        return type.getBoolean(4);
    }
}
