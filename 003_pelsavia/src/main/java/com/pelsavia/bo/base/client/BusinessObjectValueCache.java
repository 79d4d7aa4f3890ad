package com.pelsavia.bo.base.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Thread local cache to store the list of business object values.  References to the same object data
 * will be shared within the serialization.
 */
public class BusinessObjectValueCache
{
	/**
	 * One cache per thread, so no locking is needed; entries stay until clear() is called on that
	 * thread.
	 */
	private static ThreadLocal<BusinessObjectValueCache> s_boValuesCache = new ThreadLocal<BusinessObjectValueCache>() 
	{
		@Override
		protected BusinessObjectValueCache initialValue() 
		{
			return new BusinessObjectValueCache();
		};
	};

	private final Map<Object, Object> m_valuesMap = new HashMap<Object, Object>();

	/**
	 * Private constructor.
	 * 
	 */
	private BusinessObjectValueCache()
	{
		
	}
	
	/**
	 * Thread local singleton.
	 * 
	 * @return the singleton.
	 */
	public static BusinessObjectValueCache getInstance()
	{
		return s_boValuesCache.get();
	}
	
	/**
	 * Clear the field and value cache.
	 * 
	 */
	public void clear()
	{
		m_valuesMap.clear();
	}
	
	/**
	 * Get the equal object from the cache, or add it and return it if not cached yet.
	 * 
	 * @param o object to return the version from the cache.
	 * @return object retrieved from the cache or the same object if it does not exist.
	 */
	public Object getFromCache(Object o)
	{
		if (o == null) {
			return o;
		}

		// Matched by equals and hashCode; the first instance seen is returned for every later
		// equal value.
		Object cachedValue = m_valuesMap.get(o);
		
		if (cachedValue == null)
		{
			// Value doesn't exist in the map.  Add the same object back which will be shared
			// among all other objects which have the same values.
			
			cachedValue = o;
			m_valuesMap.put(cachedValue, cachedValue);
		}
		
		return cachedValue;
	}
}
