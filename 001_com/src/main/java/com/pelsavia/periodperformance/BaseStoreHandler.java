package com.pelsavia.periodperformance;

import com.pelsavia.services.helper.PersistenceStoreException;

/**
 * Abstract & end of chain handler class for the Job. This handles the default case where the
 * store job is completed after the chain is complete.
 *
 */
public abstract class BaseStoreHandler implements StoreHandler {
    /**
     * Next link in the chain of responsibility
     */
    private StoreHandler delegate;

    /**
     * With no delegate this handler ends the chain.
     */
    public BaseStoreHandler() {
        this.delegate = null;
    }

    public BaseStoreHandler(StoreHandler delegate) {
        this.delegate = delegate;
    }

    /**
     * Delegates to the next handler to continue the chain or ends the chain simply without
     * taking action with passed data.
     *
     * @param job Object encapsulating the data required to performed the Store Job
     * @throws StoreException If an exception is thrown while running the job.
     */
    public void handleStoreRequest(StoreJobData job) throws StoreException, PersistenceStoreException {
        // Without a next handler this is the last one in the chain.
        if (delegate != null) {
            // Forwards the same job object, so everything queued so far passes on to the next
            // handler.
            delegate.handleStoreRequest(job);
        }
    }

}
