package com.pelsavia.integration.client;

import com.pelsavia.PrimaveraException;

/**
 * An exception thrown when the client side of the API fails (session class, login, settings).
 */
public class ClientException extends PrimaveraException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param strMessage Error message
     */
    public ClientException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Constructor.
     *
     * @param strMessage Error message
     * @param th Exception
     */
    public ClientException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
