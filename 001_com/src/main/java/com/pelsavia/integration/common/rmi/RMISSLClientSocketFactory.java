package com.pelsavia.integration.common.rmi;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Basic SSL client socket factory that validates ssl certificates against the platform's
 * default trust store.  The factory also utilizes a retry count when creating a socket.
 */
public class RMISSLClientSocketFactory extends RMIBaseClientSocketFactory
{
	private static final long serialVersionUID = 2496862876823383702L;
	private static String m_sSSLContextProtocol = "TLS";
	
	//Setup a cache for the SSLSocketFactory so we don't have to create this 
	//everytime a user creates a RMIClientSocketFactory reference
	private static SSLSocketFactory m_defaultSSLSocketFactory;
	
	/**
	 * Built once and shared by every instance of this factory.
	 */
	static
	{
		try 
		{
			SSLContext ctx = SSLContext.getInstance(m_sSSLContextProtocol);
			// Null arguments use the default key managers, trust managers and random source.
			ctx.init(null, null, null);
			m_defaultSSLSocketFactory = ctx.getSocketFactory();
		}
		catch (Exception e) 
		{
			
		}
		
		// Falls back to the platform default factory if the TLS context could not be set up.
		if (m_defaultSSLSocketFactory == null)
			m_defaultSSLSocketFactory = (SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault();
	}	
	
	
	/**
	  * Overrides creating a real socket
	  *
	  * @param sHost The host to connect to.
	  * @param iPort The port to connect to.
	  * @return A new secure socket.
	  * @exception java.io.IOException Thrown from socket construction.
	  */
	protected Socket createRealSocket(String sHost, int iPort) 
		throws IOException 
	{
		return m_defaultSSLSocketFactory.createSocket(sHost, iPort);		
	}
}
