/*
 * Bridges administrator settings to GeoCoderServiceFactory and forwards geocoding calls to
 * whatever service the factory currently holds. setAdminManager and setSettingsManager must run
 * before init, which registers this object for eight setting keys and loads them once. The
 * two-argument updated callback reloads every key through updateSettings. Each geocode or
 * reverse-geocode call first checks the provider setting and pings the service, and it answers
 * null if either check fails. destroy unregisters the same keys and shuts down the static executor
 * pool.
 */
package com.pelsavia.infr.srvcs.geo;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delegates geocoding requests to the configured GeoCoder service and keeps
 * its settings up to date.
 * 
 */
public class GeoCoderServiceFacade implements SettingsListener, DatabaseService,
		GeoCoderService {

	private final PrimLogger logger = LogFactory
			.getLogger(GeoCoderServiceFacade.class);

	/**
	 * Used only to name the database in the destroy log message.
	 */
	private String databaseId;

	// settings
	private AdminMgr adminManager;
	private SettingsManager settingsManager;

	// common executor service
	private static final ExecutorService executorPool = Executors
			.newCachedThreadPool();

	/**
	 * Returns false without network traffic when the provider setting, which defaults to NONE,
	 * equals NONE ignoring case. Otherwise the short-circuit && runs the current service's ping,
	 * so each call can cost one HTTP round trip.
	 */
	@Override
	public boolean isGeoCoderServiceInitialized() {
		logger.error("Enteering..... checking for isGeoCoderServiceInitialized.");
		return !settingsManager
				.getStringSetting("GeoCodeProvider.GeoProvider",
						GeoCoderServiceFactory.GeoProvider.NONE.name()).equalsIgnoreCase(GeoCoderServiceFactory.GeoProvider.NONE.name()) && GeoCoderServiceFactory
				.getGeoService().isGeoCoderServiceInitialized();
	}

	/**
	 * Returns null, not an empty list, when the check fails. Because the check pings the provider,
	 * that ping runs before every lookup.
	 */
	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		logger.error("Enteering..... into GeoCoderServiceFacade.");
		List<ResolvedGeoLocationTO> geoCodeLocations = null;
		if (isGeoCoderServiceInitialized()) {
			logger.error("Enteering..... isGeoCoderServiceInitialized successfully Intialized.");
			geoCodeLocations = GeoCoderServiceFactory.getGeoService()
					.geoCodeLocation(geo);

			logger.error("Enteering..... Successfully got Locations list.");
		}
		return geoCodeLocations;
	}

	/**
	 * Uses the same gating as geoCodeLocation: null when the provider is disabled or unreachable,
	 * otherwise the current service's answer.
	 */
	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		List<ResolvedGeoLocationTO> geoCodeLocations = null;
		if (isGeoCoderServiceInitialized()) {
			geoCodeLocations = GeoCoderServiceFactory.getGeoService()
					.reverseGeoCode(geo);
		}
		return geoCodeLocations;
	}

	/**
	 * Ignores which setting changed and reapplies every key. A non-empty provider setting
	 * therefore recreates the factory's service object on each change.
	 */
	@Override
	public void updated(String settingName, int updateType) {
		updateSettings();
	}

	@Override
	public void updated(String settingName, int updateType, int id,
			Collection<String> changedItems) {
		System.out.println(settingName);
	}
	
	@Override
	public void setUp() {
	}

	@Override
	public void setDatabaseId(String databaseId) {
		this.databaseId = databaseId;

	}

	/**
	 * Registration comes before the first load, so a change that arrives in between is still
	 * applied.
	 */
	public void init() throws Exception {
		adminManager.addSettingListener("GeoCodeProvider.GeoProvider", this);
		adminManager.addSettingListener(
				"GeoCodeProvider.GeoCoderProviderUrl", this);
		adminManager.addSettingListener("WebProxy.Server", this);
		adminManager.addSettingListener("WebProxy.Port", this);
		adminManager.addSettingListener("CloudProxy.ProxyHost", this);
		adminManager.addSettingListener("CloudProxy.ProxyPort", this);
		adminManager.addSettingListener("CloudProxy.ProxyUser", this);
		adminManager.addSettingListener("CloudProxy.ProxyUserPassword", this);
		updateSettings();
	}

	/**
	 * The executor pool is static, so shutting it down here affects every facade instance. A pool
	 * that has been shut down cannot be restarted.
	 */
	public void destroy() {
		adminManager.removeSettingListener("GeoCodeProvider.GeoProvider", this);
		adminManager.removeSettingListener(
				"GeoCodeProvider.GeoCoderProviderUrl", this);
		adminManager.removeSettingListener("WebProxy.Server", this);
		adminManager.removeSettingListener("WebProxy.Port", this);
		adminManager.removeSettingListener("CloudProxy.ProxyHost", this);
		adminManager.removeSettingListener("CloudProxy.ProxyPort", this);
		adminManager.removeSettingListener("CloudProxy.ProxyUser", this);
		adminManager.removeSettingListener("CloudProxy.ProxyUserPassword", this);
		getExecutorPool().shutdown();
		logger.info("Geo Coder Service destroyed successfully for database "
				+ databaseId);
	}

	/**
	 * The provider must be applied first: setGeoProvider replaces the factory's service object,
	 * and the later setters act on whichever object is current. URL and proxy values go into
	 * static fields, so they carry over to any later replacement. Empty or absent settings are
	 * skipped, so clearing a key leaves the previously applied value in effect.
	 */
	public void updateSettings() {

		// Geo Provider
		String geoProvider = settingsManager.getStringSetting(
				"GeoCodeProvider.GeoProvider", null);
		if (!StrUtil.isEmpty(geoProvider)) {
			GeoCoderServiceFactory.setGeoProvider(geoProvider);
		}

		// Geo CoderProvider Url
		String geoProviderUrl = settingsManager.getStringSetting(
				"GeoCodeProvider.GeoCoderProviderUrl", null);
		if (!StrUtil.isEmpty(geoProviderUrl)) {
			GeoCoderServiceFactory.setGeoProviderUrl(geoProviderUrl);
		}

		// WebProxy server
		String webProxyServer = settingsManager.getStringSetting(
				"WebProxy.Server", null);
		if (!StrUtil.isEmpty(webProxyServer)) {
			GeoCoderServiceFactory.setWebProxyServer(webProxyServer);
		}

		// WebProxy Port
		String webProxyPort = settingsManager
				.getStringSetting("WebProxy.Port", null);
		if (!StrUtil.isEmpty(webProxyPort)) {
			GeoCoderServiceFactory.setWebProxyPort(webProxyPort);
		}

		// CloudProxy Host
		String cloudProxyServer = settingsManager.getStringSetting(
				"CloudProxy.ProxyHost", null);
		if (!StrUtil.isEmpty(cloudProxyServer)) {
			GeoCoderServiceFactory.setCloudProxyServer(cloudProxyServer);
		}

		// cloud CloudProxy Port
		String cloudProxyPort = settingsManager.getStringSetting(
				"CloudProxy.ProxyPort", null);
		if (!StrUtil.isEmpty(cloudProxyPort)) {
			GeoCoderServiceFactory.setCloudProxyPort(cloudProxyPort);
		}

		// cloud CloudProxy User
		String cloudProxyUser = settingsManager.getStringSetting(
				"CloudProxy.ProxyUser", null);
		if (!StrUtil.isEmpty(cloudProxyUser)) {
			GeoCoderServiceFactory.setCloudProxyUser(cloudProxyUser);
		}

		// cloud CloudProxy User Password
		String cloudProxyPassword = settingsManager.getStringSetting(
				"CloudProxy.ProxyUserPassword", null);
		if (!StrUtil.isEmpty(cloudProxyPassword)) {
			GeoCoderServiceFactory.setCloudProxyUserPassword(cloudProxyPassword);
		}

	}

	public void setAdminManager(AdminMgr adminMgr) {
		this.adminManager = adminMgr;
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	public static ExecutorService getExecutorPool() {
		return executorPool;
	}

}
