package com.pelsavia.integration.common.rmi;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

/**
 * Base class for client socket factories that use RMI objects. 
 * BaseClient socket factories use the 'RETRY_COUNT' variable to
 * attempt multiple socket opens when communicating via RMI.
 */
public class RMIBaseClientSocketFactory implements RMIClientSocketFactory, Serializable 
{
	/**
	 * Changing this breaks deserialization by peers that hold instances of the current class.
	 */
	private static final long serialVersionUID = -5492330513031997404L;
	private static final int RETRY_COUNT = 5;
	
	/**
	 * Contructor.
	 */
	public RMIBaseClientSocketFactory()
	{
	}
	
	/* (non-Javadoc)
	 * @see java.rmi.server.RMIClientSocketFactory#createSocket(java.lang.String, int)
	 */
	public Socket createSocket(String sHost, int iPort) throws IOException 
 	{
        IOException ex = null;
 		// Up to five attempts, made immediately one after another; the first socket that opens is
 		// returned.
 		for (int i = 0; i < RETRY_COUNT; i++)
 		{
 			try 
 			{
 				Socket socket = createRealSocket(sHost, iPort);
				return socket;
			}
			catch (IOException ioExcep)
			{
				// Remember the last failure and retry
				ex = ioExcep;
			}
 		}
        // Rethrows the last failure. The generic exception is reached only if no attempt ran.
        if (ex != null)
            throw ex;
        throw new IOException("Failed to connect to " + sHost + ":" + iPort);
	}
	
	/**
	 * CHILD DEVELOPER OVERRIDE
	 * @param sHost
	 * @param iPort
	 * @return Socket
	 * @throws IOException
	 */
	protected Socket createRealSocket(String sHost, int iPort) throws IOException
	{
		return new Socket(sHost, iPort);
	}
}
