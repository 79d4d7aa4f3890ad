package com.pelsavia.integration.network.rmiserver;

import com.pelsavia.integration.common.rmi.RMICompressionConstants;
import com.pelsavia.integration.common.rmi.RMICompressionSocket;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Server socket factory of the compressed RMI service: the accepted sockets deflate what they
 * send and inflate what they receive, matching RMICompressionClientSocketFactory.
 */
public class RMICompressionServerSocketFactory extends RMIBaseServerSocketFactory
    implements RMICompressionConstants
{
    private static final long serialVersionUID = 1L;

    @Override
    public ServerSocket createServerSocket(int iPort) throws IOException
    {
        ServerSocket server = new ServerSocket(iPort)
        {
            @Override
            public Socket accept() throws IOException
            {
                // Starts unconnected; implAccept connects it to the incoming client, so its
                // streams inflate and deflate like the client side's.
                Socket socket = new RMICompressionSocket();
                implAccept(socket);
                return socket;
            }
        };
        // With port 0 the system picks a free port, so the port actually bound is kept.
        m_iLocalPort = server.getLocalPort();
        return server;
    }

    @Override
    public boolean equals(Object obj)
    {
        // All instances are equal, like the client factory, so RMI can reuse the listener.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode()
    {
        return getClass().hashCode();
    }
}
