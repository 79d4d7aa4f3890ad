/*
 * Allows updating resource roles for users with global privilege "26". Users whose root nodes
 * include "ALL_RESOURCE_NODES" pass at once. Others need an objId whose first primary key value
 * names a visible resource, and the inherited checkParentResourceId must pass with true.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;
import java.util.List;

public class ServerResourceRoleDAO extends ServerResourceBaseDAO<ResourceRole>
{
	public ServerResourceRoleDAO()
	{
		setClass(ResourceRole.class);
	}

	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
		throws PhoenixException 
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Enterprise Privilege
		if (upc.userHasGlobalPriv(req.getUserId().toInteger(), "26"))
		{
			// Node Access
			Collection<String> resourceRootNodes = upc.getRootResourceNodes(req.getUserId().toInteger()); 
			if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
			{
				return true;
			}
			else if (objId != null)
			{
				List<Object> pkValues = objId.getPrimaryKeyObjects();
				// The first primary key object is cast to Integer. Any other type throws
				// ClassCastException.
				Integer rsrcObjId = (Integer) pkValues.get(0);
				return (SecurityHelper.canUserSeeResource(req, rsrcObjId.toString()) && checkParentResourceId(req, rowset, true));
			}
		}
		return false;	
	}
}
