package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a user name and password do not match a user.
 */
public class InvalidCredentialsException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, so no cause can be chained.
     */
    public InvalidCredentialsException(String message)
    {
        super(message);
    }
}
