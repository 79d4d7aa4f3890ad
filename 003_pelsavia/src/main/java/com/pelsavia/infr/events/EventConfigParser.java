/*
 * Reads eventing settings from a SettingsManager into an EventConfig and sums up a config as text.
 * getEventConfig walks the known event settings. It decodes each process-type setting as one
 * boolean and each business-object setting as a pipe-separated create and update pair. It then
 * hands the three maps to the EventConfig constructor, which fills anything missing with false.
 */
package com.pelsavia.infr.events;

import com.pelsavia.infr.admin.AdminSetting;
import com.pelsavia.infr.admin.EventSystemSetting;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SystemSettingsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventConfigParser
{
  public static EventConfig getEventConfig(SettingsManager manager)
  {
    Map<String, Boolean> createEnabledBOs = new HashMap<String, Boolean>();
    Map<String, Boolean> updateEnabledBOs = new HashMap<String, Boolean>();
    Map<ProcessType, Boolean> processEvents =
            new EnumMap<ProcessType, Boolean>(ProcessType.class);

    Boolean create;
    Boolean update;
    for (AdminSetting s : SystemSettingsUtil.getEventSettings())
    {
      // Settings of any other type are skipped, because both branches below cast to
      // EventSystemSetting to get the event key name.
      if (!(s instanceof EventSystemSetting))
        continue;

      if (s.getType() == ProcessType.class)
      {
        processEvents.put(ProcessType.valueFrom(((EventSystemSetting) s)
                                          .getEventKeyName()),
                         manager.getBooleanSetting(s.getKey()));
      }
      else if (s.getType() == BOEvent.class)
      {
        // The pipe is escaped because split takes a regular expression, where a bare pipe means
        // alternation. "true|false" gives two parts, but "true|" gives only one, since split drops
        // trailing empty strings.
        String[] setting =
            manager.getStringSetting(s.getKey(), s.getDefaultValue())
                   .split("\\|");

        // set defaults
        create = Boolean.FALSE;
        update = Boolean.FALSE;

        // Any value that does not split into exactly two parts leaves both flags false.
        // Boolean.valueOf treats only a case-insensitive "true" as true, so "TRUE | yes" gives
        // create true and update false.
        if (setting.length == 2)
        {
          create = Boolean.valueOf(setting[0].trim());
          update = Boolean.valueOf(setting[1].trim());
        }

        createEnabledBOs.put(((EventSystemSetting) s).getEventKeyName(), create);
        updateEnabledBOs.put(((EventSystemSetting) s).getEventKeyName(), update);
      }
    }

    EventConfig config =
                         new EventConfig(createEnabledBOs, updateEnabledBOs,
                                         processEvents);

    return config;
  }

  /**
   * Copies the entries into a new list and sorts it by key, putting null keys first and the rest
   * in String natural order.
   */
  private static List<Map.Entry<String, Boolean>> sortEntries(
                                                         Set<Map.Entry<String, Boolean>> entries)
  {
    List<Map.Entry<String, Boolean>> list =
                                        new ArrayList<Map.Entry<String, Boolean>>(
                                                                              entries);
    Collections.sort(list,
                     new Comparator<Map.Entry<String, Boolean>>()
                     {
                       public int compare(Map.Entry<String, Boolean> o1,
                                          Map.Entry<String, Boolean> o2)
                       {
                         String k1 = (String) o1.getKey();
                         String k2 = (String) o2.getKey();

                         if (k1 == null && k2 == null)
                           return 0;

                         if (k1 == null)
                           return -1;

                         if (k2 == null)
                           return 1;

                         return k1.compareTo(k2);
                       }
                     });

    return list;
  }

  /**
   * Only nonzero counts are named. With 2 create, 0 update and 1 process event the text is "2
   * create events 1 process events have been selected.", and with none it is just "have been
   * selected."
   */
  public static String getOverrideValue(EventConfig config)
  {
    StringBuilder sb = new StringBuilder();
    int cecount = config.getCreateEventCount();

    if (cecount > 0)
      sb.append(cecount).append(" create events ");

    int uecount = config.getUpdateEventCount();

    if (uecount > 0)
      sb.append(uecount).append(" update events ");

    int pcount = config.getProcessEventCount();

    if (pcount > 0)
      sb.append(pcount).append(" process events ");

    sb.append("have been selected.");

    return sb.toString();
  }
}
