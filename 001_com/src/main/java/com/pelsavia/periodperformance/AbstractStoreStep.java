package com.pelsavia.periodperformance;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.jobsvc.common.JobServiceResult;

/**
 * Base class for the steps of the store chain. Holds the job result and the optional next step.
 */
public abstract class AbstractStoreStep implements StoreStep
{

    private StoreStep successor;
    protected final JobServiceResult result;

    public AbstractStoreStep(JobServiceResult result)
    {
        this.result = result;
    }

    public AbstractStoreStep(StoreStep successor, JobServiceResult result)
    {
        this(result);
        this.successor = successor;
    }

    /**
     * Passes the data on to the next step in the chain, if any.
     */
    @Override
    public void store(StoreJobData data) throws StoreException, PersistenceStoreException
    {
        // The last step in the chain has no successor, so the chain ends here.
        if (this.successor != null)
        {
            this.successor.store(data);
        }

    }

}
