/*
 * Contract for one step in a chain that processes a store job.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.services.helper.PersistenceStoreException;

public interface StoreHandler {
	public void handleStoreRequest(StoreJobData data) throws StoreException, PersistenceStoreException;
}
