package com.pelsavia.integration.network;

import com.pelsavia.PrimaveraException;

/**
 * An exception thrown when the API cannot reach the server or the connection to it fails.
 */
public class NetworkException extends PrimaveraException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param strMessage Error message
     */
    public NetworkException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Constructor.
     *
     * @param strMessage Error message
     * @param th Exception
     */
    public NetworkException(String strMessage, Throwable th)
    {
        // Both constructors pass straight to PrimaveraException; this one hands th on with the
        // message.
        super(strMessage, th);
    }
}
