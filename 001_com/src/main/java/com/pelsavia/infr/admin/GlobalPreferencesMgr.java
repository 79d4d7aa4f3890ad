package com.pelsavia.infr.admin;

import java.util.Map;
import java.util.Set;

/**
 * Manages Admin cached data;
 * APIs for saving and retrieving various global settings
 *
 */
public interface GlobalPreferencesMgr {

	/**
	 * Add a {@link SettingsListener} that will be notified when the setting
	 * whose name is specified by settingName is updated.
	 *
	 * @param settingName the setting name
	 * @param pl the listener implementation
	 */
	void addSettingListener(String settingName, SettingsListener pl);

	/**
	 * Remove a {@link SettingsListener} that is notified when the setting
	 * whose name is specified by settingName is updated.
	 *
	 * @param settingName the setting name
	 * @param pl the listener implementation
	 */
	void removeSettingListener(String settingName, SettingsListener pl);

	/**
	 * Add a {@link SettingsListener} to the duplicated setting listeners
	 * registered under settingName.
	 *
	 * @param settingName the setting name
	 * @param pl the listener implementation
	 */
	void addDuplicatedSettingListener(String settingName, SettingsListener pl);

	/**
	 * Remove a {@link SettingsListener} from the duplicated setting listeners
	 * registered under settingName.
	 *
	 * @param settingName the setting name
	 * @param pl the listener implementation
	 */
	void removeDuplicatedSettingListener(String settingName, SettingsListener pl);

	/**
	 * Callers pass dbid as decimal text; the implementation parses it as an int.
	 */
	void notifyUpdate(Set<String> removed, Set<String> changed, String dbid);
	
	/**
	 * Returns the map that was last set, or null if none has been set.
	 */
	Map<String,String> getGlobalPrefrencesData();
	
	void setGlobalPrefrencesData(Map<String,String> globalPrefrencesData);
	
	/**
	 * Calls setUp on every registered duplicated setting listener.
	 */
	public void notifyInitialSetUp();

}
