/*
 * Declares the single AppVersion attribute, readable and writable, that AppVersion implements.
 */
package com.pelsavia.integration.mbean;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

public interface AppVersionMBean extends BaseMBean {
    public String getAppVersion();
    public void setAppVersion(String appVersion);
}
