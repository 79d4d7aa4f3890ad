package com.pelsavia.integration.network;

/**
 * A NetworkException thrown when the RMI URL of the server is malformed.
 */
public class MalformedRMIURLException extends NetworkException
{
    private static final long serialVersionUID = 1L;

    public MalformedRMIURLException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Keeps the underlying exception for the stack trace.
     */
    public MalformedRMIURLException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
