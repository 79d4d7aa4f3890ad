/*
 * Decides whether the requesting user may create, update or delete project code records, using
 * global privileges and code-level privileges from the privilege handler. Create reads the code
 * type id from the incoming row, loads that type's secure flag in a new transaction, and asks for
 * global privilege "104" only when the type is secure. Update and delete share one check on the
 * existing object id: global privilege "52" plus code privilege "104" for that ProjectCode. None
 * of the three checks looks at the WBS context argument.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ProjectCodeDAO extends ServerDAOImpl<ProjectCode>
{
    public ProjectCodeDAO()
    {
        setClass(ProjectCode.class);
    }
    
    /**
     * 
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 			canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
     **/
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	// The decision depends only on the row's code type and the user's global privileges, not
    	// on the WBS context.
    	return canCreateWithCodeSecurity(req, prmRowSet);
    }
	
	/**
     * 
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 			canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, 
     * 										com.pelsavia.common.value.ObjectId,
     * 										com.pelsavia.infr.db.PrmRowSet,
     * 										com.pelsavia.common.value.ObjectId)
     **/
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
        throws PhoenixException
    {
        // Update and delete call the same check, so a change to canAccessCodeSecurity changes
        // both.
        return canAccessCodeSecurity(req, objId);
    }
    
    private boolean canCreateWithCodeSecurity(PRequest req, PrmRowSet rowset) throws PhoenixException
    {
    	PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Global privilege "52" gates every create; without it the code type is never loaded.
        if (!privHandler.userHasGlobalPriv(req, "52"))
        	return false;
        
        try
        {
        	// Check if this is a secure project code type
        	ObjectId typeId = ObjectId.fromString(rowset.getString(ProjectCodeDef.FLD_ProjectCodeTypeId));
        	// A non-secure type needs nothing beyond "52". For example, a type whose secure flag
        	// is false returns true here, and "104" is never checked.
        	if (!isSecureCodeType(req, typeId))
        		return true;
				
			// Check if the user has permission to access secure codes
			return privHandler.userHasGlobalPriv(req, "104");
			
        } catch (PrmRowSetException e) {
			// A missing or unreadable code type column is raised as an error rather than returned
			// as a denial, so callers see an exception instead of false.
			throw new PhoenixException("Error fetching SecureCodeFlag on ProjectCodeType", e);
        }
	}
    
  	
    /**
     * 
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 		   canUserDeleteBusinessObject(com.pelsavia.bo.common.PRequest, 
     * 					   			   			  com.pelsavia.common.value.ObjectId,
     * 					     			   			  com.pelsavia.common.value.ObjectId)
     **/
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	return canAccessCodeSecurity(req, objId);
    }

    
    /**
     * Unlike the create path, this asks for code privilege "104" on every existing code, secure
     * type or not, and checks it per object id rather than globally.
     */
    private boolean canAccessCodeSecurity(PRequest req, ObjectId objId)
    {
    	PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        if (!privHandler.userHasGlobalPriv(req, "52"))
        	return false;
        
        if (!privHandler.userHasCodePriv(req, "104", ProjectCode.class, objId))
        	return false;
        
        return true;
	}

	private boolean isSecureCodeType(PRequest req, ObjectId projectCodeTypeId) throws PhoenixException
    {
    	// Opens its own transaction with both flags false and loads only the secure flag column of
    	// the type.
    	ProjectCodeType type = ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(
    			PTransactionFactory.createPTransaction(req,false,false), 
    			ProjectCodeTypeDef.FLD_SecureCodeFlag, projectCodeTypeId);
    	
    	return type.getBooleanValue(ProjectCodeTypeDef.ID_SecureCodeFlag);
    }
}
