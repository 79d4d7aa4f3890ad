package com.pelsavia.bo.common;

/**
 * Thrown when a login is refused because the user already has a session and the settings do not
 * allow another one.
 */
public class MultiUserSessionViolationException extends LoginException
{
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message, with no cause.
     */
    public MultiUserSessionViolationException(String strMessage)
    {
        super(strMessage);
    }
}
