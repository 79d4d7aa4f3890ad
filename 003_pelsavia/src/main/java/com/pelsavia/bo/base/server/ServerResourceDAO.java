/*
 * Checks resource creation and deletion by combining an enterprise privilege ("126" to create,
 * "127" to delete) with node access. A user whose root resource nodes contain "ALL_RESOURCE_NODES"
 * passes node access outright. Otherwise, delete needs SecurityHelper to confirm the resource is
 * visible, and create defers to the inherited checkParentResourceId with false.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;

public class ServerResourceDAO extends ServerResourceBaseDAO<Resource>
{
	public ServerResourceDAO()
	{
		setClass(Resource.class);
	}
	
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

		// Starts as true so unrestricted users skip the visibility lookup. The privilege "127" is
		// still checked after node access.
		boolean bCanDelete = true;
		// Node Access
		Collection<String> resourceRootNodes = upc.getRootResourceNodes(req.getUserId().toInteger()); 
		if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
			bCanDelete = SecurityHelper.canUserSeeResource(req, objId.toString());
		// Enterprise Privilege
		return bCanDelete && upc.userHasGlobalPriv(req.getUserId().toInteger(), "127");
	}

	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Enterprise Privilege
		if (upc.userHasGlobalPriv(req.getUserId().toInteger(), "126"))
		{
			// Node Access
			Collection<String> resourceRootNodes = upc.getRootResourceNodes(req.getUserId().toInteger()); 
			if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
				return true;
			else
				return checkParentResourceId(req, prmRowSet, false);
		}
		else
			return false;
	}
}
