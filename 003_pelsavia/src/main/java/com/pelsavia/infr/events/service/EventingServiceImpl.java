/*
 * Keeps the eventing switches for one database instance, read from the "Eventing" part of the
 * "Database.Instance" duplicated setting whose "id" equals databaseId. The three setters must run
 * before init, which registers a listener and then reads Enabled, EventingConfig and
 * EventingShowCosts. The listener shares those three fields with the query methods and reloads
 * only the attributes reported as changed for this database id. Both isEventingEnabled overloads
 * return false unless eventing is enabled and parsed rules exist.
 */
package com.pelsavia.infr.events.service;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.EventingRules;
import com.pelsavia.infr.events.EventingRulesParser;
import com.pelsavia.infr.events.EventOpcode;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.Collection;
import java.util.Map;

public class EventingServiceImpl implements EventingService, DatabaseService {
  private String databaseId;
  private SettingsManager settingsManager;
  private AdminMgr adminManager;

  private SettingsListener settingListener;

  private EventingRules eventingRules;
  private boolean eventingEnabled;

  private boolean showCosts;
  
  public void init() {
    settingListener = new EventingSettingListener();
    // The listener is registered before the first read, so a change that arrives while init is
    // reading still causes a reload.
    adminManager.addDuplicatedSettingListener("Database.Instance", settingListener);
    
    // Loading rules
    Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance",
        "id", databaseId, "Eventing");
    // Boolean.parseBoolean gives false for a missing attribute or any text other than "true" in
    // any case, so eventing stays off unless it is set explicitly.
    eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));
    String sEventConfig = atts.get("EventingConfig");
    // The query methods check eventingRules for null before using it.
    eventingRules = EventingRulesParser.parse(sEventConfig);
    
    showCosts = Boolean.parseBoolean(atts.get("EventingShowCosts"));
    
  }

  public void destroy() {
    adminManager.removeDuplicatedSettingListener("Database.Instance", settingListener);
  }
  
  @Override
  public boolean isEventingEnabled(String boName, EventOpcode opcode) {
    if (!eventingEnabled) {
      return false;
    }
    if (eventingRules == null) {
      return false;
    }
    if (EventOpcode.CREATED == opcode) {
      return eventingRules.isCreateEnabled(boName);
    } else if (EventOpcode.UPDATED == opcode) {
      return eventingRules.isUpdateEnabled(boName);
    }
    // Any opcode other than CREATED and UPDATED, including null, reports eventing as off.
    return false;
  }

  @Override
  public boolean isEventingEnabled(ProcessType type) {
    if (!eventingEnabled) {
      return false;
    }
    if (eventingRules == null) {
      return false;
    }
    return eventingRules.isProcessEnabled(type);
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

  private class EventingSettingListener implements SettingsListener {
    @Override
    public void updated(String settingName, int updateType) {}

    @Override
    public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
      // databaseId must be a numeric string; otherwise Integer.parseInt throws
      // NumberFormatException on every notification.
      int dbId = Integer.parseInt(databaseId);
      // Notifications for another database, or ones that carry no list of changed items, are
      // ignored.
      if (id != dbId || changedItem == null) {
        return;
      }
      Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance",
          "id", databaseId, "Eventing");
      // The changed-item names are fully qualified setting paths, while the map from
      // getAttributeDuplicatedSettingMapEx is keyed by the bare attribute name.
      if (changedItem.contains("Database.Instance.Eventing.Enabled")) {
        eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));
      }
      if (changedItem.contains("Database.Instance.Eventing.EventingConfig")) {
        String sEventConfig = atts.get("EventingConfig");
        eventingRules = EventingRulesParser.parse(sEventConfig);
      }
      if (changedItem.contains("Database.Instance.Eventing.EventingShowCosts")) {  
        showCosts = Boolean.parseBoolean(atts.get("EventingShowCosts"));
      }
    }
  }

}
