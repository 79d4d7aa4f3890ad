package com.pelsavia.bo;

import com.pelsavia.infr.client.SettingsProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Mock implementation of the <b>SettingsProvider</b> interface, backed by an
 * in-memory map. Settings that were never set return the given default.
 * 
 * @see com.pelsavia.infr.client.SettingsProvider
 *
 */
public class MockSettingsProvider implements SettingsProvider
{
  /**
   * setSetting(name, null) stores null, which reads back the same as an unset setting: the
   * caller's default.
   */
  private final Map<String, String> m_settings = new HashMap<String, String>();

  /**
   * Sets the String value of a given <b>setting</b>
   * @param setting name of the setting
   * @param value value of the setting
   */
  public void setSetting(String setting, String value)
  {
    m_settings.put(setting, value);
  }
  
  @Override
  public boolean getBooleanSetting(String setting)
  {
    return getBooleanSetting(setting, false);
  }

  @Override
  public boolean getBooleanSetting(String setting, boolean bDefault)
  {
    String value =  m_settings.get(setting);
    
    // Any stored value other than "true", ignoring case, parses to false rather than falling back
    // to bDefault. For example, "yes" gives false.
    if (value != null)
      return Boolean.parseBoolean(value);
    
    return bDefault;
  }

  @Override
  public int getIntSetting(String setting)
  {
    return getIntSetting(setting, 0);
  }

  /**
   * Reads the Timestamp Service refresh rate from the settings.
   */
  public int getTimeStampServiceRefreshRate()
  {
    return getIntSetting("Services.TimestampService.RefreshRate");
  }

  /**
   * The mock holds plain settings only, so no duplicated (per-instance) setting is set.
   */
  @Override
  public String getDuplicatedSetting(String key, String duplicateKey, String duplicateName, String duplicateSubKey)
  {
    return null;
  }

  @Override
  public Map<String, String> getDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateName,
      String duplicateSubKey)
  {
    return null;
  }

  @Override
  public Map<String, String> getAttributeDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateSubKey,
      String duplicateValue)
  {
    return null;
  }

  @Override
  public int getIntSetting(String setting, int iDefault)
  {
    String value =  m_settings.get(setting);
    
    // A stored value that is not a decimal int makes Integer.parseInt throw NumberFormatException.
    // The default is used only when nothing is stored.
    if (value != null)
      return Integer.parseInt(value);
    
    return iDefault;
  }

  @Override
  public String getStringSetting(String name)
  {
    return getStringSetting(name, "");
  }

  @Override
  public String getStringSetting(String setting, String strDefault)
  {
    String value =  m_settings.get(setting);
    
    if (value != null)
      return value;
    
    return strDefault;
  }

}
