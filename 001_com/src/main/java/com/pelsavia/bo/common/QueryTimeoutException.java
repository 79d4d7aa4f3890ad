package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

/**
 * Thrown when the database gives up waiting for a statement (timeout or cancelled statement), so
 * that callers can tell a timeout apart from other database errors.
 */
public class QueryTimeoutException extends PhoenixException
{
    private static final long serialVersionUID = 4715520922934871203L;

    /**
     * thE is the database error that reported the timeout or cancel; it is kept as the cause.
     */
    public QueryTimeoutException(String strMessage, Throwable thE)
    {
        super(strMessage, thE);
    }
}
