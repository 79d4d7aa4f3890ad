package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Set;

/**
 * Used to enforce the privileges required for create, delete and update
 *
 */
public abstract class ServerProjectPrivilegeDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
    /**
     * Returns the list privileges required for create
     */
    public abstract Set<String> getCreatePrivilege();

    /**
     * Returns the list of privileges required for delete
     */
    public abstract Set<String> getDeletePrivilege();
    
    /**
     * Returns the list of privileges required for update
     */
    public abstract Set<String> getUpdatePrivilege();    
    
    /**
     * Returns true if the user has all the necessary priv required for create to be allowed
     */    
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        // Only the WBS context is checked; the rowset is not looked at.
        return hasAllPrivileges(req, wbsContextId, getCreatePrivilege());
    }

    /**
     * Returns true if the user has all the necessary privilege required for delete to be allowed
     */
    public boolean canUserDeleteBusinessObject( final PRequest req, final ObjectId objId, final ObjectId wbsContextId) throws PhoenixException
    {
    	// Only the WBS context is checked; the object id is not looked at.
    	return hasAllPrivileges(req, wbsContextId, getDeletePrivilege());
    }

    /**
     * Return true if the user has all the necessary privilege required for update to be allowed
     */
    public boolean canUserUpdateBusinessObject(final PRequest req, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId) throws PhoenixException
    {
    	// Only the WBS context is checked; neither the object id nor the rowset is looked at.
    	return hasAllPrivileges(req, wbsContextId, getUpdatePrivilege());
    }
    
    /*
     * Helper method to check if the user has all required privileges on the given wbs. 
     * Used by canUserCreate/Delete/Update
     */    
    private boolean hasAllPrivileges(final PRequest req, final ObjectId wbsContextId, Set<String> privileges)
    {
        // An empty privilege set grants the operation without touching the context, so a null
        // context is then not an error.
        boolean hasPriv = true;
        for (String priv : privileges)
        {        	
        	// With a non-empty set, a null context throws here; checking stops at the first
        	// missing privilege.
        	if (!PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnWbs(req, wbsContextId.toString(), priv))
        	{
        		hasPriv = false;
        		break;
        	}        	
        }
        return hasPriv;        
    }
}
