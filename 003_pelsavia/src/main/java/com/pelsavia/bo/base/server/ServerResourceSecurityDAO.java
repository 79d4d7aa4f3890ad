/*
 * Controls who may create or delete resource security records, which carry a user id and a
 * resource id. Both operations need global privilege "44". Delete then requires that the requester
 * can see the target user. Create passes unrestricted requesters, denies requesters with no root
 * nodes, and otherwise needs update rights on the target user plus visibility of the resource.
 * canUserAccessUser compares the root resource nodes of requester and target and falls back to a
 * SpecialQueryHelper query.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Collection;

import org.slf4j.LoggerFactory;

public class ServerResourceSecurityDAO extends ServerDAOImpl<ResourceSecurity>
{
	public ServerResourceSecurityDAO()
	{
		setClass(ResourceSecurity.class);
	}
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		try
		{
			ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			// Check Enterprise Privilege
			if (!upc.userHasGlobalPriv(req.getUserId().toInteger(), "44"))
				return false;
			
			// objId's string form is treated as a user id. A parse failure in canUserAccessUser is
			// swallowed by the catch below and yields false.
			if (!canUserSeeUser(req, objId.toString()))
				return false;
			
			return true;
		}
		catch (Exception prse)
		{
			return false;
		}
	}

	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Check Enterprise Privilege
		if (!upc.userHasGlobalPriv(req.getUserId().toInteger(), "44"))
			return false;
		
		// Check Node Access
		Collection<String> resourceRootNodes = upc.getRootResourceNodes(req.getUserId().toInteger()); 
		if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
			return true;
		// A requester with no root resource nodes cannot create any record.
		if (resourceRootNodes.isEmpty())
			return false;
		
		try
		{	
			// Integer.valueOf inside canUserAccessUser can throw NumberFormatException, which this
			// catch does not handle, so it propagates.
			return (canUserUpdateUser(req, prmRowSet.getString(ResourceSecurityDef.FLD_UserId)) && 
				SecurityHelper.canUserSeeResource(req, prmRowSet.getString(ResourceSecurityDef.FLD_ResourceId)));
		}			
		catch (PrmRowSetException prse)
		{
			LoggerFactory.getLogger(ServerResourceSecurityDAO.class)
				.error("Failed to determine if user can create resource security in context: " + wbsContextId, prse);
		}
		
		return false;
	}
	
	private boolean canUserUpdateUser(PRequest request, String sTargetUserId)
	{
		return canUserAccessUser(request, sTargetUserId, true);
	}
	
	private boolean canUserSeeUser(PRequest request, String sTargetUserId)
	{
		return canUserAccessUser(request, sTargetUserId, false);
	}
	
	/**
	 * Rules are applied in order. An unrestricted requester passes. A target with unrestricted
	 * access is refused. A target with no nodes is allowed to be seen, and allowed to be updated
	 * only by a requester with nodes. A requester with no nodes is refused. Otherwise a query
	 * decides.
	 */
	private boolean canUserAccessUser(PRequest request, String sTargetUserId, boolean bUpdate)
	{
		Integer currentUserId = request.getUserId().toInteger();
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
	    Collection<String> resourceRootNodes = upc.getRootResourceNodes(currentUserId);

	    // Has access to all resources?
		if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
			return true;
		
	    Collection<String> targetResourceRootNodes = upc.getRootResourceNodes(Integer.valueOf(sTargetUserId));
		
		// Does target user have access to all resources?
		if (targetResourceRootNodes.contains("ALL_RESOURCE_NODES"))
			return false;
		
		// Does target user have access to any resources?
		if (targetResourceRootNodes.isEmpty())
		{
			// Example: a requester with nodes {A} and a target with none gives true for update. A
			// requester and target both with none give false for update but true for view.
			if (!bUpdate || !resourceRootNodes.isEmpty())
				return true;
			
			return false;
		}

	    // Current user has no resource access
		if (resourceRootNodes.isEmpty())
		{
			return false;
		}
		
	    try
	    {
		    // Check Node Access	
		    PrmRowSet rowset = SpecialQueryHelper.userHasResourceAccess(request,
						    		Integer.valueOf(targetResourceRootNodes.iterator().next()));
			// Access counts only when the returned row set reports a fetch size of exactly 1.
			return (rowset.getFetchSize() == 1);
	    }
	    catch (Exception e)
	    {
	    	// Return false below
	    }
	    
	    return false;
	}

}
