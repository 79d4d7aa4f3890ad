package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.syncthisperiod.SyncException;

/**
 * A base abstract class for the SyncHandler implementers.
 * <p/>
 * 
 * 
 */
public abstract class BaseSyncHandler implements SyncHandler
{
    private SyncHandler m_successor;

    /**
     * Constructor
     */
    BaseSyncHandler()
    {
    }

    /**
     * Constructor
     */
    BaseSyncHandler(SyncHandler successor)
    {
        m_successor = successor;
    }

    /**
     * Passes the request on to the successor handler, if there is one.
     * <p/>
     * Callers are free to chain any number of sync handlers, in any
     * configuration.
     * 
     * @param data
     *            contains the data, and will be passed to the successor
     */
    public void handleSyncRequest(SyncJobData data)
        throws SyncException, PersistenceStoreException
    {
        // A null successor ends the chain. The chain must not loop back to an earlier handler, or
        // this call recurses without end.
        if (m_successor != null)
        {
            m_successor.handleSyncRequest(data);
        }

    }

}
