/*
 * Keeps, for each thread, a map from an object to the first equal instance stored, so equal values
 * can share one instance within that thread. getInstance returns the calling thread's cache,
 * creating it on first use. cacheObject and getFromCache fill the same map, and clear empties it.
 */
package com.pelsavia.bo.base.client;

import java.util.HashMap;
import java.util.Map;

public class BusinessObjectValueCache {

	// One cache instance per thread
	private static ThreadLocal<BusinessObjectValueCache> threadLocalInstance = new ThreadLocal<BusinessObjectValueCache>() {
    	protected BusinessObjectValueCache createInstance() {
    		return new BusinessObjectValueCache();
    	}
        @Override protected BusinessObjectValueCache initialValue() {
            return createInstance();
        }
    };
    
    private final Map<Object, Object> cache = new HashMap<Object, Object>();

    private BusinessObjectValueCache() {}
    
    public static BusinessObjectValueCache getInstance() {
    	return threadLocalInstance.get();
    }
    
    public void clear() {
    	cache.clear();
    }
    
    public void cacheObject(Object o) {
    	cache.put(o, o);
    }
    
    /**
     * Returns null for null. Otherwise it returns the stored instance equal to o, or stores o
     * itself and returns it when no equal instance is stored yet.
     */
    public Object getFromCache(Object o) {
    	if (o == null) {
    		return o;
    	}

    	Object cachedValue = cache.get(o);
    	if (cachedValue == null) {
    		cachedValue = o;
    		cache.put(cachedValue, cachedValue);
    	}

    	return cachedValue;
    }
}
