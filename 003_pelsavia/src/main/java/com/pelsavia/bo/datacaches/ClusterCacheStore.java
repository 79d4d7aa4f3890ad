/*
 * Implements the CacheStore contract on a Hazelcast distributed map named after the cache, so
 * entries live in that cluster map, not in this object. Every operation delegates to the map. Bulk
 * erase and load go key by key, while storeAll passes the whole map to putAll.
 */
package com.pelsavia.bo.datacaches;

import com.hazelcast.core.Hazelcast;
import com.pelsavia.common.cache.CacheStore;
import com.pelsavia.common.util.CalledViaReflection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * @param <T> key of object type
 * @param <V> actual cached object type
 */
public class ClusterCacheStore<T, V> implements CacheStore<T, V>
{
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public ClusterCacheStore(String cacheName, String cacheSpec)
    {
        m_cacheName = cacheName;
        // Every store built with the same cache name gets the same cluster map, so they share
        // entries.
        m_cache = Hazelcast.getMap(m_cacheName);
    }
    
    //------------------------------------------------------------------------------
    // Data Members
    //------------------------------------------------------------------------------
    
    private final Map<T, V> m_cache;
    private final String m_cacheName;

    @Override
    public void erase(T key)
    {
        m_cache.remove(key);
    }

    @Override
    public void eraseAll(Collection<T> keys)
    {
        for(T key : keys)
        {
            m_cache.remove(key);
        }
    }

    @Override
    public V load(T key)
    {
        return m_cache.get(key);
    }

    @Override
    public Map<T, V> loadAll(Collection<T> keys)
    {
        // Each requested key gets an entry, so a missing key maps to null: keys [a, b] with only a
        // stored yield {a=v, b=null}.
        Map<T, V> map = new HashMap<T, V>(keys.size());
        for(T key : keys)
        {
            map.put(key, load(key));
        }
        
        return map;
    }

    @Override
    public void store(T key, V object)
    {
        // A null object is skipped, so any existing entry for the key stays.
        if(object != null)
            m_cache.put(key, object);
    }

    @Override
    public void storeAll(Map<T, V> objects)
    {
        m_cache.putAll(objects);
    }

    @Override
    public String getName()
    {
        return m_cacheName;
    }

    @Override
    public void clear()
    {
        m_cache.clear();
    }    
}
