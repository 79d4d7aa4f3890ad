package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown at login when the licence service reports a copy protection violation.
 */
public class CopyProtectionException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, so no cause can be chained.
     */
    public CopyProtectionException(String message)
    {
        super(message);
    }
}
