/*
 * Checked exception that persistence providers throw for storage failures; the message-and-cause
 * constructor keeps the original SQL or engine exception as the cause.
 */
package com.pelsavia.services.helper;

public class PersistenceStoreException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PersistenceStoreException()
    {
    }

    public PersistenceStoreException(String message, Throwable e)
    {
        super(message, e);
    }

    public PersistenceStoreException(String message)
    {
        super(message);
    }

    public PersistenceStoreException(Throwable e)
    {
        super(e);
    }
}
