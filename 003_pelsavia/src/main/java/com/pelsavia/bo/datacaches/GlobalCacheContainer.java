/*
 * Holds one process-wide GlobalCache, created lazily on first request. Creation happens under a
 * write lock with a second null check, so concurrent first callers build only one GlobalCacheImpl.
 * setGlobalCache replaces the cache without locking.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.common.RLWLock;

/**
 * A way to manage a unique and globally available copy of the global cache.
 */
public class GlobalCacheContainer
{
    static volatile GlobalCache m_cache = null; 
    static RLWLock m_lock = new RLWLock();

    public static GlobalCache getGlobalCache()
    {
        int iLockType = 0;

        try
        {
            if(m_cache == null)
            {
                iLockType = m_lock.acquireWriteLock();

                if(m_cache == null)
                {
                    m_cache = new GlobalCacheImpl();
                }
            }            
            return m_cache ;
        }
        catch (InterruptedException ie)
        {
            // If the wait for the write lock is interrupted, the caller gets null instead of a
            // cache.
            return null;
        }
        finally
        {
            m_lock.dropLock(iLockType);
        }
    }

    public static void setGlobalCache(GlobalCache cache)
    {
        m_cache = cache;
    }
}
