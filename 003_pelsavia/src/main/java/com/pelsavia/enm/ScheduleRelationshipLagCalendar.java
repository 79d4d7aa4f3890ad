package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values 0 to 3 index SCHEDULERELATIONSHIPLAGCALENDAR_NAMES; the rcal_ names are what
 * toString() and getDescription() use.
 */
public enum ScheduleRelationshipLagCalendar
{
  PREDECESSOR(0),
  SUCCESSOR(1),
  TWENTYFOURHOUR(2),
  PROJECTDEFAULT(3),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  private int m_enumValue = -1;
  private static final String [] SCHEDULERELATIONSHIPLAGCALENDAR_NAMES =
  {
    "rcal_Predecessor",
    "rcal_Successor",
    "rcal_24Hour",
    "rcal_ProjDefault"
  };

  /**
   * Keys are the lowercased names, e.g. "rcal_24Hour" becomes "rcal_24hour"; each must track its
   * array entry.
   */
  private static Map<String, ScheduleRelationshipLagCalendar> s_TypeMap =
    new HashMap<String, ScheduleRelationshipLagCalendar>();

  static
  {
    s_TypeMap.put("rcal_predecessor",PREDECESSOR);
    s_TypeMap.put("rcal_successor",SUCCESSOR);
    s_TypeMap.put("rcal_24hour",TWENTYFOURHOUR);
    s_TypeMap.put("rcal_projdefault",PROJECTDEFAULT);
  }

  ScheduleRelationshipLagCalendar(int type)
  {
    // NULL's -1 fails this check and keeps the default, so toString() returns null and
    // getDescription() returns "".
    if ((type >= 0) && (type <= 3))
    {
      m_enumValue = type;
    }
  }

  @Override
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return SCHEDULERELATIONSHIPLAGCALENDAR_NAMES [m_enumValue];
    }

    return null;
  }

  /**
   * Returns a localized description for this enumerated type.
   *
   * @param sl The string localizer.
   * @return Localized description for this enumerated type.
   */
  public String getDescription(StringLocalizer sl)
  {
    if (m_enumValue >= 0)
    {
      // E.g. PROJECTDEFAULT reads "enm.ScheduleRelationshipLagCalendar.rcal_ProjDefault".
      return sl.getLocalString("enm.ScheduleRelationshipLagCalendar." +
           SCHEDULERELATIONSHIPLAGCALENDAR_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar(String scheduleRelationshipLagCalendarEnumeration)
  {
    ScheduleRelationshipLagCalendar type = null;
    if (scheduleRelationshipLagCalendarEnumeration != null)
    {
      // "RCAL_24HOUR" or "rcal 24hour" both resolve to TWENTYFOURHOUR; null or unmatched input
      // yields NULL rather than null.
      scheduleRelationshipLagCalendarEnumeration = scheduleRelationshipLagCalendarEnumeration.replace(' ', '_');
      type = s_TypeMap.get(scheduleRelationshipLagCalendarEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = NULL;
    }

    return type;
  }

  public int rawValue()
  {
    return m_enumValue;
  }

  public static String [] getEnumValues()
  {
    String [] fields = new String [SCHEDULERELATIONSHIPLAGCALENDAR_NAMES.length];
    // Returns a copy of the four names, without NULL.
    System.arraycopy(SCHEDULERELATIONSHIPLAGCALENDAR_NAMES,0,fields,0,SCHEDULERELATIONSHIPLAGCALENDAR_NAMES.length);
    return fields;
  }

  /**
   * Returns a list of descriptions of all the possible
   * values for this enumerated type used in the library of the
   * current locale.
   *
   * @param sl The string localizer.
   * @return The list of descriptions.
   */
  public static String [] getEnumDescriptions(StringLocalizer sl)
  {
    String [] fields  = new String [SCHEDULERELATIONSHIPLAGCALENDAR_NAMES.length];
    for (int i = 0; i < SCHEDULERELATIONSHIPLAGCALENDAR_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ScheduleRelationshipLagCalendar." +
                   SCHEDULERELATIONSHIPLAGCALENDAR_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a ScheduleRelationshipLagCalendar array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of ScheduleRelationshipLagCalendar's.
   */
  public static ScheduleRelationshipLagCalendar [] csvToScheduleRelationshipLagCalendarArray(String csv)
  {
    String [] types = csv.split(",");
    ScheduleRelationshipLagCalendar [] scheduleRelationshipLagCalendars = new ScheduleRelationshipLagCalendar[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        // Expects constant names such as "TWENTYFOURHOUR"; "rcal_24Hour" is not one and becomes
        // NULL. A null csv throws, and "" gives a single NULL.
        scheduleRelationshipLagCalendars[t] = Enum.valueOf(ScheduleRelationshipLagCalendar.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        scheduleRelationshipLagCalendars[t] = NULL;
      }
    }

    return scheduleRelationshipLagCalendars;
  }

  /**
   * Returns a comma separated list of ScheduleRelationshipLagCalendar's.
   *
   * @param enms the list of ScheduleRelationshipLagCalendar's.
   * @return The comma separated list of ScheduleRelationshipLagCalendar's in the set
   */
  public static String scheduleRelationshipLagCalendarArrayToCsv(ScheduleRelationshipLagCalendar... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ScheduleRelationshipLagCalendar scheduleRelationshipLagCalendar : enms)
    {
      csv.append(comma);
      // Emits name(), matching what csvToScheduleRelationshipLagCalendarArray reads; a null
      // element throws.
      csv.append(scheduleRelationshipLagCalendar.name());
      comma = ",";
    }

    return csv.toString();
  }
}
