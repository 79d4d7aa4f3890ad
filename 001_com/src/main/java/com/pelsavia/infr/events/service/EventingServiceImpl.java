/*
 * Holds the eventing flags and parsed configuration for one database instance and keeps them
 * current through a settings listener. init chooses the source. If the application context has a
 * globalPreferencesManager bean, it only registers the listener there. Otherwise it loads the
 * values directly through EventConfigLoader, stores them in a new GlobalPreferencesMgrImpl and
 * registers the listener. The listener refreshes eventingEnabled, eventingConfiguration and
 * showCosts on setUp or on updates for this databaseId. The query methods return false unless
 * eventing is enabled and a configuration was parsed.
 */
package com.pelsavia.infr.events.service;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.AppContextProvider;
import com.pelsavia.infr.admin.EventConfigLoader;
import com.pelsavia.infr.admin.GlobalPreferencesMgr;
import com.pelsavia.infr.admin.GlobalPreferencesMgrImpl;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.events.EventConfig;
import com.pelsavia.infr.events.EventConfigXml;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventingServiceImpl implements EventingService,DatabaseService {
	private String databaseId;
	private SettingsManager settingsManager;
	private AdminMgr adminManager;
	
	private SettingsListener settingListener;
	private EventConfig eventingConfiguration;
	private boolean eventingEnabled;
	private boolean showCosts;
		
	private GlobalPreferencesMgr globalPreferencesManager;
	
	public void init() {
		// A bean from the application context replaces any manager injected through the setter. If
		// there is no context, an injected manager is kept and the else branch is taken.
		if(AppContextProvider.getApplicationContext() != null) {
			globalPreferencesManager = ((GlobalPreferencesMgr) AppContextProvider.getApplicationContext().getBean("globalPreferencesManager"));
		}
		settingListener = new EventingSettingListener();
		if(globalPreferencesManager == null) {
			adminManager.addDuplicatedSettingListener("Database.Instance",settingListener);
			globalPreferencesManager = new GlobalPreferencesMgrImpl();
			((GlobalPreferencesMgrImpl) globalPreferencesManager).init();
			// Five settings are placed at fixed positions and passed to the loader in this order:
			// URL, user name, password, public group id, driver class.
			List<String> eventConfigConnection = new ArrayList<>();
			eventConfigConnection.add(0, settingsManager.getStringSetting("Database.Instance.Driver.URL"));
			eventConfigConnection.add(1, settingsManager.getStringSetting("Database.Instance.UserName"));
			eventConfigConnection.add(2,settingsManager.getStringSetting("Database.Instance.Password"));
			eventConfigConnection.add(3,settingsManager.getStringSetting("Database.Instance.PublicGroupId"));
			eventConfigConnection.add(4,settingsManager.getStringSetting("Database.Instance.Driver.Class"));
			
			// The values read below are whatever the loader puts into atts. Boolean.parseBoolean
			// returns false for null or anything other than "true" (ignoring case), so a missing
			// Enabled key turns eventing off.
			Map<String, String> atts = new HashMap<String, String>();
			new EventConfigLoader().getEventingConfiguration(eventConfigConnection.get(0), eventConfigConnection.get(1),eventConfigConnection.get(2), eventConfigConnection.get(3), eventConfigConnection.get(4),atts);
			if (atts != null) {
				eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));
				String sEventConfig = atts.get("EventingConfig");
				eventingConfiguration = EventConfigXml.fromXml(sEventConfig);
				showCosts = Boolean.parseBoolean(atts.get("ShowCosts"));
				// The loaded values are handed to the preferences manager first, then the listener
				// is registered, then notifyInitialSetUp is called.
				globalPreferencesManager.setGlobalPrefrencesData(atts);
				globalPreferencesManager.addDuplicatedSettingListener("Database.Instance",settingListener);
				globalPreferencesManager.notifyInitialSetUp();
			}
		}else {
			// Only registers the listener. The flags stay at their defaults, false and null, until
			// the listener's setUp or an update runs.
			globalPreferencesManager.addDuplicatedSettingListener("Database.Instance",settingListener);
		}
	}

	public void destroy() {
		// The source is chosen by the same null check as init. After init has run, the manager is
		// normally set, so removal goes through it.
		if(globalPreferencesManager == null) {
			adminManager.removeDuplicatedSettingListener("Database.Instance",settingListener);
		}else {
			globalPreferencesManager.removeDuplicatedSettingListener("Database.Instance",settingListener);
		}
	}

	@Override
	public boolean isEventingEnabled() {
		return eventingEnabled;
	}

	@Override
	public boolean isEventingEnabled(String boName, EventChangeType changeType) {
		// Change types other than CREATED and UPDATED fall through to false even while eventing is
		// on.
		if (eventingEnabled && eventingConfiguration != null) {
			if (EventChangeType.CREATED == changeType) {
				return eventingConfiguration.isCreateEnabled(boName);
			} else if (EventChangeType.UPDATED == changeType) {
				return eventingConfiguration.isUpdateEnabled(boName);
			}
		}

		return false;
	}
	
	@Override
	public boolean isEventingEnabled(ProcessType type) {
		if (eventingEnabled && eventingConfiguration != null) {
			return eventingConfiguration.isProcessEnabled(type);
		}

		return false;
	}

	@Override
	public boolean getShowCosts() {
		return showCosts;
	}

	@Override
	public void setDatabaseId(String dbId) {
		this.databaseId = dbId;		
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	public void setAdminManager(AdminMgr adminManager) {
		this.adminManager = adminManager;
	}
	public void setGlobalPreferencesManager(GlobalPreferencesMgr globalPreferencesManager) {
		this.globalPreferencesManager = globalPreferencesManager;
	}
	private class EventingSettingListener implements SettingsListener {

		@Override
		public void setUp() {
			// Pulls all three values from the preferences manager at once. Nothing changes when
			// the manager is null.
			if(EventingServiceImpl.this.globalPreferencesManager != null) {
				Map<String, String> globalPreferences = EventingServiceImpl.this.globalPreferencesManager.getGlobalPrefrencesData();
				EventingServiceImpl.this.eventingEnabled = Boolean.parseBoolean(globalPreferences.get("Enabled"));
				String sEventConfig = globalPreferences.get("EventingConfig");
				EventingServiceImpl.this.eventingConfiguration = EventConfigXml.fromXml(sEventConfig);
				EventingServiceImpl.this.showCosts = Boolean.parseBoolean(globalPreferences.get("ShowCosts"));	
			}
		}

		@Override
		public void updated(String settingName, int updateType) {
			// no-op
		}

		@Override
		public void updated(String settingName, int updateType, int id,
				Collection<String> changedItem) {
			// databaseId must be a numeric string. Integer.parseInt throws NumberFormatException
			// otherwise, including when it is null. Updates for other ids, or with a null
			// changedItem, are ignored.
			int dbId = Integer.parseInt(EventingServiceImpl.this.databaseId);
			if (id == dbId && changedItem != null) {
				
				Map<String, String> atts = new HashMap<String, String>();
				
				// The two sources name changes differently. Without a manager, changedItem holds
				// full setting paths, and the cost flag's path ends in EventingShowCosts while its
				// attribute is ShowCosts. With a manager, changedItem holds the bare keys. Only
				// the fields named in changedItem are refreshed.
				if(EventingServiceImpl.this.globalPreferencesManager == null) {
					atts = EventingServiceImpl.this.settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
							EventingServiceImpl.this.databaseId, "Eventing");
					if (atts != null) {
						
						if(changedItem.contains("Database.Instance.Eventing.Enabled")) {
							EventingServiceImpl.this.eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));
						}
						
						if(changedItem.contains("Database.Instance.Eventing.EventingConfig")) {
							String sEventConfig = atts.get("EventingConfig");
							EventingServiceImpl.this.eventingConfiguration = EventConfigXml.fromXml(sEventConfig);		
						}
						
						if(changedItem.contains("Database.Instance.Eventing.EventingShowCosts")) {
							EventingServiceImpl.this.showCosts = Boolean.parseBoolean(atts.get("ShowCosts"));					
						}
					}
				}else {
					// For example, changedItem of ["EventingConfig"] re-parses only the
					// configuration, and eventingEnabled and showCosts keep their previous values.
					atts = EventingServiceImpl.this.globalPreferencesManager.getGlobalPrefrencesData();
					if(changedItem.contains("Enabled")) {
						EventingServiceImpl.this.eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));
					}
					
					if(changedItem.contains("EventingConfig")) {
						String sEventConfig = atts.get("EventingConfig");
						EventingServiceImpl.this.eventingConfiguration = EventConfigXml.fromXml(sEventConfig);		
					}
					
					if(changedItem.contains("ShowCosts")) {
						EventingServiceImpl.this.showCosts = Boolean.parseBoolean(atts.get("ShowCosts"));					
					}
					
				}
			}
		}		

	}
}
