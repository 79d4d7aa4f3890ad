/*
 * Keeps one GlobalCache per database ID, creating a GlobalCacheImpl on first lookup, and lets
 * callers replace an entry.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.common.RLWLock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalCacheContainer {

    static Map<String, GlobalCache> globalCaches = new ConcurrentHashMap<>();
    static RLWLock cacheLock = new RLWLock();
    public static GlobalCache getGlobalCache(String dbID) {
        int iLockType = 0;
        try {
            GlobalCache gc = globalCaches.get(dbID);
            if (gc == null) {
                iLockType = cacheLock.acquireWriteLock();
                gc = globalCaches.get(dbID);
                // Checked again under the write lock, so two threads that both missed above create
                // only one cache.
                if (gc == null) {
                    gc = new GlobalCacheImpl(dbID);
                    globalCaches.put(dbID, gc);
                }
            } 
            return gc;
        }
        catch (InterruptedException ie) {
            // Callers get null if the thread is interrupted while waiting for the lock.
            return null;
        } 
        finally {
           // iLockType stays 0 when the cache was found without locking.
           cacheLock.dropLock(iLockType);
        }
    }
    
    public static void setGlobalCache(GlobalCache cache, String dbID) {
        globalCaches.put(dbID, cache);
    }

}
