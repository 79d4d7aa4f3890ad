package com.pelsavia.common.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This is a periodic refresh Least recently used policy enforcer. That will
 * sort based on the most recently used items within the cache.
 *
 * @param <K>
 *            The type of the key
 * @param <V>
 *            The type of the item in the cache.
 */
public class PeriodicRefreshLRUPolicyEnforcer<K, V> implements
        PolicyEnforcer<K, V> {
	
    private static final String NEW_LINE = System.getProperty("line.separator");

    private static final float DEFAULT_LOAD_FACTOR = .75f;

    private final Map<K, V> m_recentCache;

    private final ReadWriteLock m_lock = new ReentrantReadWriteLock();
    
    /**
     * max number of elements allowed in the list.
     * LRU policy is used for the removal of items from the list.
     */
    private int m_max;

    /**
     * Constructor to initialize the enforcer.
     * @param max
     *            max number of items allowed in the list
     */
    public PeriodicRefreshLRUPolicyEnforcer(final int max) {
        m_max = max;
        // Access-ordered through the third argument, but with no removeEldestEntry, so put never
        // evicts and the map may exceed m_max until audit. A negative max makes this constructor
        // throw IllegalArgumentException.
        m_recentCache = new LinkedHashMap<K, V>(m_max, DEFAULT_LOAD_FACTOR,
                true);
    }

    @Override
    public void setLimit(int max) {
        // Only stored here; the new limit takes effect at the next audit.
        m_max = max;
    }

    @Override
    public void clear() {
		m_lock.writeLock().lock();
		try {
			m_recentCache.clear();
		} finally {
			m_lock.writeLock().unlock();
		}
    }
    
    @Override
    public V get(final Object key) {
	    m_lock.readLock().lock();
		try {
			// containsKey does not reorder an access-ordered map, so the shared lock is enough for
			// this check.
			if (!m_recentCache.containsKey(key)) {
			    return null;
			}
			return locklessGet(key);
		} finally {
			m_lock.readLock().unlock();
		}
    }

    @Override
    public boolean audit() {
    	 m_lock.readLock().lock();
 	    try {
 	        if (m_recentCache.size() <= m_max) {
 	            return false;
 	        }
 	        m_lock.readLock().unlock();	// lock promote
 	        m_lock.writeLock().lock();
 	        try {
                 // Recomputed because the size may change between releasing the read lock and
                 // getting the write lock.
                 int overrage = m_recentCache.size() - m_max;
                 if (overrage > 0) {
                     // Least recently used keys come first. For example, 10 entries with a limit
                     // of 7 drops the 3 touched longest ago.
                     final Iterator<K> keys = m_recentCache.keySet().iterator();
                     for (int i = 0; i < overrage; i++) {
                         keys.next();
                         keys.remove();
                     }
                 }
             } finally {
                 // lock demotion
                 m_lock.readLock().lock();
                 m_lock.writeLock().unlock(); // unlock write, still hold read
             }
 	    } finally {
 	        m_lock.readLock().unlock();
 	    }
 	    return true;
    }
    
    @Override
    public V put(final K key, final V value) {
        m_lock.writeLock().lock();
        try {
            // On an access-ordered map, put of an existing key also moves it to the most recently
            // used end.
            return m_recentCache.put(key, value);
        } finally {
            m_lock.writeLock().unlock();
        }
    }

    @Override
    public V remove(final Object key) {
        m_lock.readLock().lock();	// this reads first.
        try {
            if (!m_recentCache.containsKey(key)) {
                return null;
            }
            return locklessRemove(key);
        } finally {
            m_lock.readLock().unlock();
        }
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder("Periodic Refresh Least Recently Used Enforcer");
        value.append(NEW_LINE);
        m_lock.readLock().lock();
        try {
            value.append("Number of elements in the cache = ");
            value.append(m_recentCache.size());
            value.append(NEW_LINE);
			// Iterating the entry set does not count as access, so the order stays unchanged and
			// the read lock is enough.
			Set<Map.Entry<K, V>> entries = m_recentCache.entrySet();
			for (Map.Entry<K, V> entry : entries) {
                value.append(entry.getKey());
                value.append('=');
                value.append(entry.getValue());
            }
            return value.toString();
        } finally {
            m_lock.readLock().unlock();
        }
    }
    
	/**
	 * Called with the caller's read lock held, and returns with it held again. The write lock is
	 * needed because get on an access-ordered map relinks the entry.
	 */
	private V locklessGet(Object key) {
		// must promote read to write lock.
		m_lock.readLock().unlock();
		m_lock.writeLock().lock();
		try {
			return m_recentCache.get(key);
		} finally {
			// demote force the lock again.
		    m_lock.readLock().lock();
		    m_lock.writeLock().unlock();
		}
	}
	
    /**
     * Promotes the caller's read lock to the write lock for the removal,
     * then demotes back to the read lock.
     */
    private V locklessRemove(Object key) {
        // A read lock cannot be upgraded, so it is released before the write lock is requested.
        m_lock.readLock().unlock();
        m_lock.writeLock().lock();
        try {
            return m_recentCache.remove(key);
        } finally {
            m_lock.readLock().lock();
            m_lock.writeLock().unlock();
        }
    }    
}
