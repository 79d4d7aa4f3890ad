package com.pelsavia.infr.httpproxy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Defines an interface for creating connection to a remote url. It will take 
 * care of proxy-ing by default and returns a plain connection if proxy 
 * settings are not valid/specified.
 * <p>
 * Proxy settings will be retrieved from the global settings and will be 
 * cached.
 * </p>
 */
public interface ProxiedUrlOpener 
{
	/**
	 * Creates a connection for the specified URL and return an instance of 
	 * {@link HttpURLConnection}.
	 * @param u
	 * @return A valid instance of {@link HttpURLConnection}.
	 * @throws IOException
	 *         If it fails to open a connection or if the result is null.
	 */
	public HttpURLConnection openUrl(URL u) throws IOException;
}
