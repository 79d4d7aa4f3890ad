/*
 * Decides whether the requesting user may create, update or delete role codes. Creation needs
 * global privilege "182", and if the row's role code type is marked secure, it also needs global
 * privilege "104". The secure flag is loaded from the type in a new transaction. Update and delete
 * both go through canDeleteWithSecureCode, which needs "182" plus code privilege "104" on the
 * specific role code. None of the three checks uses the WBS context.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.server.RoleCode;
import com.pelsavia.bo.schema.server.RoleCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class RoleCodeDAO extends ServerDAOImpl<RoleCode>
{
    /**
     * Default constructor
     */
    public RoleCodeDAO()
    {
        setClass(RoleCode.class);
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
    	// Only the role code type id is read from the incoming row.
    	return canCreateWithSecureCode(req, prmRowSet);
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
        // Update shares the delete check, so the row being written is not examined; only the
        // existing object's id matters.
        return canDeleteWithSecureCode(req, objId);
    }
    
    
    private boolean canCreateWithSecureCode(PRequest req, PrmRowSet rowset) throws PhoenixException
    {
    	PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Without "182" the type lookup is skipped and creation is denied.
        if(!privHandler.userHasGlobalPriv(req, "182"))
        	return false;
        
        try
        {
        	// Check if this is a secure role code type
        	ObjectId typeId = ObjectId.fromString(rowset.getString(RoleCodeDef.FLD_RoleCodeTypeId));
        	// For a type whose secure flag is false, creation is allowed on "182" alone.
        	if (!isSecureCodeType(req, typeId))
        		return true;
				
			// Check if the user has permission to access secure codes
			return privHandler.userHasGlobalPriv(req, "104");
			
        } catch (PrmRowSetException e) {
			// A missing or unreadable type id column is raised as an exception, not returned as
			// false.
			throw new PhoenixException("Error fetching SecureCodeFlag on RoleCode", e);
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
    	return canDeleteWithSecureCode(req, objId);
    }
    
    
    
    private boolean canDeleteWithSecureCode(PRequest req, ObjectId objId)
    {
    	PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        if (!privHandler.userHasGlobalPriv(req, "182"))
        	return false;
        
        // Code privilege "104" is checked against this role code's id for every update and delete,
        // whether or not its type is secure.
        if (!privHandler.userHasCodePriv(req, "104", RoleCode.class, objId))
        	return false;
        
        return true;
	}

	private boolean isSecureCodeType(PRequest req, ObjectId roleCodeTypeId) throws PhoenixException
    {
    	// Loads only the secure flag of the type, using a new transaction opened with both flags
    	// false.
    	RoleCodeType type = ServerDAOFactory.getInstance().getDAO(RoleCodeType.class).load(
    			PTransactionFactory.createPTransaction(req,false,false), 
    			RoleCodeTypeDef.FLD_SecureCodeFlag, roleCodeTypeId);
    	
    	return type.getBooleanValue(RoleCodeTypeDef.ID_SecureCodeFlag);
	}
    
}
