package com.pelsavia.infr.httpproxy;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Implementation of {@link ProxiedUrlOpener}.
 * <p>
 * To cache the proxy settings, this is implemented as a SettingsListener 
 * instance. Changes to proxy-related settings will trigger an update for the 
 * cached values.
 * </p>
 */
public class ProxiedUrlOpenerImpl 
	implements ProxiedUrlOpener, SettingsListener
{
	private AdminMgr m_adminManager;
	private SettingsManager m_settingsManager;
	private String m_server;
	private int m_port;
	private Set<String> m_ignoreList;
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setAdminManager(AdminMgr am)
	{
		m_adminManager = am;
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSettingsManager(SettingsManager sm)
	{
		m_settingsManager = sm;
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void init()
	{
		// Settings are read once here and then re-read by updated(). The listeners registered
		// below keep these cached fields current. Port 80 applies when WebProxy.Port is unset.
		m_server = m_settingsManager.getStringSetting("WebProxy.Server", "");
		m_port = m_settingsManager.getIntSetting("WebProxy.Port", 80);
		// The list is split on commas only, with no trimming or case folding. Entries must match
		// URL.getHost() exactly, so "a, b" yields " b", which never matches host "b".
		m_ignoreList = new HashSet<String>(Arrays.asList(
				m_settingsManager.getStringSetting("WebProxy.IgnoreList", "")
					.split(",")));
		
		m_adminManager.addSettingListener("WebProxy.Server", this);
		m_adminManager.addSettingListener("WebProxy.Port", this);
		m_adminManager.addSettingListener("WebProxy.IgnoreList", this);
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void destroy()
	{
		m_adminManager.removeSettingListener("WebProxy.Server", this);
		m_adminManager.removeSettingListener("WebProxy.Port", this);
		m_adminManager.removeSettingListener("WebProxy.IgnoreList", this);
	}
	
	@Override
	public HttpURLConnection openUrl(URL u) throws IOException 
	{
		HttpURLConnection c = null;
		
		// Bypass takes priority: an ignored host or an empty server always gets a direct
		// connection.
		if((m_ignoreList.contains(u.getHost()) == true) ||
			StrUtil.isEmpty(m_server) == true)
		{
			/*
			 * If the ignore list contains the current hostname or if there is no
			 * server specified, then just use the plain open connection 
			 * create a http connection.
			 */
			c = (HttpURLConnection)u.openConnection();
		}
		else
		{
			/*
			 * If a valid url and if the ignore list doesn't contain it, then 
			 * pass in the proxy details and create a connection.
			 */
			Proxy p = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
					m_server, m_port));
			// The cast assumes an http or https URL, since other schemes do not return an
			// HttpURLConnection.
			c = (HttpURLConnection)u.openConnection(p);
		}
		
		if(c == null)
		{
			throw new IOException("Failed to open url connection: " + u);
		}
		
		return c;
	}

	/**
	 * A change to any of the three watched settings reloads all three, so settingName and
	 * updateType are not consulted.
	 */
	@Override
	public void updated(String settingName, int updateType) 
	{
		m_server = m_settingsManager.getStringSetting("WebProxy.Server", "");
		m_port = m_settingsManager.getIntSetting("WebProxy.Port", 80);
		m_ignoreList = new HashSet<String>(Arrays.asList(
				m_settingsManager.getStringSetting("WebProxy.IgnoreList", "")
					.split(",")));
	}
}
