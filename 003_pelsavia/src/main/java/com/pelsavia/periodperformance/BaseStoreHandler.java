/*
 * Base of a chain of store handlers. Each handler does its own work in handleStoreRequest and then
 * calls this implementation, which passes the same StoreJobData to the successor if one was given.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.jobsvc.common.JobServiceResult;

public abstract class BaseStoreHandler implements StoreHandler
{
    /**
     * Null for the last handler in the chain; only the two-argument constructor sets it.
     */
    private StoreHandler m_successor;

    protected final JobServiceResult m_result;

    public BaseStoreHandler(JobServiceResult result)
    {
        m_result = result;
    }

    /**
     * @param successor
     */
    public BaseStoreHandler(StoreHandler successor, JobServiceResult result)
    {
        this(result);
        m_successor = successor;
    }

    
    public void handleStoreRequest(StoreJobData data) 
            throws StoreException, PersistenceStoreException
    {
        if (m_successor != null) {
            m_successor.handleStoreRequest(data);
        }
    }
}
