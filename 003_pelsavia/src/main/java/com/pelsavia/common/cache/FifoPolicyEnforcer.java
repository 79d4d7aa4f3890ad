package com.pelsavia.common.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * FIFO policy enforcer is an enforcer which is used to enforce first in first out policy
 * on the underlying map. LinkedHashMap is used as the underlying map.
 * @param <K> Key Class
 * @param <V> Value Class
 */
public class FifoPolicyEnforcer<K, V> implements PolicyEnforcer<K, V> {
	
	/**
	 * Platform line separator placed after each header line of toString.
	 */
	private static final String NEW_LINE = System.getProperty("line.separator");
	
	/**
	 * underlying Recent cache implementation
	 */
	Map<K, V> m_recentCache;
	
	/**
	 * Read Write lock used to protect the cache
	 */
	private final ReadWriteLock m_lock = new ReentrantReadWriteLock();
	
	/**
	 * max number of elements allowed in the list. FIFO policy is used for the removal of items from the list.
	 */
	int m_max;
	
	/**
	 * Constructor to initialize the enforcer
	 * @param max maximum number of items allowed in the list
	 */
	public FifoPolicyEnforcer(int max) {		
		m_max = max;
					
		// Insertion-ordered map: putting an existing key again keeps its first position, so
		// eviction follows first insertion, not the latest update.
		m_recentCache = new LinkedHashMap<K, V>() {
			
            private static final long serialVersionUID = -74273651110671374L;

            @Override
			protected boolean removeEldestEntry(
					Map.Entry<K, V> eldest) {
				// Checked after every put against the current m_max, so a limit changed by
				// setLimit applies to the next insert. With a limit of 3, the fourth new key
				// evicts the first one inserted.
				return size() > m_max;
			}			
		}; 
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#setLimit(int)
	 */
	@Override
	public void setLimit(int max) {
	    m_max = max;
	    // Trims at once when the limit is lowered, because removeEldestEntry drops at most one
	    // entry per put.
	    audit();
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#get(java.lang.Object)
	 */
	@Override
	public V get(Object key) {
		m_lock.readLock().lock();
		try {
			return m_recentCache.get(key);
		} finally {
			m_lock.readLock().unlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#put(K, V)
	 */
	@Override
	public V put(K key, V value) {
		m_lock.writeLock().lock();
		try {	
			return m_recentCache.put(key, value);			
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#clear()
	 */
	@Override
	public void clear() {
		m_lock.writeLock().lock();
		try {
			m_recentCache.clear();
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#remove(java.lang.Object)
	 */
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
		// A read lock cannot be upgraded. Asking for the write lock while still holding it would
		// wait forever, so it is released first.
		m_lock.readLock().unlock();
		m_lock.writeLock().lock();
		try {				
			return m_recentCache.remove(key);							
		} finally {
			m_lock.readLock().lock();
			// Taking the read lock before releasing the write lock is the demotion
			// ReentrantReadWriteLock allows. The caller's finally then releases this read lock.
			m_lock.writeLock().unlock();
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.common.cache.PolicyEnforcer#audit()
	 */
	@Override
	public boolean audit() {
	    m_lock.readLock().lock();
	    try {
	        // A map already within the limit returns false without ever taking the write lock.
	        if (m_recentCache.size() <= m_max) {
	            return false;
	        }
	        m_lock.readLock().unlock();	// lock promote
	        m_lock.writeLock().lock();
	        try {
                // Recomputed because other threads may change the size between releasing the read
                // lock and getting the write lock.
                int overrage = m_recentCache.size() - m_max;
                if (overrage > 0) {
                    // Iteration starts at the oldest insertion, so removing the first overrage
                    // keys keeps the newest m_max. For example, 10 entries with a limit of 7 drops
                    // the 3 oldest.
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
	    // True means the map was over the limit at the first check.
	    return true;
	}
	
	@Override
	public String toString() {
		StringBuilder value = new StringBuilder();
		value.append("Fifo Policy Enforcer");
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
