package com.pelsavia.common.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This class is used to manage items based on the least recently used
 * implementation.
 *
 * @param <K>
 *            The type of the key
 * @param <V>
 *            The type of the item in the cache.
 */
public class LRUPolicyEnforcer<K, V> implements PolicyEnforcer<K, V> {

    private static final float DEFAULT_LOAD_FACTOR = .75f;

    private static final String NEW_LINE = System.getProperty("line.separator");

    private final Map<K, V> m_recentCache;

    private final ReadWriteLock m_lock = new ReentrantReadWriteLock();
    
    /**
     * max number of elements allowed in the list. LRU policy is used for the
     * removal of items from the list.
     */
    private int m_max;

    /**
     * Constructor to initialize the enforcer.
     *
     * @param max
     *            max number of items allowed in the list
     */
    public LRUPolicyEnforcer(final int max) {
        m_max = max;
        // The third argument true makes the map access-ordered: get and put move a key to the end,
        // so iteration runs from least to most recently used. A negative max makes this
        // constructor throw IllegalArgumentException.
        m_recentCache = new LinkedHashMap<K, V>(m_max, DEFAULT_LOAD_FACTOR, true) {

            private static final long serialVersionUID = 3541062748739431139L;

            /*
             * (non-Javadoc)
             *
             * @see java.util.LinkedHashMap#removeEldestEntry(java.util.Map.Entry)
             */
            @Override
            protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
                // Evicts the least recently used entry when an insert takes the size past the
                // current m_max. A limit changed by setLimit applies here from the next insert.
                return size() > m_max;
            }
        };
    }

    @Override
	public void setLimit(final int max) {
	    m_max = max;
	    // Trims at once when the limit is lowered, because removeEldestEntry drops at most one
	    // entry per put.
	    audit();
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

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.common.cache.PolicyEnforcer#get(java.lang.Object)
     */
    @Override
    public V get(final Object key) {
		m_lock.readLock().lock();
		try {
			// containsKey does not reorder an access-ordered map, so the shared lock is enough
			// here. A miss returns null without taking the write lock.
			if (!m_recentCache.containsKey(key)) {
			    return null;
			}
			
			return locklessGet(key);
		} finally {
			m_lock.readLock().unlock();
		}
    }

    /**
     * Called with the caller's read lock held, and returns with it held again. The write lock is
     * needed because get on an access-ordered LinkedHashMap relinks the entry to the end.
     */
    private V locklessGet(Object key) {
    	V result = null;
		// must promote read to write lock.
		m_lock.readLock().unlock();
		m_lock.writeLock().lock();
		try {
			// this has to use a get in order to mark that this key has been recently touched.
			result = m_recentCache.get(key);
		} finally {
		    m_lock.readLock().lock(); // re-obtain read lock. 
		    m_lock.writeLock().unlock(); // demote back to read lock.
		}
		return result;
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

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.common.cache.PolicyEnforcer#remove(java.lang.Object)
     */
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
		// A read lock cannot be upgraded. Asking for the write lock while still holding it would
		// wait forever, so it is released first.
		m_lock.readLock().unlock();
		m_lock.writeLock().lock();			
		try {				
			return m_recentCache.remove(key);							
		} finally {
			// downgrades
			m_lock.readLock().lock();
			m_lock.writeLock().unlock();
		}
	}    
    
    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.common.cache.PolicyEnforcer#audit()
     */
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
                    // Access order puts the least recently used keys first. For example, 10
                    // entries with a limit of 7 drops the 3 touched longest ago.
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

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("Least Recently used Enforcer");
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
}
