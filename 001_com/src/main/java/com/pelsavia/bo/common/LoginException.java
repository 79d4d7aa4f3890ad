package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a login cannot be completed for a reason other than wrong credentials.
 */
public class LoginException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    public LoginException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Keeps the failure that stopped the login as the cause.
     */
    public LoginException(String strMessage, Throwable cause)
    {
        super(strMessage, cause);
    }
}
