package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown at login when the database instance is configured wrongly or cannot be reached.
 */
public class DatabaseConfigurationException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only. An underlying connection failure cannot be attached.
     */
    public DatabaseConfigurationException(String message)
    {
        super(message);
    }
}
