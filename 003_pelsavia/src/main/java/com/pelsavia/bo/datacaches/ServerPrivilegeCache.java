/*
 * Groups the eleven CacheStore instances that back privilege checks: ten are keyed by user id and
 * one by UserWbsPair. Spring injects each store through its setter. The getters hand out that same
 * reference, or null if the store was never injected, to callers that load and fill it. clearAll
 * empties every injected store, while clearUser erases one user's entry from the ten stores keyed
 * by user id. The pair-keyed privilege store is left out of clearUser because the per-user helper
 * accepts only Integer-keyed stores, so a single user's entries there remain until clearAll runs.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.common.cache.CacheStore;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.cache.UserWbsPair;
import com.pelsavia.common.util.CalledViaReflection;

import java.util.Collection;
import java.util.Map;

public class ServerPrivilegeCache implements PrivilegeCache
{
    /**
     * Maps user ids to lists of wbs root nodes
     */
    private CacheStore<Integer, Collection<String>> m_userWbsRootNodeCache;

    /**
     * Maps user ids to lists of users who own projects
     */
    private CacheStore<Integer, Collection<String>> m_userProjectOwnerCache;

    /**
     * Maps user ids to lists of users who own activities
     */
    private CacheStore<Integer, Collection<String>> m_userActivityOwnerCache;

    /**
     * Maps user ids to lists of user ids and team ids who are team members
     */
    private CacheStore<Integer, Collection<String>> m_userTeamMemberWbsCache;

    /**
     * Maps user ids to lists of resource nodes. 
     */
    private CacheStore<Integer, Collection<String>> m_userResourceNodeCache;

    /**
     * Maps user ids to lists of licenses
     */
    private CacheStore<Integer, Collection<String>> m_userLicenseCache;

    /**
     * Maps user ids to maps of obs to profile ids.
     */
    private CacheStore<Integer, Map<String,String>> m_userObsToProfileCache;

    /**
     * Maps user ids to lists of global privileges.
     */
    private CacheStore<Integer, Collection<String>> m_userGlobalPrivilegeCache;

    /**
     * Maps user ids to lists of assigned wbs roots that user either owns or is a team member 
     */
    private CacheStore<Integer, Collection<String>> m_userAssignedWbsRootsCache;

    /**
     * Maps user/wbs pairs to collections of privileges.
     */
    private CacheStore<UserWbsPair, Collection<String>> m_userWbsPrivilegeCache;

    /**
     * Maps user Id to user name
     */
    private CacheStore<Integer, String> m_userIdToUserNameCache;

    /**
     * Returns the injected store itself, so entries one caller loads are shared with every other
     * holder of this cache and are dropped by clearAll or clearUser.
     */
    @Override
    public CacheStore<Integer, Collection<String>> getUserWbsRootNodeCache()
    {
        return m_userWbsRootNodeCache;
    }

    /**
     * The setters make no null check; a store left unset stays null and is skipped by both clear
     * methods.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserWbsRootNodeCache(
        CacheStore<Integer, Collection<String>> userWbsRootNodeCache)
    {
        m_userWbsRootNodeCache = userWbsRootNodeCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserProjectOwnerCache()
    {
        return m_userProjectOwnerCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserProjectOwnerCache(
        CacheStore<Integer, Collection<String>> userProjectOwnerCache)
    {
        m_userProjectOwnerCache = userProjectOwnerCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserActivityOwnerCache()
    {
        return m_userActivityOwnerCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserActivityOwnerCache(
        CacheStore<Integer, Collection<String>> userActivityOwnerCache)
    {
        m_userActivityOwnerCache = userActivityOwnerCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserTeamMemberWbsCache()
    {
        return m_userTeamMemberWbsCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserTeamMemberWbsCache(
        CacheStore<Integer, Collection<String>> userTeamMemberWbsCache)
    {
        m_userTeamMemberWbsCache = userTeamMemberWbsCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserResourceNodeCache()
    {
        return m_userResourceNodeCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserResourceNodeCache(
        CacheStore<Integer, Collection<String>> userResourceNodeCache)
    {
        m_userResourceNodeCache = userResourceNodeCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserLicenseCache()
    {
        return m_userLicenseCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserLicenseCache(
        CacheStore<Integer, Collection<String>> userLicenseCache)
    {
        m_userLicenseCache = userLicenseCache;
    }

    @Override
    public CacheStore<Integer, Map<String, String>> getUserObsToProfileCache()
    {
        return m_userObsToProfileCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserObsToProfileCache(
        CacheStore<Integer, Map<String, String>> userObsToProfileCache)
    {
        m_userObsToProfileCache = userObsToProfileCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserGlobalPrivilegeCache()
    {
        return m_userGlobalPrivilegeCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserGlobalPrivilegeCache(
        CacheStore<Integer, Collection<String>> userGlobalPrivilegeCache)
    {
        m_userGlobalPrivilegeCache = userGlobalPrivilegeCache;
    }

    /**
     * Keyed by user and wbs together, this store is emptied by clearAll but never by clearUser.
     */
    @Override
    public CacheStore<UserWbsPair, Collection<String>> getUserWbsPrivilegeCache()
    {
        return m_userWbsPrivilegeCache;
    }

    @CalledViaReflection
    public void setUserWbsPrivilegeCache(
        CacheStore<UserWbsPair, Collection<String>> userWbsPrivilegeCache)
    {
        m_userWbsPrivilegeCache = userWbsPrivilegeCache;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setUserAssignedWbsRootsCache(
        CacheStore<Integer, Collection<String>> userAssignedWbsRootsCache)
    {
        m_userAssignedWbsRootsCache = userAssignedWbsRootsCache;
    }

    @Override
    public CacheStore<Integer, Collection<String>> getUserAssignedWbsRootsCache()
    {
        return m_userAssignedWbsRootsCache;
    }

    /**
     * The stores are independent, so the order of these calls carries no rule, and a null store is
     * skipped rather than failing the whole clear.
     */
    @Override
    public void clearAll()
    {
        clear(m_userWbsRootNodeCache);
        clear(m_userProjectOwnerCache);
        clear(m_userActivityOwnerCache);
        clear(m_userTeamMemberWbsCache);
        clear(m_userResourceNodeCache);
        clear(m_userLicenseCache);
        // Value types differ between stores (maps here, plain strings for user names), which the
        // wildcard parameter of the helper absorbs.
        clear(m_userObsToProfileCache);
        clear(m_userGlobalPrivilegeCache);
        clear(m_userWbsPrivilegeCache);
        clear(m_userAssignedWbsRootsCache);
        clear(m_userIdToUserNameCache);
    }

    /**
     * The null guard lets a configuration omit any store: with the user-name store unset, clearAll
     * still empties the other ten.
     */
    private void clear(CacheStore<?,?> cacheStore)
    {
        if (cacheStore != null)
        {
            cacheStore.clear();
        }
    }

    /**
     * The Integer key bound means only stores keyed by a bare user id can be passed, which is why
     * the pair-keyed store cannot be cleared per user here. erase is called without first checking
     * whether the user has an entry.
     */
    private void clearUser(CacheStore<Integer,?> cacheStore, Integer userId)
    {
        if (cacheStore != null)
        {
            cacheStore.erase(userId);
        }
    }

    /**
     * Erases the given user's entry from each of the ten user-keyed stores, including the
     * id-to-name store, and leaves every other user's entries in place.
     */
    @Override
    public void clearUser(Integer userId)
    {
        clearUser(m_userWbsRootNodeCache, userId);
        clearUser(m_userProjectOwnerCache, userId);
        clearUser(m_userActivityOwnerCache, userId);
        clearUser(m_userTeamMemberWbsCache, userId);
        clearUser(m_userResourceNodeCache, userId);
        clearUser(m_userLicenseCache, userId);
        clearUser(m_userObsToProfileCache, userId);
        clearUser(m_userGlobalPrivilegeCache, userId);
        clearUser(m_userAssignedWbsRootsCache, userId);
        clearUser(m_userIdToUserNameCache, userId);
    }

    /**
     * ServerUserPrivsCache loads from this store to turn a user id into the user name it binds in
     * its upklist query.
     */
    @Override
    public CacheStore<Integer, String> getUserIdToUserNameCache()
    {
        return m_userIdToUserNameCache;
    }

    @CalledViaReflection
    public void setUserIdToUserNameCache(CacheStore<Integer, String> userIdToUserNameCache)
    {
        m_userIdToUserNameCache = userIdToUserNameCache;
    }
}
