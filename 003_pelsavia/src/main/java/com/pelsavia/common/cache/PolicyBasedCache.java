package com.pelsavia.common.cache;

/**
 * A cache whose entries are kept and dropped by a {@link PolicyEnforcer}.
 *
 * @param <K> Key Class
 * @param <V> Value Class
 */
public class PolicyBasedCache<K, V> implements Cache<K, V>
{
    private final PolicyEnforcer<K, V> m_enforcer;

    /**
     * @param enforcer holds the entries; with null nothing is cached
     */
    public PolicyBasedCache(PolicyEnforcer<K, V> enforcer)
    {
        // With this substitute m_enforcer is never null, so no method below needs a null check.
        m_enforcer = enforcer != null ? enforcer : new NullPolicyEnforcer<K, V>();
    }

    public V get(K key)
    {
        return m_enforcer.get(key);
    }

    public V put(K key, V value)
    {
        return m_enforcer.put(key, value);
    }

    public V remove(K key)
    {
        return m_enforcer.remove(key);
    }

    public boolean audit()
    {
        return m_enforcer.audit();
    }

    public void clear()
    {
        m_enforcer.clear();
    }

    public void setLimit(int max)
    {
        m_enforcer.setLimit(max);
    }

    @Override
    public String toString()
    {
        // Delegates because the enforcer holds all of the cache's state.
        return m_enforcer.toString();
    }
}
