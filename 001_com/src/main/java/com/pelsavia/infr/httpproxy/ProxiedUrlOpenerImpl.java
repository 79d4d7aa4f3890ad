/*
 * Opens HTTP connections either directly or through an HTTP proxy, based on three WebProxy
 * settings. init reads the server, port and ignore list and registers as a listener for each;
 * destroy unregisters the same three. The detailed updated callback rereads all three settings at
 * once, whichever one changed. openUrl connects directly when the URL host is ignored or no server
 * is set, and otherwise goes through the configured host and port.
 */
package com.pelsavia.infr.httpproxy;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements http connection creation taking into account http proxy settings changes
 */
public class ProxiedUrlOpenerImpl implements SettingsListener, ProxiedUrlOpener {

    private AdminMgr adminManager;
    private SettingsManager settingsManager;
    private String proxyServer;
    private int proxyPort;
    /**
     * Matches exact host strings; entries are not trimmed, so "a.com, b.com" stores " b.com",
     * which will not match host b.com.
     */
    private Set<String> ignoredHosts;


    public void setAdminManager(AdminMgr am) {
        adminManager = am;
    }

    public void setSettingsManager(SettingsManager sm) {
        settingsManager = sm;
    }

    public void init() {

        proxyServer = settingsManager.getStringSetting("WebProxy.Server", "");
        // Defaults to 80 when the setting is absent.
        proxyPort = settingsManager.getIntSetting("WebProxy.Port", 80);

        // An empty setting splits into a single empty entry.
        ignoredHosts = new HashSet<String>(Arrays.asList(settingsManager.getStringSetting("WebProxy.IgnoreList", "").split(",")));

        adminManager.addSettingListener("WebProxy.Server", this);
        adminManager.addSettingListener("WebProxy.Port", this);
        adminManager.addSettingListener("WebProxy.IgnoreList", this);
    }

    public void destroy() {
        adminManager.removeSettingListener("WebProxy.Server", this);
        adminManager.removeSettingListener("WebProxy.Port", this);
        adminManager.removeSettingListener("WebProxy.IgnoreList", this);
    }

    @Override
    public HttpURLConnection openUrl(URL url) throws IOException {

        HttpURLConnection connection = null;

        // Example: with ignore list "localhost" and a server set, localhost connects directly and
        // every other host goes through the proxy.
        if (ignoredHosts.contains(url.getHost()) || StrUtil.isEmpty(proxyServer)) {

            connection = (HttpURLConnection) url.openConnection();
        } else {
            // A new Proxy is built on each call, so the latest server and port apply;
            // InetSocketAddress tries to resolve the name when constructed.
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyServer, proxyPort));
            connection = (HttpURLConnection) url.openConnection(proxy);
        }

        if (connection == null) {
            throw new IOException("Failed to open url connection: " + url);
        }

        return connection;
    }

    /**
     * This notification is ignored; only the detailed overload reloads the settings.
     */
    @Override
    public void updated(String settingName, int updateType) {
    }

    @Override
    public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
        // Rereads all three settings, as init does, whatever settingName names.
        proxyServer = settingsManager.getStringSetting("WebProxy.Server", "");
        proxyPort = settingsManager.getIntSetting("WebProxy.Port", 80);
        ignoredHosts = new HashSet<String>(Arrays.asList(settingsManager.getStringSetting("WebProxy.IgnoreList", "").split(",")));
    }

    @Override
    public void setUp() {
    }
}
