package com.pelsavia.common.cache;

import java.util.Collection;
import java.util.Map;

/**
 * The caches of user security data: privileges, the WBS elements and resources a user may see,
 * licences and OBS profiles, by user id.
 */
public interface PrivilegeCache
{
    CacheStore<Integer, Collection<String>> getUserWbsRootNodeCache();

    CacheStore<Integer, Collection<String>> getUserProjectOwnerCache();

    CacheStore<Integer, Collection<String>> getUserActivityOwnerCache();

    CacheStore<Integer, Collection<String>> getUserTeamMemberWbsCache();

    CacheStore<Integer, Collection<String>> getUserResourceNodeCache();

    CacheStore<Integer, Collection<String>> getUserLicenseCache();

    /**
     * Per user, a map from OBS element to profile rather than a flat collection.
     */
    CacheStore<Integer, Map<String, String>> getUserObsToProfileCache();

    CacheStore<Integer, Collection<String>> getUserGlobalPrivilegeCache();

    /**
     * Keyed by user and WBS element together; UserWbsPair's equals and hashCode make such keys
     * match by value.
     */
    CacheStore<UserWbsPair, Collection<String>> getUserWbsPrivilegeCache();

    CacheStore<Integer, Collection<String>> getUserAssignedWbsRootsCache();

    CacheStore<Integer, String> getUserIdToUserNameCache();

    /**
     * Empties every cache.
     */
    void clearAll();

    /**
     * Drops what the caches hold for the user.
     */
    void clearUser(Integer userId);
}
