package com.pelsavia.infr.srvcs.geo;

import com.pelsavia.common.StrUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Controls the GeoEncoder that is used by the application.
 * 
 */
public class GeoCoderServiceFactory {

	// geo coder provider which tells you which geoProvider has been
	// selected by the settings.
	private static GeoProvider geoProvider = GeoProvider.ORACLE_GEOCODER;

	/**
	 * Defaults to the Oracle geocoder until a provider setting is applied.
	 */
	private static GeoCoderServiceAbstract geoService = new OracleGeoCoder();

	public enum GeoProvider {
		ORACLE_GEOCODER, THIRD_PARTY_GEOCODER, NONE
	}

	/**
	 * Returns the configured instance of the GeoCoder.
	 * 
	 * @return the configured instance of the GeoCoder service.
	 */
	public static GeoCoderService getGeoService() {
		return geoService;
	}

	public static void setGeoProvider(String geoProvider) {
		if (!StrUtil.isEmpty(geoProvider)) {
			// normalize ORACLE_11G_GEOCODER to ORACLE_GEOCODER.
			String geoCoder = normalizeGeoProviderName(geoProvider.replace(' ',
					'_').toUpperCase());
			// valueOf throws IllegalArgumentException for an unknown name; it never returns null.
			// For example, "third party geocoder" becomes THIRD_PARTY_GEOCODER.
			GeoProvider provider = GeoProvider.valueOf(geoCoder);
			if(provider != null) {
				GeoCoderServiceFactory.geoProvider = provider;
			}

			// Create instance of geoProvider
			switch (GeoCoderServiceFactory.geoProvider) {
			case THIRD_PARTY_GEOCODER:
				// A new instance only picks up the shared static proxy and URL settings, because
				// those fields are static.
				geoService = new ThirdPartyGeoCoder();
				break;
			case NONE:
				geoService = new GeoCoderDisabled();
				break;
			// Choosing ORACLE_GEOCODER creates a new OracleGeoCoder instance.
			case ORACLE_GEOCODER:
				geoService = new OracleGeoCoder();
				break;
			}
		}

	}

	public static void setGeoProviderUrl(String geoProviderUrl) {
		if (!StringUtils.isEmpty(geoProviderUrl)) {
			geoService.setGeoCoderUrl(geoProviderUrl);
		}

	}

	/**
	 * Unlike setGeoProviderUrl, these setters pass empty or null values straight through.
	 */
	public static void setWebProxyServer(String webProxyServer) {
		geoService.setWebProxyServer(webProxyServer);
	}

	public static void setWebProxyPort(String webProxyPort) {
		geoService.setWebProxyPort(webProxyPort);
	}

	public static void setCloudProxyServer(String cloudProxyServer) {
		geoService.setCloudProxyServer(cloudProxyServer);
	}

	public static void setCloudProxyPort(String cloudProxyPort) {
		geoService.setCloudProxyPort(cloudProxyPort);
	}

	public static void setCloudProxyUser(String cloudProxyUser) {
		geoService.setCloudProxyUser(cloudProxyUser);
	}

	public static void setCloudProxyUserPassword(String cloudProxyUserPassword) {
		geoService.setCloudProxyUserPassword(cloudProxyUserPassword);
	}

	private static String normalizeGeoProviderName(String nodeValue){

		if("ORACLE_11G_GEOCODER".equals(nodeValue)){
			nodeValue= "ORACLE_GEOCODER";
		}
		return nodeValue;
	
	}

}
