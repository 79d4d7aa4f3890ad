/*
 * Management interface that declares read and write access to the application version string.
 */
package com.pelsavia.infr.srvcs.mbean;

public interface AppVersionMBean extends BaseMBean{
	
	String getAppVersion();
	
	void setAppVersion(String appVersion);
}
