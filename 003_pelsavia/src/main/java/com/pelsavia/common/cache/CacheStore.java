package com.pelsavia.common.cache;

import java.util.Collection;
import java.util.Map;

/**
 * Backing store used by a cache to read and write its items.
 */
public interface CacheStore<K, M> {

	/**
	 * Removes a row from the store.
	 */
	void erase(final K id);

	/**
	 * Removes all items with the given ids from the store.
	 * @param ids a list of ids to remove
	 */
	void eraseAll(final Collection<K> ids);

	/**
	 * Stores the given value.
	 * @param id
	 * @param value
	 */
	void store(final K id, final M value);

	/**
	 * Bulk stores the given values.
	 * @param values
	 */
	void storeAll(final Map<K, M> values);

	/**
	 * Loads the value with the given id
	 * @param id 
	 * @return can be null if there is no longer an item with the given id.
	 */
	M load(final K id);

	/**
	 * Bulk loading 
	 * @param ids
	 * @return the map can contain null values as long as the null value is intended.
	 */
	Map<K,M> loadAll(final Collection<K> ids);

	/**
	 * Provides a name for this Cache Store
	 */
	String getName();

    /**
     * clears any resources associated with this cache.
     */
    void clear();

}
