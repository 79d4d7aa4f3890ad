/*
 * Checks whether the requesting user may create or delete a Resource, combining a global privilege
 * with the user's resource root nodes from ServerUserPrivsCache. A user whose root nodes include
 * "ALL_RESOURCE_NODES" skips the per-resource check. Other users must pass SecurityHelper2 for
 * delete, or the inherited canUpdateParentResource for create.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;

public class ResourceDAO extends ResourceAwareServerDAO<Resource> {
  public ResourceDAO() {
    setClass(Resource.class);
  }

  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, 
                                             ObjectId objId,
                                             ObjectId wbsContextId) 
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // Starts true so that a user with every resource node passes on the global privilege alone.
    boolean bCanDelete = true;
    
    // Also need to be able to access the resource
    Collection<String> resourceRootNodes = upc.getRootResourceNodes(req, req.getUserId().toInteger());
    if (! resourceRootNodes.contains("ALL_RESOURCE_NODES"))  {
      // This access check runs before the global privilege lookup, and the two results are
      // combined only at the return.
      bCanDelete = SecurityHelper2.canUserAccessResource(req, objId.toString());
    }

    return (bCanDelete && upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "127"));
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // Without global privilege "126", create is refused before any node lookup.
    if (upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "126")) {
      Collection<String> resourceRootNodes = upc.getRootResourceNodes(req, req.getUserId().toInteger());
      // No need to check security further because we have ALL RESOURCE NODES
      if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
        return true;
      }
      
      // Otherwise we must test for security for this specific user
      return canUpdateParentResource(req, prmRowSet, false);
    }
    return false;
  }
}
