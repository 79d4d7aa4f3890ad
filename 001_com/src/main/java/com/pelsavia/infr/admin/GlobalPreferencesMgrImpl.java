/*
 * Keeps two registries of SettingsListener lists keyed by setting name, plus a preferences map
 * that callers set and read. notifyUpdate reaches listeners in settingListeners only under the
 * names in the removed or changed sets. It calls every listener in duplicatedSettingListeners with
 * that listener's own key and the whole set. Mutating and notifying methods lock the instance and
 * then the map they touch; the preference data accessors take no lock.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.infr.log.LogFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the GlobalPreferencesMgr providing APIs for other components
 * to add or remove setting listeners, and to hold the global preferences data
 *
 */
public class GlobalPreferencesMgrImpl implements GlobalPreferencesMgr {
	
	// Setting listeners by setting name
	private final Map<String, List<SettingsListener>> settingListeners = new HashMap<String, List<SettingsListener>>();
	/**
	 * The only listener map that notifyInitialSetUp walks; notifyUpdate walks both maps.
	 */
	private final Map<String, List<SettingsListener>> duplicatedSettingListeners = new HashMap<String, List<SettingsListener>>();
	
	/**
	 * Held by reference as passed to setGlobalPrefrencesData; null until that setter is called.
	 */
	private Map<String,String> globalPrefrencesData;

	// Initializes
	public void init() {
		LogFactory.getLogger(GlobalPreferencesMgrImpl.class).info("Admin Manager initialized successfully");
	}

	// Called when destroyed
	public void destroy() {
		LogFactory.getLogger(GlobalPreferencesMgrImpl.class).info("Admin Manager destroyed successfully");
	}

	@Override
	public synchronized void addSettingListener(String settingName, SettingsListener pl) {
		// A name gets a fresh list on its first listener, or after removeSettingListener left it
		// mapped to null. Adding the same listener twice stores it twice, so it is notified twice.
		List<SettingsListener> listeners = settingListeners.get(settingName);
		if (listeners == null) {
			synchronized (settingListeners) {
				listeners = new LinkedList<SettingsListener>();
				settingListeners.put(settingName, listeners);
			}
		}

		listeners.add(pl);
	}

	@Override
	public synchronized void removeSettingListener(String settingName, SettingsListener pl) {
		List<SettingsListener> listeners = settingListeners.get(settingName);
		if (listeners != null) {
			synchronized (settingListeners) {
				listeners.remove(pl);
				if (listeners.isEmpty()) {
					// The key stays mapped to null instead of being removed; notifyNamedListeners
					// skips such null lists.
					settingListeners.put(settingName, null);
				}
			}
		}
	}

	@Override
	public synchronized void addDuplicatedSettingListener(String settingName, SettingsListener pl) {
		List<SettingsListener> listeners = duplicatedSettingListeners.get(settingName);
		if (listeners == null) {
			synchronized (duplicatedSettingListeners) {
				listeners = new LinkedList<SettingsListener>();
				duplicatedSettingListeners.put(settingName, listeners);
			}
		}

		listeners.add(pl);
		
	}

	@Override
	public synchronized void removeDuplicatedSettingListener(String settingName, SettingsListener pl) {
		List<SettingsListener> listeners = duplicatedSettingListeners.get(settingName);
		if (listeners != null) {
			synchronized (duplicatedSettingListeners) {
				listeners.remove(pl);
				if (listeners.isEmpty()) {
					// Here the emptied entry is removed outright, so this map never holds a null
					// list for notifyListeners or setUpListeners to iterate.
					duplicatedSettingListeners.remove(settingName);
				}
			}
		}
		
	}

	@Override
	public synchronized void notifyUpdate(Set<String> removed, Set<String> changed, String dbid) {
		// Removals are sent before changes; a name present in both sets is notified with 3 and
		// then with 1.
		synchronized(settingListeners) {
			if (removed != null && removed.size() > 0) {
				notifyNamedListeners(settingListeners, removed, 3);
			}
			if (changed != null && changed.size() > 0) {
				notifyNamedListeners(settingListeners, changed, 1);
			}
		}
		synchronized(duplicatedSettingListeners) {
			// Notify removed settings (type 3)
			if (removed != null && removed.size() > 0) {
				notifyListeners(duplicatedSettingListeners, removed, 3, dbid);
			}
		
			// Notify changed settings (type 1)
			if (changed != null && changed.size() > 0) {
				notifyListeners(duplicatedSettingListeners, changed, 1, dbid);
			}
		}
	}
	
	@Override
	public synchronized void notifyInitialSetUp() {
		synchronized(duplicatedSettingListeners) {
		setUpListeners(duplicatedSettingListeners);
	}
	}
	
	/**
	 * Private helper to notify listeners of updates
	 * 
	 * @param listenersMap
	 * @param names
	 * @param type
	 * @param dbid
	 */
	private void notifyListeners(final Map<String, List<SettingsListener>> listenersMap, final Set<String> names, final int type, final String dbid) {
	
		// Every entry is visited whatever the names are. For example, a listener under "Enabled"
		// is still called when only "ShowCosts" changed, and it must check names itself.
		Iterator<Map.Entry<String, List<SettingsListener>>> it = listenersMap.entrySet().iterator();
		
		while(it.hasNext()) {
			Map.Entry<String, List<SettingsListener>> entry = it.next();
			
			String s1 = entry.getKey();
			
			List<SettingsListener> listeners = entry.getValue();
			Iterator<SettingsListener> it3 = listeners.iterator();
			
			while(it3.hasNext()) {
				SettingsListener slr = it3.next();
				
					// A null or non-numeric dbid throws NumberFormatException out of notifyUpdate
					// and stops later listeners; with no duplicated listeners it is never parsed.
					slr.updated(s1, type, Integer.parseInt(dbid), names);
				}
			}
	}
	
	/**
	 * Private helper to notify the listeners registered under each of the names
	 * 
	 * @param listenersMap
	 * @param names
	 * @param type
	 */
	private void notifyNamedListeners(final Map<String, List<SettingsListener>> listenersMap, final Set<String> names, final int type) {
		// For example, changed = {Enabled} reaches only the listeners under Enabled, each called
		// with ("Enabled", 1).
		for (String name : names) {
			List<SettingsListener> listeners = listenersMap.get(name);
			if (listeners != null) {
				for (SettingsListener slr : listeners) {
					slr.updated(name, type);
				}
			}
		}
	}
	
	@Override
	public Map<String, String> getGlobalPrefrencesData() {
		return globalPrefrencesData;
	}
	
	/**
	 * Private helper to notify setup listeners
	 * 
	 * @param listenersMap
	 */
	private void setUpListeners(final Map<String, List<SettingsListener>> listenersMap) {
	
		Iterator<Map.Entry<String, List<SettingsListener>>> it = listenersMap.entrySet().iterator();
		
		while(it.hasNext()) {
			Map.Entry<String, List<SettingsListener>> entry = it.next();
			
			String s1 = entry.getKey();
			
			List<SettingsListener> listeners = entry.getValue();
			Iterator<SettingsListener> it3 = listeners.iterator();
			
			while(it3.hasNext()) {
				SettingsListener slr = it3.next();
					// A listener registered under two keys gets setUp called twice.
					slr.setUp();
			}
		}
	}
	
	@Override
	public void setGlobalPrefrencesData(Map<String, String> globalPrefrencesData) {
		this.globalPrefrencesData = globalPrefrencesData;
	}

}
