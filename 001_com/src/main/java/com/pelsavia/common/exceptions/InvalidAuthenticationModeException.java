package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown at login when no authentication mode is configured or it differs from the database's.
 */
public class InvalidAuthenticationModeException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, for both a missing mode and a mismatched one.
     */
    public InvalidAuthenticationModeException(String message)
    {
        super(message);
    }
}
