package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.util.Collection;

/**
 * Resource security rows need a global priv and access both to the target user and to the
 * resource.
 */
public class ResourceSecurityDAO extends ServerDAOImpl<ResourceSecurity> 
{
  public ResourceSecurityDAO()
  {
    setClass(ResourceSecurity.class);
  }
  
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, 
      ObjectId objId,
      ObjectId wbsContextId)
      throws PhoenixException
  {
    try {
      ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

      if (!upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
                                 "44")) {
        return false;
      }

      // Make sure that the specific user being targeted is accessible to the user
      return canDeleteForUser(req, objId.getPrimaryKeyObjects().get(0).toString());
    } catch (Exception e) {
      return false;
    }    
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
                                             PrmRowSet prmRowSet,
                                             ObjectId wbsContextId)
    throws PhoenixException
  {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    
    if (!upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "44")) {
      return false;
    }

    // But may not be able to edit this assignment depending on the resources for each user
    Collection<String> resourceRootNodes = upc.getRootResourceNodes(req, req.getUserId().toInteger());
    // No need to check security within this assignment because we have ALL RESOURCE NODES
    if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
      return true;
    }

    // Otherwise must be able to assign to this user AND access this resource
    if (resourceRootNodes.isEmpty()) {
      return false;
    }
    try {
      // Both must hold: the target user is assignable and the resource is accessible.
      return (canAssignToUser(req, prmRowSet.getString(ResourceSecurityDef.FLD_UserId)) &&
              SecurityHelper2.canUserAccessResource(req, prmRowSet.getString(ResourceSecurityDef.FLD_ResourceId)));
    } catch (PrmRowSetException prse) {
      // Failed determining security for the create
      LogFactory.getLogger(ResourceSecurityDAO.class).error("Failed to determine if user can create resource security in context: " + wbsContextId, prse);
      return false;
    }
  }
  
  private boolean canAssignToUser(PRequest request, String sTargetUserId) {
      return checkUserAccess(request, sTargetUserId, true);
  }

  private boolean canDeleteForUser(PRequest request, String sTargetUserId) {
      return checkUserAccess(request, sTargetUserId, false);
  }
  
  /**
  *
  * @param request - the request
  * @param sTargetUserId - the ID of the user for which we're trying to assign
  * @param bUpdate - true when security is being updated, false when it is being deleted
  * @return true if the current user has access for the target user
  */
 private boolean checkUserAccess(PRequest request, String sTargetUserId, boolean bUpdate) {
     String dbId = request.getDBID();
     Integer currentUserId = request.getUserId().toInteger();

     AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);

     // Users with All Resource Nodes automatically have access
     Collection<String> resourceRootNodes = upc.getRootResourceNodes(request, currentUserId);
     if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
         return true;
     }

     // If user being assigned has All Resource Nodes, then the requesting user does not have access
     Collection<String> targetResourceRootNodes = upc.getRootResourceNodes(request, Integer.valueOf(sTargetUserId));
     if (targetResourceRootNodes.contains("ALL_RESOURCE_NODES")) {
         // Only a user with all nodes may change a target who has all nodes.
         return false;
     }

     // If the user being assigned to has no access nodes, deleting is allowed;
     // updating is allowed only if the current user has some access nodes
     if (targetResourceRootNodes.isEmpty()) {
         // Example: target has no nodes and current has none; delete is allowed, update is not.
         return (!bUpdate || !resourceRootNodes.isEmpty());
     }

     // If the currently logged in user has no access, that is an error
     // since the target user has access and the current user doesn't
     if (resourceRootNodes.isEmpty()) {
         return false;
     }

     // Confirm the current user has access to the first resource node of sTargetUserId
     try {
         PrmRowSet rowset = SpecialQueryHelper.userHasResourceAccess(request,
                                                               Integer.valueOf(targetResourceRootNodes.iterator().next()));

         // Access holds only if the query returns exactly one row.
         return rowset.getFetchSize() == 1;
     } catch (Exception e) {
         // Failed determining access rights so assume no access
         return false;
     }
 }
}
