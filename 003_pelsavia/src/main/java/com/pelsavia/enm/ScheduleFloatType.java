package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * START, FINISH and MINIMUM print as FT_SS, FT_FF and FT_Min; raw values 0 to 2 index
 * SCHEDULEFLOATTYPE_NAMES in that order.
 */
public enum ScheduleFloatType
{
  START(0),
  FINISH(1),
  MINIMUM(2),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  private int m_enumValue = -1;
  private static final String [] SCHEDULEFLOATTYPE_NAMES =
  {
    "FT_SS",
    "FT_FF",
    "FT_Min"
  };

  private static Map<String, ScheduleFloatType> s_TypeMap =
    new HashMap<String, ScheduleFloatType>();

  static
  {
    // Keys are lowercase, so "FT_Min" is stored as "ft_min".
    s_TypeMap.put("ft_ss",START);
    s_TypeMap.put("ft_ff",FINISH);
    s_TypeMap.put("ft_min",MINIMUM);
  }

  ScheduleFloatType(int type)
  {
    // Values outside 0 to 2, as for NULL, leave the -1 default.
    if ((type >= 0) && (type <= 2))
    {
      m_enumValue = type;
    }
  }

  @Override
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return SCHEDULEFLOATTYPE_NAMES [m_enumValue];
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
      // Case is kept here, e.g. MINIMUM reads "enm.ScheduleFloatType.FT_Min".
      return sl.getLocalString("enm.ScheduleFloatType." +
           SCHEDULEFLOATTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static ScheduleFloatType getScheduleFloatType(String scheduleFloatTypeEnumeration)
  {
    ScheduleFloatType type = null;
    if (scheduleFloatTypeEnumeration != null)
    {
      scheduleFloatTypeEnumeration = scheduleFloatTypeEnumeration.replace(' ', '_');
      // English-locale folding lets "FT_MIN" and "ft_min" both find MINIMUM; null or unknown input
      // gives NULL.
      type = s_TypeMap.get(scheduleFloatTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
    String [] fields = new String [SCHEDULEFLOATTYPE_NAMES.length];
    System.arraycopy(SCHEDULEFLOATTYPE_NAMES,0,fields,0,SCHEDULEFLOATTYPE_NAMES.length);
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
    String [] fields  = new String [SCHEDULEFLOATTYPE_NAMES.length];
    for (int i = 0; i < SCHEDULEFLOATTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ScheduleFloatType." +
                   SCHEDULEFLOATTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a ScheduleFloatType array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of ScheduleFloatType's.
   */
  public static ScheduleFloatType [] csvToScheduleFloatTypeArray(String csv)
  {
    String [] types = csv.split(",");
    ScheduleFloatType [] scheduleFloatTypes = new ScheduleFloatType[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        // Takes constant names, so "START" parses but "FT_SS" becomes NULL.
        scheduleFloatTypes[t] = Enum.valueOf(ScheduleFloatType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        scheduleFloatTypes[t] = NULL;
      }
    }

    return scheduleFloatTypes;
  }

  /**
   * Returns a comma separated list of ScheduleFloatType's.
   *
   * @param enms the list of ScheduleFloatType's.
   * @return The comma separated list of ScheduleFloatType's in the set
   */
  public static String scheduleFloatTypeArrayToCsv(ScheduleFloatType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ScheduleFloatType scheduleFloatType : enms)
    {
      csv.append(comma);
      // Writes START, not FT_SS, so the result reads back only through
      // csvToScheduleFloatTypeArray.
      csv.append(scheduleFloatType.name());
      comma = ",";
    }

    return csv.toString();
  }
}
