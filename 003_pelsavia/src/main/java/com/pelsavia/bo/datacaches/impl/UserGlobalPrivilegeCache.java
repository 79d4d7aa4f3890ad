/*
 * Maps a user id to that user's global privilege ids. It first resolves the id to a user name
 * through the injected name cache, then turns that name into a Subject with the role manager, and
 * asks the role manager for the privileges. Both setters must be called before the first load.
 * Other caches in this package check the result for "superuser".
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.datacaches.UserRoleManager;

import java.util.Collection;

import javax.security.auth.Subject;

/**
 * Loads user global privileges for a given user identified by user id.
 */
@SuppressWarnings({"cast"})
public class UserGlobalPrivilegeCache extends CacheStoreWrapper<Integer, Collection<String>>
{
    private UserRoleManager m_userRoleManager;
    private CacheStoreWrapper<Integer, String> m_userIdToUserNameCache;

    public void setUserIdToUserNameCache(CacheStoreWrapper<Integer, String> userIdToUserNameCache)
    {
        m_userIdToUserNameCache = userIdToUserNameCache;
    }

    public UserGlobalPrivilegeCache()
    {
        super("UserGlobalPrivilegeCache");
    }

    public void setUserRoleManager(UserRoleManager userRoleManager)
    {
        m_userRoleManager = userRoleManager;
    }

    @Override
    protected Collection<String> loadInternal(Integer userId) throws Exception
    {
        // Loading through the name cache means an unknown id fails there with an exception, before
        // the role manager is reached.
        Subject subject = m_userRoleManager.getSubjectFromUserName(
                m_userIdToUserNameCache.load(userId));
        return m_userRoleManager.getGlobalPrivilegeIdsForUser(subject);
    }
}
