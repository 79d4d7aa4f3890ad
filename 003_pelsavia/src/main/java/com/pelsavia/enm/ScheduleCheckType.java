package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Names equal the constant names, so toString() and name() agree for every value except NULL,
 * whose toString() is null.
 */
public enum ScheduleCheckType
{
  LOGIC(0),
  NEGATIVE_LAGS(1),
  LAGS(2),
  RELATIONSHIPS(3),
  HARD_CONSTRAINTS(4),
  SOFT_CONSTRAINTS(5),
  LARGE_FLOAT(6),
  NEGATIVE_FLOAT(7),
  LARGE_DURATION(8),
  INVALID_PROGRESS_DATES_BDD(9),
  INVALID_PROGRESS_DATES_ADD(10),
  RESOURCES(11),
  LATE_ACTIVITIES(12),
  CPT(13),
  CPLI(14),
  BEI(15),
  LONG_LAGS(16),
  CLOSED_PROJECT_LINKS(17),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  private int m_enumValue = -1;
  /**
   * Index i must hold the name of the constant with raw value i; CPT at 13 depends on the 13
   * entries before it.
   */
  private static final String [] SCHEDULECHECKTYPE_NAMES =
  {
    "LOGIC",
    "NEGATIVE_LAGS",
    "LAGS",
    "RELATIONSHIPS",
    "HARD_CONSTRAINTS",
    "SOFT_CONSTRAINTS",
    "LARGE_FLOAT",
    "NEGATIVE_FLOAT",
    "LARGE_DURATION",
    "INVALID_PROGRESS_DATES_BDD",
    "INVALID_PROGRESS_DATES_ADD",
    "RESOURCES",
    "LATE_ACTIVITIES",
    "CPT",
    "CPLI",
    "BEI",
    "LONG_LAGS",
    "CLOSED_PROJECT_LINKS"
  };

  /**
   * One lowercased key per names entry; a value left out here resolves to NULL through
   * getScheduleCheckType.
   */
  private static Map<String, ScheduleCheckType> s_TypeMap =
    new HashMap<String, ScheduleCheckType>();

  static
  {
    s_TypeMap.put("logic",LOGIC);
    s_TypeMap.put("negative_lags",NEGATIVE_LAGS);
    s_TypeMap.put("lags",LAGS);
    s_TypeMap.put("relationships",RELATIONSHIPS);
    s_TypeMap.put("hard_constraints",HARD_CONSTRAINTS);
    s_TypeMap.put("soft_constraints",SOFT_CONSTRAINTS);
    s_TypeMap.put("large_float",LARGE_FLOAT);
    s_TypeMap.put("negative_float",NEGATIVE_FLOAT);
    s_TypeMap.put("large_duration",LARGE_DURATION);
    s_TypeMap.put("invalid_progress_dates_bdd",INVALID_PROGRESS_DATES_BDD);
    s_TypeMap.put("invalid_progress_dates_add",INVALID_PROGRESS_DATES_ADD);
    s_TypeMap.put("resources",RESOURCES);
    s_TypeMap.put("late_activities",LATE_ACTIVITIES);
    s_TypeMap.put("cpt",CPT);
    s_TypeMap.put("cpli",CPLI);
    s_TypeMap.put("bei",BEI);
    s_TypeMap.put("long_lags",LONG_LAGS);
    s_TypeMap.put("closed_project_links",CLOSED_PROJECT_LINKS);
  }

  ScheduleCheckType(int type)
  {
    // Bound 17 is the last index of the 18-entry names array and must grow with it.
    if ((type >= 0) && (type <= 17))
    {
      m_enumValue = type;
    }
  }

  @Override
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return SCHEDULECHECKTYPE_NAMES [m_enumValue];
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
      // E.g. LATE_ACTIVITIES reads "enm.ScheduleCheckType.LATE_ACTIVITIES".
      return sl.getLocalString("enm.ScheduleCheckType." +
           SCHEDULECHECKTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static ScheduleCheckType getScheduleCheckType(String scheduleCheckTypeEnumeration)
  {
    ScheduleCheckType type = null;
    if (scheduleCheckTypeEnumeration != null)
    {
      // Makes "Negative Lags" and "negative lags" both resolve to NEGATIVE_LAGS; null or unknown
      // text gives NULL.
      scheduleCheckTypeEnumeration = scheduleCheckTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(scheduleCheckTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
    // Copy of all 18 names, NULL excluded; edits do not reach the shared array.
    String [] fields = new String [SCHEDULECHECKTYPE_NAMES.length];
    System.arraycopy(SCHEDULECHECKTYPE_NAMES,0,fields,0,SCHEDULECHECKTYPE_NAMES.length);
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
    String [] fields  = new String [SCHEDULECHECKTYPE_NAMES.length];
    for (int i = 0; i < SCHEDULECHECKTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ScheduleCheckType." +
                   SCHEDULECHECKTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a ScheduleCheckType array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of ScheduleCheckType's.
   */
  public static ScheduleCheckType [] csvToScheduleCheckTypeArray(String csv)
  {
    String [] types = csv.split(",");
    ScheduleCheckType [] scheduleCheckTypes = new ScheduleCheckType[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        // Unlike getScheduleCheckType this is case-sensitive and keeps spaces, so "lags" or
        // "NEGATIVE LAGS" become NULL. "LOGIC,,LAGS" gives LOGIC, NULL, LAGS.
        scheduleCheckTypes[t] = Enum.valueOf(ScheduleCheckType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        scheduleCheckTypes[t] = NULL;
      }
    }

    return scheduleCheckTypes;
  }

  /**
   * Returns a comma separated list of ScheduleCheckType's.
   *
   * @param enms the list of ScheduleCheckType's.
   * @return The comma separated list of ScheduleCheckType's in the set
   */
  public static String scheduleCheckTypeArrayToCsv(ScheduleCheckType... enms)
  {
    // Capacity guesses ten characters per entry; longer names only make the builder grow.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ScheduleCheckType scheduleCheckType : enms)
    {
      csv.append(comma);
      // A null element throws here.
      csv.append(scheduleCheckType.name());
      comma = ",";
    }

    return csv.toString();
  }
}
