/*
 * Reads application settings by delegating to the static methods of SettingsProviderImpl; an
 * instance holds no fields, so every call returns exactly what the static method yields.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.remotable.qproxy.SettingsProviderImpl;
import com.pelsavia.infr.client.SettingsProvider;

import java.util.Map;

public class DBSettingsProvider implements SettingsProvider
{

    /**
     * Each typed getter comes in two forms, with and without a caller default, and each calls the
     * matching target overload, so what an absent setting yields without a default is decided
     * there.
     */
    public boolean getBooleanSetting(String strSetting, boolean bDefault)
    {
        return SettingsProviderImpl.getBooleanSetting(strSetting, bDefault);
    }

    public boolean getBooleanSetting(String setting)
    {
        return SettingsProviderImpl.getBooleanSetting(setting);
    }

    public int getIntSetting(String strSetting, int iDefault)
    {
        return SettingsProviderImpl.getIntSetting(strSetting, iDefault);
    }

    public int getIntSetting(String setting)
    {
        return SettingsProviderImpl.getIntSetting(setting);
    }

    /**
     * Takes no setting name; the refresh rate is returned as the int the target computes.
     */
    public int getTimeStampServiceRefreshRate()
    {
        return SettingsProviderImpl.getTimeStampServiceRefreshRate();
    }

    /**
     * The four strings are forwarded in order; getDuplicatedSettingMapEx below takes the same
     * arguments but returns a map instead of one string.
     */
    public String getDuplicatedSetting(String key, String duplicateKey, String duplicateName, String duplicateSubKey)
    {
        return SettingsProviderImpl.getDuplicatedSetting(key, duplicateKey, duplicateName, duplicateSubKey);
    }

    public Map<String, String> getDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateName,
            String duplicateSubKey)
    {
        return SettingsProviderImpl.getDuplicatedSettingMapEx(key, duplicateKey, duplicateName, duplicateSubKey);
    }

    public Map<String, String> getAttributeDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateSubKey,
            String duplicateValue)
    {
        return SettingsProviderImpl.getAttributeDuplicatedSettingMapEx(key, duplicateKey, duplicateSubKey, duplicateValue);
    }

    public String getStringSetting(String name, String strDefault)
    {
        return SettingsProviderImpl.getStringSetting(name, strDefault);
    }

    public String getStringSetting(String name)
    {
        return SettingsProviderImpl.getStringSetting(name);
    }

}
