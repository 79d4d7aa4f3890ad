package com.pelsavia.bo.common;

/**
 * Thrown when a login names a database instance that does not exist.
 */
public class InvalidInstanceLoginException extends LoginException
{
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message, with no cause.
     */
    public InvalidInstanceLoginException(String strMessage)
    {
        super(strMessage);
    }
}
