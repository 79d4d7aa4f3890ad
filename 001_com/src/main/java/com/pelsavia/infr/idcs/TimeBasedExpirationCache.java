/*
 * Keeps JwtTokenDetails by string key in a ConcurrentHashMap and purges entries whose expiry has
 * passed on each get, never on put.
 */
package com.pelsavia.infr.idcs;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TimeBasedExpirationCache {

        private Map<String,JwtTokenDetails> cache;

        public TimeBasedExpirationCache() {
		super();
		this.cache = new ConcurrentHashMap<String, JwtTokenDetails>(8);
	}
	
	public void put(String cacheEntry,JwtTokenDetails tokenDetails){
		this.cache.put(cacheEntry, tokenDetails);
	}
	
	public JwtTokenDetails get(String cacheEntry){
		removeExpired();
		JwtTokenDetails tokenDetails=this.cache.get(cacheEntry);
		return tokenDetails;
	}
	
	private void removeExpired(){
		
		Date currentDate=Calendar.getInstance().getTime();
		Set<Map.Entry<String, JwtTokenDetails>> entrySet=this.cache.entrySet();
		// Removing entries inside this loop is allowed because ConcurrentHashMap iterators are
		// weakly consistent and do not throw ConcurrentModificationException.
		for (Map.Entry<String, JwtTokenDetails> entry : entrySet) {
			JwtTokenDetails tokenDetails=entry.getValue();
			// An expiry equal to the current instant is not before it, so that entry survives this
			// pass.
			if(tokenDetails.getExpiry().before(currentDate)){
				this.cache.remove(entry.getKey());
			}
		}
		
	}

}
