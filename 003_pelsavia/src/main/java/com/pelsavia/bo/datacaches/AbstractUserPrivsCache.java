package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.cache.UserWbsPair;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.LicenseType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class AbstractUserPrivsCache
{   
    PrivilegeCache      m_privilegeCache;
    long                m_created;                  // time in milliseconds when the cache was created
    
    

    protected AbstractUserPrivsCache ( PrivilegeCache privilegeCache )
    {
        m_privilegeCache = privilegeCache;
        m_created = System.currentTimeMillis();
    }

    public PrivilegeCache getPrivilegeCache() {
        return m_privilegeCache;
    }
    
    abstract protected AbstractWbsHierCache getWbsHierCache();
    
    public void flushUserData ( Integer userId )
    {
        // With no privilege cache there is nothing to clear, so this is a no-op.
        if ( m_privilegeCache != null )
        {
            m_privilegeCache.clearUser(userId);
        }
    }
    
    @OpssRefactor
    public Collection<String> getUserRootNodes(final PRequest request, final Integer userId)
    {
    	
    	boolean strictFilter = isStrictOBSFiltering(request, userId);
    	
    	Collection<String> c = new HashSet<String>();
    	
    	// Strict filtering restricts roots to the WBS nodes assigned to the user rather than the
    	// full root node cache.
    	if(strictFilter)
    	{
			 Collection<String> usrOwner = m_privilegeCache.getUserAssignedWbsRootsCache().load( userId );
			if(usrOwner!=null)
			{
				c.addAll( usrOwner );
			}           
    	}
    	else
    	{
	    	Collection<String> rootNodes = m_privilegeCache.getUserWbsRootNodeCache().load( userId );
	        
	        if ( rootNodes != null )
	        {
	            c.addAll( rootNodes );
	        }
    	}
        
        // A new set is returned, so callers may modify it without touching cached data.
        return c;
    }
    
    
    private boolean isStrictOBSFiltering(PRequest request, Integer userId) 
    {
		//super users can already see all
		if(isSuperUser(userId))
		{
			return false;
		}
		PRequestOptions opt = request.getRequestOptions();
		boolean isStrictOBSFiltering = false;
						
		// An explicit request option overrides the license rule in either direction.
		if(opt!=null && opt.getOption(PRequestOptionItem.STRICT_OBS_FILTERING)!=null)
		{
			isStrictOBSFiltering = (Boolean) opt.getOption(PRequestOptionItem.STRICT_OBS_FILTERING);	
		}
		else
		{
			// Without the option, filtering is strict unless the user's only license is the
			// timesheet license.
			isStrictOBSFiltering = !isUserTeamMemberOnly(userId);
		}
			
		
		return isStrictOBSFiltering;
	}
    
    

	private boolean isUserTeamMemberOnly(Integer userID) 
	{
		Collection<String> licenses = getUserLicenses(userID);
		
		//This could change if another type is added.
		return (licenses.size()==1) && (licenses.contains(LicenseType.TIMESHEET_LICENSE.getEngineType()));
		
	}
	
	
	
	 public Collection<String> getUserTeamMemberofWbs(Integer userId)
	 {
		 return m_privilegeCache.getUserTeamMemberWbsCache().load( userId );
	 }
	 public Collection<String> getUserTeamMemberofProject(final PRequest request, Integer userId)
	 {
		 Collection<String> wbsIds = m_privilegeCache.getUserTeamMemberWbsCache().load( userId );
		 final ServerWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
		 // A set is used because several WBS nodes of one project map to the same project ID.
		 Set<String> projectIds = new HashSet<>(wbsIds.size());
		 for(String wbsId:wbsIds)
		 {	
			 String projId = cache.getProjectIdFromWBSContextId(request, wbsId);
			 projectIds.add( projId );
		 }
		 return projectIds;		 
	 }
	
	
	public Collection<String> getUserOwnerOfWbs(Integer userId)
    {
        return m_privilegeCache.getUserProjectOwnerCache().load( userId );
    }

    public Collection<String> getUserLicenses(Integer userId)
    {
        return m_privilegeCache.getUserLicenseCache().load( userId );
    }

    
    @SuppressWarnings("unchecked")
    public Collection<String> getRootResourceNodes ( Integer userId )
    {
        Collection<String> c = m_privilegeCache.getUserResourceNodeCache().load( userId );
        // If any assignment lacks a UPK ID, the cached roots are erased and reloaded. The returned
        // collection then reflects the rebuilt entry.
        boolean upkListExist = ensureUpklistForRsrcExist ( userId );
        if ( !upkListExist )
        {
            m_privilegeCache.getUserResourceNodeCache().erase(userId);
            c = m_privilegeCache.getUserResourceNodeCache().load( userId );
        }
        return c;
    }
    
    
    /**
     * Checks that the user has an UPK ID for the EPS or ORG nodes assigned to it.
     * When this returns false, the user's resource root nodes are reloaded.
     * @param userId
     * @return boolean true if all of the user's assignments have UPK IDs
     */
    protected abstract boolean ensureUpklistForRsrcExist (Integer userId);

    /** Returns the OBS profiles that are assigned to the user.
     * @deprecated Use OBS permissions instead. 
     */
    @Deprecated
    public String[] getUserObsProfiles ( Integer userId )
    {
        Map<String,String> userObs = m_privilegeCache.getUserObsToProfileCache().load( userId );
        
        // This returns an empty array instead of null so callers can loop over the result
        // directly.
        if ( userObs != null && !userObs.isEmpty() )
        {
            Collection<String> profileIds = userObs.values();
            return profileIds.toArray( new String[profileIds.size()] );
        }
        
        return new String[0];
    }
    
    /** Check whether the user has any OBS defined.
     *  Replacement for EPS access check.
     *  @deprecated Use OBS permissions instead.
     */
    @Deprecated
    public boolean userHasAnyObsAccess ( Integer userId )
    {
        Map<String,String> userObs = m_privilegeCache.getUserObsToProfileCache().load( userId );
        
        // A present but empty map counts as no OBS access.
        return userObs != null && userObs.size() > 0;
    }
    
    /** Returns the privileges that are associated to the OBS profile. 
     *  @deprecated Use OBS permissions instead.
     */
    @Deprecated
    public Collection<String> getProfilePrivs ( String profId )
    {
        // This isn't used anymore.
        throw new UnsupportedOperationException( "Unable to load privileges without a WBS ID...need to reimplement" );
    }
    
    public Collection<String> getGlobalProfilePrivs ( Integer userId )
    {
        return m_privilegeCache.getUserGlobalPrivilegeCache().load( userId );
    }
    
    public boolean isSuperUser ( Integer userId )
    {
        try {
            // A null userId throws NullPointerException here, since only NumberFormatException is
            // caught.
            int id = userId.intValue();
            // Non-positive IDs are never super users, and their global privileges are not loaded.
            if ( id <= 0 )
                return false;
        }
        catch ( NumberFormatException nfe )
        {
            return false;
        }

        Collection<String> privs = getGlobalProfilePrivs( userId );
        return privs != null && privs.contains( SUPERUSER );
    }
    
    public boolean isTeamUser( Integer userId )
    {
        return getUserLicenses(userId).contains("TS");
    }
    
    /** Returns true if the user has all privileges for the WBS
     *  (which is an exact WBS, not accounting for inheritance).
     */
    public boolean isProjectSuperUser ( PRequest request, Integer userId, String wbsId )
    {
        if ( isSuperUser( userId ) )
            return true;
        
        Collection<String> privs = m_privilegeCache.getUserWbsPrivilegeCache().load(
            new UserWbsPair( userId, Integer.valueOf(wbsId) ) );
        
        return privs != null && privs.contains( SUPERUSER );
    }
    
    private boolean userHasPrivOnExactWbs ( PRequest request, Integer userId, String wbsId, String privId )
    {        
        Collection<String> c = m_privilegeCache.getUserWbsPrivilegeCache().load(
            new UserWbsPair( userId, Integer.valueOf(wbsId) ) );
        
        if ( c == null )
            return false;
        
        return (c.contains( SUPERUSER ) || c.contains( privId ));
    }
    
    /** Returns true if the user has the privilege on the exact WBS.
     *  The VIEW privilege is checked through canUserSeeWbs. */
    @OpssRefactor
    public boolean userHasPrivOnWbs( PRequest request, Integer userId, String wbsId, String privId )
    {
    	if ( isSuperUser( userId ) )
             return true;
        
        // VIEW is satisfied by any privilege on the exact WBS or by an assigned root node at or
        // above it. It does not need a privilege named VIEW.
        if(privId.equals("VIEW")){
        	//special case for view, if anything you can see it
        	return canUserSeeWbs( request, userId, wbsId, getUserRootNodes(request, userId) );
        }
        
        // Integer.valueOf throws NumberFormatException, so wbsId must be a decimal integer string
        // wherever it is used as a cache key.
        Collection<String>  privs = m_privilegeCache.getUserWbsPrivilegeCache().load(
            new UserWbsPair( userId, Integer.valueOf(wbsId) ) );
        if ( privs == null )
            return false;
        
        if (privs.contains(SUPERUSER) || privs.contains( privId ))
        {
            return true;
        }
        
        AbstractWbsHierCache wbsHier = getWbsHierCache();
        boolean startsFromEps = wbsHier.isEps(wbsId);
        if (privId.equals("12") && !startsFromEps) 
        {
            return privs.contains("21");
        }
        
        return false;
    }
    
    public Set<String> getUserPrivilegeSetForWbs( PRequest request, Integer userId, 
            				 String wbsId, Collection<String> requiredUserProjectPrivSet) 
    {
    	
        if ( isSuperUser( userId ) )
        {
        	return new HashSet<String>(requiredUserProjectPrivSet);
        }
        

        Collection<String>  privileges = m_privilegeCache.getUserWbsPrivilegeCache().load(
            new UserWbsPair( userId, Integer.valueOf(wbsId) ) );
        
        // This returns an immutable empty set, while the other paths return a new HashSet the
        // caller may modify.
        if ( privileges == null || privileges.isEmpty() )
        {
            return Collections.emptySet();
        }

        if (privileges.contains(SUPERUSER)) 
        {
            return new HashSet<String>(requiredUserProjectPrivSet);
        }
        
        // first just intersect the requested and assigned privileges
        Set<String> userPrivilegeSet = new HashSet<String>(requiredUserProjectPrivSet);
        userPrivilegeSet.retainAll(privileges);
        
        // now just do the check for view cost <-override-
        AbstractWbsHierCache wbsHier = getWbsHierCache();
        boolean startsFromEps = wbsHier.isEps(wbsId);
        // Priv 12 is added only when 21 was both requested and assigned. For example, requested
        // {12, 21, 5} and assigned {21, 5} on a non-EPS WBS gives {5, 21, 12}.
        boolean bCheckViewCostOverride = !startsFromEps && requiredUserProjectPrivSet.contains("12");
        if (bCheckViewCostOverride) 
        {   
            if (userPrivilegeSet.contains("21")) {
                userPrivilegeSet.add("12");
            }
        }
        
        return userPrivilegeSet;  
        
    }
    

    
    /** Returns true if the user has access based on inherited WBS privileges. */
    public boolean userHasPrivOnProject ( PRequest request, Integer userId, String wbsId, String privId )
    {
        if ( isSuperUser( userId ) )
            return true;
        
        if ( wbsId == null )
            return false;
        
        AbstractWbsHierCache wbsHier = getWbsHierCache();
        
        // This is computed once from the starting WBS, so the override rule below depends on where
        // the walk began, not on each ancestor.
        boolean startsFromEps = wbsHier.isEps(wbsId);
        
        while ( wbsId != null )
        {
            // Only project or EPS nodes are checked for the requested privilege. Other nodes are
            // passed through on the way up.
            if ( wbsHier.isProjectOrEps( request, wbsId ) )
            {
                if ( userHasPrivOnExactWbs( request, userId, wbsId, privId ) )
                    return true;
            }
            
            // override view cost, but we must make sure we started from
            // a project that's not a Project EPS
            if ( privId.equals("12") && !startsFromEps )
            {
                // Priv 21 on any ancestor, including nodes that fail the test above, grants priv
                // 12 when the walk started outside an EPS.
                if ( userHasOverrideViewCostPrivOnWbs( request, userId, wbsId ) )
                    return true;
            }
            
            wbsId = wbsHier.getParent( request, wbsId );
        }
        
        return false;
    }
    

    private boolean userHasOverrideViewCostPrivOnWbs(PRequest request, Integer userId, String wbsId) {
        return userHasPrivOnExactWbs(request, userId, wbsId, "21");
    }
    
    
    /**
     * Returns true if the user is a super user or has the specified privilege
     * assigned to any of its OBS profiles.
     * @deprecated Use another user priv method instead.
     */
    @Deprecated
    @OpssRefactor
    public boolean userHasProjectPrivilege( Integer userId, String privId )
    {
        if ( isSuperUser( userId ) )
            return true;
        
        String[] profiles = getUserObsProfiles( userId );
        for ( String profile : profiles )
        {
            Collection<String> c = getProfilePrivs( profile );
            if ( c != null && c.contains( privId ) )
                return true;
        }
        
        return false;
    }


    
    /*******************     LEGACY, REDIRECT METHODS ---- START  ***********************/
    
    public boolean userHasPrivOnWbs( PRequest request, ObjectId userObjectId, ObjectId wbsObjectId, String privId )
    {
        // This converts the object IDs so the string-keyed overload applies all its rules,
        // including the VIEW case.
        Integer userId=userObjectId.toInteger();
        String wbsId=wbsObjectId.toString();
        
        return userHasPrivOnWbs( request, userId, wbsId, privId );
    }
    

    public boolean userHasGlobalPriv ( Integer userId, String privId )
    {
        Collection<String> privs = getGlobalProfilePrivs(userId);
        // A super user holds every global privilege.
        return privs != null && (privs.contains(SUPERUSER) || privs.contains(privId));
    }
    /*******************     LEGACY, REDIRECT METHODS ---- END  ***********************/
    
    public boolean isUserTeamMemberofWbs(PRequest request, Integer userId, String wbsId )
    {
        Collection<String> userTeamMemberWbs = getUserTeamMemberofWbs(userId);
        return userTeamMemberWbs.contains( wbsId );
    }
    
    public boolean isUserOwnerOfWbs(Integer userId, String wbsId)
    {
        Collection<String> userOwnerOfWbs = getUserOwnerOfWbs(userId); 
        return userOwnerOfWbs.contains( wbsId );
    }
    
    public boolean canUserSeeWbs ( PRequest request, Integer userId, String wbsId,  Collection<String> roots)
    {
        return userHasAccess( request, userId, wbsId, roots );
    }
    
    
    
    /**
     * Checks access using no root nodes, so only super users and privileges
     * on the exact WBS grant access.
     */
    @OpssRefactor
    public boolean userHasObsAccess(PRequest request, Integer userId, String wbsId)
        {
        // With an empty root list the ancestor walk can never match, so only the super-user and
        // exact-WBS checks can grant access.
        return userHasAccess ( request, userId, wbsId, Collections.EMPTY_LIST );
        }
    
    
    
    public boolean userHasAccess( PRequest request, Integer userId, String wbsId, Collection<String> roots)
    {

        if ( isSuperUser( userId ) )
        {
             return true;
        }
        
        // Any privilege at all on the exact WBS counts as view access, whatever the roots.
        if ( userHasViewPrivsOnExactWbs( request, userId, wbsId ) ) 
        {
             return true;
        }
        
        AbstractWbsHierCache wbsHier = getWbsHierCache();
       
        
        // The start WBS itself is tested against the roots before its ancestors. The loop ends
        // when getParent returns null.
        while ( wbsId != null )
        {
            if ( roots.contains( wbsId ) )
            {
                return true;
            }
                        
            wbsId = wbsHier.getParent( request, wbsId );
        }        
        
        return false;        
    }

    
    
    private boolean userHasViewPrivsOnExactWbs(PRequest request, Integer userId,
            String wbsId) 
    {
        Collection<String>  privs = m_privilegeCache.getUserWbsPrivilegeCache().load(
            new UserWbsPair( userId, Integer.valueOf(wbsId) ) );
        
        if ( privs == null || privs.isEmpty() )
        {
            return false;
        }
        else
        {
            return true;
        }
        
    }

    /*
    * Method pares the incoming wbsId list based on whether or not the user has OBS access to the WBS Id.
    * In addition, it will determine (if the bShowFinancial boolean array is present), if the user has 
    * privilege to view the Financial columns/data of one of the incoming WBS ids.
    */
    @OpssRefactor
    public String pareWbsFilterForUser ( PRequest request, Integer userId, String wbsIds, boolean[] bShowFinancial )
    {
        StringBuilder paredWbsIds = new StringBuilder(32);
        // Empty tokens are skipped below, so an input such as "10, ,20" where both IDs are visible
        // pares to "10,20".
        StringTokenizer st = new StringTokenizer( wbsIds, "," );
        // Only element 0 of bShowFinancial is used. It starts true and can only turn false, so it
        // stays true when no listed WBS is visible.
        if ( bShowFinancial != null )
        {
            bShowFinancial[0] = true; 
        }
        String wbsId;       
        String ret;
        // Root nodes are loaded once, before the loop, and reused for every token.
        Collection<String> userRootNodes = getUserRootNodes ( request, userId );
        
        while ( st.hasMoreTokens() )
        {
            wbsId = st.nextToken().trim();
            if ( wbsId.length() == 0 )
            {
                continue;
            }           
            if ( canUserSeeWbs( request, userId, wbsId, userRootNodes ) )
            {
                paredWbsIds.append(wbsId).append(',');
                
                // Verify if the user has Private-Financial Privilege (if that's requested) for the WBS ID
                if ( bShowFinancial != null && bShowFinancial[0] == true )
                {
                    if (!userHasPrivOnProject( request, userId, wbsId, "12" ))
                    {
                        bShowFinancial[0] = false; 
                    }
                }
            }
        }
        
        ret = paredWbsIds.toString();
        // Every kept ID is followed by a comma, so only the last one is trimmed here.
        if (ret.endsWith(","))
        {
            ret = ret.substring(0, ret.length() - 1);
        }
        
        return ret;
    }


    public static final String SUPERUSER = "superuser";
    public static final String ALL_RESOURCE_NODES = "ALL_RESOURCE_NODES";


    public void removeUserRootResourceNodes ( Integer userId )
    {
        if ( m_privilegeCache != null )
        {
            Collection<String> resourceRootNodes = m_privilegeCache.getUserResourceNodeCache().load( userId );
            
            // Empty entries and the ALL_RESOURCE_NODES marker are kept. Any other entry is erased
            // so the next load recomputes it.
            if ( resourceRootNodes == null || resourceRootNodes.isEmpty() || resourceRootNodes.contains( AbstractUserPrivsCache.ALL_RESOURCE_NODES ) )
                return;
            
            m_privilegeCache.getUserResourceNodeCache().erase( userId );
        }
    }  

    /**
     * Return true if the user has the specified code priv on the resource
     * @param request
     * @param userId --the user id
     * @param privId --the code priv id
     * @param rsrcId --the resource id
     * @return boolean True if the user has the specified code priv on the resource
     */
    public abstract boolean userHasCodePriv( PRequest request, String userId, String privId, ObjectId rsrcId );

}
