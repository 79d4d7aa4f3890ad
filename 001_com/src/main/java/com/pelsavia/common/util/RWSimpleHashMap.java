package com.pelsavia.common.util;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A hash map for many readers and few writers: lookups share a read lock, changes take the write
 * lock. The entry set is a copy taken under the read lock.
 */
public class RWSimpleHashMap<K, V> extends AbstractMap<K, V>
{
    /**
     * Read and changed only under the lock. Methods not overridden here, such as size and
     * iteration, go through entrySet and so work on a full copy.
     */
    private final Map<K, V> map = new HashMap<K, V>();

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public V get(Object key)
    {
        // Readers do not block one another; they wait only while a writer holds the write lock.
        lock.readLock().lock();
        try
        {
            return map.get(key);
        }
        finally
        {
            lock.readLock().unlock();
        }
    }

    @Override
    public boolean containsKey(Object key)
    {
        lock.readLock().lock();
        try
        {
            return map.containsKey(key);
        }
        finally
        {
            lock.readLock().unlock();
        }
    }

    @Override
    public V put(K key, V value)
    {
        // Waits until every read lock is released, and then shuts out readers until the change is
        // made.
        lock.writeLock().lock();
        try
        {
            return map.put(key, value);
        }
        finally
        {
            lock.writeLock().unlock();
        }
    }

    @Override
    public V remove(Object key)
    {
        lock.writeLock().lock();
        try
        {
            return map.remove(key);
        }
        finally
        {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void clear()
    {
        lock.writeLock().lock();
        try
        {
            map.clear();
        }
        finally
        {
            lock.writeLock().unlock();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        lock.readLock().lock();
        try
        {
            // A snapshot: changes to it never reach the map, and its immutable entries reject
            // setValue. Iterating it needs no lock.
            Set<Map.Entry<K, V>> copy = new HashSet<Map.Entry<K, V>>();
            for (Map.Entry<K, V> e : map.entrySet())
            {
                copy.add(new SimpleImmutableEntry<K, V>(e));
            }
            return copy;
        }
        finally
        {
            lock.readLock().unlock();
        }
    }
}
