package com.pelsavia.infr.admin;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Used by classes that need to retrieve settings.
 */
public interface SettingsManager
  {
    /**
     * Reloads the settings.
     */
    public abstract void refreshSettings();
    
    /**
     * @return the top configuration docment for this SettingsManager
     */
    public abstract Document getSettingsDoc();

    /**
     * Check for an int setting.
     * 
     * @param key the setting key
     * @return The int value of the keyed configuration setting.
     */
    public abstract int getIntSetting(String key);

    /**
     * Attempts to check for an int setting, returning defaultVal if the setting
     * could not be found.
     * 
     * @param key the setting key
     * @param defaultVal A default to return if the required setting could not be found.
     * @return The int value of the keyed configuration setting.
     */
    public abstract int getIntSetting(String key, 
                                      int defaultVal);

    /**
     * Check for a configuration setting that should result in a boolean
     * value.
     * 
     * @return The value of the keyed configuration setting as a boolean
     * @see #getBooleanSetting(String, boolean)
     */
    public abstract boolean getBooleanSetting(String key);

    /**
     * Attempts to check for a boolean setting, returning defaultVal if 
     * the setting could not be found.
     * 
     * @param key the setting key
     * @param defaultVal A default to return if the required setting could not be found.
     * @return The boolean value of the keyed configuration setting.
     */
    public abstract boolean getBooleanSetting(String key, 
                                              boolean defaultVal);

    /**
     * Get a configuration setting as a string.
     *  
     * @param key the setting key
     */
    public abstract String getStringSetting(String key);
    
    /**
     * Attempts to check for a string setting, returning defaultVal if 
     * the setting could not be found.
     * 
     * @param key the setting key
     * @param defaultVal A default to return if the required setting could not be found.
     */
    public abstract String getStringSetting(String key, 
                                            String defaultVal);    

    /**
     * Check for a duplicated setting (i.e. Line/Name pair)
     */
    public abstract String getDuplicatedSetting(String settingType,
                                                String settingkey,
                                                String attribute1,
                                                String attributeVal1);

    /**
     * Get a map of all non-duplicated settings.
     */
    public abstract Map<String, String> getSingleSettingMap();

    /**
     * Get a map of all duplicated settings.
     */
    public abstract Map<String, String> getDuplicatedSettingMap();
    
    /**
     * Get all duplicated settings for the given type.
     * @param settingType the setting type
     */
    public abstract Collection<Map<String, String>> getDuplicatedSettingMap(String settingType);

    /**
     * Get all values with the given "value-key" as a map
     *   
     * @param settingParentType  the parent setting type
     * @param settingType        the setting type
     * @param parentName         the Parent Tag
     * @param attrName           the Attribute Key
     */
    public abstract Map<String, String> getDuplicatedSettingMapEx(String settingParentType,
                                                                  String settingType, 
                                                                  String parentName,
                                                                  String attrName);
    
    /**
     * Get all values with the given "value-key" as a map
     *   
     * @param settingParentType  the parent setting type
     * @param settingType        the Element (i.e. SetInt)
     * @param attrName           the Attribute with the singleton tag's name (i.e. "name")
     * @param parentName         the singleton tag's value
     * @return map of attribute values of all duplicates found
     */
    public abstract Map<String, String> getAttributeDuplicatedSettingMapEx(String settingParentType,
                                                                           String settingType, 
                                                                           String attrName,
                                                                           String parentName);

    /**
     * Returns attribute values of inner tags that are nested in the outer tag matching the given
     * reference.
     */
    public abstract Map<String, String> getAttributeNestedDuplicatedSettingMapEx(String outerTagType,
                                                                                 String outerTagAttributeRef,
                                                                                 String key,
                                                                                 String innerTagType, 
                                                                                 String attrName,
                                                                                 String parentName);


    /**
     * @return set of keys for encryptable values
     */
    public abstract Set<String> getEncryptedKeys();

    /**
     * Clear cached setting 
     * @param key   the setting key
     */
    public void clearSetting(String key);
      
    /**
     * Returns all settings as a map from name to value.
     */
    public abstract Map<String, String> getAllSettingsMap();    
    
  } // end of interface SettingsManager
