package com.pelsavia.bo.base;

/**
 * Signals a change to a user that the logged-in user may not make (e.g. giving or removing
 * the admin superuser profile without being an admin superuser).
 */
public class UserModificationException extends BusinessRuleException
{
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message only, with no cause to chain.
     */
    public UserModificationException(String message)
    {
        super(message);
    }
}
