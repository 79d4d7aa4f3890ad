package com.pelsavia.infr.q;

/**
 * Simple facade to get a unique client id from a JVM-based ID source
 */
public class ClientIdFacade
{

    public static String getClientId()
    {
        return ClientIdSource.getClientId();
    }

    public static String getClientToken()
    {
        return ClientIdSource.getClientToken();
    }
}
