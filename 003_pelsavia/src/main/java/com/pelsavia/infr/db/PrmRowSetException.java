package com.pelsavia.infr.db;

import java.sql.SQLException;

/**
 * Designates a Phoenix Exception related to row set.
 */
public class PrmRowSetException
    extends SQLException
{
    private static final long serialVersionUID = 2559229858286191515L;

    /**
     * Constructor for PrmRowSetException.
     * @param msg a message
     */
    public PrmRowSetException(
        String msg)
    {
        super (msg);
    }

    /**
     * Constructor for PrmRowSetException.
     * @param msg a message
     * @param origEx the cause
     */
    public PrmRowSetException(
        String msg, Throwable origEx)
    {
        // The cause is attached through initCause after the message is set. Throwable allows
        // initCause only once, and a second call throws IllegalStateException.
        super (msg);
        this.initCause(origEx);
    }
}
