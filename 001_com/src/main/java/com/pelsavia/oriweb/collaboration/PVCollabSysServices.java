/*
 * Adapts the platform's configuration and logging services to the CollaborationServices interface.
 * Every getter reads one Application.CollaborationServer setting from the config manager on each
 * call, so a changed setting is visible the next time it is read. The three password getters pass
 * the stored value through PasswordCipher.decrypt and rethrow a PhoenixException as a
 * CollaborationException that keeps the cause. addSettingListener subscribes this object to twelve
 * server settings and stores the caller's listener, and any later change is forwarded to that
 * listener as a bare settingsChanged call.
 */
package com.pelsavia.oriweb.collaboration;

import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.api.CollaborationListener;
import com.pelsavia.collaboration.api.CollaborationServices;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;

import java.util.Collection;

public class PVCollabSysServices implements CollaborationServices, SettingsListener {

    /**
     * Fetched once when the object is built; every getter and every logging call goes through this
     * instance.
     */
    private SysServiceable sysServices = SysServicesFactory.getSysServices();
    /**
     * Stays null until addSettingListener runs, and both updated overloads dereference it without
     * a check.
     */
    private CollaborationListener listener;

    /**
     * All twelve subscriptions pass this object rather than the caller's listener, so change
     * events arrive at the updated methods below and are relayed from there.
     */
    public void addSettingListener(CollaborationListener collaborationListener) {
        AdminMgr adminMgr = AdminMgr.getAdminMgr();
        adminMgr.addSettingListener("Application.CollaborationServer.AdminPassword", this);
        adminMgr.addSettingListener("Application.CollaborationServer.AdminUserName", this);
        adminMgr.addSettingListener("Application.CollaborationServer.APPname", this);
        adminMgr.addSettingListener("Application.CollaborationServer.CacheLimit", this);
        adminMgr.addSettingListener("Application.CollaborationServer.CachePassword", this);
        adminMgr.addSettingListener("Application.CollaborationServer.CacheUserName", this);
        adminMgr.addSettingListener("Application.CollaborationServer.PoolUserPassword", this);
        adminMgr.addSettingListener("Application.CollaborationServer.PoolUserName", this);
        adminMgr.addSettingListener("Application.CollaborationServer.LibraryName", this);
        adminMgr.addSettingListener("Application.CollaborationServer.PoolSize", this);
        adminMgr.addSettingListener("Application.CollaborationServer.ServerName", this);
        adminMgr.addSettingListener("Application.CollaborationServer.CollaborationWorkspaceName", this);

        // Assigned only after every subscription is in place, so a change event that arrives
        // before this line finds no listener.
        listener = collaborationListener;
    }

    /**
     * Neither the setting name nor the key is passed on, so the listener has to re-read any value
     * it needs through the getters.
     */
    public void updated(String setting, int key) {
        listener.settingsChanged();
    }

    public void updated(String setting, int key, int num, Collection c) {
        listener.settingsChanged();
    }

    public String getLibraryName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.LibraryName");
    }

    public String getServerName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.ServerName");
    }

    public String getCollaborationWorkspaceName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.CollaborationWorkspaceName");
    }

    public int getPoolSize() {
        return sysServices.getCfgMgr().getIntSetting("Application.CollaborationServer.PoolSize");
    }

    public String getAppName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.APPname");
    }

    public String getConnectionPoolUserName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.PoolUserName");
    }

    /**
     * The stored setting is expected to be encrypted; a decrypt failure keeps the PhoenixException
     * as the cause of the CollaborationException.
     */
    public String getConnectionPoolUserPassword() throws CollaborationException {
        try {
            return PasswordCipher.decrypt(sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.PoolUserPassword"));
        } catch (PhoenixException eP3) {
            throw new CollaborationException("Unable to decode Collaboration Poll User password", eP3);
        }
    }

    public String getAdminUserName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.AdminUserName");
    }

    /**
     * Same decrypt-and-wrap pattern as the pool password, applied to the AdminPassword setting.
     */
    public String getAdminUserPassword() throws CollaborationException {
        try {
            return PasswordCipher.decrypt(sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.AdminPassword"));
        } catch (PhoenixException eP3) {
            throw new CollaborationException("Unable to decode Collaboration Admin User password", eP3);
        }
    }

    public String getCacheUserName() {
        return sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.CacheUserName");
    }

    public String getCachePassword() throws CollaborationException {
        try {
            return PasswordCipher.decrypt(sysServices.getCfgMgr().getStringSetting("Application.CollaborationServer.CachePassword"));
        } catch (PhoenixException eP3) {
            throw new CollaborationException("Unable to decode Collaboration Cache User password", eP3);
        }
    }

    public int getCacheLimit() {
        return sysServices.getCfgMgr().getIntSetting("Application.CollaborationServer.CacheLimit");
    }

    /**
     * error, warn and println only delegate; println goes to the info log rather than to standard
     * output.
     */
    public void error(String s, Exception e) {
        sysServices.error(s, e);
    }

    public void warn(String s, Exception e) {
        sysServices.warn(s, e);
    }
    public void println(String s){
        sysServices.info(s);
        }
}
