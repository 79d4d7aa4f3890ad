/*
 * Static helpers for RMI transport: gzip compression and decompression of byte arrays, plus two
 * nested classes used for HTTPS sockets. HTTPsSocketFactory forwards each SSLSocketFactory call to
 * the factory given to its constructor, and only createSocket(String, int) falls back to a TLS
 * factory built once at class load when that one is null. EmptyHostnameVerifier returns true for
 * every hostname.
 */
package com.pelsavia.integration.common.rmi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

/**
 * Static utility methods for RMI
 */
public class Utils {
	
	/**
	 * The private constructor keeps this class from being instantiated.
	 */
	private Utils(){
		
	}
	
	//RMI communication over HTTP will need to handle the typical Self-signed and
	//certificate issues difference.  These classes will deal with common HTTPS communication
	//over RMI.
    static class HTTPsSocketFactory extends SSLSocketFactory
    {
		private static SSLSocketFactory m_defaultSSLSocketFfactory = null;	
		private static String m_sSSLContextProtocol = "TLS";
		
		static
		{
			try 
			{
				SSLContext ctx = SSLContext.getInstance(m_sSSLContextProtocol);
				// Null key managers, trust managers and random source make the context use the
				// platform's installed defaults.
				ctx.init(null, null, null);
				// If the TLS context can't be built, the exception is swallowed and this field
				// stays null.
				m_defaultSSLSocketFfactory = ctx.getSocketFactory();
			}
			catch (Exception e) 
			{
			
			}
		}
		
    	/**
    	 * Differs from the static field above by one letter, so mixing them up changes which
    	 * factory creates sockets.
    	 */
    	private SSLSocketFactory m_defaultSSLSocketFactory = null;
    	public HTTPsSocketFactory(SSLSocketFactory ssf)
    	{
    		m_defaultSSLSocketFactory = ssf;    			
    	}
    	
    	public String[] getDefaultCipherSuites()
    	{
    		return m_defaultSSLSocketFactory.getDefaultCipherSuites();
    	}
    	
    	public String[] getSupportedCipherSuites()
    	{
    		return m_defaultSSLSocketFactory.getSupportedCipherSuites();
    	}
        public Socket createSocket(Socket socket, String sHost, int iPort, boolean bAutoClose) throws IOException
        {
        	// Layers SSL over an already connected socket; bAutoClose decides whether closing the
        	// SSL socket also closes that socket.
        	return m_defaultSSLSocketFactory.createSocket(socket, sHost, iPort, bAutoClose);
        }
        
        /* (non-Javadoc)
         * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String, int)
         */
        public Socket createSocket(String sHost, int iPort) throws IOException
        {
        	// The fallback applies only when the constructor got null and the static TLS factory
        	// was built.
        	if(m_defaultSSLSocketFactory == null && m_defaultSSLSocketFfactory != null)
        		return m_defaultSSLSocketFfactory.createSocket(sHost, iPort);
        	else
            return m_defaultSSLSocketFactory.createSocket(sHost, iPort);
        }        	
        
        public Socket createSocket(
        	String sHost, int iPort, InetAddress inetAddress, int iLocalPort)
        	throws IOException, UnknownHostException 
        {
            return m_defaultSSLSocketFactory.createSocket(sHost, iPort, inetAddress, iLocalPort);
        }
            
        public Socket createSocket(InetAddress inetAddress, int iPort) throws IOException
        {
            return m_defaultSSLSocketFactory.createSocket(inetAddress, iPort);            
        }

        public Socket createSocket(
        	InetAddress inetAddress, int iPort, InetAddress local, int iLocalPort)
        	throws IOException
        {
        	return m_defaultSSLSocketFactory.createSocket(inetAddress, iPort, local, iLocalPort);
        }    	
    }
    
	static class EmptyHostnameVerifier implements HostnameVerifier
	{	
		public boolean verify(String hostname, SSLSession session) 
		{			
			return true;
		}	
	}	
	
	/**
	 * Decode the zippedData in <code>byte[]</code> to raw data in <code>byte[]</code>.
	 * 
	 * @param rawData zipped data
	 * @return raw data
	 * @throws IOException thrown if decoding failed.
	 */
	public static byte[] GZIPDecode(byte[] rawData)
			throws IOException {
		ByteArrayInputStream bytesIn = new ByteArrayInputStream(rawData);
		
		ByteArrayOutputStream	byteOut = new ByteArrayOutputStream();

		GZIPInputStream zipin = new GZIPInputStream(bytesIn);
		
        // A 32 KiB buffer used to drain the decompressed stream.
        byte[] tmpBuf = new byte[32768];
		int count = 0;
		// Loops until read returns -1; zero-length reads write nothing, and corrupt gzip data
		// makes read throw an IOException.
		while((count = zipin.read(tmpBuf)) >= 0)
		{
			if (count > 0)
			{
				byteOut.write(tmpBuf,0,count);
			}
		}
		zipin.close();

		return byteOut.toByteArray();
	}
	
	/**
	 * Encode the rawData in <code>byte[]</code> to zippedData in <code>byte[]</code>.
	 * 
	 * @param rawData raw data
	 * @return zipped data
	 * @throws IOException thrown if encoding failed.
	 */
	public static byte[] GZIPEncode(byte[] rawData)
			throws IOException {
		ByteArrayOutputStream zipedBytesStream = new
								ByteArrayOutputStream();
		GZIPOutputStream zipout = new GZIPOutputStream(zipedBytesStream);
		zipout.write(rawData);
		zipout.flush();
		// close writes the gzip trailer, so the bytes must be taken only after it or the output
		// would be incomplete.
		zipout.close();

		return zipedBytesStream.toByteArray();
	}

}
