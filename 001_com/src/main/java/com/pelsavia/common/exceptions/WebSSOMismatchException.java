package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown when the single sign-on user does not match the user of the session.
 */
public class WebSSOMismatchException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, so no cause can be chained.
     */
    public WebSSOMismatchException(String message)
    {
        super(message);
    }
}
