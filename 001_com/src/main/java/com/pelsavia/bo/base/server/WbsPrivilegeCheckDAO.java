package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Set;

/**
 * Provides WBS privilege checking for create, update and delete operations on business objects.
 */
public abstract class WbsPrivilegeCheckDAO <T extends BusinessObject> extends ServerDAOImpl<T>
{
    
    /**
     * Each returned set must hold every privilege required; an empty set grants the operation.
     */
    public abstract Set<String> getCreatePrivileges();
    public abstract Set<String> getDeletePrivileges();
    public abstract Set<String> getUpdatePrivileges();

    /**
     * Checks the user's create privilege against all of the privileges returned
     * by getCreatePrivileges(), on the given WBS context.
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 			canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	return hasAllPrivilegesOnWbs(req, wbsContextId, getCreatePrivileges());
    }
    
    
    /**
     * Checks the user's delete privilege against all of the privileges returned
     * by getDeletePrivileges(), on the given WBS context.
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 		   canUserDeleteBusinessObject(com.pelsavia.bo.common.PRequest, 
     *					   			   			  com.pelsavia.common.value.ObjectId,
     *					     			   			  com.pelsavia.common.value.ObjectId)
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	return hasAllPrivilegesOnWbs(req, wbsContextId, getDeletePrivileges());
    }
    
    
    /**
     * Checks the user's update privilege against all of the privileges returned
     * by getUpdatePrivileges(), on the given WBS context.
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 			canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, 
     * 										com.pelsavia.common.value.ObjectId,
     * 										com.pelsavia.infr.db.PrmRowSet,
     * 										com.pelsavia.common.value.ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	return hasAllPrivilegesOnWbs(req, wbsContextId, getUpdatePrivileges());
    }
    
    
    /**
     * Returns true only if the user holds every privilege on the WBS, stopping at the first one
     * missing. wbsContextId must not be null, since toString is called on it.
     */
    private boolean hasAllPrivilegesOnWbs(PRequest req, ObjectId wbsContextId, Set<String> privileges)
    {
    	boolean hasPrivOnWbs = true; // Assume we have the privileges
    	
    	for (String priv : privileges)
    	{
    		if (!PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnWbs(req, wbsContextId.toString(), priv))
    		{
    			hasPrivOnWbs = false;
    			break;
    		}
    	}
    	
    	return hasPrivOnWbs;
    }
}
