/*
 * Supplies the shared HTTP plumbing for geocoder implementations: a reachability ping, and an
 * HttpClient routed through the configured web or cloud proxy. Every setting, including the
 * geocoder URL, lives in a static field. A value set through any instance is therefore seen by all
 * instances and stays in place when a new implementation object replaces the old one.
 * createHttpClient and isGeoCoderServiceInitialized read these fields on each call, and subclasses
 * implement geoCodeLocation on top of createHttpClient.
 */
package com.pelsavia.infr.srvcs.geo;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * This is the abstract class that may be implemented for different GeoEncoder
 * service providers.
 * 
 */
public abstract class GeoCoderServiceAbstract implements GeoCoderService {

	private final PrimLogger logger = LogFactory
			.getLogger(GeoCoderServiceAbstract.class);
	
	// webproxy details
	private static String webProxyPort;
	private static String webProxyServer;
	
	// cloudproxy details
	private static String cloudProxyServer;
	/**
	 * Both proxy ports are kept as text and parsed only when a client is built, so a non-numeric
	 * value fails there with NumberFormatException.
	 */
	private static String cloudProxyPort;
	private static String cloudProxyUser;
	/**
	 * Holds text accepted by PasswordCipher.decryptPassword; createHttpClient decrypts it and then
	 * Base64-decodes the result.
	 */
	private static String cloudProxyUserPassword;

	private static String geoCoderUrl = "http://elocation.oracle.com/geocoder/gcserver";

	/**
	 * Builds a fresh client and sends one GET to the geocoder URL, returning true only for HTTP
	 * 200. An empty URL returns false before any request. A connect timeout, any other exception
	 * (such as a bad port or a user name that is not valid Base64), or a non-200 status also give
	 * false, and the cause is logged. The connect and socket timeouts are each 15000 ms.
	 */
	@Override
	/**
	 * checks if the GeoEncode service is setup correctly
	 */
	public boolean isGeoCoderServiceInitialized() {
		GetMethod get = null;
		try {
			// set the proxy
			HttpClient httpClient = createHttpClient();

			// do a ping
			final String geoCoderUrl = getGeoCoderUrl();
			if (StrUtil.isEmpty(geoCoderUrl)) {
				return false;
			}

			get = new GetMethod(geoCoderUrl);
			httpClient.getParams().setParameter(
					"http.connection.timeout", 15000);
			httpClient.getParams().setParameter(
					"http.socket.timeout", 15000);
			httpClient.executeMethod(get);
			if (get.getStatusCode() != HttpStatus.SC_OK) {
				logger.error("Failed executeMethod - StatusCode: "
						+ get.getStatusCode()
						+ ", StatusText"
						+ get.getStatusText().toString());
			}

			if (get.getStatusCode() != HttpStatus.SC_OK) {
				return false;
			}
		} catch (ConnectTimeoutException cte) {
			logger.error("GeoCode service: " 
					+ getGeoCoderUrl() + " is either not valid or not responding!");
			return false;
		} catch (Exception e) {
			logger.error("Geo Coder service is down, url:" + getGeoCoderUrl(),
					e);
			return false;
		} finally {
			// get is still null if the URL check returned early or creation failed, so only a
			// request that was created gets released.
			if (get != null) {
				get.releaseConnection();
			}
		}
		return true;
	}

