/*
 * Decides whether a request may create, delete or update a resource code type, combining global
 * privileges with an extra rule for code types whose SecureCodeFlag is set. Create reads the flag
 * only from the incoming row set. Delete and update load the stored flag through the DAO factory.
 * Update also compares the stored flag with the incoming one, so switching the flag either way
 * needs global privilege "103". Each check first needs its own global privilege ("137", "138",
 * "136") and returns false without it.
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

public class ServerResourceCodeTypeDAO extends ServerDAOImpl<ResourceCodeType>
{
	public ServerResourceCodeTypeDAO()
	{
		setClass(ResourceCodeType.class);
	}

	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
		if (!privHandler.userHasGlobalPriv(req, "137"))
			return false;
		
		// An index of zero or below is treated as the column being absent. In that case, or when
		// isTrue rejects the value, creation needs nothing beyond "137".
		int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ResourceCodeTypeDef.FLD_SecureCodeFlag);
		
		try
		{
			if (iSecureCodeFlagCol <= 0 || !isTrue(prmRowSet.getString(iSecureCodeFlagCol)))
				return true;
		}
		catch (PrmRowSetException e)
		{
			// Only row set read failures are wrapped here. Privilege lookups throw
			// PhoenixException directly.
			throw new PhoenixException("Error retrieving SecureCodeFlag value for resource code", e);
		}
		
		return privHandler.userHasGlobalPriv(req, "103");
	}

	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
		// A secure code type needs code privilege "103" on this object id, not the global one used
		// when creating.
		if (!privHandler.userHasGlobalPriv(req, "138"))
			return false;
		else if (isCodeTypeSecure(req, objId))
			return privHandler.userHasCodePriv(req, "103", ResourceCodeType.class, objId);
		
		return true;
	}
	
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		// Can user modify the code type at all?
		PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
		if (!privHandler.userHasGlobalPriv(req, "136"))
			return false;
		
		// Is the Secure Code flag being altered?
		int secureCodeFlagColumnIndex = rowset.getColumnIndex(ResourceCodeTypeDef.FLD_SecureCodeFlag);

		// Loaded outside the try, so a load failure propagates unwrapped, without the
		// SecureCodeFlag message below.
		boolean isSecure = isCodeTypeSecure(req, objId);
		try
		{
			// Trace of the cases. Stored Y and incoming N needs global "103". Stored Y with
			// incoming Y, or no column, needs code privilege "104". Stored N and incoming Y needs
			// global "103". Any other case is allowed.
			if (isSecure)
			{
				// Check for secure code privilege
				if (secureCodeFlagColumnIndex > 0 && !getBooleanFromYesNo(rowset, secureCodeFlagColumnIndex))
					return privHandler.userHasGlobalPriv(req, "103");
				else
					return privHandler.userHasCodePriv(req, "104", ResourceCodeType.class, objId);
			}
			else if (secureCodeFlagColumnIndex > 0 && getBooleanFromYesNo(rowset, secureCodeFlagColumnIndex))
				return privHandler.userHasGlobalPriv(req, "103");
			
			return true;
		}
		catch (Exception e)
		{
			// Catching Exception also wraps InvalidYesNoException from an unparseable flag value.
			throw new PhoenixException("Error fetching SecureCodeFlag on ResourceCodeType", e);
		}
	}

	private boolean getBooleanFromYesNo(PrmRowSet rowset, int secureCodeFlagColumnIndex) throws InvalidYesNoException, PrmRowSetException
	{
		// A string that YesNo cannot parse raises InvalidYesNoException to the caller instead of
		// counting as false.
		return YesNo.getYesNo(rowset.getString(secureCodeFlagColumnIndex)).getBoolean();
	}
	
	private boolean isCodeTypeSecure(PRequest req, ObjectId objId) throws PhoenixException
	{
		ServerDAO dao = ServerDAOFactory.getInstance().getDAO(ResourceCodeType.class);
		// Passes only the SecureCodeFlag field to load, in a new transaction built from the
		// request.
		ResourceCodeType type = (ResourceCodeType)dao.load(PTransactionFactory.createPTransaction(req, false), ResourceCodeTypeDef.FLD_SecureCodeFlag, objId);
		return type.getBoolean(4);
	}
}
