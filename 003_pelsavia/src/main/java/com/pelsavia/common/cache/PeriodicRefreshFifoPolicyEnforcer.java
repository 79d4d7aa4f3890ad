package com.pelsavia.common.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This is a periodic refresh FIFO implementation which has the
 * concept of a first in first out for the removal of items
 * within the cache.
 *
 * @param <K> The type of the key
 * @param <V> The type of the item in the cache.
 */
public class PeriodicRefreshFifoPolicyEnforcer<K, V> implements PolicyEnforcer<K, V> {

	private static final String NEW_LINE = System.getProperty("line.separator");

	Map<K, V> m_recentCache;

	private final ReadWriteLock m_lock = new ReentrantReadWriteLock();

	/**
	 * max number of elements allowed in the list. FIFO policy is used for the
	 * removal of items from the list.
	 */
	private int m_max;

	/**
	 * Constructor to initialize the enforcer
	 *
	 * @param max
	 *            maximum number of items allowed in the list
	 */
	public PeriodicRefreshFifoPolicyEnforcer(final int max) {
		m_max = max;
		// Insertion-ordered with no removeEldestEntry, so put never evicts and the map can exceed
		// m_max until audit trims it. A negative max makes this constructor throw
		// IllegalArgumentException.
		m_recentCache = new LinkedHashMap<K, V>(m_max);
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
	public V get(Object key) {
		m_lock.readLock().lock();
		try {
			return m_recentCache.get(key);
		} finally {
			m_lock.readLock().unlock();
		}
    }

    @Override
    public boolean audit() {
    	 m_lock.readLock().lock();
 	    try {
 	        // A map within the limit returns false without taking the write lock.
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
                     // Oldest insertions come first. For example, 10 entries with a limit of 7
                     // drops the 3 inserted earliest.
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
			// Putting an existing key again keeps its first position, so audit still trims it by
			// its first insertion.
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
			// downgrades
			m_lock.readLock().lock();
			// Demotion: the read lock is taken before the write lock is released, and the caller's
			// finally releases it.
			m_lock.writeLock().unlock();
		}
	}

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder value = new StringBuilder("Periodic Refresh Fifo Enforcer");
        value.append(NEW_LINE);
        m_lock.readLock().lock();
        try {
            value.append("Number of elements in the cache = ");
            value.append(m_recentCache.size());
            value.append(NEW_LINE);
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
}
