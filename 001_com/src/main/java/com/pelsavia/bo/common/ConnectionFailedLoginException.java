package com.pelsavia.bo.common;

/**
 * Thrown when no database connection can be obtained for a login.
 */
public class ConnectionFailedLoginException extends LoginException
{
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message, with no cause.
     */
    public ConnectionFailedLoginException(String strMessage)
    {
        super(strMessage);
    }
}
