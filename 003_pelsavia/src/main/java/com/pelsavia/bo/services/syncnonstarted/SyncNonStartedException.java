package com.pelsavia.bo.services.syncnonstarted;

/**
 * Base Exception for describing errors thrown in executing a sync non-started activities.
 */
public class SyncNonStartedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     *  No args constructor
     */
    public SyncNonStartedException()
    {
        super();
    }

    /**
     * @param message Message set to description.
     * @param cause Throwable cause constructed to create a detailed exception.
     */
    public SyncNonStartedException(String message, Throwable cause)
    {
        // The handler uses this form to wrap row-set, setting-parsing and batch failures, so the
        // underlying exception stays reachable through getCause.
        super(message, cause);
    }

    /**
     * @param message Message set to parameterized description.
     */
    public SyncNonStartedException(String message)
    {
        super(message);
    }

    /**
     * @param cause Throwable cause for constructing detailed exception.
     */
    public SyncNonStartedException(Throwable cause)
    {
        super(cause);
    }
}
