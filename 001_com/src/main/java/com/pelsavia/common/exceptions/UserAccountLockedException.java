package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown at login when the user's account is locked.
 */
public class UserAccountLockedException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, so no cause can be chained.
     */
    public UserAccountLockedException(String message)
    {
        super(message);
    }
}
