/*
 * Map-backed SettingsManager where each typed getter reads one String from an in-memory map and
 * parses it. setStringSetting and clearSetting edit that same map. The XML document is only held
 * for whoever sets it. Lookups that need structured XML data throw UnsupportedOperationException
 * instead of answering.
 */
package com.pelsavia.infr.admin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

public class MockSettingsManager implements SettingsManager {

	/**
	 * Starts empty. The map constructor or setSettings can swap in another map, which is then used
	 * directly rather than copied.
	 */
	private Map<String, String> settings = new HashMap<String, String>();
	private Document settingsDoc;

	public MockSettingsManager() {
		super();
	}

	public MockSettingsManager(Map<String,String> map) {
		super();
		this.settings = map;
	}

	public void echoSettings() {}

	public void clearSetting(String key) {
		this.settings.remove(key);
	}

	public void refreshSettings() {}

	public Document getSettingsDoc() {
		return settingsDoc;
	}

	/**
	 * There is no default here: a missing key reaches Integer.parseInt as null and throws
	 * NumberFormatException, as does a non-numeric value.
	 */
	public int getIntSetting(String key) {
		return Integer.parseInt(settings.get(key));
	}

	/**
	 * The default is used only when the key is absent; a present but non-numeric value still
	 * throws NumberFormatException.
	 */
	public int getIntSetting(String key, int defaultValue) {
		String s = settings.get(key);
		if (s==null) {
			return defaultValue;
		}
		else {
			return Integer.parseInt(s);
		}
	}

	/**
	 * A missing key yields false, since Boolean.parseBoolean(null) is false; only the text true,
	 * in any letter case, gives true.
	 */
	public boolean getBooleanSetting(String key) {
		return Boolean.parseBoolean(settings.get(key));
	}

	public boolean getBooleanSetting(String key, boolean defaultValue) {
		String s = settings.get(key);
		if (s==null) {
			return defaultValue;
		}
		else {
			return Boolean.parseBoolean(s);
		}
	}

	public String getStringSetting(String key) {
		return settings.get(key);
	}

	/**
	 * A key mapped to null also gets the default, because a null value and an absent key look the
	 * same to this check.
	 */
	public String getStringSetting(String key, String defaultValue) {
		String s = settings.get(key);
		if (s==null) {
			return defaultValue;
		}
		else {
			return s;
		}
	}

	public String getDuplicatedSetting(String tag, String keyAttrName, String keyAttrValue,
			String valueAttrName) {
		throw new UnsupportedOperationException("not implemented");
	}

	public Map<String, String> getAttributeDuplicatedSettingMapEx(
			String outerTag, String outerAttrName, String outerAttrValue, String keyAttrName) {
		throw new UnsupportedOperationException("not implemented");
	}

	public Map<String, String> getAttributeNestedDuplicatedSettingMapEx(
			String outerTag, String outerAttrName, String outerAttrValue, String innerTag, String keyAttrName,
			String valueAttrName) {
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * These three getters return the live settings map, so edits made through them change what
	 * every getter sees.
	 */
	public Map<String, String> getSingleSettingMap() {
		return settings;
	}

	public Map<String, String> getDuplicatedSettingMap() {
		return settings;
	}

	public Map<String, String> getAllSettingsMap() {
		return settings;
	}

	public Collection<Map<String, String>> getDuplicatedSettingMap(String tag) {
		throw new UnsupportedOperationException("not implemented");
	}

	public Map<String, String> getDuplicatedSettingMapEx(String outerTag,
			String innerTag, String keyAttrName, String valueAttrName) {
		throw new UnsupportedOperationException("not implemented");
	}

	public Set<String> getEncryptedKeys() {
		throw new UnsupportedOperationException("not implemented");
	}

	public void setStringSetting(String key, String value) {
		this.settings.put(key, value);
	}

	public void setSettingsDoc(Document settingsDoc) {
		this.settingsDoc = settingsDoc;
	}

	public Map<String, String> getSettings() {
		return settings;
	}

	public void setSettings(Map<String, String> settings) {
		this.settings = settings;
	}

}
