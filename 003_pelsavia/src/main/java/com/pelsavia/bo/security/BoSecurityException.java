/*
 * Business-rule exception for security failures; both constructors pass the message, and
 * optionally the cause, to the parent.
 */
package com.pelsavia.bo.security;

import com.pelsavia.bo.base.BusinessRuleException;

public class BoSecurityException extends BusinessRuleException
{
    private static final long serialVersionUID = -6589103862179816368L;

    public BoSecurityException(String msg)
    {
        super(msg);
    }

    public BoSecurityException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
