package com.pelsavia.common.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This is a basic random policy enforcer for periodic refresh operations.
 * In this instance when the audit method is called. It will simply prune the
 * cache size down to the limit, removing items in hash order.
 * @param <K> the key class.
 * @param <V> the value class.
 */
public class PeriodicRefreshRandomPolicyEnforcer<K,V> implements PolicyEnforcer<K,V> {

	private static final String NEW_LINE = System.getProperty("line.separator");

	private final Map<K, V> m_recentCache;

	private final ReadWriteLock m_lock = new ReentrantReadWriteLock();
	
	private int m_max;

	public PeriodicRefreshRandomPolicyEnforcer(int max) {
		m_max = max;				
		// HashMap has no defined iteration order, so audit trims whichever keys the hash layout
		// yields first.
		m_recentCache =  new HashMap<K, V>();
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
	public V put(K key, V value) {
		m_lock.writeLock().lock();
		try {	
			return m_recentCache.put(key, value);			
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	@Override
	public V remove(Object key) {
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
		// A read lock cannot be upgraded, so it is released before the write lock is requested.
		m_lock.readLock().unlock();
		m_lock.writeLock().lock();
		try {				
			return m_recentCache.remove(key);							
		} finally {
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
                    // No ordering applies. For example, 10 entries with a limit of 7 drops 3
                    // arbitrary keys.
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
	public String toString() {
		StringBuilder value = new StringBuilder();
		value.append("Periodic Refresh Random Enforcer");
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
