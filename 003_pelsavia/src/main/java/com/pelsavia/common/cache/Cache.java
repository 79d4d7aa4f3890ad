package com.pelsavia.common.cache;

/**
 * A cache of values by key.
 *
 * @param <K> Key Class
 * @param <V> Value Class
 */
public interface Cache<K, V>
{
    /**
     * @return the cached value, or null
     */
    V get(K key);

    /**
     * @return the value the key held before, or null
     */
    V put(K key, V value);

    /**
     * @return the removed value, or null
     */
    V remove(K key);

    /**
     * Removes the entries the cache's policy no longer allows.
     *
     * @return true when entries were removed
     */
    boolean audit();

    /**
     * Removes every entry, unlike audit(), which drops only those the policy no longer allows.
     */
    void clear();

    /**
     * Sets the number of entries the cache's policy keeps.
     */
    void setLimit(int max);
}
