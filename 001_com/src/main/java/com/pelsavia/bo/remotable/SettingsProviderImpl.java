package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacadeFactory;

import java.util.Map;

/**
 * Remotable class to provide settings to the client.
 */
public class SettingsProviderImpl
{
  /**
   * Constructor.
   */
  private SettingsProviderImpl()
  {
  }


  /**
   * Retrieve a setting's boolean value
   * 
   * @param setting java.lang.String
   * @return boolean
   */
  public static boolean getBooleanSetting(
    String setting)
  {
    // Every call looks up the system facade afresh instead of caching it, so whatever
    // SystemFacadeFactory currently returns is what answers.
    return SystemFacadeFactory.getSystemFacade()
      .getBooleanSetting(setting);
  }



  /**
   * Retrieve a setting's boolean value
   * 
   * @param strSetting java.lang.String
   * @param bDefault boolean value to return if the setting value is not available
   * @return boolean
   */
  public static boolean getBooleanSetting(
    String strSetting, boolean bDefault)
  {
    // The default is handed to the facade rather than applied here, so the facade decides when a
    // setting counts as not available.
    return SystemFacadeFactory.getSystemFacade()
      .getBooleanSetting(strSetting, bDefault);
  }



  /**
   * Retrieve a duplicated setting
   * 
   * @param strDuplicatable java.lang.String
   * @param strDuplicatableID java.lang.String
   * @param strDuplicatableIdVal java.lang.String
   * @param strSubSetting java.lang.String
   * @return java.lang.String
   */
  public static String getDuplicatedSetting(
    String strDuplicatable, 
    String strDuplicatableID, 
    String strDuplicatableIdVal, 
    String strSubSetting)
  {
    // The four arguments go to the facade unchanged and in the same order; swapping the ID name
    // and the ID value would still compile because all are strings.
    return SystemFacadeFactory.getSystemFacade()
      .getDuplicatedSetting(strDuplicatable, 
        strDuplicatableID, strDuplicatableIdVal, strSubSetting);
  }


  /**
   * Retrieve a duplicated setting map with the given name
   * 
   * @return Map
   */
  public static Map<String,String> getDuplicatedSettingMapEx(
    String name,
    String key,
    String value,
    String subname)
  {
    // The arguments pass through unchanged and the map comes straight from the facade, so callers
    // should not assume it is a private copy.
    return SystemFacadeFactory.getSystemFacade()
      .getDuplicatedSettingMapEx(name, key, value, subname);
  }


  /**
   * Retrieve a duplicated setting map with the given name
   * 
   * @param name java.lang.String
   * @return Map
   */
  public static Map<String,String> getAttributeDuplicatedSettingMapEx(
    String name,
    String key,
    String value,
    String subname)
  {
    // Same argument order as getDuplicatedSettingMapEx, but routed to the facade's attribute
    // variant.
    return SystemFacadeFactory.getSystemFacade()
      .getAttributeDuplicatedSettingMapEx(name, key, value, subname);
  }

  
  /**
   * Retrieve an int setting value
   * 
   * @param setting java.lang.String
   * @return int
   */
  public static int getIntSetting(
    String setting)
  {
    return SystemFacadeFactory.getSystemFacade()
      .getIntSetting(setting);
  }


  /**
   * Retrieve a setting's int value
   * 
   * @param strSetting java.lang.String
   * @param iDefault the int value to return if the setting value is not available
   * @return int
   */
  public static int getIntSetting(
    String strSetting, int iDefault)
  {
    // Unlike the one-argument overload, this lets the caller choose the value used when the
    // setting is missing.
    return SystemFacadeFactory.getSystemFacade()
      .getIntSetting(strSetting, iDefault);
  }



  /**
   * Retrieve a setting's String value
   * 
   * @param name java.lang.String
   * @return java.lang.String
   */
  public static String getStringSetting(
    String name)
  {
    return SystemFacadeFactory.getSystemFacade()
      .getStringSetting(name);
  }
  

  
  /**
   * Retrieve a setting's String value
   * 
   * @param name java.lang.String
   * @return java.lang.String
   */
  public static String getStringSetting(
    String name, String strDefault)
  {
    return SystemFacadeFactory.getSystemFacade()
      .getStringSetting(name, strDefault);
  }
  

  /** 
   * Reads the Timestamp Service refresh rate from the settings.
   * 
   * @return the refresh rate of Timestamp Service
   */
  public static int getTimeStampServiceRefreshRate()
  {
    // The key is fixed here, so renaming the setting means changing this literal; with no default
    // given, a missing value is handled by the facade's one-argument getIntSetting.
    return SystemFacadeFactory.getSystemFacade().getIntSetting(
        "Services.TimestampService.RefreshRate");
  }
  
}
