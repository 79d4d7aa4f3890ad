package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown at login when the licence service of the database did not start.
 */
public class LicenseServiceException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, so no cause can be chained.
     */
    public LicenseServiceException(String message)
    {
        super(message);
    }
}
