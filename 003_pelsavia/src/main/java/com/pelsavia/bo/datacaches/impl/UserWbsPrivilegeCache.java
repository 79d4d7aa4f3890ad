/*
 * Returns a user's privilege ids on one WBS node, keyed by a user/WBS pair. The user id in the
 * pair is resolved to a name through the injected name cache, then to a Subject through the role
 * manager, and the role manager is asked for the privileges on that WBS id as a string. Unlike the
 * other caches here, it passes a spec to the superclass that limits its size and lifetime.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.UserRoleManager;
import com.pelsavia.common.cache.UserWbsPair;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;

import javax.security.auth.Subject;

/**
 * Loads user privileges for a given user and WBS (Project) combination.
 *
 */
public class UserWbsPrivilegeCache extends CacheStoreWrapper<UserWbsPair, Collection<String>>
{
    /**
     * One request is built with a null object id and the session override id, then shared by every
     * load, so it carries no per-user state.
     */
    private final PRequest m_request = new PRequest(null, ObjectId.USESSION_OVERRIDE_ID);

    private UserRoleManager m_userRoleManager;
    private CacheStoreWrapper<Integer, String> m_userIdToUserNameCache;

        public void setUserIdToUserNameCache(CacheStoreWrapper<Integer, String> userIdToUserNameCache)
        {
            m_userIdToUserNameCache = userIdToUserNameCache;
        }

    /**
     * Read as it stands, the spec caps the cache at 100 pairs and expires each entry 15 minutes
     * after it is written.
     */
    private static final String CACHE_SPEC =
        "maximumSize=100,expireAfterWrite=15m";
    
    public UserWbsPrivilegeCache()
    {
        super("UserWbsPrivilegeCache", CACHE_SPEC);
    }

    public void setUserRoleManager(UserRoleManager um)
    {
        m_userRoleManager = um;
    }

    @Override
    protected Collection<String> loadInternal(UserWbsPair key) throws Exception
    {
        Subject subject = m_userRoleManager.getSubjectFromUserName(
                m_userIdToUserNameCache.load(key.getUserId()));
        // The WBS id is passed as its string form.
        return m_userRoleManager.getPrivilegesForWbs(m_request, key.getWbsId().toString(), subject);
    }
}
