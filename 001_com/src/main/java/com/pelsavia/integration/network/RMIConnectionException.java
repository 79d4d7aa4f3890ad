package com.pelsavia.integration.network;

/**
 * A NetworkException thrown when the RMI connection to the server cannot be made.
 */
public class RMIConnectionException extends NetworkException
{
    private static final long serialVersionUID = 1L;

    public RMIConnectionException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Use this form to keep the RMI failure underneath as th.
     */
    public RMIConnectionException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
