package com.pelsavia.common.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The implementation which is a fully periodic refresh 'clear' cache.
 * When audit is called the entire cache is cleared.
 * The setLimit is ignored in this case, since we are always basically
 * setting the limit to zero after the audit.
 *
 * @param <K> The type of the key
 * @param <V> The type of the item in the cache.
 */
public class PeriodicRefreshClearCachePolicyEnforcer<K, V> implements PolicyEnforcer<K, V> {

    private static final String NEW_LINE = System.getProperty("line.separator");

    private final Map<K, V> m_recentCache;

    private final ReadWriteLock m_lock = new ReentrantReadWriteLock();


    public PeriodicRefreshClearCachePolicyEnforcer() {    	
        // No ordering and no size bound: the map grows freely until the next audit empties it.
        m_recentCache = new HashMap<K, V>();
    }
    
    @Override
	public void setLimit(int max) {
		// does nothing in this instance. The audit always removes all the
		// items in the cache. So the limit cannot change.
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
	public V put(final K key, final V value) {
		m_lock.writeLock().lock();
		try {	
			return m_recentCache.put(key, value);			
		} finally {
			m_lock.writeLock().unlock();
		}
    }

    @Override
    public V remove(final Object key) {
		m_lock.readLock().lock();		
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
		// A read lock cannot be upgraded. Asking for the write lock while still holding it would
		// wait forever, so it is released first.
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

    @Override
	public boolean audit() {
    	m_lock.readLock().lock();
	    try {
	        // An empty map returns false without taking the write lock. Any content at all makes
	        // the audit clear everything and return true.
	        if (m_recentCache.size() <= 0) {
	            return false;
	        }
	        m_lock.readLock().unlock();	// lock promote
	        m_lock.writeLock().lock();
	        try {
	        	// Removes every entry regardless of age or use.
	        	m_recentCache.clear();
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

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder value = new StringBuilder("Periodic Refresh Clear Cache Enforcer");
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
