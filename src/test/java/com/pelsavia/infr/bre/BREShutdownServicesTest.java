package com.pelsavia.infr.bre;

import static org.junit.Assert.assertNotNull;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class BREShutdownServicesTest
{
    @Test(timeout = 20000)
    public void connectsToTheGivenShutdownPort() throws Exception
    {
        // Port 0 picks a free port. The backlog of 1 queues main's connection before accept() is
        // called, so main can return first.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            BREShutdownServices.main(new String[] { "127.0.0.1", String.valueOf(listener.getLocalPort()) });
            try (Socket stop = listener.accept())
            {
                assertNotNull(stop.getInetAddress());
            }
        }
    }
}
