package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.syncthisperiod.SyncException;

/**
 * 
 * Interface representing a sync activity and assignment actual this period handler.
 * <br>
 *
 */
public interface SyncHandler
{
    /**
     * Handles the reception of the sync job data.
     * 
     * @param jobData The data being synced.
     * @throws SyncException For failure in processing or handling in chain.
     * @throws PersistenceStoreException For failure in the persistence store.
     */
    void handleSyncRequest(SyncJobData jobData) throws SyncException, PersistenceStoreException;
}
