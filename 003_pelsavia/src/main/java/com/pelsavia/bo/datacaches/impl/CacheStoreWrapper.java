/*
 * Gives each subclass a read-through cache: load asks the current CacheStore first and, when it
 * returns null, calls the subclass's loadInternal and stores what that returns. The store starts
 * as a local MapBackedCacheStore, and init swaps it for an instance of CACHE_CLASS, which a system
 * property may select, named after the cache and the data source's JDBC URL. setDataSource has to
 * be called before init and before any loadInternal that reads the database. Writes, erases and
 * clears pass straight through to whichever store is current.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.datacaches.MapBackedCacheStore;
import com.pelsavia.common.cache.CacheStore;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to wrap around cache stores
 */
public abstract class CacheStoreWrapper<T, V> implements CacheStore<T, V>
{
    protected static final Logger LOGGER = LoggerFactory.getLogger(CacheStoreWrapper.class);

    public static final String CACHE_CLS_PROPERTY = "com.oracle.pgbu.cache_class";

    /**
     * Shared by every subclass; stays MapBackedCacheStore unless the static block below resolves
     * another class.
     */
    private static Class<? extends CacheStore> CACHE_CLASS = MapBackedCacheStore.class;

    static
    {
        String clsName = System.getProperty(CACHE_CLS_PROPERTY);

        if (clsName != null)
        {
            try
            {
                // A missing or unloadable class name leaves the default in place; the chosen class
                // must also offer a public (String, String) constructor, or init keeps the local
                // store.
                CACHE_CLASS = (Class<? extends CacheStore>) Class.forName(clsName);
            }
            catch (Exception e)
            {
                // use default map
            }
        }
    }

    /**
     * Spec handed to the store by subclasses that use the one-argument constructor.
     */
    private static final String DEFAULT_CACHE_SPEC = "maximumSize=100";
    protected CacheStore<T, V> m_cacheStore;
    private DataSource m_dataSource;
    private final String m_name;
    private final String m_cacheSpec;

    protected CacheStoreWrapper(String name, String cacheSpec)
    {
        m_name = name;
        m_cacheSpec = cacheSpec;

        // start off with the local cache until init() replaces it
        m_cacheStore = new MapBackedCacheStore<T, V>(name, cacheSpec);
    }

    protected CacheStoreWrapper(String name)
    {
        this(name, DEFAULT_CACHE_SPEC);
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init()
    {
        Connection c = null;
        try
        {
            c = m_dataSource.getConnection();
            // Naming the store after the cache plus the connection URL keeps caches of the same
            // name on different databases apart. Any exception here, including one from a data
            // source that was never set, leaves the earlier store in use; a successful swap drops
            // whatever the earlier store held.
            m_cacheStore = (CacheStore) CACHE_CLASS.getConstructor(String.class, String.class)
                .newInstance(m_name + "-" + c.getMetaData().getURL(), m_cacheSpec);
        }
        catch (Exception e)
        {
            //use default map
        }
        finally
        {
            DBCloserUtils.close(c);
        }
    }

    /**
     * Simply delegates to m_cacheStore.
     *
     * @see CacheStore#erase(Object)
     */
    @Override
    public void erase(T key)
    {
        m_cacheStore.erase(key);
    }

    /**
     * Simply delegates to m_cacheStore.
     *
     * @see CacheStore#eraseAll(java.util.Collection)
     */
    @Override
    public void eraseAll(Collection<T> keys)
    {
        m_cacheStore.eraseAll(keys);
    }

    /**
     * Simply delegates to m_cacheStore.
     *
     * @see CacheStore#store(Object, Object)
     */
    @Override
    public void store(T key, V object)
    {
        m_cacheStore.store(key, object);
    }

    /**
     * Simply delegates to m_cacheStore.
     *
     * @see CacheStore#storeAll(java.util.Map)
     */
    @Override
    public void storeAll(Map<T, V> objects)
    {
        m_cacheStore.storeAll(objects);
    }

    /**
     * When loadInternal throws, the failure is only logged, so the caller gets null and nothing is
     * stored; the next call for that key goes to loadInternal again.
     */
    @Override
    public V load(T key)
    {
        // look in the cache first
        V val = m_cacheStore.load(key);

        // if not, then get it
        if (val == null)
        {
            LOGGER.debug("Cache miss for object of id: {} from cache: {}", key, m_cacheStore.getName());

            try
            {
                val = loadInternal(key);
                m_cacheStore.store(key, val);
            }
            catch (Exception e)
            {
                // just log the failure
                LOGGER.warn("Failed to load object of id: {} from cache: {}",
                    new Object[]{key, m_cacheStore.getName(), e});
            }
        }
        return val;
    }

    protected abstract V loadInternal(T key) throws Exception;

    /**
     * Loads each of the given keys individually through {@link #load(Object)}.
     *
     * @see CacheStore#loadAll(java.util.Collection)
     */
    @Override
    public Map<T, V> loadAll(Collection<T> keys)
    {
        // Each key goes through load one at a time, so every miss costs its own loadInternal call;
        // keys whose load fails map to null.
        Map<T, V> map = new HashMap<T, V>(keys.size());

        for (T key : keys)
        {
            map.put(key, load(key));
        }

        return map;
    }

    @Override
    public String getName()
    {
        return m_cacheStore.getName();
    }

    /**
     * Simply delegates to m_cacheStore.
     *
     * @see CacheStore#clear()
     */
    @Override
    public void clear()
    {
        m_cacheStore.clear();
    }

    public DataSource getDataSource()
    {
        return m_dataSource;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setDataSource(DataSource dataSource)
    {
        m_dataSource = dataSource;
    }
}
