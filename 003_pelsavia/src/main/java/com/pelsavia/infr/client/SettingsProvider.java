package com.pelsavia.infr.client;

/**
 * This class is implemented by classes that can return application settings (or "system options").
 */
public interface SettingsProvider
    {
    /**
     * Retrieve a boolean setting.
     * @param  sString the string
     * @return whether it is true or false
     */
    boolean getBooleanSetting(String sString);

    /**
     * Retrieve a boolean setting.
     * @param  sString the string
     * @param  bDefault the default value
     * @return whether it is true or false
     */
    boolean getBooleanSetting(String sString, boolean bDefault);

    /**
     * Retrieve an integer setting value.
     *
     * @param  sString the string
     * @return the integer setting value
     *
     */
    int getIntSetting(String sString);

    /**
     * Retrieve an integer setting value.
     *
     * @param   sString the string
     * @param   nDefault the default value
     * @return  the integer setting value
     */
    int getIntSetting(String sString, int nDefault);


    /**
     * retrieve a String setting value.
     *
     * @param   sString the string
     * @return  the string setting
     */
    String getStringSetting(String sString);

    /**
     * retrieve a String setting value.
     *
     * @param   sSetting        the requested setting
     * @param   sDefaultValue   the default value
     * @return  the string setting
     */
    String getStringSetting(String sSetting, String sDefaultValue);

    }