	@Override
	public abstract List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo);

	public void setGeoCoderUrl(String geoCoderUrl) {
		GeoCoderServiceAbstract.geoCoderUrl = geoCoderUrl;
	}

	public String getGeoCoderUrl() {
		return geoCoderUrl;
	}

	public void setWebProxyServer(String webProxyServer) {
		GeoCoderServiceAbstract.webProxyServer = webProxyServer;
	}

	public void setWebProxyPort(String webProxyPort) {
		GeoCoderServiceAbstract.webProxyPort = webProxyPort;
	}

	/**
	 * Creates a new client on each call. The web proxy is set only when both its server and port
	 * are non-empty. The cloud proxy is checked the same way afterwards, and its setProxy replaces
	 * the web proxy. Example: web proxy A:8080 plus cloud proxy B:3128 gives a client that goes
	 * through B:3128.
	 */
	protected HttpClient createHttpClient() {
		HttpClient httpclient = new HttpClient();
		HostConfiguration config = httpclient.getHostConfiguration();
		final String webProxyServer = getWebProxyServer();
		final String webProxyPort = getWebProxyPort();
		if (StrUtil.isEmpty(webProxyServer) == false
				&& StrUtil.isEmpty(webProxyPort) == false) {
			
			logger.debug("using webproxy: " + webProxyServer
					 + ":" + webProxyPort);
			config.setProxy(webProxyServer, Integer.parseInt(webProxyPort));
		}

		final String cloudProxyServer = getCloudProxyServer();
		final String cloudProxyPort = getCloudProxyPort();
		String cloudProxyPassword = null;
		if (StrUtil.isEmpty(cloudProxyServer) == 
				false && StrUtil.isEmpty(cloudProxyPort) == false) {
			config.setProxy(cloudProxyServer, Integer.parseInt(cloudProxyPort));
			logger.debug("Using CloudProxyServer: " + cloudProxyServer
					+ " and CloudProxyPort: " + cloudProxyPort);
			// The user name must be Base64 text; an empty one means no credentials are added.
			String cloudProxyUserName = StrUtil.isEmpty(getCloudProxyUser()) ? null
					: base64Decoder(getCloudProxyUser());
			// The password is decrypted and decoded only when a user name exists. A
			// PhoenixException is logged and leaves the password null, so the client is returned
			// without credentials instead of failing.
			try {
				cloudProxyPassword = StrUtil.isEmpty(cloudProxyUserName) ? null
						: base64Decoder(PasswordCipher
						.decryptPassword(getCloudProxyUserPassword()));
			} catch (PhoenixException pe) {
				logger.error("Error while decryptPassword:" + pe);
			}
			if (!StrUtil.isEmpty(cloudProxyUserName)
					&& !StrUtil.isEmpty(cloudProxyPassword)) {
				addProxyCredentials(cloudProxyUserName, cloudProxyPassword,
						cloudProxyServer, cloudProxyPort, httpclient);
			}
		}
		return httpclient;

	}

	/**
	 * The AuthScope covers exactly this host and port, so the client uses these credentials only
	 * for that proxy.
	 */
	private void addProxyCredentials(String proxyUser, String proxyPassword,
			String webProxyServer, String webProxyPort, HttpClient httpclient) {
		Credentials credentials = new UsernamePasswordCredentials(proxyUser,
				proxyPassword);
		AuthScope authScope = new AuthScope(webProxyServer,
				Integer.parseInt(webProxyPort));
		httpclient.getState().setProxyCredentials(authScope, credentials);
	}

	public static String getWebProxyPort() {
		return webProxyPort;
	}

	public static String getWebProxyServer() {
		return webProxyServer;
	}

	public static String getCloudProxyServer() {
		return cloudProxyServer;
	}

	
	public void setCloudProxyServer(String cloudProxyServer) {
		GeoCoderServiceAbstract.cloudProxyServer = cloudProxyServer;
	}

	public static String getCloudProxyPort() {
		return cloudProxyPort;
	}

	public void setCloudProxyPort(String cloudProxyPort) {
		GeoCoderServiceAbstract.cloudProxyPort = cloudProxyPort;
	}

	public void setCloudProxyUser(String cloudProxyUser) {
		GeoCoderServiceAbstract.cloudProxyUser = cloudProxyUser;
	}

	public void setCloudProxyUserPassword(String cloudProxyUserPassword) {
		GeoCoderServiceAbstract.cloudProxyUserPassword = cloudProxyUserPassword;
	}

	public static String getCloudProxyUser() {
		return cloudProxyUser;
	}

	public static String getCloudProxyUserPassword() {
		return cloudProxyUserPassword;
	}
	
	/**
	 * Null or empty input throws RuntimeException, so callers check emptiness first. Invalid
	 * Base64 characters raise IllegalArgumentException. The decoded bytes become a String in the
	 * platform default charset.
	 */
	public static String base64Decoder(String input) {
		if (StrUtil.isEmpty(input)) {
			throw new RuntimeException("Invalid input for encoder!!");
		}
		byte[] authBytes = input.getBytes(StandardCharsets.UTF_8);
		byte[] valueDecoded = Base64.getDecoder().decode(authBytes);
		return new String(valueDecoded);
	}
}
