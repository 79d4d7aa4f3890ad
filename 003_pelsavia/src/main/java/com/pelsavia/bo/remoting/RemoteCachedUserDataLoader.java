package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.client.BusinessObject;

import java.util.Map;

/**
 * Name: RemoteCachedUserDataLoader<br>
 * @description
 * <p/>
 * This interface allows a PSession to provide cached login data (user
 * preferences, configurations, job services, etc) to the server for
 * setting up the RemoteDataStore.<br>
 */
public interface RemoteCachedUserDataLoader
{
    /**
     * @name askCachedUserInfo
     * @description
     *   This method is used to determine if the cached user info is desired.
     * @return True if cached user info is desired.
     */
    public boolean askCachedUserInfo();
    
    /**
     * @name setCachedUserInfo
     * @description
     *   This method is used to set the cached user information for the
     *   integration API session.
     * @param cachedUserInfo The cached user information
     */
    public void setCachedUserInfo(Map<String, BusinessObject> cachedUserInfo);
    
}
