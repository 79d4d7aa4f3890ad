/*
 * Holds which business objects and process types have eventing switched on. A static initializer
 * runs once per class load and builds, from the manifest plus the timesheet object, grouped and
 * sorted lists of event-capable business objects, along with the list of process types. Each
 * instance keeps three flag maps that start with every known name set to false and are then
 * overlaid with the caller's values. The query and count methods read those maps. The static
 * helpers turn the same groups into default admin settings and their keys.
 */
package com.pelsavia.infr.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.infr.admin.AdminSetting;
import com.pelsavia.infr.admin.EventSystemSetting;
import com.pelsavia.infr.admin.validator.BOEventValidator;
import com.pelsavia.infr.admin.validator.DefaultValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventConfig
{
  public static final List<String>                    BO_EVENTS;
  public static final List<ProcessType>               PROCESS_EVENTS;
  public static final List<String>                    BO_GROUPS;

  public static final Map<String, List<String>>       BO_GROUP_MAP =
                                                                       new HashMap<String, List<String>>();

  private static final String                         DEFGROUP     =
                                                                       "Undefined";
  private static final String                         GLOBALGROUP  = "Global";

  static
  {
    BusinessObjectDef[] defs = BOManifest.getBODefs();
    List<String> boEvents = new ArrayList<String>();

    for (BusinessObjectDef def : defs)
    {
      if (def == null || !def.getSupportsEvents())
        continue;

      String eventGroupName = def.getEventGroupName();
      String intgBOName = def.getIntegrationBOName();

      // A missing or empty group name is filed under Undefined. A missing integration name skips
      // the definition entirely, so no group entry is created for it.
      if (eventGroupName == null || eventGroupName.length() <= 0)
      {
        eventGroupName = DEFGROUP;
      }

      if (intgBOName == null || intgBOName.length() <= 0)
      {
        continue;
      }

      if (!BO_GROUP_MAP.containsKey(eventGroupName))
      {
        BO_GROUP_MAP.put(eventGroupName, new ArrayList<String>());
      }

      boEvents.add(intgBOName);
      BO_GROUP_MAP.get(eventGroupName).add(intgBOName);
    }

    // The timesheet object is added outside the manifest loop and always goes into the Global
    // group, which is created here if no manifest definition used it.
    boEvents.add(TimesheetDef.TIMESHEET_DEF.getIntegrationBOName());

    if (!BO_GROUP_MAP.containsKey(GLOBALGROUP))
    {
      BO_GROUP_MAP.put(GLOBALGROUP, new ArrayList<String>());
    }

    BO_GROUP_MAP.get(GLOBALGROUP).add(
        	                         TimesheetDef.TIMESHEET_DEF.getIntegrationBOName());

    BO_GROUPS = new ArrayList<String>();

    Iterator<String> groups = BO_GROUP_MAP.keySet().iterator();
    String groupName;
    List<String> bos;

    while (groups.hasNext())
    {
      groupName = (String) groups.next();
      bos = BO_GROUP_MAP.get(groupName);
      // Each group's list is sorted in place. Putting it back under the same key only replaces a
      // value, so the map is not structurally changed while its keys are being iterated.
      Collections.sort(bos);
      BO_GROUP_MAP.put(groupName, bos);
      BO_GROUPS.add(groupName);
    }

    // Group names come out of a HashMap in no fixed order, so they are sorted here, and so is the
    // flat event list, to give both a stable alphabetical order.
    Collections.sort(BO_GROUPS);

    Collections.sort(boEvents);

    BO_EVENTS = Collections.unmodifiableList(boEvents);

    List<ProcessType> processEvents = new ArrayList<ProcessType>();
    // Process events cover every ProcessType constant, in declaration order.
    processEvents.addAll(Arrays.asList(ProcessType.values()));

    PROCESS_EVENTS =
		             Collections.unmodifiableList(processEvents);
  }

  private final Map<String, Boolean>     m_createEnabledBOs = new HashMap<String, Boolean>();

  private final Map<String, Boolean>     m_updateEnabledBOs = new HashMap<String, Boolean>();

  private final Map<ProcessType, Boolean> 
	                                       m_processEvents    =
		                                                           new EnumMap<ProcessType, Boolean>(ProcessType.class);

  public EventConfig(Map<String, Boolean> createEnabledBOs,
                     Map<String, Boolean> updateEnabledBOs,
                     Map<ProcessType, Boolean> processEvents)
  {
    // Defaults are written first so that every known BO and process type has an explicit false.
    // The caller's maps then overwrite those entries and may add names that are not in BO_EVENTS.
    setDefaults();
    m_createEnabledBOs.putAll(createEnabledBOs);
    m_updateEnabledBOs.putAll(updateEnabledBOs);
    m_processEvents.putAll(processEvents);
  }

  public static final Set<AdminSetting> getEventSettingDefaults()
  {
    Set<AdminSetting> settings = new HashSet<AdminSetting>();
    String groupName;
    List<String> bos;
    EventSystemSetting setting = null;

    for (Map.Entry<String, List<String>> entry : BO_GROUP_MAP.entrySet())
    {
      groupName = entry.getKey();
      bos = entry.getValue();

      for (String bo : bos)
      {
        // Each BO gets one setting whose default "false|false" packs the create and update flags
        // around a pipe, in the form EventConfigParser splits.
        setting =
            new EventSystemSetting(getEventBOKey(groupName, bo),
                                   BOEvent.class, "false|false",
                                   new BOEventValidator(), false, false, bo);
        settings.add(setting);
      }
    }

    for (ProcessType type : ProcessType.values())
    {
      // A process type gets a single flag with a default of false.
      setting =
                new EventSystemSetting(generateProcessTypeEventSettingKey(type),
                                       ProcessType.class, "false",
                                       new DefaultValidator(), false, false,
                                       type.name());
      settings.add(setting);
    }

    return settings;
  }

  public static String getEventBOKey(String groupName, String bo)
  {
    // For example, group Global and BO Foo give Datasources.Eventing.EventingConfig.BO.Global.Foo.
    return "Datasources.Eventing.EventingConfig.BO." + groupName + "." + bo;
  }

  public static final String generateProcessTypeEventSettingKey(ProcessType type)
  {
    return "Datasources.Eventing.EventingConfig.OPS." + type.getCategory() + "."
        + type.name();
  }

  private void setDefaults()
  {
    for (String string : BO_EVENTS)
	{
	  m_createEnabledBOs.put(string, Boolean.FALSE);
	  m_updateEnabledBOs.put(string, Boolean.FALSE);
	}

    for (ProcessType type : PROCESS_EVENTS)
    {
      m_processEvents.put(type, Boolean.FALSE);
    }
  }

  public boolean isBOCreateEnabled(String boName)
  {
    Boolean value = m_createEnabledBOs.get(boName);

    // A name absent from the map reads as false.
    return value != null && value ? true : false;
  }

  public boolean isBOUpdateEnabled(String boName)
  {
    Boolean value = m_updateEnabledBOs.get(boName);

    return value != null && value ? true : false;
  }

  public boolean isProcessEventEnabled(ProcessType processType)
  {
    Boolean value = m_processEvents.get(processType);

    return value != null && value ? true : false;
  }

  public int getCreateEventCount()
  {
    return getTrueValueCount(m_createEnabledBOs);
  }

  /**
   * Counts the map values that are true; false entries, including the defaults from setDefaults,
   * are not counted.
   */
  private int getTrueValueCount(Map<?, Boolean> map)
  {
    Collection<Boolean> c = map.values();
    Iterator<Boolean> it = c.iterator();
    int count = 0;

    while (it.hasNext())
    {
      Boolean b = (Boolean) it.next();

      if (b.booleanValue())
        count++;
    }

    return count;
  }

  public int getUpdateEventCount()
  {
    return getTrueValueCount(m_updateEnabledBOs);
  }

  public int getProcessEventCount()
  {
    return getTrueValueCount(m_processEvents);
  }
}
