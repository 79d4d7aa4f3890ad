package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;

/**
 * An exception thrown when a mediator cannot translate a request or its data between the API's
 * form and the business object layer's.
 */
public class MediatorException extends ServerException
{
    private static final long serialVersionUID = 1L;

    public MediatorException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Keeps the cause, as TeamMediator does when it wraps a PrmRowSetException.
     */
    public MediatorException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
