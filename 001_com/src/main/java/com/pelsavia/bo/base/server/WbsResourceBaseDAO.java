package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;

/*
 * WbsResourceBaseDAO provides methods for handling the specific privileges within the context of a user's RoleId,
 * ResourceId, and CommittedFlag assignment.  Used by WbsResourceDAO and WbsResourceQtyDAO.
 */

public class WbsResourceBaseDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
  
  /* 
   * For API requests the resource specific privileges are checked,
   * otherwise the default check applies.
   */
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset,
      ObjectId wbsContextId) throws PhoenixException
  {
    // Non API callers keep the default update check from the parent.
    PRequestOptions options = req.getRequestOptions();
    if (options != null && options.getOption(PRequestOptionItem.API) != null)
    {
      return checkResourceAccess(req, getBoName(), objId, rowset, wbsContextId);
    }
    
    return super.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
  }
  
  /**
   * Security check when creating new resource row
   * Determines if the given user can create a WbsResource object in the given WBS Context.  
   * This check is only called for new WbsResource objects.
   * 
   * For API requests, each of resource, role and committed flag that is set
   * requires its own privilege. Otherwise one of the resource assignment,
   * role assignment or committed flag privileges must be granted.
   */
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
      throws PhoenixException
  {
    
    // The API path demands a privilege for each field actually set; the non API path needs any one
    // of the three.
    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    
    PRequestOptions options = req.getRequestOptions();
    if (options != null && options.getOption(PRequestOptionItem.API) != null)
    {
      Object committed = null;
      Object rsrcId = null;
      Object roleId = null;
      
      if (prmRowSet != null)
      {
        try 
        {
          if (prmRowSet.columnExists(WbsResourceDef.FLD_ResourceId))
          {
            rsrcId = (Object)prmRowSet.getObject(WbsResourceDef.FLD_ResourceId);
            // A database null read from the row set is treated like an absent column.
            if (prmRowSet.wasNull()) rsrcId = null;
          }
          
          if (prmRowSet.columnExists(WbsResourceDef.FLD_RoleId))
          { 
            roleId = (Object)prmRowSet.getObject(WbsResourceDef.FLD_RoleId);
            if (prmRowSet.wasNull()) roleId = null;
          }
            
          if (prmRowSet.columnExists(WbsResourceDef.FLD_Committed))
          {
            committed = (Object)prmRowSet.getString(WbsResourceDef.FLD_Committed);
            if (prmRowSet.wasNull()) committed = null;
          } 
        }
        catch (Exception ex)
        {
          // Any read failure denies creation rather than letting it pass unchecked.
          return false;
        }
      }  
     
      boolean hasAssignResourcePriv = 
          upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                               "124");
          
      boolean hasRoleAssignPriv = 
          upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                   "146");
      
      boolean hasCommitFlagPriv = 
          upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                   "147");
      
      // A resource or role equal to PrmNull.NULL counts as unset, while a committed flag counts as
      // set whenever it is non-null. For example, setting only the role needs only "146".
      if (
          (rsrcId != null && !rsrcId.equals(PrmNull.NULL) && !hasAssignResourcePriv)    ||
          (roleId != null && !roleId.equals(PrmNull.NULL) && !hasRoleAssignPriv)        ||
          (committed != null && !hasCommitFlagPriv) 
          ) 
      {
        return false;
      }
      
      return true;    
    }
    
    // Any one of "124", "146" or "147" on the context WBS is enough here.
    return 
        (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                                   "124") ||
         upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                                   "146") ||
         upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId,
                                   "147"));    
  }

  /*
   * Common security method to verify specific privileges for update of resources/roles/commited flag assignments at 
   * the context Wbs level.  This method verifies and combination of role/resource assignments and if the committed
   * flag is being set.  If all of them checkout, then the user can perform the update.
   */
  public boolean checkResourceAccess(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, ObjectId wbsContextId)
      throws BusinessRuleException, PhoenixException
  {
    // userId is null when req is null, but req is dereferenced later, so only the two early
    // returns accept a null request.
    ObjectId userId = (req == null ? null : req.getUserId());
    
    if (!SecurityHelper2.isSecurityEnabled()) 
    {
        return true;
    }
    
    // The security override context skips every privilege check.
    if (wbsContextId != null &&
        wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) 
    {
        return true;
    }
    
    PRequestOptions options = req.getRequestOptions();
    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    
    // This security check should only be performed via an API call
    // If we aren't in the API the caller should have logged into the UI
    // and so should already have appropriate data level security
    if (options != null && options.getOption(PRequestOptionItem.API) != null)
    {
      String WbsResourceId = "";
      // The row id comes from the row set when present, otherwise from the object id's first key
      // part, which must be an Integer.
      if (prmRowSet != null && (prmRowSet.columnExists(WbsResourceDef.FLD_WbsResourceId)))
      {
        try 
        {
          WbsResourceId = prmRowSet.getString(WbsResourceDef.FLD_WbsResourceId);
        }
        catch (Exception ex)
        {
          return false;
        }
      }
      else
      {
        if (objId == null) 
        {
         return false;
        }
        Integer id = (Integer)objId.getPrimaryKeyObjects().get(0);
        WbsResourceId = id.toString();
      } 

      // The id comes from the request, so it is bound rather than concatenated
      PrmBindParam params[] = new PrmBindParam[]
          { new PrmBindParam(Types.INTEGER, WbsResourceId) };

      // The stored row's current resource and role, not the incoming values, decide which rules
      // apply.
      WbsResource[] wbsRsrcs = 
        (WbsResource[])ServerDAOFactory.getInstance().getDAO(
            WbsResource.class).load(
                PTransactionFactory.createPTransaction(req, false, false),
                "ResourceId,RoleId",
                "WbsResourceId = ?",
                params);

      // No matching row, or more than one, denies access.
      if ((wbsRsrcs != null) && (wbsRsrcs.length == 1))
      {
          ObjectId roleId = wbsRsrcs[0].getRoleId();
          ObjectId rsrcId = wbsRsrcs[0].getResourceId();
          boolean hasAssignResourcePriv = 
            upc.userHasPrivOnWbs(req, userId, 
                       wbsContextId, "124");
          
          boolean hasRoleAssignPriv = 
            upc.userHasPrivOnWbs(req, userId, 
                       wbsContextId, "146");
          
          boolean hasCommitFlagPriv = 
            upc.userHasPrivOnWbs(req, userId, 
                       wbsContextId, "147");
          
          // With no row set there are no changes to inspect: a resource row needs "124", and a
          // role only row needs "146".
          if (prmRowSet == null)
          {
            if (rsrcId != null && hasAssignResourcePriv) return true;
            if (rsrcId == null && roleId != null && hasRoleAssignPriv) return true;
            
            return false;
          }
          
          boolean modifyAssignResource =
              prmRowSet.columnExists(WbsResourceDef.FLD_ResourceId);
          
          boolean modifyRoleAssign = 
              prmRowSet.columnExists(WbsResourceDef.FLD_RoleId);
          
          boolean modifyComittedFlag = 
              prmRowSet.columnExists(WbsResourceDef.FLD_CommittedFlag);
                    
          // Each touched column needs its own privilege. Note that this check uses
          // FLD_CommittedFlag, while create uses FLD_Committed.
          if (
              (modifyAssignResource && !hasAssignResourcePriv) ||
              (modifyRoleAssign && !hasRoleAssignPriv) ||
              (modifyComittedFlag && !hasCommitFlagPriv)) return false;
              
          // At this point, they have the requisite privs.
          // Unless they are trying to specifically change the commit flag, automatically 
          // assume true.
          
          boolean commitFlag = (modifyComittedFlag ? hasCommitFlagPriv : true); 
          
          // First: role only assignments
          // Second: resource assignments
          // Third: all other cases are denied
          
          if (roleId != null && rsrcId == null)
          {
            if (modifyAssignResource && modifyRoleAssign) 
            {
              return hasAssignResourcePriv && hasRoleAssignPriv && commitFlag;
            }
            else if (modifyAssignResource)             
            {
              return hasAssignResourcePriv && commitFlag;
            }
            else if (modifyRoleAssign)
            {
              return hasRoleAssignPriv && commitFlag;
            }
            else if (modifyComittedFlag)
            {
              return hasRoleAssignPriv && hasCommitFlagPriv;
            }
            
            return hasRoleAssignPriv;
          }
          else if (rsrcId != null)
          {
            if (modifyRoleAssign || modifyAssignResource)
            {
              return hasAssignResourcePriv && commitFlag;
            }
            else if (modifyComittedFlag)
            {
              return hasAssignResourcePriv && hasCommitFlagPriv;
            }
            else
            {
              return hasAssignResourcePriv;
            }
          }
      }
      else
      {
        return false;
      }      
    }
    else
    {
      // Outside the API any one of the three privileges grants access.
      return 
        (upc.userHasPrivOnWbs(req, userId, 
                                   wbsContextId, "124") ||
         upc.userHasPrivOnWbs(req, userId, 
                                   wbsContextId, "146") ||
         upc.userHasPrivOnWbs(req, userId, 
                                   wbsContextId, "147"));
    }
    
    // Reached only for a found row with neither role nor resource, which is denied.
    return false;
  }
  
}
