package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UserModificationException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Data access object for User business object.
 */
public class UserDAO extends ServerDAOImpl<User>
{
  public UserDAO()
  {
    setClass(User.class);
  }

  /**
   * Only Admin Superuser should:
   *  1) Manage Users
   */
  @Override
  public boolean canUserCreateBusinessObject(
      PRequest request,
      PrmRowSet prmRowSet,
      ObjectId wbsContextId)
      throws PhoenixException
    {
      // Checks run in order: superuser profile assignment, then the all-resource flag, then the
      // manage-users privilege. Any one of them can reject first.
      ObjectId loggedInUser = request.getUserId();

      try
      {
        String dbId = request.getDBID();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);

        // boExists is false, so only the requested or default profile is checked. A
        // UserModificationException thrown here propagates instead of becoming false.
        checkSuperUserAssignment(request, prmRowSet, loggedInUser, upc, false);

        if (prmRowSet.columnExists(UserDef.FLD_AllResourceAccessFlag))
        {
          // A new user may get the all-resource flag only from a creator who has all-resource
          // access.
          if (prmRowSet.getString(UserDef.FLD_AllResourceAccessFlag).equalsIgnoreCase(YesNo.YES.toString()))
          {
            Collection<String> resourceRootNodes = upc.getRootResourceNodes(request, loggedInUser.toInteger());
            if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
            {
              return false;
            }
          }
        }
      }
      catch (PrmRowSetException e)
      {
        // A rowset read failure denies creation instead of propagating.
        LogFactory.getLogger(UserDAO.class).error("Failed to determine if user " + loggedInUser + " can create user objects", e);
        return false;
      }

