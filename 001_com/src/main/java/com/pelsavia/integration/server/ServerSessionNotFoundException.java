package com.pelsavia.integration.server;

import com.pelsavia.ServerException;

/**
 * An exception thrown when a request names a server session that does not exist or has timed out.
 */
public class ServerSessionNotFoundException extends ServerException
{
    private static final long serialVersionUID = 1L;

    /**
     * Only a message is kept; there is no constructor taking a cause.
     */
    public ServerSessionNotFoundException(String strMessage)
    {
        super(strMessage);
    }
}
