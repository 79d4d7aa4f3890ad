/*
 * Holds an application version string for the AppVersionMBean getter and setter, without
 * validation or default.
 */
package com.pelsavia.integration.mbean;

public class AppVersion implements AppVersionMBean {

    private String appVersion;

    @Override
    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
