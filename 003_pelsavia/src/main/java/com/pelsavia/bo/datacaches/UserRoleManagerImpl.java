/*
 * Answers authorization questions for a user: which Project resources their principals are granted
 * in the OPSS policy store, which project or global privileges an OpenAZ query allows, and what
 * Subject represents a given user name. Privilege checks send one query request that returns only
 * allowed actions, then map each action to a legacy privilege id and drop actions that have no
 * mapping. Call init before getUserManager, getRoleManager or getSubjectFromUserName; until then
 * both managers are null.
 */
package com.pelsavia.bo.datacaches;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.security.GlobalPrivilegeMapping;
import com.pelsavia.bo.security.OPSSSecurityUtils;
import com.pelsavia.bo.security.ProjectPrivilegeMapping;

import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.Subject;

import oracle.igf.idxuserrole.Role;
import oracle.igf.idxuserrole.RoleManager;
import oracle.igf.idxuserrole.User;
import oracle.igf.idxuserrole.UserManager;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.openaz.pep.PepRequestFactoryImpl;
import oracle.security.jps.search.SearchQuery;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.search.ComparatorType;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;
import oracle.security.jps.util.PrincipalHolder;
import oracle.security.jps.util.SubjectUtil;

import org.openliberty.openaz.azapi.constants.PepRequestQueryType;
import org.openliberty.openaz.azapi.pep.PepRequest;
import org.openliberty.openaz.azapi.pep.PepRequestFactory;
import org.openliberty.openaz.azapi.pep.PepResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import weblogic.security.principal.PrincipalFactory;

public class UserRoleManagerImpl implements UserRoleManager
{
	private final static Logger LOGGER = LoggerFactory.getLogger(UserRoleManagerImpl.class);
    private RoleManager m_roleManager;
    private UserManager m_userManager;

    /**
     * Creates the directory user and role managers that getSubjectFromUserName depends on. If this
     * has not run, the user lookup there fails inside its try block and an empty Subject is
     * returned.
     */
    public void init()
        throws Exception    
    {
        m_userManager = new UserManager();
        m_roleManager = new RoleManager();
    }

    @Override
    public RoleManager getRoleManager()
    {
        return m_roleManager; 
    }
    
    @Override
    public Set<String> findAssignedUserNodes(final Subject subject)
    		throws Exception
    {
    	// Runs the policy store search with this class's own permissions instead of the caller's,
    	// so callers need no policy store permissions of their own.
    	return AccessController.doPrivileged(new PrivilegedExceptionAction<Set<String>>() {
    		public Set<String> run()
    				throws Exception
    		{
    			Set<String> paths = Sets.newHashSet();
    	    	PolicyManager pm = getPolicyManager();
    	    	List<PolicySearchQuery> queries = Lists.newArrayList();
    			// Builds one exact-match principal query for each principal on the subject (user
    			// and groups alike), then passes them all as a single search to the policy
    			// manager.
    			for (Principal p : subject.getPrincipals())
    				queries.add(new PolicySearchQuery(PolicySearchQuery.SEARCH_PROPERTY.PRINCIPAL, false, ComparatorType.EQUALITY, p, SearchQuery.MATCHER.EXACT));
    			List<PolicyEntry> entries = pm.getPolicies(new PolicySearchQuery(queries, false, true));

    			for (PolicyEntry pe : entries)
    			{
    				for (ResourceActionsEntry ra : pe.getResourceActions())
    				{
    					// Only Project entries of kind RESOURCE add their resource name. Other
    					// entry kinds are ignored, and the Set removes duplicate names that come
    					// from several policies.
    					if (ra.getResourceType().equals("Project"))
    					{
    						switch(ra.getType())
    						{
    						case RESOURCE:
    							paths.add(ra.getResourceEntry().getName());
    							
    							break;
    							
    						default:
    							//do nothing
    							break;
    						}
    					}
    				}
    			}
    			
    			return paths;
    		}
    	});
    }

