package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.LicenseType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Cache for licensed engines for the given user.
 * Key: user id; value is a Collection of engine types.
 */
@SuppressWarnings({"cast"})
public class UserLicenseCache extends CacheStoreWrapper<Integer, Collection<String>>
{
    private LicenseService m_licenseService;
    
    
    public UserLicenseCache()
    {
        super("UserLicenseCache");
    }
    
    
    public void setLicenseService(LicenseService  service)
    {
        m_licenseService = service;
    }


    /**
     * Initial load for the given user.
     * 
     * @param userId The user whose licensed engines to load
     * @return The licensed engines for the given users
     */
    @Override
    protected Collection<String> loadInternal(Integer  userId)
        throws Exception
    {
        final Set<String> c;
        
        // User id 0 gets an empty set without calling the license service.
        if (userId != 0)
        {
            c = new HashSet<String>(8);
            
            // Get the licensed engines for the user. Return the engine ids in a Collection.
            final Set<LicenseType> licenses = m_licenseService.getLicensedProducts(userId);
            for (LicenseType  l : licenses)
                c.add(l.getEngineType());
        }
        else
        {
            c = new HashSet<String>(8);
        }
        
        return c;
    }
}
