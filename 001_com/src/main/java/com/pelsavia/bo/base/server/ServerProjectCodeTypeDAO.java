/*
 * Server DAO for project code types that replaces the base create, delete and update permission
 * checks with global and code privilege checks. Each check first requires a global privilege for
 * its action and adds a further privilege when a secure code is involved. The submitted rowset's
 * secure flag drives create and update, and the stored object's flag, loaded through isSecureCode
 * in a new transaction, drives delete and update.
 */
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

public class ServerProjectCodeTypeDAO extends ServerDAOImpl<ProjectCodeType>
{
	
	public ServerProjectCodeTypeDAO()
	{
		setClass(ProjectCodeType.class);
	}
    
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
    	PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    	if (!privHandler.userHasGlobalPriv(req, "134"))
    			return false;

		int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ProjectCodeTypeDef.FLD_SecureCodeFlag);
		try
		{
			// A missing column (index zero or below) or a flag that isYesValue rejects means a
			// non-secure code, which needs only the create privilege.
			if (iSecureCodeFlagCol <= 0 || !isYesValue(prmRowSet.getString(iSecureCodeFlagCol)))
			{
				return true;
			}
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException("Error retrieving SecureCodeFlag value for project code", e);
		} 
    	return privHandler.userHasGlobalPriv(req, "103");
    }

	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
		if (!privHandler.userHasGlobalPriv(req, "135"))
			return false;
		
	    // A secure code also needs a code-level privilege on this object; any other code is
	    // allowed once the delete privilege passes.
	    if (isSecureCode(req, objId))
	    {
			return privHandler.userHasCodePriv(req, "103", ProjectCodeType.class, objId);
	    }
	    return true;
	}
	
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
		if (!privHandler.userHasGlobalPriv(req, "52"))
				return false;
		
	    // SecureCodeFlag column of the new values, and the flag of the stored object
		int secureCodeFlagColumnIndex = rowset.getColumnIndex(ProjectCodeTypeDef.FLD_SecureCodeFlag);
		boolean isSecure = isSecureCode(req, objId);

		try
		{
			// For a stored secure code, a request that clears the flag needs the global privilege,
			// and otherwise the code privilege on the object decides.
			if (isSecure)
			{
				if (secureCodeFlagColumnIndex > 0 && !isSecureFlagSet(rowset, secureCodeFlagColumnIndex))
				{
					return privHandler.userHasGlobalPriv(req, "103");
				}
				return privHandler.userHasCodePriv(req, "104", ProjectCodeType.class, objId);
			}
			// For a stored non-secure code, only a request that sets the flag needs the extra
			// global privilege.
			if (secureCodeFlagColumnIndex <= 0 || !isSecureFlagSet(rowset, secureCodeFlagColumnIndex))
			{
				return true;
			}
			return privHandler.userHasGlobalPriv(req, "103");
		}
		catch (Exception e)
		{
			throw new PhoenixException("Error fetching SecureCodeFlag on ProjectCodeType", e);
		}
	}

	private boolean isSecureFlagSet(PrmRowSet rowset, int secureCodeFlagColumnIndex) throws InvalidYesNoException, PrmRowSetException
	{
		// Unlike isYesValue, this parses through YesNo, so an unrecognized value throws, and the
		// update check wraps that exception.
		return YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean();
	}
	
	private boolean isSecureCode(PRequest req, ObjectId objId) throws PhoenixException
	{
	    ProjectCodeType type = (ProjectCodeType) ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(PTransactionFactory.createPTransaction(req, false, false), ProjectCodeTypeDef.FLD_SecureCodeFlag, objId); 
	    // Only the secure flag field is loaded, and load throws BONotFoundException when no row
	    // matches, so a missing id fails the check instead of returning false.
	    return type.getBoolean(8);
	}
}
