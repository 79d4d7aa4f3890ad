package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.LicenseHdlr;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.LicenseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class AbstractUserPrivsCache
{
  public static final String SUPERUSER = "superuser";
  public static final String ALL_RESOURCE_NODES = "ALL_RESOURCE_NODES";

  protected AbstractUserPrivsCache(String dbId, UserPrivsCacheData cacheData, boolean preLoaded)
  {
    this.cacheData = cacheData;
    this.preLoaded = preLoaded;
    this.dbId = dbId;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get user data cache settings
 * @return UserPrivsCacheData
 */
  public UserPrivsCacheData getCacheData()
  {
    return cacheData;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Remove a user from the cache.
 * @param userId  the user Id to remove
 */
  public void flushUserData(final Integer userId)
  {
    // Every per-user map is cleared so the next lookup reloads all of this user's data together;
    // profilePrivs is shared by profile and left alone.
    if (cacheData != null)
    {
      cacheData.userObsIdsByUser.remove(userId);
      cacheData.globalUserPrivs.remove(userId);
      cacheData.projectUserPrivs.remove(userId);
      cacheData.usrToProfile.remove(userId);

      cacheData.userProjectIdsCache.remove(userId);
      cacheData.userProjectIds.remove(userId);

      cacheData.userWbsPrivs.remove(userId);
      cacheData.userEpsPrivs.remove(userId);
      cacheData.userRolePrivs.remove(userId);
      cacheData.userResourcePrivs.remove(userId);
      cacheData.userCalendarPrivs.remove(userId);
      cacheData.userOrgPrivs.remove(userId);
    }
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * @param request the request object
   * @param userId the user ID to get the profile for
   * @return the user's profile, or null if none assigned
   */
  public String getUserProfile(final PRequest request, final Integer userId)
  {
    // "-1" stored in usrToProfile marks a user known to have no profile; it is returned as null,
    // while a missing entry means the data was never loaded.
    String profId = cacheData.usrToProfile.get(userId);
    if (profId == null)
    {
      profId = loadUserProfileData(request, userId);
    }
    if (profId != null && "-1".equals(profId))
    {
      return null;
    }
    return profId;
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Get the profile id of the user, reading it directly from the users table
   * with a session override instead of loading the full user data.
   * 
   * @param request the request object
   * @param userId the user ID to get the profile for
   * @return the user's profile, or null if none assigned
   */
  public String getUserProfileIdOnly(final PRequest request, final Integer userId)
  {
    String profId = cacheData.usrToProfile.get(userId);
    if (profId == null)
    {
      LDBEngine engine = null;
      try
      {
        // Runs under a session-override request for this dbId rather than the caller's request, so
        // the lookup does not depend on the caller's session.
        engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(
            new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
        engine.leaseConnection(true);
        
        PrmRowSet prm = engine.executeSelect("select prof_id from users where user_id=?",
            java.sql.Types.INTEGER,userId);
        int profIdCol = prm.findColumn("prof_id");
        prm.beforeFirst();
        // If several rows match, the last one wins; if none match, profId stays null and null is
        // cached.
        while (prm.next())
        {
          profId = prm.getString(profIdCol);
        }                
        cacheData.usrToProfile.put(userId, profId);
        prm.close();
      }
      catch(Exception ex)
      {
        LogFactory.getLogger(AbstractUserPrivsCache.class).error("Failed loading user " +
            "profile Id for user: " + userId, ex);
      }
      finally
      {
        try
        {
          if (engine != null)
          {
            engine.releaseConnection();
          }
        }
        catch (PhoenixException ex)
        {
          //ignore
        }
      }
    }    
    if (profId != null && "-1".equals(profId))
    {
      return null;
    }
    return profId;
  }
  
//////////////////////////////////////////////////////////////////////////////
/**
 * Get the root nodes for a user. With strict OBS filtering these are the root OBS
 * nodes plus the owned WBS nodes not already below one of them, otherwise the
 * global root nodes.
 * 
 * @param request the request object
 * @param userId the user id to get the root nodes for
 * @return the ids of the root nodes for the user
 */
  public Collection<String> getUserRootNodes(final PRequest request, final Integer userId)
  {
    boolean strictFilter = isStrictObsFiltering(request, userId);
    boolean loaded = false;
    Collection<String> roots = new HashSet<String>();
    Collection<String> userRootObsNodes;
    if (strictFilter)
    {
      userRootObsNodes = cacheData.projectUserPrivs.get(userId);
      if (userRootObsNodes != null)
      {
        roots.addAll(userRootObsNodes);
        loaded = true;
      }      
      // Add owned WBS nodes as exceptions
      Collection<String> usrOwner = cacheData.userWbsPrivs.get(userId);
      if (usrOwner != null)
      {
        for (String wbsId : usrOwner)
        {
          // check if there is any parent WBS that is already one of the root OBS nodes
          boolean present = false;
          List<Integer> parentWbsList = ReqMgr.getWbsIdsOfAllParents(request,
              Integer.parseInt(wbsId));
          // userRootObsNodes can be null here when only userWbsPrivs is cached, so this loop
          // assumes both entries were filled by the same load.
          for (String rootObsId : userRootObsNodes)
          {
            // Root OBS ids and WBS ids are compared as integers, so both must parse as numbers; a
            // non-numeric id throws NumberFormatException.
            if (parentWbsList.contains(Integer.parseInt(rootObsId)))
            {
              present = true;
              break;
            }
          }
          if (present == false)
          {
            roots.add(wbsId);
            loaded = true;
          }
        }
      }
    }
    else
    {
      Collection<String> rootNodes = cacheData.globalUserPrivs.get(userId);
      if (rootNodes != null)
      {
        roots.addAll(rootNodes);
        loaded = true;
      }
    }
    if (!loaded)
    {
      loadRootNodes(request, userId);
      // Relies on loadRootNodes filling projectUserPrivs or globalUserPrivs; if the load leaves
      // the needed entry null, this recursion never ends.
      return getUserRootNodes(request, userId);
    }
    else
    {
      return roots;
    }
  }

  protected abstract AbstractWbsHierCache getWbsHierCache(String dbId);

  private boolean isStrictObsFiltering(final PRequest request, final Integer userId)
  {
    // Super users never use strict OBS filtering.
    if (isSuperUser(request, userId))
      return false;
    
    PRequestOptions opt = request.getRequestOptions();
    boolean isStrictOBSFiltering = false;
    // An explicit request option wins; otherwise strict filtering applies to everyone except users
    // whose only license is the timesheet one.
    if (opt != null && opt.getOption(PRequestOptionItem.STRICT_OBS_FILTERING) != null)
      isStrictOBSFiltering = ((Boolean)opt.getOption(PRequestOptionItem.STRICT_OBS_FILTERING)).booleanValue();
    else
      isStrictOBSFiltering = !hasOnlyTimesheetLicense(request, userId);
    
    return isStrictOBSFiltering;  
  }  
  
  private boolean hasOnlyTimesheetLicense(final PRequest request, final Integer userID)
  {
    // check if only TT license
    Collection<String> licenses = getUserLicenses(request, userID);
    // Exactly one license, and it is the timesheet one; an empty license set counts as not
    // timesheet-only, so strict filtering applies.
    return (licenses.size() == 1 && licenses.contains(LicenseType.TIMESHEET_LICENSE.getEngineType()));
  }
//////////////////////////////////////////////////////////////////////////////
/**
 * Get the root OBS nodes for a user (the nodes assigned only). Never gathers exceptions.
 * 
 * @param request the request object
 * @param userId the user Id to get the root node for
 * @return the EPS ids of the root nodes for the user
 */
  public Collection<String> getUserRootObsNodes(final PRequest request, final Integer userId)
  {
    Collection<String> roots = cacheData.projectUserPrivs.get(userId);
    if (roots == null)
    {
      roots = loadRootObsNodes(request, userId);
    }
    return roots;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the Wbs Ids of all projects a user is a TeamMember of
 * 
 * @param request the request
 * @param userId the user Id
 * @return the Wbs Ids of the projects the user is a TeamMember of
 */
  public Collection<String> getUserTeamMemberofWbs(final PRequest request,
    final Integer userId)
  {
    Collection<String> members = cacheData.userRolePrivs.get(userId);
    if (members == null)
    {
      members = loadTeamMemberOfWbs(request, userId);
    }
    return members;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the Wbs Ids of all projects a user is a TeamMember of.
 * 
 * @param request the request
 * @param userId the user Id
 * @return the Wbs Ids of the projects the user is a TeamMember of
 */
   
  public Collection<String> getUserTeamMemberofProject(final PRequest request,
    final Integer userId)
  {
    Collection<String> members = cacheData.userResourcePrivs.get(userId);
    if (members == null)
    {
      loadUserProfileData(request, userId);
      members = cacheData.userResourcePrivs.get(userId);
    }
    return members;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the Wbs Ids of all projects a user is an owner of
 *
 * @param request the request
 * @param userId the user Id
 * @return the Wbs Ids of the projects the user is an owner of
 */
  public Collection<String> getUserOwnerOfWbs(final PRequest request,
    final Integer userId)
  {
    Collection<String> owners = cacheData.userWbsPrivs.get(userId);
    if (owners == null)
    {
      owners = loadOwnerOfWbs(request, userId);
    }
    return owners;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the engine types of the products the user is licensed for.
 *
 * @param request the request
 * @param userId the user ID to get the licenses for
 * @return Collection of license engine types
 */
  public Collection<String> getUserLicenses(final PRequest request, final Integer userId)
  {
    Collection<String> licenses = cacheData.userOrgPrivs.get(userId);
    if (licenses == null)
    {
      licenses = new HashSet<String>();
      try
      {
        // Licenses are looked up for the request's user, not for userId, yet cached under userId;
        // the two differ when one user queries another.
        Set<LicenseType> licenseTypes = LicenseHdlr.getLicensedProducts(request.getDBID(), request.getUserId().getPrimaryKeyValue());
        for (LicenseType l : licenseTypes)
        {
          licenses.add(l.getEngineType());
        }
      }
      catch (MultipartObjectIdException mpoie)
      {
        LogFactory.getLogger(AbstractUserPrivsCache.class).error("Failed getting user object id", mpoie);
      }
      // The set is cached even when the lookup failed and left it empty, so a failure is not
      // retried until the user is flushed.
      cacheData.userOrgPrivs.put(userId, licenses);
    }
    return licenses;
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Load the list of project Ids that the user has authority to access timesheets for.
   *
   * @param request the request
   * @param userId the user ID
   * @return collection of project Ids, empty if none
   */
  public Collection<String> getUserTimesheetNodes(final PRequest request, final Integer userId)
  {
    Collection<String> nodes = cacheData.userProjectIdsCache.get(userId);
    if (nodes == null)
    {
      nodes = loadTimesheetNodes(request, userId);
    }
    // The loader may return null; callers always get a non-null, possibly empty, collection.
    if (nodes == null)
    {
      nodes = new ArrayList<String>();
    }
    return nodes;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the root resource nodes - used for resources the user has
 * global resource visibility to.
 * 
 * @param request the request
 * @param userId the user ID
 * @return root resource nodes
 */
  public Collection<String> getRootResourceNodes(final PRequest request, final Integer userId)
  {
    Collection<String> nodes = cacheData.userCalendarPrivs.get(userId);

    // The subclass may declare the cached entry stale, forcing a reload even when one is present.
    if (nodes == null || !isRootResourceCacheValid(userId))
    {
      nodes = loadRootResourceNodes(request, userId);
    }
    return nodes;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get the approval nodes for a user.
 * @param request the request
 * @param userId the user ID
 * @return the collection of approval Ids
 */
  public Collection<String> getUserTimesheetApprovalNodes(final PRequest request, final Integer userId)
  {
    Collection<String> nodes = cacheData.userProjectIds.get(userId);
    if (nodes == null)
    {
      // loadTimesheetNodes is expected to fill userProjectIds as a side effect; the result may
      // still be null.
      loadTimesheetNodes(request, userId);
    }
    return cacheData.userProjectIds.get(userId);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine the user's profile for a given obsId
 * 
 * @param request the request object
 * @param userId the userId for the user to get the profile for
 * @param obsId the obsId to get the user profile for
 * @return the profile id or null, if the user is not a member of the obsId
 */
  public String getUserObsProfile(final PRequest request, final Integer userId, final String obsId)
  {
    String profId;
    Map<String, String> userObs = cacheData.userObsIdsByUser.get(userId);
    if (userObs == null)
    {
      profId = loadUserObsProfile(request, userId, obsId);
    }
    else
    {
      profId = userObs.get(obsId);
    }
    if (profId != null && "-1".equals(profId))
    {
      return null;
    }
    return profId;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Get all the user profiles for a user. e.g. all the obs profiles.
 * 
 * @param request the request
 * @param userId the user ID to get the profiles for
 * @return the list of profile Ids
 */
  public String[] getUserObsProfiles(final PRequest request, final Integer userId)
  {
    Map<String, String> userObs = cacheData.userObsIdsByUser.get(userId);
    if (userObs == null)
    {
      loadUserProfileData(request, userId);
    }
    userObs = cacheData.userObsIdsByUser.get(userId);
    if (userObs != null && !userObs.isEmpty())
    {
      Collection<String> profileIds = userObs.values();
      return profileIds.toArray(new String[profileIds.size()]);
    }
    else
    {
      return new String[0];
    }
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Does the user have access to at least one OBS?
   * 
   * @param request the request
   * @param userId the user Id to check
   * @return true/false
   */
  public boolean userHasAnyObsAccess(PRequest request, Integer userId)
  {
    Map<String, String> userObs = cacheData.userObsIdsByUser.get(userId);
    if (userObs == null)
    {
      loadUserProfileData(request, userId);
      userObs = cacheData.userObsIdsByUser.get(userId);
    }
    return (userObs != null && userObs.size() > 0);
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Get the privileges for a given profile
   * @param profId The id of the profile in question
   * @return the privilege Ids, or null if none are known
   */
  public Collection<String> getProfilePrivs(final String profId)
  {
    Set<String> profPrivs = cacheData.profilePrivs.get(profId);
    // A preloaded cache is treated as complete, so an unknown profile yields null with no load
    // attempt.
    if (profPrivs == null && !preLoaded)
    {
      profPrivs = loadProfilePrivs(profId);
    }
    return profPrivs;
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine the user's profile for a given wbsId, using the OBS node
 * associated with the wbsId.
 * 
 * @param request the request object
 * @param userId the user ID to get the profile for
 * @param wbsId the wbsId
 * @return the user profile at that node, or null if the user cannot access
 */
  public String getUserWbsProfile(final PRequest request, final Integer userId,
      final String wbsId)
  {
    AbstractWbsHierCache wbsHierCache = ServerWbsHierCache.getCache(this.dbId);
    String obsId = wbsHierCache.getObsId(request, wbsId);
    if (obsId == null)
    {
      // A WBS node with no OBS node gives no profile, so the user has no access through it.
      return null;
    }
    return getUserObsProfile(request, userId, obsId);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user is a super user.
 * 
 * @param request the request object
 * @param userId the user ID to get the profile for
 * @return true if the user is a super user
 */
  public boolean isSuperUser(final PRequest request, final Integer userId)
  {
    try
    {
      int id = userId.intValue();
      if (id <= 0)
      {
        return false;
      }
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }
    String profId = null;
    Boolean isFilterUsers = false;
    Object option = null;
    if(request.getRequestOptions() != null)
    {
      option = request.getRequestOptions().getOption(PRequestOptionItem.FILTER_USERS);         
      if(Boolean.TRUE.equals(option))
      {
        isFilterUsers = true;
      }
    }
    // With FILTER_USERS set, only the profile id is read from the users table instead of loading
    // and caching the full user data.
    if(isFilterUsers != null && isFilterUsers)
    {
      profId = getUserProfileIdOnly(request, userId);
    }
    else
    {
      profId =  getUserProfile(request, userId);
    }
    if (profId == null)
    {
      return false;
    }
    Collection<String> privs = getProfilePrivs(profId);
    if (privs == null)
    {
      return false;
    }
    return privs.contains(SUPERUSER);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user can access TeamServer
 * 
 * @param request the request object
 * @param userId the user ID to get the profile for
 * @return true if the user has access to TeamServer
 */
  public boolean isTeamUser(final PRequest request, final Integer userId)
  {
    Collection<String> engines = getUserLicenses(request, userId);
    return engines.contains("TS");
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Determine if the user is either a super user, or has the project manager profile
   * at a project or EPS node among the supplied wbsId and its ancestors.
   * 
   * @param request - context request object
   * @param userId - the requesting user
   * @param wbsId - the starting node
   * @return true if the user is a superuser or a project manager at one of those nodes
   */
  public boolean isProjectSuperUser(final PRequest request, final Integer userId, String wbsId)
  {
    // First check: Is the user a superuser?
    if (isSuperUser(request, userId))
      return true;
    
    // Second check: is there a starting node at all?
    if (wbsId == null)
      return false;

    // Third check: walk the tree upwards looking for a project or EPS node
    // where the user has the project manager profile.
    AbstractWbsHierCache wbsHier = getWbsHierCache(dbId);
    while (wbsId != null)
    {
      if (wbsHier.isProjectOrEps(request, wbsId))
      {
        if (isWbsProfileProjectManager(request, userId, wbsId))
        {
          return true;
        }
      }

      wbsId = wbsHier.getParentWbsId(request, wbsId);
    }

    return false;
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Determine if the user has a profile with the required priv - for the
   * given wbsId
   * 
   * @param request the request object
   * @param userId the user ID to get the profile for
   * @param wbsId the node to check
   * @param privId the profile priv Id
   * @return true if the user has the profile priv or is superuser at that node
   */
  private boolean hasWbsProfilePriv(final PRequest request, final Integer userId,
    final String wbsId, final String privId)
  {
    String profId = getUserWbsProfile(request, userId, wbsId);
    if (profId == null)
    {
      return false;
    }
    Collection<String> privs = getProfilePrivs(profId);
    if (privs == null)
    {
      return false;
    }
    return privs.contains(AbstractUserPrivsCache.SUPERUSER) || privs.contains(privId);
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Is the user's assigned profile exactly the project manager profile (id 23)?
   * 
   * @param request the request
   * @param userId the user making the request
   * @param wbsId the wbs context for the request
   * @return true if the profile is exactly the manager prof
   */
  private boolean isWbsProfileProjectManager( final PRequest request,
                                              final Integer userId,
                                              final String wbsId )
  {
    String profId = getUserWbsProfile(request, userId, wbsId);
    if (profId == null)
    {
      return false;
    }
    // The project manager profile is matched by exact id, so a copy of that profile with another
    // id does not count.
    return "23".equals(profId);
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Determine if the given user has a specific privilege for a given wbsId.
   * Considers inheritance from parents. E.g. if the user's profile has the
   * privilege at some parent (WBS or EPS), the user has the priv as well.
   * 
   * @param request the request object
   * @param userId the user ID to determine the privilege for
   * @param wbsId the wbs Id of the node to determine the privilege for
   * @param privId the privilege Id in question
   * @return true if the user has the privilege for this node
   */
  public boolean userHasPrivOnWbs(final PRequest request, final Integer userId,
      String wbsId, final String privId)
  {
    if (isSuperUser(request, userId))
    {
      return true;
    }
    if (wbsId == null)
    {
      // A null node grants every privilege here, unlike userHasPrivOnProject, which denies it.
      return true;
    }

    // "VIEW" is handled as visibility through root nodes and profiles, never looked up in a
    // profile's privileges.
    if (privId.equals("VIEW"))
    {
      // the view privilege only needs a visibility check against the user's root nodes
      Collection<String> rootNodes = getUserRootNodes(request, userId);
      return canUserSeeWbs(request, userId, wbsId, rootNodes);
    }
    
    AbstractWbsHierCache wbsHier = getWbsHierCache(dbId);
    // Decided once for the starting node; ancestors do not change whether the 21-for-12 rule
    // applies.
    boolean startsFromEps = wbsHier.hasWbsData(wbsId);

    // Walk up the tree checking each node for the privilege.
    while (wbsId != null)
    {
      if (hasWbsProfilePriv(request, userId, wbsId, privId))
      {
        return true;
      }
      // privilege 12 is also granted by privilege 21 when the starting node is not an EPS node
      if (privId.equals("12") && !startsFromEps)
      {
        if (hasCostViewPrivOnWbs(request, userId, wbsId))
        {
          return true;
        }
      }
      wbsId = wbsHier.getParentWbsId(request, wbsId);
    }
    return false;
  }
  
//////////////////////////////////////////////////////////////////////////////
  /**
   * Determine which of a list of specified privileges the user has for a given node,
   * taking account of inheritance from the node's ancestors.
   * 
   * @param request the request object
   * @param userId the user ID to determine the privilege for
   * @param wbsId the wbs Id of the node to determine the privilege for
   * @param requiredUserProjectPrivSet the list of required privilege Ids.
   * @return Set<String> the set of required privileges the user has.
   */
  public Set<String> getUserPrivilegeSetForWbs(final PRequest request, final Integer userId,
      String wbsId, Collection<String> requiredUserProjectPrivSet)
  {
    Set<String> userPrivilegeSet = new HashSet<String>();

    AbstractWbsHierCache wbsHier = getWbsHierCache(dbId);
    boolean startsFromEps = wbsHier.hasWbsData(wbsId);
    
    // Example: required {"12","5"}, start node not an EPS node, a parent profile holding {"21"}
    // gives the result {"12"}.
    boolean bCheckViewCostOverride = !startsFromEps && requiredUserProjectPrivSet.contains("12");

    while (wbsId != null)
    {
      String profId = getUserWbsProfile(request, userId, wbsId);
      if (profId != null)
      {
        Collection<String> privs = getProfilePrivs(profId);
        if (privs != null)
        {
          if (privs.contains(SUPERUSER))
          {
            // A super user profile at any ancestor grants every requested privilege, returned as a
            // new copy of the request.
            return new HashSet<String>(requiredUserProjectPrivSet);
          }
          // privilege 21 also grants privilege 12 when the starting node is not an EPS node
          if (bCheckViewCostOverride && privs.contains("21"))
          {
            userPrivilegeSet.add("12");
          }
          userPrivilegeSet.addAll(privs);
        }
      }
      wbsId = wbsHier.getParentWbsId(request, wbsId);
    }
    // only keep the intersection
    userPrivilegeSet.retainAll(requiredUserProjectPrivSet);
    return userPrivilegeSet;
  }

 /*
  * Determine if the user has the privilege on the given node or an ancestor, only
  * looking at project and EPS nodes for profile privileges.
  */ 
  public boolean userHasPrivOnProject(final PRequest request, final Integer userId,
      String wbsId, final String privId)
  {
    if (isSuperUser(request, userId))
      return true;

    if (wbsId == null)
      return false;
    
    AbstractWbsHierCache wbsHier = getWbsHierCache(dbId);
    boolean startsFromEps = wbsHier.hasWbsData(wbsId);
    // Walk up the tree checking project and EPS nodes for the privilege.
    while (wbsId != null)
    {
      // Profiles are checked only on project and EPS nodes, yet the 21-for-12 check below runs on
      // every node.
      if (wbsHier.isProjectOrEps(request, wbsId))
      {
        if (hasWbsProfilePriv(request, userId, wbsId, privId))
        {
          return true;
        }
      }
      // privilege 12 is also granted by privilege 21 when the starting node is not an EPS node
      if (privId.equals("12") && !startsFromEps)
      {
        if (hasCostViewPrivOnWbs(request, userId, wbsId))
        {
          return true;
        }
      }     
      wbsId = wbsHier.getParentWbsId(request, wbsId);
    }
    return false;
  }
 
//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user has privilege 21 on the given node.
 * 
 * @param request the request
 * @param userId the user ID
 * @param wbsId the node to check
 */ 
  private boolean hasCostViewPrivOnWbs(PRequest request, Integer userId, String wbsId)
  {
    return hasWbsProfilePriv(request, userId, wbsId, "21");
  }
  
//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user has a certain privilege Id in any of their OBS profiles.
 * @param request the request object
 * @param userId the user ID to determine the privilege for
 * @param privId the privilege Id in question
 * @return true if the user has the privilege in any OBS profile
 */
  public boolean userHasProjectPrivilege(final PRequest request, final Integer userId,
    final String privId)
  {
    if (isSuperUser(request, userId))
    {
      return true;
    }
    
    
    String[] profiles = getUserObsProfiles(request, userId);
    
    for (String profile : profiles)
    {
      Collection<String> privs = getProfilePrivs(profile);
      if (privs != null && privs.contains(privId)) {
        return true;
      }
    }
    return false;
  }
  
//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user has a certain privilege Id on the given wbs node.
 * @param request the request object
 * @param userObjectId the user to determine the privilege for
 * @param wbsObjectId the wbsId to determine the privilege for
 * @param privId the privilege Id in question
 * @return true if the user has the privilege on the node
 */
  public boolean userHasPrivOnWbs(final PRequest request, final ObjectId userObjectId,
                                  final ObjectId wbsObjectId, final String privId)
  {
    try
    {
      // Only the first key part of the WBS id is used; a multipart user id yields false rather
      // than an error.
      Integer userId = userObjectId.getPrimaryKeyObject();
      String wbsId = wbsObjectId.getPrimaryKeyObjects().get(0).toString();
      return userHasPrivOnWbs( request, userId, wbsId, privId );
    }
    catch ( MultipartObjectIdException moie )
    {
      return false;
    }
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user's global profile has a privilege.
 * @param request the request object
 * @param userId the user ID to determine the privilege for
 * @param privId the privilege Id in question
 * @return true if the user has the global privilege
 */
  public boolean userHasGlobalPriv(final PRequest request, final Integer userId,
    final String privId)
  {
    if (isSuperUser(request, userId))
    {
      return true;
    }
    String profId = getUserProfile(request, userId);
    if (profId == null)
    {
      return false;
    }
    Collection<String> privs = getProfilePrivs(profId);
    return (privs != null && privs.contains(privId));
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if a user is an assigned team member for a given wbsId.
 * 
 * @param request the request object
 * @param userId the ID of the user in question
 * @param wbsId the wbs ID in question
 * @return true if the user is a team member
 */
  public boolean isUserTeamMemberofWbs(final PRequest request, final Integer userId,
      final String wbsId)
  {
    Collection<String> members = getUserTeamMemberofWbs(request, userId);
    // Assumes the team member collection was loaded; a missing "TEAMMEMBER" entry leaves it null
    // and this throws.
    return members.contains(wbsId);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determine if the user is an owner for the wbs.
 * 
 * @param request the request object
 * @param userId the id of the user in question
 * @param wbsId the wbs Id in question
 * @return true if the user is an owner
 */
  public boolean isUserOwnerOfWbs(final PRequest request, final Integer userId,
      final String wbsId)
  {
    Collection<String> owners = getUserOwnerOfWbs(request, userId);
    return owners.contains(wbsId);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Determines whether the given user is allowed to see the given node.
 * @param request - the context request
 * @param userId - the user making the request
 * @param wbsId - the node to check
 * @param userRootNodes - a pre-fetched collection of root nodes
 * @return true if allowed to see node
 */
  public boolean canUserSeeWbs(final PRequest request, final Integer userId,
      final String wbsId, final Collection<String> userRootNodes)
  {
    return userHasAccess(request, userId, wbsId, userRootNodes);
  }

//////////////////////////////////////////////////////////////////////////////
/**
 * Checks whether the user has access to the given wbsId at or above this node,
 * using the user's root OBS nodes and profiles.
 * 
 * @param request the request object
 * @param userId the id of the user in question
 * @param wbsId the id of the wbs in question
 * @return true if the user has some profile or root node at or above this node
 */
  public boolean userHasObsAccess(final PRequest request, final Integer userId,
      final String wbsId)
  {
    return userHasAccess(request, userId, wbsId, getUserRootObsNodes(request, userId));
  }
  
  //////////////////////////////////////////////////////////////////////////////
  public boolean userHasAccess(final PRequest request, final Integer userId,
      String wbsId, final Collection<String> roots)
    {
      if (isSuperUser(request, userId))
      {
        return true;
      }
      AbstractWbsHierCache wbsHier = getWbsHierCache(this.dbId);
      while (wbsId != null)
      {
        // Access holds if the node or any ancestor is a root node or carries any OBS profile for
        // the user; the profile's privileges are not examined.
        if (roots.contains(wbsId))
        {
          return true;
        }
        String profId = getUserWbsProfile(request, userId, wbsId);
        if (profId != null)
        {
          return true;
        }
        wbsId = wbsHier.getParentWbsId(request, wbsId);
      }
      return false;
    }

//////////////////////////////////////////////////////////////////////////////
  /**
   * Reduce a list of wbs Ids to those the user is allowed to see.
   * 
   * @param request - the transaction
   * @param userId - the user
   * @param wbsIds - a comma seperated list of context wbs Ids
   * @param bShowFinancial - set to true if the user has privilege 12 on all the
   *      kept wbsIds, false otherwise
   * @return String - a comma seperated list of nodes the user can see
   */
  public String pareWbsFilterForUser(final PRequest request, final Integer userId, final String wbsIds,
                                     final boolean[] bShowFinancial)
  {
    StringBuilder paredWbsIds = new StringBuilder(32);
    StringTokenizer st = new StringTokenizer(wbsIds, ",");

    if (bShowFinancial != null)
    {
      // Starts true and is only ever cleared: any visible node without privilege 12 on its project
      // or EPS chain turns it false for the whole list.
      bShowFinancial[0] = true;
    }
    
    // Root nodes are fetched once and reused for every token.
    Collection<String> userRootNodes = getUserRootNodes(request, userId);
    while (st.hasMoreTokens())
    {
      String wbsId = st.nextToken().trim();

      // Empty tokens such as those in "1,,2" are skipped.
      if (wbsId.length() == 0)
      {
        continue;
      }

      // Keep only the nodes the user can see
      if (canUserSeeWbs(request, userId, wbsId, userRootNodes))
      {
        paredWbsIds.append(wbsId);
        paredWbsIds.append(',');
        if (bShowFinancial != null && bShowFinancial[0])
        {
          if (!userHasPrivOnProject(request, userId, wbsId, "12"))
          {
            bShowFinancial[0] = false;
          }
        }
      }
    }
    String ret = paredWbsIds.toString();
    // Drops the trailing comma; with nothing kept, the result is "".
    if (ret.endsWith(","))
    {
      ret = ret.substring(0, ret.length() - 1);
    }
    return ret;
  }

///////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Remove the user's root resource nodes from the cache, unless they are empty
   * or cover all resource nodes.
   * @param userId the user Id.
   */
  public void removeUserRootResourceNodes(final Integer userId)
  {
    if (cacheData != null)
    {
      Collection<String> resourceRootNodes = cacheData.userCalendarPrivs.get(userId);

      // Entries that are empty or hold ALL_RESOURCE_NODES are kept, so only partial resource root
      // lists are dropped.
      if (resourceRootNodes == null || resourceRootNodes.isEmpty() ||
            resourceRootNodes.contains(ALL_RESOURCE_NODES))
      {
        return;
      }
      cacheData.userCalendarPrivs.remove(userId);
    }
  }
  
///////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Loads and caches map of users' privs data from the database.
   * 
   * @param request the request
   * @param userId the user ID
   * @param obsId the OBS node to get the profile for
   * @return obs profile Id
   */
  protected String loadUserObsProfile(final PRequest request,
      final Integer userId, final String obsId)
  {
    String profId = null;
    // Everything left in userData after the named keys are removed is taken as an OBS id to
    // profile id map, so fetchUserData must keep those special keys distinct from OBS ids.
    Map userData = fetchUserData(request, userId);
    profId = (String)userData.get(obsId);
    String userProfId = (String)userData.get("PROFILE");
    
    if (userProfId != null)
    {
      cacheData.usrToProfile.put(userId, userProfId);
    }
    userData.remove("PROFILE");
    Collection<String> values = (Collection<String>)userData.get("ROOTNODES");
    if (values != null)
    {
      cacheData.globalUserPrivs.put(userId, values);
    }
    userData.remove("ROOTNODES");
    values = (Collection<String>)userData.get("ROOTOBSNODES");
    if (values != null)
    {
      cacheData.projectUserPrivs.put(userId, values);
    }
    userData.remove("ROOTOBSNODES");
    values = (Collection<String>)userData.get("TEAMMEMBER");
    if (values != null)
    {
      cacheData.userRolePrivs.put(userId, values);
    }
    userData.remove("TEAMMEMBER");

    values = (Collection<String>)userData.get("TEAMMEMBERPROJECT");
    if (values != null)
    {
      cacheData.userResourcePrivs.put(userId, values);
    }
    userData.remove("TEAMMEMBERPROJECT");

    values = (Collection<String>)userData.get("OWNER");
    if (values != null)
    {
      cacheData.userWbsPrivs.put(userId, values);
    }
    userData.remove("OWNER");
    values = (Collection<String>)userData.get("ACTIVITYOWNER");
    if (values != null)
    {
      cacheData.userEpsPrivs.put(userId, values);
    }
    userData.remove("ACTIVITYOWNER");
    values = (Collection<String>)userData.get("ROOTRESOURCES");
    if (values != null)
    {
      cacheData.userCalendarPrivs.put(userId, values);
    }
    userData.remove("ROOTRESOURCES");
    // The remaining map is cached as-is, so getUserObsProfile later reads OBS profiles from it
    // directly without a reload.
    cacheData.userObsIdsByUser.put(userId, userData);
    return profId;
  }

///////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Loads and caches map of users' privs data from the database.
   * 
   * @param request the request (has DB id)
   * @param userId the user ID to load the data for
   * @return the user's profile Id
   */
  protected String loadUserProfileData(final PRequest request, final Integer userId)
  {
    // Same unpacking as loadUserObsProfile; the two must stay in step or one path caches data the
    // other does not.
    Map userData = fetchUserData(request, userId);
    String userProfId = (String)userData.get("PROFILE");
    
    if (userProfId != null)
    {
      cacheData.usrToProfile.put(userId, userProfId);
    }
    userData.remove("PROFILE");
    Collection<String> values = (Collection<String>)userData.get("ROOTNODES");
    if (values != null)
    {
      cacheData.globalUserPrivs.put(userId, values);
    }
    userData.remove("ROOTNODES");
    values = (Collection<String>)userData.get("ROOTOBSNODES");
    if (values != null)
    {
      cacheData.projectUserPrivs.put(userId, values);
    }
    userData.remove("ROOTOBSNODES");
    values = (Collection<String>)userData.get("TEAMMEMBER");
    if (values != null)
    {
      cacheData.userRolePrivs.put(userId, values);
    }
    userData.remove("TEAMMEMBER");

    values = (Collection<String>)userData.get("TEAMMEMBERPROJECT");
    if (values != null)
    {
      cacheData.userResourcePrivs.put(userId, values);
    }
    userData.remove("TEAMMEMBERPROJECT");

    values = (Collection<String>)userData.get("OWNER");
    if (values != null)
    {
      cacheData.userWbsPrivs.put(userId, values);
    }
    userData.remove("OWNER");
    values = (Collection<String>)userData.get("ACTIVITYOWNER");
    if (values != null)
    {
      cacheData.userEpsPrivs.put(userId, values);
    }
    userData.remove("ACTIVITYOWNER");
    values = (Collection<String>)userData.get("ROOTRESOURCES");
    if (values != null)
    {
      cacheData.userCalendarPrivs.put(userId, values);
    }
    userData.remove("ROOTRESOURCES");
    cacheData.userObsIdsByUser.put(userId, userData);

    // Get the root nodes for this user
    Collection<String> roots = cacheData.globalUserPrivs.get(userId);
    // Team users with root nodes also get the owned nodes that are WHAT-IF projects.
    if (isTeamUser(request, userId) && roots.size() > 0)
    {
      AbstractWbsHierCache wbsHierCache = ServerWbsHierCache.getCache(this.dbId);
      Collection<String> possibleRoots = new HashSet<String>();
      // Both owner collections must have been put by this load; a null entry makes addAll throw
      // NullPointerException.
      possibleRoots.addAll(cacheData.userEpsPrivs.get(userId));
      possibleRoots.addAll(cacheData.userWbsPrivs.get(userId));
      Iterator<String> it = possibleRoots.iterator();
      while (it.hasNext())
      {
        String wbsId = (String)it.next();
        if (!ProjectStatusCode.WHAT_IF.toString().equals(wbsHierCache.getStatusCode(wbsId)))
        {
          it.remove();
        }
      }
      roots.addAll(possibleRoots);
    }
    return userProfId;
  }

///////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Loads and caches map of users' root nodes from the database.
   * 
   * @param request the request (has DB id)
   * @param userId the user ID to load the root nodes for
   * @return Collection of root nodes for the given user
   */
  protected Collection<String> loadRootNodes(final PRequest request, final Integer userId)
  {
    loadUserProfileData(request, userId);
    return cacheData.globalUserPrivs.get(userId);
  }

///////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Loads and caches map of users' root OBS nodes from the database.
   * 
   * @param request the request (has DB id)
   * @param userId the user ID to load the root nodes for
   * @return Collection of root nodes for the given user
   */
  protected Collection<String> loadRootObsNodes(final PRequest request, final Integer userId)
  {
    loadUserProfileData(request, userId);
    return cacheData.projectUserPrivs.get(userId);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Load the Wbs Ids of all projects a user is a TeamMember of
   * 
   * @param request the request (has DB id)
   * @param userId the user Id
   * @return the Wbs Ids of the projects the user is a TeamMember of
   */
  protected Collection<String> loadTeamMemberOfWbs(final PRequest request, final Integer userId)
  {
    loadUserProfileData(request, userId);
    return cacheData.userRolePrivs.get(userId);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  /**
   * Load the Wbs Ids of all projects a user is an Owner of
   * 
   * @param request the request (has DB id)
   * @param userId the user Id
   * @return the Wbs Ids of the projects the user is an Owner of
   */
  protected Collection<String> loadOwnerOfWbs(final PRequest request, final Integer userId)
  {
    loadUserProfileData(request, userId);
    return cacheData.userWbsPrivs.get(userId);
  }
  ////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Load and cache the user's root resource nodes.
   * 
   * @param request the request (has DB id)
   * @param userId the user Id
   * @return the root resource nodes of the user
   */
  protected Collection<String> loadRootResourceNodes(final PRequest request,
      final Integer userId)
  {
    Collection<String> rootResourceNodes = fetchRootResourceNodes(request, userId);
    if (rootResourceNodes != null)
    {
      cacheData.userCalendarPrivs.put(userId, rootResourceNodes);
    }
    return rootResourceNodes;
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Load the profile privileges for the given profile
   * 
   * @param profId The profile to load
   * @return the privileges for the profile
   */
  protected abstract Set<String> loadProfilePrivs(String profId);
  
  /**
   * Gather data relating to a user's profile<br>
   * <em>Protected to allow re-implementation outside of default cache
   * functionality</em>
   * 
   * @param request the request
   * @param userId the user ID
   * @return Map of results
   */
  protected abstract Map fetchUserData(PRequest request, Integer userId);
  
  /**
   * Load the timesheet nodes for a user.
   * @param request the request
   * @param userId the user ID
   * @return the collection of timesheet node Ids
   */
  protected abstract Collection<String> loadTimesheetNodes(final PRequest request, final Integer userId);
  
  /**
   * Load the user's root resource nodes.
   * Implemented by cache implementations.
   *
   * @param request the request (has DB id)
   * @param userId the user Id
   * @return the root resource nodes of the user
   */
  protected abstract Collection<String> fetchRootResourceNodes(final PRequest request, final Integer userId);

  protected abstract boolean isRootResourceCacheValid(final Integer userId);

  /**
   * Determine if the user is allowed to access the given code value.
   * 
   * @param request the request object
   * @param column the column associated with the code
   * @param codeId The codeId in question
   * @param value The object Id associated with the code
   * @return true if the user is allowed to access it
   */
  public abstract boolean userHasCodePriv(PRequest request, String column, String codeId, ObjectId value);
  
  String dbId;
  UserPrivsCacheData cacheData;
  boolean preLoaded;
}
