/*
 * Makes plain server sockets for RMI and records the port each one actually bound, which callers
 * can read back or override through the accessors.
 */
package com.pelsavia.integration.network.rmiserver;

import java.io.IOException;
import java.io.Serializable;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

public class RMIBaseServerSocketFactory
       implements Serializable, RMIServerSocketFactory
{
   protected int m_iLocalPort = 0;

   public ServerSocket createServerSocket(int iPort) throws IOException
   {
      ServerSocket server = new ServerSocket(iPort);
      // Reading the bound port means a request for port 0 stores the free port the system chose,
      // not 0.
      m_iLocalPort = server.getLocalPort();
      return server;
   }
   
   public void setLocalPort(int iLocalPort)
   {
      m_iLocalPort = iLocalPort;
   }
   
   public int getLocalPort()
   {
      return m_iLocalPort;
   }

}
