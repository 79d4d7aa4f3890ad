package com.pelsavia.infr.q;

/**
 * Simple facade to get a unique client id from a JVM-based ID source
 */
public class ClientIdFacade
{

    /**
     * Both methods return the same IDFactory value; the token is the client id.
     */
    public static String getClientId()
    {
        return IDFactory.getClientID();
    }

    public static String getClientToken()
    {
        // The token that identifies this process is its client id.
        return IDFactory.getClientID();
    }
}
