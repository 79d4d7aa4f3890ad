/*
 * Writes per-user grants into the OPSS policy store under the application "primavera". Global
 * privileges become actions on a GlobalObjects resource expression matching ".*", and project
 * privileges become actions on slash-separated WBS path resources of type "Project". Each public
 * method first checks that the caller holds the Edit Users global privilege, then does the store
 * work inside AccessController.doPrivileged and turns any failure into a logged PhoenixException.
 * A user's grants for one type live in a single policy named user+type+"_AP" with rule
 * user+type+"_RS". Assigning creates that policy, with the user as principal, or appends to it;
 * deleteAllAuthorizationPolicies removes every policy whose name begins with user+type.
 */
package com.pelsavia.bo.security;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.datacaches.UserRoleManager;
import com.pelsavia.common.StrUtil;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.igf.idxuserrole.User;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.policystore.info.PrincipalEntryImpl;
import oracle.security.jps.search.SearchQuery;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.BasicPolicyRuleEntry;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.ComparatorType;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OPSSSecurityManager
{
    public static final String PRIMAVERA_APP_NAME = "primavera";
    private static final String AUTH_POLICY_SUFFIX = "_AP";
    private static final String RULE_SUFFIX = "_RS";
    private static final String WLS_USER_CLASS = "weblogic.security.principal.WLSUserImpl";
    private static final Logger LOGGER = LoggerFactory.getLogger(OPSSSecurityManager.class);
    /**
     * One-element set holding the project VIEW action. It is granted on the enclosing project or
     * EPS when only a lower WBS level was assigned.
     */
    private static final Set<String> s_viewOnlyActions = Sets.newHashSet(ProjectPrivilegeMapping.VIEW.getAction());

    /**
     * Used only when a policy is created, to look up the user's GUID. It must be set before the
     * first assignment for a user who has no policy yet.
     */
    private UserRoleManager m_userRoleManager;

    public void setUserRoleManager(final UserRoleManager userRoleManager)
    {
        m_userRoleManager = userRoleManager;
    }

    /**
     * Assigns global privileges to a user.
     * @param request the current request
     * @param userName the name of the user whom to assign the privileges
     * @param privileges a list of the "legacy" globals ids to assign
     * @throws PhoenixException if the caller may not edit users or the policy update fails
     */
    public void assignGlobalPrivilegesToUser(final PRequest request,
                                             final String userName,
                                             final Collection<String> privileges)
        throws PhoenixException
    {
        final PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();

        // Checks the caller, not the target user, against Edit Users (legacy id "44") before
        // anything in the store is read or changed.
        if (!ph.userHasGlobalPriv(request, GlobalPrivilegeMapping.USERS.getLegacyId()))
        {
            throw new PhoenixException("The user: " + request.getUserId().toString() + " does not have privileges to edit users");
        }

        try
        {
            // doPrivileged runs the store calls with this code's own permissions instead of the
            // caller's access-control context. Checked exceptions from run() arrive wrapped as
            // PrivilegedActionException and are handled by the catch below.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception
                {
                    final PolicyStore ps =  getPolicyStore();
                    final ApplicationPolicy ap = ps.getApplicationPolicy(OPSSSecurityManager.PRIMAVERA_APP_NAME);
                    final PolicyManager pm = ap.getPolicyManager();
                    final List<ResourceActionsEntry> rActions = new ArrayList<ResourceActionsEntry>();
                    final List<String> actions = new ArrayList<String>();
                    // Translates legacy ids to action names and drops ids with no mapping, so
                    // ["44","999"] becomes ["modify_users"]. This is a List, so a repeated id adds
                    // its action twice.
                    for (String privs : privileges)
                    {
                        final String actionName = GlobalPrivilegeMapping.actionFromLegacyId(privs);
                        if (!StrUtil.isEmpty(actionName))
                        {
                            actions.add(actionName);
                        }
                    }

                    final ResourceTypeEntry resourceType = ap.getResourceTypeManager().getResourceType(GlobalPrivilegeMapping.RESOURCE_TYPE);

                    // The ".*" pattern makes one entry cover every resource name of the
                    // GlobalObjects type, so all global objects get the listed actions.
                    final ResourceNameExpression resourceExpression = new ResourceNameExpression(resourceType.getName(), ".*");
                    final ResourceActionsEntry resourceActionsEntry = InfoFactory.newResourceActionsEntry(resourceExpression, actions);

                    rActions.add(resourceActionsEntry);

                    // For user "user1" this yields "user1GlobalObjects_AP", which is the same name
                    // on every call. Repeated assignments for a user therefore reach the same
                    // policy.
                    final String policyName = generateUniqueName(userName, GlobalPrivilegeMapping.RESOURCE_TYPE, AUTH_POLICY_SUFFIX);

                    PolicyEntry pe = null;
                    // An absent policy may surface either as this exception or as null. Both cases
                    // leave pe null and lead to the create branch.
                    try
                    {
                        pe = pm.getPolicy(policyName);
                    }
                    catch (PolicyObjectNotFoundException pnfe)
                    {
                        // ignore
                    }
                    if (pe == null)
                    {
                        final List<PrincipalEntry> princ = new ArrayList<PrincipalEntry>();
                        // The GUID from the user lookup identifies the principal, which is built
                        // with the WebLogic user class and the name as both name and display name.
                        final User u = m_userRoleManager.getUserManager().searchUser(userName);
                        princ.add(new PrincipalEntryImpl(WLS_USER_CLASS, userName, userName, null, u.getGuid()));
                        final String ruleName = generateUniqueName(userName, GlobalPrivilegeMapping.RESOURCE_TYPE, RULE_SUFFIX);
                        // An unconditional GRANT rule, since its condition is null.
                        final PolicyRuleEntry rule = new BasicPolicyRuleEntry(ruleName, ruleName, ruleName, PolicyRuleEntry.EffectType.GRANT, null);
                        pm.createPolicy(policyName, policyName, policyName, rule, princ, null, rActions, null, null, PolicyEntry.POLICY_SEMANTIC.OR);
                    }
                    else
                    {
                        // Appends to the existing grants and rewrites the policy, so earlier
                        // actions are kept. To replace a user's grants, delete the policy first
                        // with deleteAllAuthorizationPolicies.
                        pe.getResourceActions().addAll(rActions);
                        pm.modifyPolicy(pe);
                    }

                    return null;
                }
            });
        }
        catch (Exception e)
        {
            // Logs with the stack trace, then rethrows with the original message and cause.
            LOGGER.error("Failed to assign security to user: {}", userName, e);
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Joins the parts with no separator, e.g. "user1" + "Project" + "_AP" gives "user1Project_AP".
     * deleteAllAuthorizationPolicies relies on this, searching by user+type as a name prefix.
     */
    private String generateUniqueName(final String userName,
                                      final String type,
                                      final String suffix)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(userName);
        sb.append(type);
        sb.append(suffix);

        return sb.toString();
    }

    /**
     * Assigns specific WBS/EPS/Projects privileges to a user.
     * @param request the current request
     * @param userName the name of the user to assign the privs to
     * @param privileges a list of "legacy" project privs ids
     * @param wbsIds the wbs objectIds to assign the privileges to
     * @throws PhoenixException if the caller may not edit users or the policy update fails
     */
    public void assignPrivilegesToWbs(final PRequest request,
                                      final String userName,
                                      final Collection<String> privileges,
                                      final Collection<String> wbsIds)
        throws PhoenixException
    {
        final PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();

        if (!ph.userHasGlobalPriv(request, GlobalPrivilegeMapping.USERS.getLegacyId()))
        {
            throw new PhoenixException("The user: " + request.getUserId().toString() + " does not have privileges to edit users");
        }

        try
        {
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception
                {
                    final PolicyStore ps =  getPolicyStore();

                    final ApplicationPolicy ap = ps.getApplicationPolicy(OPSSSecurityManager.PRIMAVERA_APP_NAME);

                    final PolicyManager pm = ap.getPolicyManager();
                    final List<ResourceActionsEntry> rActions = new ArrayList<ResourceActionsEntry>();
                    // A Set, unlike the global method, so repeated legacy ids collapse to one
                    // action.
                    final Set<String> actions = new HashSet<String>();
                    for (String privs : privileges)
                    {
                        final String actionName = ProjectPrivilegeMapping.actionFromLegacyId(privs);
                        if (!StrUtil.isEmpty(actionName))
                        {
                            actions.add(actionName);
                        }
                    }

                    final ServerWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
                    Set<String> projectsNeedingViewRights = new HashSet<String>();
                    // Each WBS id gets an entry with the requested actions. A non-project, non-EPS
                    // id also records its nearest project or EPS ancestor for a view-only grant.
                    // An ancestor is dropped from that set only when it appears in wbsIds after
                    // the child that recorded it. If it appears earlier, it still receives the
                    // view-only entry as well as its explicit one.
                    for (String wbsId : wbsIds)
                    {
                        if (projectsNeedingViewRights.contains(wbsId))
                        {
                            // explicitly assigned, so no extra view-only grant is needed
                            projectsNeedingViewRights.remove(wbsId);
                        }
                        else if (!cache.isProjectOrEps(request, wbsId))
                        {
                            // Example: a WBS W3 under W2 under project P1 walks up to W2 (not a
                            // project) and then to P1, which is recorded. If no ancestor is a
                            // project or EPS, nothing is recorded.
                            final String proWbsId = getProjectWbsId(wbsId, cache, request);
                            if (proWbsId != null)
                            {
                                projectsNeedingViewRights.add(proWbsId);
                            }
                        }

                        final String pathToResource = cache.buildPathToWbs(request, wbsId);
                        // The grant is built for the full path; the loop below makes sure a
                        // resource exists at every prefix of that path.
                        final ResourceActionsEntry rae = createResourceActionEntry(pathToResource, "Project", actions);

                        // we gotta go up the chain and create the missing resource's,
                        // first split up the path by the separator char '/'
                        final String[] path = pathToResource.split("/");
                        // now create an entry at each level of the path
                        final StringBuilder builtPath = new StringBuilder();
                        // For "/E1/P1/W3", split gives ["", "E1", "P1", "W3"]. The empty first
                        // part is skipped, and resources "/E1", "/E1/P1" and "/E1/P1/W3" are
                        // created in that order.
                        for (String p : path)
                        {
                            if (!StrUtil.isEmpty(p))
                            {
                                builtPath.append("/").append(p);
                                final String currPath = builtPath.toString();
                                final ResourceEntry r = InfoFactory.newResourceEntry(currPath, currPath, "Project", currPath);
                                try
                                {
                                    // Any exception here is ignored, not only "already exists", so
                                    // a level that fails to be created does not stop the
                                    // assignment.
                                    ap.getResourceManager().createResource(r);
                                }
                                catch (Exception e)
                                {
                                    // ignore, its likely the entry already exists
                                }
                            }
                        }

                        // One resource-actions entry per WBS id; entries for the same path are not
                        // merged.
                        rActions.add(rae);
                    }

                    // Rule 1: If a user has limited privileges on a "sub-object" then they should be able
                    // to at least view the object until back up to the project level.
                    for (String projectWbsId : projectsNeedingViewRights)
                    {
                        // Adds a view-only entry on each remaining project or EPS path so the user
                        // can see the container of the sub-objects they were given.
                        final String pathToResource = cache.buildPathToWbs(request, projectWbsId);
                        rActions.add(createResourceActionEntry(pathToResource, "Project", s_viewOnlyActions));
                    }

                    // For user "user1" this is "user1Project_AP", separate from the global policy,
                    // so both kinds of grant can exist for one user.
                    final String policyName = generateUniqueName(userName, "Project", AUTH_POLICY_SUFFIX);

                    PolicyEntry pe = null;
                    try
                    {
                        pe = pm.getPolicy(policyName);
                    }
                    catch (PolicyObjectNotFoundException pnfe)
                    {
                        // ignore
                    }
                    if (pe == null)
                    {
                        final List<PrincipalEntry> princ = new ArrayList<PrincipalEntry>();
                        final User u = m_userRoleManager.getUserManager().searchUser(userName);
                        princ.add(new PrincipalEntryImpl(WLS_USER_CLASS, userName, userName, null, u.getGuid()));
                        final String ruleName = generateUniqueName(userName, "Project", RULE_SUFFIX);
                        final PolicyRuleEntry rule = new BasicPolicyRuleEntry(ruleName, ruleName, ruleName, PolicyRuleEntry.EffectType.GRANT, null);
                        pm.createPolicy(policyName, policyName, policyName, rule, princ, null, rActions, null, null, PolicyEntry.POLICY_SEMANTIC.OR);
                    }
                    else
                    {
                        // As in the global method, new entries are appended to any earlier ones.
                        pe.getResourceActions().addAll(rActions);
                        pm.modifyPolicy(pe);
                    }

                    return null;
                }
            });
        }
        catch (Exception e)
        {
            // The trailing exception in the argument array is logged as a throwable with its stack
            // trace, and the ids are logged as a comma-separated list.
            LOGGER.error("Failed to assign security to user: {} on WBS's: {}", new Object[]{userName, StrUtil.collectionToCSV(wbsIds), e});
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Uses the path as name, display name and description of the resource entry, then pairs that
     * entry with the given actions.
     */
    private ResourceActionsEntry createResourceActionEntry(final String path,
                                                           final String resourceType,
                                                           final Set<String> actions)
        throws Exception
    {
        final ResourceEntry re = InfoFactory.newResourceEntry(path, path, resourceType, path);
        return InfoFactory.newResourceActionsEntry(re, actions);
    }

    /**
     * Starts at the parent, so the child itself is never returned. Walks upward until a project or
     * EPS is found, and returns null when the top is reached first.
     */
    private String getProjectWbsId(final String childWbsId, final ServerWbsHierCache cache, final PRequest request)
    {
        String parent = cache.getParent(request, childWbsId);
        while (parent != null)
        {
            if (cache.isProjectOrEps(request, parent))
            {
                return parent;
            }

            parent = cache.getParent(request, parent);
        }

        return null;
    }

    /**
     * Removes any policies that have previously assigned privileges to the given user name and opss
     * resource type
     * @param request the current request
     * @param resourceType the resource type, either primaveras Global objects like EPS or Projects resource type
     * @param userNames the names of the users to remove privilege assignments from
     * @throws PhoenixException if the caller may not edit users or the policies cannot be deleted
     */
    public void deleteAllAuthorizationPolicies(final PRequest request,
                                               final String resourceType,
                                               final String... userNames)
        throws PhoenixException
    {
        final PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();

        if (!ph.userHasGlobalPriv(request, GlobalPrivilegeMapping.USERS.getLegacyId()))
        {
            throw new PhoenixException("The user: " + request.getUserId().toString() + " does not have privileges to edit users");
        }

        try
        {
            AccessController.doPrivileged(new PrivilegedExceptionAction<Boolean>() {
                @Override
                public Boolean run() throws Exception {
                    final PolicyStore ps = getPolicyStore();
                    final ApplicationPolicy ap = ps.getApplicationPolicy(OPSSSecurityManager.PRIMAVERA_APP_NAME);
                    final PolicyManager pm = ap.getPolicyManager();
                    // Prefix matching on user+resourceType, e.g. "user1GlobalObjects", finds
                    // "user1GlobalObjects_AP" and any other policy whose name starts the same way.
                    // With no user names, nothing is deleted.
                    for (String user : userNames)
                    {
                        final String prefix = user + resourceType;
                        final List<PolicyEntry> policies = pm.getPolicies(new PolicySearchQuery(PolicySearchQuery.SEARCH_PROPERTY.NAME, false, ComparatorType.EQUALITY, prefix, SearchQuery.MATCHER.BEGINS_WITH));
                        for (PolicyEntry p : policies)
                        {
                            // Deletes each matched policy by name, so all of a user's grants of
                            // that type are removed at once, not action by action.
                            pm.deletePolicy(p.getName());
                        }
                    }

                    return Boolean.TRUE;
                }
            });
        }
        catch (Exception e)
        {
            // The user names are varargs, so they are logged as one comma-separated string.
            LOGGER.error("Failed to delete authorization policies for users: {}", StrUtil.toCSV(userNames), e);
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Gets the default JPS context and its policy store on every call; no store handle is kept
     * between operations.
     */
    private PolicyStore getPolicyStore() throws JpsException
    {
        final JpsContextFactory cf = JpsContextFactory.getContextFactory();
        final JpsContext jps = cf.getContext();
        return (PolicyStore)jps.getServiceInstance(PolicyStore.class);
    }
}