      return canManageUsers(request);
    }

  /**
   * Only an admin superuser can assign the admin superuser global profile to another user.
   * Makes sure that the profile, if not assigned, is set to the default, and checks if the default
   * is a superuser.  In the case the user is being modified, make sure that the original profile
   * gets evaluated as well to see if it's a superuser.
   *
   * @param request
   * @param prmRowSet
   * @param loggedInUser
   * @param upc
   * @param boExists true if the object exists in the DB, false otherwise
   * @throws PrmRowSetException
   * @throws PhoenixException
   * @throws NumberFormatException
   */
  private void checkSuperUserAssignment(
      PRequest request,
      PrmRowSet prmRowSet,
      ObjectId loggedInUser,
      AbstractUserPrivsCache upc,
      boolean boExists) throws PrmRowSetException, PhoenixException, NumberFormatException {
    // Superusers skip every check here. For anyone else, neither the requested profile nor, on
    // update, the stored one may be a superuser profile.
    if (!upc.isSuperUser(request, loggedInUser.toInteger()))
    {
      boolean oldProfileIsSuperUser = false;
      // With no ProfileId column the id stays null, which leads to the fallbacks below.
      String profileId =  prmRowSet.columnExists(UserDef.FLD_ProfileId) ?
          prmRowSet.getString(UserDef.FLD_ProfileId) : null;

      PTransaction pTran = PTransactionFactory.createPTransaction(request, false, false);
      if (boExists)
      {
        //get original profile and see if it's superuser
        User userToModify = (User)ServerDAOFactory.getInstance().getDAO(User.class).load(pTran, UserDef.FLD_ProfileId, new ObjectId(prmRowSet.getInt(UserDef.FLD_UserId)));

        // An update that leaves the profile out is judged by the user's stored profile.
        if (StrUtil.isEmpty(profileId))
        {
          profileId = userToModify.getProfileId().toString();
        }

        // The stored profile is checked even when a new one is supplied, so a non-superuser cannot
        // change a superuser's profile.
        Profile oldProfile = (Profile)ServerDAOFactory.getInstance().getDAO(Profile.class).load(pTran, ProfileDef.FLD_SuperUserFlag, userToModify.getProfileId());
        oldProfileIsSuperUser = oldProfile.getBoolean(2);
      }

      Profile prof = null;
      // With no profile id, the first profile whose DefaultFlag is 'Y' is checked instead.
      if (StrUtil.isEmpty(profileId))
      {
        Profile[] profiles = (Profile[])ServerDAOFactory.getInstance().getDAO(Profile.class)
            .load(pTran, ProfileDef.FLD_SuperUserFlag, "DefaultFlag = 'Y'");
        if (profiles != null && profiles.length > 0)
        {
          prof = profiles[0];
        }
      }
      else
      {
        prof = (Profile)ServerDAOFactory.getInstance().getDAO(Profile.class)
            .load(pTran, ProfileDef.FLD_SuperUserFlag, new ObjectId(Integer.parseInt(profileId)));
      }

      if (prof.getBoolean(2) || oldProfileIsSuperUser)
      {
      //cannot modify/create a superuser if you are not an Admin Superuser
        UserModificationException ume = new UserModificationException("You must be an Admin Superuser to assign the "
            + "Admin Superuser global profile to a user. logged In User: "
            + loggedInUser);
        // The exception is logged and then thrown, so callers see a failure, not a false result.
        LogFactory.getLogger(UserDAO.class).warn("You must be an Admin Superuser to assign the "
            + "Admin Superuser global profile to a user. logged In User: "
            + loggedInUser, ume);
        throw ume;
      }
    }
  }

  @Override
  public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields, String filter) throws PhoenixException {

    // Rows are loaded unfiltered. Filtering happens only when the FILTER_USERS option is exactly
    // Boolean.TRUE.
    PrmRowSet rs = super.loadPrmRowSet(pTran, fields, filter);

    // filter out the users the logged in user cannot access, if requested

    Object option = null;
    if (pTran.getRequest().getRequestOptions() != null){
      option = pTran.getRequest().getRequestOptions()
          .getOption(PRequestOptionItem.FILTER_USERS);
    }

    // Boolean.TRUE.equals accepts a null option and ignores non-Boolean values such as the string
    // "true".
    if (Boolean.TRUE.equals(option))
    {
      // filterUserRows returns null when filtering fails, and that null goes straight to the
      // caller.
      return filterUserRows(rs, pTran.getRequest());
    }

    return rs;
  }

  @Override
  public boolean canUserDeleteBusinessObject(
      PRequest request,
      ObjectId objId,
      ObjectId wbsContextId)
    throws PhoenixException
  {
    ObjectId loggedInUser = request.getUserId();

    String dbId = request.getDBID();

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);

    // A non-superuser deleting a superuser gets an exception, not a false result.
    if (upc.isSuperUser(request, objId.toInteger()) && !upc.isSuperUser(request, loggedInUser.toInteger()))
    {
      UserModificationException ume = new UserModificationException("Non Admin User: " + loggedInUser + " Cannot Delete Admin User");
      LogFactory.getLogger(UserDAO.class).warn("Non Admin User: " + loggedInUser + " Cannot Delete Admin User",ume);
      throw ume;
    }

    // No one, superusers included, may delete their own user record.
    if (objId.equals(request.getUserId()))
    {
      return false;
    }

    return canManageUsers(request);
  }

  /**
   * Checks whether user can update User
   * If the user is trying to change the AllResourceAccessFlag
   * then current logged in user should have all resources access.
   *
   * If the logged in user id is different from the user objectId,
   * then make sure the current logged in user has access to
   * user represented the objId
   *
   * @param request
   * @param objId
   * @param rowset
   * @param wbsContextId
   * @return
   * @throws PhoenixException
   */
  @Override
  public boolean canUserUpdateBusinessObject(
    PRequest request,
    ObjectId objId,
    PrmRowSet rowset,
    /*
     * Resource constraint is not applicable for User Object
     */
    ObjectId wbsContextId)
    throws PhoenixException
  {
    PRequestOptions options = request.getRequestOptions();
    // Any non-null blob-update option skips every check below, including the superuser profile
    // check.
    if( options != null && options.getOption(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE) != null)
      return true;
    ObjectId loggedInUser = request.getUserId();
    try
    {
      String dbId = request.getDBID();

      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);
      // boExists is true, so the user's stored profile is checked too. A non-superuser can neither
      // grant nor remove a superuser profile.
      checkSuperUserAssignment(request, rowset, loggedInUser, upc, true);
      // Resource checks run only when the rowset carries one of the resource columns. The stored
      // values are loaded to compare against.
      if( rowset.columnExists(UserDef.FLD_AllResourceAccessFlag) || rowset.columnExists(UserDef.FLD_ResourceAccessId))
      {
        User user = load(PTransactionFactory.createPTransaction(request, false, false),
            "AllResourceAccessFlag, ResourceAccessId",
            ObjectId.fromString(rowset.getString(UserDef.FLD_UserId)));

        String dbAllRsrcFlagvalue = user.getAllResourceAccessFlag()? "Y" : "N";

        String dbResourceAccessId = user.getResourceAccessId();

        // The flag starts as changed, so a value that does not parse as yes or no is treated as a
        // change.
        boolean allRsrcFlagChanged = true;
        try {
          allRsrcFlagChanged = YesNo.getYesNo(dbAllRsrcFlagvalue) != YesNo.getYesNo(rowset.getObject(UserDef.FLD_AllResourceAccessFlag).toString());
        }
        catch(InvalidYesNoException e)
        {
          e.printStackTrace();;
        }

        // Changing the all-resource flag in either direction requires the logged-in user to have
        // all-resource access.
        if( allRsrcFlagChanged )
        {
          Collection<String> resourceRootNodes
            = upc.getRootResourceNodes(request, loggedInUser.toInteger());
          if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
          {
            return false;
          }
        }

        /* When the resource access of another user changes,
         * the logged in user must have access to that user.
         */
        if( (allRsrcFlagChanged || !Objects.equals(dbResourceAccessId, rowset.getString(UserDef.FLD_ResourceAccessId)))
            && !objId.equals(loggedInUser) ){

          // Editing one's own resource access skips this check. For another user, that user's
          // nodes must lie within the logged-in user's hierarchy.
          if( !canAccessUser(request, rowset.getString(UserDef.FLD_UserId)))
            return false;
        }

      }

      /*
      * Verify user have access to other user's baselines. Will skip the privilege check if current user is Admin Superuser
      */
     if (!upc.isSuperUser(request, loggedInUser.toInteger()) &&
         (rowset.columnExists(com.pelsavia.bo.schema.def.UserDef.FLD_BaselineProjectIdMap)
             || rowset.columnExists(com.pelsavia.bo.schema.def.UserDef.FLD_BaselineProjectIdMap2)
             || rowset.columnExists(com.pelsavia.bo.schema.def.UserDef.FLD_BaselineProjectIdMap3)))

      {
        // A non-superuser may write the baseline maps only on their own user record.
        if (!request.getUserId().toString().equals(rowset.getString(com.pelsavia.bo.schema.def.UserDef.FLD_UserId)))
        {
          return false;
        }
      }

      // If every non-key column is a self-service settings field, the manage-users privilege is
      // not needed.
      if (!requiresPrivilegeCheck(UserDef.USER_BO_NAME, rowset))
      {
        return true;
      }

      return canManageUsers(request);
    }
    catch (PrmRowSetException e)
    {
      // A rowset read failure denies the update instead of propagating.
      LogFactory.getLogger(UserDAO.class).error("Failed to determine if user " + loggedInUser + " can update user objects", e);
      return false;
    }
  }

  /**
   * This privilege is checked through the privilege handler, not through the per-database cache
   * used by the other checks.
   */
  private boolean canManageUsers(PRequest request)
  {
    return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(request,
                                                           "44");
  }

  /**
   * Check whether current logged in user has access to other user
   * represented by targetUserId
   * @param request
   * @param targetUserId
   * @return
   */
  private boolean canAccessUser(PRequest request, String targetUserId)
  {
    return canAccessUserResources(request, targetUserId, null, null);
  }

  /**
   * Check whether current logged in user has access to the @targetUserId user resources.
   * If the resources are passed in they are used, else they will be fetched
   * based on the @targetUserId
   * If the logged in user has all resource access, everybody are under his access.
   * A restricted user can't access a user with all resource access or a superuser.
   *
   * This will help in cases where we already have the resources for @targetUserId from somewhere, say
   * we have a resultset row and pick those column values, to avoid looking them up again to figure
   * out if @request.getUserId() have access to @targetUserId
   *
   * @param request
   * @param targetUserId user  to access
   * @return
   */
  private boolean canAccessUserResources(PRequest request,
                                         String targetUserId,
                                         Collection<String> targetResRootNodes ,
                                         Collection<String> resourceRootNodes)
  {
    // A null collection is fetched here. Callers that already hold the nodes pass them in to avoid
    // another lookup.
    String dbId        = request.getDBID();
    Integer currentUserId = request.getUserId().toInteger();

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);
    if( resourceRootNodes == null )
    {
      resourceRootNodes = upc.getRootResourceNodes(request, currentUserId);

      // An empty root list or the ALL_RESOURCE_NODES marker is left as is. Only restricted roots
      // are expanded to their full hierarchy.
      if(!resourceRootNodes.isEmpty() && !resourceRootNodes.contains("ALL_RESOURCE_NODES") )
      {
        //Now, get the complete list of child hierrachy resources
        String currentUserResourceList = "";

        for( String currentUserRootNode:resourceRootNodes )
        {
          // Builds a comma-separated id list; for example, roots 5 and 9 give "5,9" once the
          // trailing comma is cut off.
          currentUserResourceList += currentUserRootNode +",";
        }

        if( currentUserResourceList.length() > 0 )
          currentUserResourceList = currentUserResourceList.substring(0,currentUserResourceList.length()-1);

        try
        {
          resourceRootNodes = SpecialQueryHelper.getAllResourceHierarchy(request, currentUserResourceList);
        }
        catch (PhoenixException e)
        {
           // If the hierarchy query fails, the unexpanded root nodes are used for the comparison.
           LogFactory.getLogger(UserDAO.class).error("Failed to extract all resources list for "+currentUserId,e);
        }
      }
    }

    if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
    {
      // no need to query the resource for this user, as CurrentUser
      // has all resource access flag is true.
      return true;
    }

    if( targetResRootNodes == null )
      targetResRootNodes = upc.getRootResourceNodes(request, Integer.valueOf(targetUserId));

    // A user with restricted access can never reach a user who has all-resource access.
    if (targetResRootNodes.contains("ALL_RESOURCE_NODES"))
    {
      return false;
    }

    if( upc.isSuperUser(request, Integer.valueOf(targetUserId)) )
    {
      //a superuser can only be accessed by a user with all resource access.
      return false;
    }
    else if (!resourceRootNodes.isEmpty() && !targetResRootNodes.isEmpty())
    {
      try
      {
        //check whether the current logged in user has access to this user.
        Boolean flag = true;

        // Every root node of the target must be among the current user's nodes. A single miss
        // denies access, so {5,7} against {5,6} fails.
        for (String targetResourceRootNode : targetResRootNodes)
        {
          if(!resourceRootNodes.contains(targetResourceRootNode) )
          {
            flag = false;
            break;
          }
        }

        return flag;
      }
      catch (Exception e)
      {
        LogFactory.getLogger(UserDAO.class).error("Failed to determine if user " + currentUserId + " has access to user " + targetUserId, e);
        return false;
      }
    }
    else
    {
      // only a target user without restricted resources is accessible here
      return targetResRootNodes.isEmpty();
    }
  }

  public boolean requiresPrivilegeCheck(String objName, PrmRowSet prmRowSet)
  {
    try
    {
      PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prmRowSet.getMetaData();

      BusinessObjectDef boDef = BODefFactory.getBODef(objName);
      List<String> keyFields = Arrays.asList(boDef.getKeyFieldNames());

      // Metadata columns are numbered from 1, as in JDBC.
      for (int column = 1; column <= rsmd.getColumnCount(); ++column)
      {
        String fieldName = rsmd.getColumnName(column);
        if (!keyFields.contains(fieldName))
        {
          // Each non-key column is judged by its field's dependent field names, not by the column
          // name.
          FieldDef fieldDef = boDef.findField(fieldName);
          if (!isSecurityDependentField(fieldDef.getDependentFieldNames()))
            return true;
        }
      }

      return false;
    }
    catch (PrmRowSetException e)
    {
      LogFactory.getLogger(UserDAO.class).error("Failed to determine if privlege checking is required for " + objName, e);
      return false;
    }
  }

  /**
   * Return true if the field is part of the security involved fields,like
   * Phoenix WebSettings
   * Notification Settings
   * PM settings
   * UserSet
   * which can get updated by current login itself
   *
   * @param dependentFields
   * @return
   */
  protected boolean isSecurityDependentField(String dependentFields)
  {
    // The whole dependent-field string is compared case-insensitively against each settings field
    // name.
    return UserDef.FLD_PhoenixWebSettings.equalsIgnoreCase(dependentFields) ||
           UserDef.FLD_NotificationSettings.equalsIgnoreCase(dependentFields) ||
           UserDef.FLD_PMSettings.equalsIgnoreCase(dependentFields) ||
           UserDef.FLD_UserSet.equalsIgnoreCase(dependentFields);
  }

 /**
  * To delete the rows from rowSet which cannot be accessed by current user
  * and return back filtered rowSet
  *
  * @param rs
  * @param request
  * @return filtered PrmRowSet
  */
  public PrmRowSet filterUserRows(PrmRowSet rs, PRequest request)
  {
    try
    {
      // Superusers get the rowset back untouched, with the cursor where it was.
      boolean isAdmin = PrivilegeHdlrFactory.getPrivilegeHdlr().isUserSuperUser(request);

      if (isAdmin)
      {
        return rs;
      }

      // The cursor is rewound so the loop below sees every row.
      rs.beforeFirst();

      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());
      Collection<String> currentUserRootNodes = upc.getRootResourceNodes(request, request.getUserId().toInteger());

      String currentUserResourceList = "";

      for( String currentUserRootNode:currentUserRootNodes )
      {
        currentUserResourceList += currentUserRootNode +",";
      }

      if( currentUserResourceList.length() > 0 )
        currentUserResourceList = currentUserResourceList.substring(0,currentUserResourceList.length()-1);


      // A current user with ALL_RESOURCE_NODES keeps every row, and no hierarchy query is made.
      if (!currentUserRootNodes.contains("ALL_RESOURCE_NODES"))
      {
        //Now, get the complete list of child hierrachy resources
        Collection<String> allResources = SpecialQueryHelper.getAllResourceHierarchy(request, currentUserResourceList);

        while (rs.next())
        {
           String userId = rs.getString(UserDef.FLD_UserId);
           String parentResAccessIds = rs.getString(UserDef.FLD_ResourceAccessId);
           String allResourceAccessFlag = rs.getString(UserDef.FLD_AllResourceAccessFlag);
           Set<String> targetResRootNodes = new HashSet<String>();

           // The target's nodes come from its comma-separated ResourceAccessId, so "5,9" gives {5,
           // 9}. Only when that is empty does a 'Y' flag mark all-resource access.
           if (null != parentResAccessIds && !parentResAccessIds.isEmpty())
           {
             String[] split = parentResAccessIds.split(",");
             targetResRootNodes = new HashSet<String>(Arrays.asList(split));
           }
           else if (allResourceAccessFlag.equalsIgnoreCase("Y"))
           {
             targetResRootNodes.add("ALL_RESOURCE_NODES");

           }

           // Passing both collections avoids lookups for each row. The expanded hierarchy stands
           // in for the current user's nodes.
           if( !canAccessUserResources(request, userId, targetResRootNodes, allResources))
           {
             rs.deleteRow();
             rs.previous();
           }

       }
     }
     // The cursor is left before the first row for the caller, whether rows were removed or not.
     rs.beforeFirst();

   }
   catch (PrmRowSetException | PhoenixException e)
   {
     LogFactory.getLogger(UserDAO.class).error("Failed filtering user row set for user: " + request.getUserId(), e);
     // On failure the caller gets null, not the unfiltered rowset.
     return null;
   }

   return rs;
 }
}
