package com.pelsavia.common.cache;

/**
 * A map of cached values that removes entries by a {@link Policy} (for example first in first
 * out, least recently used) so that it holds at most its limit.
 *
 * @param <K> Key Class
 * @param <V> Value Class
 */
public interface PolicyEnforcer<K, V>
{
    /**
     * Sets the largest number of entries kept.
     */
    void setLimit(int max);

    /**
     * @return the cached value of the key, or null
     */
    V get(Object key);

    /**
     * @return the value the key held before, or null
     */
    V put(K key, V value);

    /**
     * Removes every entry whatever the limit; audit() drops only what the policy no longer allows.
     */
    void clear();

    /**
     * @return the removed value, or null
     */
    V remove(Object key);

    /**
     * Removes the entries the policy no longer allows.
     *
     * @return true when entries were removed
     */
    boolean audit();
}
