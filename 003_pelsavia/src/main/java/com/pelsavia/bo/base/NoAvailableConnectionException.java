package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;

/**
 * Signals that the connection pool handed out no database connection (the system is busy).
 */
public class NoAvailableConnectionException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only: the pool returned nothing, so there is no underlying exception to
     * chain.
     */
    public NoAvailableConnectionException(String message)
    {
        super(message);
    }
}
