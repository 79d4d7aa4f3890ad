package com.pelsavia.infr.client;

import java.util.Map;

/** Provides access to application settings */
public interface SettingsProvider {

	/**
	 * Retrieves bool setting of given key from the application settings map.
	 * If the key is not in the map, a <code>false</code> value will be returned instead.
	 * 
	 * @param key Application settings key string to be used to retrieve setting.
	 * 
	 * @return A <code>boolean</code> value of setting, or <code>false</code> if
	 * no such key in the map.
	 */
	public boolean getBooleanSetting(String key);
	
	/**
	 * Retrieves a boolean setting of given key from the application settings map.
	 * If the key is not in the map, the specified default value is returned.
	 *
	 * @param key Application settings key string to be used to retrieve setting
	 * @param defaultValue The default value if key is not present in the settings key-values map 
	 * @return A <code>boolean</code> value.
	 */
	public boolean getBooleanSetting(String key, boolean defaultValue);
	
	/** 
	 * Retrieves a string setting of a sub-elemental duplicated key from the application settings map.
	 * 
	 * @param key Application settings key string
	 * @param duplicateKey DuplicateKey string
	 * @param duplicateName Value of the sub-elemental setting to select among duplicate nodes
	 * @param duplicateSubKey The sub-elemental duplicate setting to be queried from the duplicate
	 * nodes
     * 
     * @return A <code>String</code> object describing the attribute setting,
     * or <code>null</code> if no duplicate keys are defined.
	 */
	public String getDuplicatedSetting(String key, String duplicateKey, String duplicateName, String duplicateSubKey); 
	
	/** 
	 * Retrieves Map of all sub-elemental duplicated key and values contained in a duplicated node
	 * from the application settings map.
	 * 
	 * @param key Application settings key string
	 * @param duplicateKey DuplicateKey string
	 * @param duplicateName Value of the sub-elemental setting to select among duplicate nodes
     * @param duplicateSubKey The sub-elemental duplicate setting to be queried from the duplicate
     * nodes
     * 
     * @return A <code>Map</code>containing names and values of the sub-elemental settings,
     * or an empty <code>Map</code> if no duplicate key is found.
	 */
	public Map<String, String> getDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateName,
			String duplicateSubKey);

	/**
	 * Retrieves Map of all attribute key and values contained in a duplicated node
	 * from the application settings map.
	 *
	 * @param key Application settings key string
	 * @param duplicateKey Duplicate key string
	 * @param duplicateSubKey The attribute duplicate setting to be queried from the duplicate
	 * nodes
	 * @param duplicateValue The name of the attribute containing the value of the key,
	 * the value of this attribute should be unique among the sibling nodes of duplicate key
	 * @return A <code>Map</code> containing names and values of the settings as value and duplicate
	 * value as key, or an empty <code>Map</code> if no duplicate key is found.
	 */
	Map<String, String> getAttributeDuplicatedSettingMapEx(String key, String duplicateKey, String duplicateSubKey, String duplicateValue);

	/**
	 * Retrieves int setting of given key from the application settings map.
	 * If the key is not in the map, a <code>0</code> value will be returned instead.
	 * 
	 * @param key Application settings key string to be used to retrieve setting
     * 
     * @return An <code>int</code> value, or <code>0</code> if
     * no such key in the map
	 */
	public int getIntSetting(String key);
	
	/**
	 * Retrieves int setting of given key from the application settings map.
	 * If the key is not in the map, defaultValue will be returned instead.
	 * 
	 * @param key Application settings key string to be used to retrieve setting
     * @param defaultValue Default value
	 * 
     * @return An <code>int</code> value, or <code>defaultValue</code> if
     * no such key in the map
	 */
	public int getIntSetting(String key, int defaultValue);

	/**
	 * Retrieves a string setting of a given key from the application settings map.
	 * If the key is not in the map, a <code>null</code> value will be returned instead.
	 * 
	 * @param key Application settings key string to be used to retrieve setting
     * 
     * @return A <code>String</code> as an application setting, or <code>null</code>
     * if no such key in the map.
	 */
	public String getStringSetting(final String key);
	
	/**
	 * Retrieves a <code>String</code> setting of a given key from the application settings map.
	 * If the key is not in the map, defaultValue will be returned instead.
	 * 
	 * @param key Application settings key string to be used to retrieve setting
     * @param defaultValue Default value
     * 
     * @return A <code>String</code> or <code>defaultValue</code> if
     * no such key in the map
	 */
	public String getStringSetting(final String key, String defaultValue);

	/**
	 * This method only states the refresh rate of the time stamp service setting; the unit is not
	 * given here.
	 */
	public int getTimeStampServiceRefreshRate();
}
