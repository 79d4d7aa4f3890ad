/*
 * Holds one application version string and exposes it for reading and writing through its
 * management interface.
 */
package com.pelsavia.infr.srvcs.mbean;

public class AppVersion implements AppVersionMBean {

	private String appVersion;

	@Override
	public String getAppVersion() {
		return appVersion;
	}

	@Override
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

}
