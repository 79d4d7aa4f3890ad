package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * Server implementation for ProjectCodeTypeDAO
 *
 */
public class ServerProjectCodeTypeDAO extends ServerDAOImpl<ProjectCodeType>
{
    /**
     * Default constructor
     */
    public ServerProjectCodeTypeDAO()
    {
        setClass(ProjectCodeType.class);
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        // The global create privilege is required before anything else is checked
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        if (!privHandler.userHasGlobalPriv(req, "134"))
        {
            return false;
        }
        // The flag column may be absent from the insert data; an index of zero or less is taken as
        // absent and the new code type is then treated as non-secure.
        int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ProjectCodeTypeDef.FLD_SecureCodeFlag);
        try
        {
            if (iSecureCodeFlagCol > 0 && isTrue(prmRowSet.getString(iSecureCodeFlagCol)))
            {
                // A code range is set to secure in the insert data, which needs an additional global privilege
                return privHandler.userHasGlobalPriv(req, "103");
            }
        }
        catch (PrmRowSetException e)
        {
            // A failure reading the flag is raised as an error rather than turned into a denial.
            throw new PhoenixException("Error retrieving SecureCodeFlag value for project code", e);
        }
        return true;
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
    public boolean canUserDeleteBusinessObject( final PRequest req, final ObjectId objId, final ObjectId wbsContextId) throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // The global delete privilege is checked first, so the code type is only loaded from the
        // database for users who hold it.
        if (!privHandler.userHasGlobalPriv(req, "135"))
        {
            return false;
        }
        // If code type is secure, we need specific priv to view/edit it. Check if the user has the priv on the code type being deleted
        if (isCodeTypeSecure(req, objId))
        {
            // For a secure code type the answer rests on the user's privilege for this specific
            // code type, not on the global one.
            return privHandler.userHasCodePriv(req, "103", ProjectCodeType.class, objId);
        }
        return true;
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
    public boolean canUserUpdateBusinessObject(final PRequest req, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId) throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        
        if (!privHandler.userHasGlobalPriv(req, "52"))
        {
            return false;
        }
        
        // The flag column is present only when the update sets it; when absent, the stored secure
        // state alone decides.
        int secureCodeFlagColumnIndex = rowset.getColumnIndex(ProjectCodeTypeDef.FLD_SecureCodeFlag);
        
        // Read from the database before the rowset is examined, so this is the state before the
        // update.
        boolean isSecure = isCodeTypeSecure(req, objId);
        
        try
        {
            if (isSecure)
            {
                // For managing secure code types, we need to check the code (user has priv on this specific code)
                if (secureCodeFlagColumnIndex > 0 && !getBooleanFromYesNo(rowset, secureCodeFlagColumnIndex))
                {
                    // We are reverting this code range to non-secure, which needs a global privilege
                    return privHandler.userHasGlobalPriv(req, "103");
                }
                // A secure type that stays secure, or whose flag is not being set, needs the
                // per-code privilege on this code type.
                return privHandler.userHasCodePriv(req, "104", ProjectCodeType.class, objId);
            }
            else if (secureCodeFlagColumnIndex > 0 && getBooleanFromYesNo(rowset, secureCodeFlagColumnIndex))
            {
                // We are making this non-secure code type secure, which needs a global privilege
                return privHandler.userHasGlobalPriv(req, "103");
            }
        }
        catch (Exception e)
        {
            // Any failure inside, including a value YesNo cannot parse or a privilege lookup
            // error, is rethrown wrapped with this message.
            throw new PhoenixException("Error fetching SecureCodeFlag on ProjectCodeType", e);
        }
        // Reached for a non-secure type whose flag is absent or still No, where the global update
        // privilege is enough.
        return true;
    }

    /**
     * Convenience method to get the values of a Yes/No column using the designated PrmRowSet and column index
     */
    private boolean getBooleanFromYesNo(final PrmRowSet rowset, final int secureCodeFlagColumnIndex) throws InvalidYesNoException, PrmRowSetException
    {
        // A value that is not a valid Yes/No raises InvalidYesNoException to the caller.
        return (YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean());
    }

    /**
     * Convenience method to fetch the code range for a given objid and see if the secure code flag column is checked in the database
     */
    private boolean isCodeTypeSecure(final PRequest req, final ObjectId objId) throws PhoenixException
    {
        // Only the SecureCodeFlag field is loaded for the given object id.
        ProjectCodeType type = ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(PTransactionFactory.createPTransaction(req, false), ProjectCodeTypeDef.FLD_SecureCodeFlag, objId);
        
        return type.getBoolean(8);
    }

}
