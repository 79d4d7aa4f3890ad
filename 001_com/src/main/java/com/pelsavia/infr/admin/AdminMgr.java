package com.pelsavia.infr.admin;

import com.pelsavia.bre.SystemFacadeFactory;

/**
 * Tells registered listeners when a setting changes. Single settings and duplicated settings
 * (settings with one instance per name, such as "Database.Instance") have separate listener lists.
 */
public interface AdminMgr {

    void addSettingListener( String settingName, SettingsListener pl );

    void removeSettingListener( String settingName, SettingsListener pl );

    /**
     * This is a separate list, so a listener added here is removed only through
     * removeDuplicatedSettingListener.
     */
    void addDuplicatedSettingListener( String settingName, SettingsListener pl );

    void removeDuplicatedSettingListener( String settingName, SettingsListener pl );

    /** Reads the settings again and notifies the listeners of what changed. */
    void refreshConfiguration();

    /** The server's admin manager: its system facade (waits until the facade is set). */
    static AdminMgr getAdminMgr()
    {
        // Nothing is cached here; every call asks the factory again.
        return SystemFacadeFactory.getSystemFacade();
    }
}
