package com.pelsavia.integration.common.rmi;

import java.io.IOException;
import java.net.Socket;

/**
 * Client socket factory of the compressed RMI service: its sockets deflate what they send and
 * inflate what they receive.
 */
public class RMICompressionClientSocketFactory extends RMIBaseClientSocketFactory
    implements RMICompressionConstants
{
    private static final long serialVersionUID = 1L;

    @Override
    protected Socket createRealSocket(String sHost, int iPort) throws IOException
    {
        return new RMICompressionSocket(sHost, iPort);
    }

    @Override
    public boolean equals(Object obj)
    {
        // All instances are equal, so RMI can share connections among every stub built with this
        // factory.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode()
    {
        // Matches equals: every instance has the same hash.
        return getClass().hashCode();
    }
}
