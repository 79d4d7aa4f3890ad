/*
 * Adapts a Guava Cache, configured from a spec string, to the CacheStore interface. Reads return
 * only entries already present and never load anything; writes skip null values; each removal,
 * whether by erase, clear or eviction under the spec's limits, is passed to onRemoval and logged
 * at debug level with the cache name.
 */
package com.pelsavia.bo.datacaches;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.pelsavia.common.cache.CacheStore;
import com.pelsavia.common.util.CalledViaReflection;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapBackedCacheStore<T, V> implements CacheStore<T, V>, RemovalListener<T,V>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MapBackedCacheStore.class);
    private final Cache<T,V> m_cache;
    private final String m_cacheName;

    /**
     * cacheSpec uses Guava's spec syntax, for example "maximumSize=500,expireAfterWrite=10m"; a
     * malformed spec makes CacheBuilder.from throw IllegalArgumentException.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public MapBackedCacheStore(String cacheName, String cacheSpec)
    {
        m_cacheName = cacheName;
        m_cache = CacheBuilder.from(cacheSpec).removalListener(this).build();
    }


    @Override
    public void erase(T key)
    {
        m_cache.invalidate(key);
    }

    @Override
    public void eraseAll(Collection<T> keys)
    {
        for (T key : keys) m_cache.invalidate(key);
    }

    @Override
    public V load(T key)
    {
        return m_cache.getIfPresent(key);
    }

    /**
     * The returned map holds only the keys that are cached; absent keys are simply missing from
     * it.
     */
    @Override
    public Map<T, V> loadAll(Collection<T> keys)
    {
        return m_cache.getAllPresent(keys);
    }

    @Override
    public void store(T key, V object)
    {
        // Null values are dropped because Guava's cache rejects them with NullPointerException.
        if (object!=null) m_cache.put(key,object);
    }

    @Override
    public void storeAll(Map<T, V> objects)
    {
        for (Map.Entry<T, V> entry : objects.entrySet()) store(entry.getKey(), entry.getValue());
    }

    @Override
    public String getName()
    {
        return m_cacheName;
    }

    @Override
    public void clear()
    {
        m_cache.invalidateAll();
    }

    @Override
    public void onRemoval(RemovalNotification<T, V> object)
    {
        LOGGER.debug("Object with id: {} has been evicted from cache: {}.  Reason: {}",
                object.getKey(),
                m_cacheName,
                object.getCause().name());
    }
}
