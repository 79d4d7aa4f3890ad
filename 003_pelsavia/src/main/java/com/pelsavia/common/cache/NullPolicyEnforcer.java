package com.pelsavia.common.cache;

/**
 * A policy enforcer that keeps nothing: every value put is dropped, so every get misses.
 *
 * @param <K> Key Class
 * @param <V> Value Class
 */
public class NullPolicyEnforcer<K, V> implements PolicyEnforcer<K, V>
{
    public void setLimit(int max)
    {
    }

    public V get(Object key)
    {
        return null;
    }

    public V put(K key, V value)
    {
        // The value is dropped, so there is never a previous value to return.
        return null;
    }

    public void clear()
    {
    }

    public V remove(Object key)
    {
        return null;
    }

    public boolean audit()
    {
        // Nothing is ever held, so nothing can be removed.
        return false;
    }
}
