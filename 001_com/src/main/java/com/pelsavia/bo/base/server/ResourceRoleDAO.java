/*
 * Allows updating a ResourceRole only with global privilege "26". Beyond that, the user needs
 * either every resource node, or access to the resource named by the object id together with the
 * inherited parent resource check.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;
import java.util.List;

public class ResourceRoleDAO extends ResourceAwareServerDAO<ResourceRole> 
{
  public ResourceRoleDAO()
  {
    setClass(ResourceRole.class);
  }
  
  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, 
                                       ObjectId objId,
                                       PrmRowSet rowset,
                                       ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    if (upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "26")) {
      Collection<String> resourceRootNodes = upc.getRootResourceNodes(req, req.getUserId().toInteger());
      // No need to check security further because we have ALL RESOURCE NODES
      if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
        return true;
      }
      
      // Ensure that the user can access the resource
      if(objId != null)
      {
        // The first primary key value is taken as the resource id and must be an Integer. A null
        // objId skips this block, so the update is refused.
        List<Object> pkValues = objId.getPrimaryKeyObjects();
        Integer rsrcObjId = (Integer) pkValues.get(0);

        // Passes true to canUpdateParentResource, whereas the create check in ResourceDAO passes
        // false.
        return (SecurityHelper2.canUserAccessResource(req, rsrcObjId.toString()) &&
                canUpdateParentResource(req, rowset, true));
      }
    }
    return false;
  }
}
