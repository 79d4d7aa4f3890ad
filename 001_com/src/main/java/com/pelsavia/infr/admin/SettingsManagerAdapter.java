/*
 * Implements each settings method here with a fixed result and no work: getters answer false, 0 or
 * null, and void methods do nothing. Defaults passed in are ignored, so getIntSetting(key, 5)
 * still returns 0 and getStringSetting(key, def) returns null. The class holds no state.
 */
package com.pelsavia.infr.admin;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

public class SettingsManagerAdapter implements SettingsManager {

	public void echoSettings() {
	}

	/**
	 * Returns false even when the caller's default is true.
	 */
	public boolean getBooleanSetting(String key, boolean defaultValue) {
		return false;
	}

	public boolean getBooleanSetting(String key) {
		return false;
	}

	public String getDuplicatedSetting(String tag, String keyAttrName, String keyAttrValue,
			String valueAttrName) {
		return null;
	}

	/**
	 * Map and collection getters return null rather than an empty result, so callers must check
	 * before iterating.
	 */
	public Map<String, String> getDuplicatedSettingMap() {
		return null;
	}

	public Collection<Map<String, String>> getDuplicatedSettingMap(String tag) {
		return null;
	}
	
	public Map<String, String> getDuplicatedSettingMapEx(String outerTag, String innerTag,
			String keyAttrName, String valueAttrName) {
		return null;
	}

	public Map<String, String> getAttributeNestedDuplicatedSettingMapEx(
			String outerTag, String outerAttrName, String outerAttrValue,
			String innerTag, String keyAttrName, String valueAttrName) {
		return null;
	}

	public Map<String, String> getAttributeDuplicatedSettingMapEx(
			String outerTag, String outerAttrName, String outerAttrValue,
			String keyAttrName) {
		return null;
	}

	public Set<String> getEncryptedKeys() {
		return null;
	}

	public int getIntSetting(String key, int defaultValue) {
		return 0;
	}

	public int getIntSetting(String key) {
		return 0;
	}

	/**
	 * No document is ever held, so this is always null.
	 */
	public Document getSettingsDoc() {
		return null;
	}

	public Map<String, String> getSingleSettingMap() {
		return null;
	}

	public Map<String, String> getAllSettingsMap() {
		return null;
	}

	public String getStringSetting(String key, String defaultValue) {
		return null;
	}

	public String getStringSetting(String key) {
		return null;
	}

	public void clearSetting(String key) {
	}

	public void refreshSettings() {
	}
	
}
