package com.pelsavia.integration.network;

/**
 * A NetworkException thrown when the service is not bound in the RMI registry of the server.
 */
public class ServiceNotBoundException extends NetworkException
{
    private static final long serialVersionUID = 1L;

    public ServiceNotBoundException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Use this form to keep the registry lookup failure underneath as th.
     */
    public ServiceNotBoundException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