    @Override
    public Set<String> getPrivilegesForWbs(PRequest prequest, String wbsId, Subject subject) throws Exception
    {
    	// Resolves the WBS node to its path through the server hierarchy cache, then asks about
    	// every Project action on that path at once.
    	String pathToWbs = ServerWbsHierCache.getServerWbsHierCache().buildPathToWbs(prequest, wbsId);
		String searchString = OPSSSecurityUtils.buildResourceSearchQueryString("Project", pathToWbs, ProjectPrivilegeMapping.getAllActions());
		
		PepRequestFactory prf = PepRequestFactoryImpl.getPepRequestFactory();
		
		// RETURN_ONLY_ALLOWED_RESULTS makes the response list only the actions the subject is
		// allowed, so no separate allow/deny check follows.
		PepRequest request = prf.newQueryPepRequest(subject, null, searchString, PepRequestQueryType.RETURN_ONLY_ALLOWED_RESULTS );
		PepResponse response = request.decide();
		List actions = (List<String>) response.getAction();
		Set<String> privilegeIds = new HashSet<String>();

		for (Object o : actions)
		{
			// A null result means the action has no legacy id and is left out. For example, if
			// three allowed actions come back and one is unmapped, the set holds two ids.
			String legacyId = ProjectPrivilegeMapping.legacyIdFromAction(o.toString());
			if (legacyId != null)
				privilegeIds.add(legacyId);
		}
		
        // Returned read-only, whereas getGlobalPrivilegeIdsForUser returns its set as a plain
        // HashSet.
        return Collections.unmodifiableSet(privilegeIds);
    }
    
    @Override
	public Set<String> getGlobalPrivilegeIdsForUser(Subject subject) throws Exception
	{
		// Uses the wildcard resource "*" because global privileges are not tied to a project path.
		String searchString = OPSSSecurityUtils.buildResourceSearchQueryString("GlobalObjects", "*",  GlobalPrivilegeMapping.getAllActions());
		
		PepRequestFactory prf = PepRequestFactoryImpl.getPepRequestFactory();
		
		PepRequest request = prf.newQueryPepRequest(subject, null, searchString, PepRequestQueryType.RETURN_ONLY_ALLOWED_RESULTS );
		PepResponse response = request.decide();
		List actions = (List<String>) response.getAction();
		Set<String> privilegeIds = new HashSet<String>();

		for (Object o : actions)
		{
			String legacyId = GlobalPrivilegeMapping.legacyIdFromAction(o.toString());
			if (legacyId != null)
				privilegeIds.add(legacyId);
		}
		
        return privilegeIds;
	}

    @Override
    public UserManager getUserManager()
    {
        return m_userManager;
    }
	
	/**
	 * Looks up the policy manager fresh from the JPS context on every call; nothing is cached
	 * between calls.
	 */
	private PolicyManager getPolicyManager() throws JpsException
	{
		JpsContextFactory cf = JpsContextFactory.getContextFactory();
		JpsContext jps = cf.getContext();

		PolicyStore ps = jps.getServiceInstance(PolicyStore.class);
		ApplicationPolicy ap = ps.getApplicationPolicy("primavera");
		
		return ap.getPolicyManager();
	}

    @Override
    public Subject getSubjectFromUserName(String userName)
    {
    	// Reuses the Subject already bound to the current access-control context, but only when
    	// its user principal's name matches userName exactly.
    	Subject s = Subject.getSubject(AccessController.getContext());
    	if (s != null && !s.getPrincipals().isEmpty())
    	{
    		PrincipalHolder holder = SubjectUtil.getUserPrincipalHolder(s);
    		if (userName.equals(holder.getName()))
    			return s;
    	}
    	
    	LOGGER.debug("Request for privileges is coming from a non http-scoped request.  Subject will be loaded and constructed manually.");
    	
    	//guess there isn't a current subject, so lets look up the value's provided by the system
    	s = new Subject();
    	
    	try
    	{
    		UserManager um = getUserManager();
    		User u = um.searchUser(userName);
    		
    		if (u != null)
    		{
    			// Adds a WebLogic user principal built from the directory entry's name, GUID and
    			// principal identifier.
    			s.getPrincipals().add(PrincipalFactory.getInstance().createWLSUser(u.getName(), u.getGuid(), u.getPrincipalIdentifier().getName()));
    			
        		RoleManager rm = getRoleManager();
        		List<Role> roles = rm.getGrantedRoles(u, 0);
        		
        		// Adds one WebLogic group principal for each granted role, so policy searches and
        		// queries that match on group principals can succeed.
        		for (Role r : roles)
        			s.getPrincipals().add(PrincipalFactory.getInstance().createWLSGroup(r.getName(), r.getGuid(), null));    			
    		}
    		else
    		{
    			//still put the username in as a principal
    			LOGGER.error("The following user was not found in the configured Diretory Server: {}", userName);
    			// Even an unknown user gets a user principal under the given name, with a null
    			// GUID, so the returned Subject still names them.
    			s.getPrincipals().add(PrincipalFactory.getInstance().createWLSUser(userName, null, userName));
    		}
    	}
    	catch (Exception e)
    	{
    		// Errors are only logged. The Subject comes back as far as it was built, which can be
    		// empty, or hold just the user principal if the role lookup failed.
    		LOGGER.error("An error occurred trying to find the following user in the configured Directory Server: {}", userName, e);
    	}
    	
    	return s;
    }
}
