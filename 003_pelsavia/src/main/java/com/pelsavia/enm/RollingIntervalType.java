package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes ROLLINGINTERVALTYPE_NAMES, so the array must list names in
 * raw-value order.
 */
public enum RollingIntervalType
{
  MONTH(0),
  YEAR(1),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  /**
   * Stays -1 for NULL, since the constructor stores only 0 to 1.
   */
  private int m_enumValue = -1;
  private static final String [] ROLLINGINTERVALTYPE_NAMES =
  {
    "Month",
    "Year"
  };

  private static Map<String, RollingIntervalType> s_TypeMap =
    new HashMap<String, RollingIntervalType>();

  static
  {
    s_TypeMap.put("month",MONTH);
    s_TypeMap.put("year",YEAR);
  }

  RollingIntervalType(int type)
  {
    // This bound must match the last index of the names array.
    if ((type >= 0) && (type <= 1))
    {
      m_enumValue = type;
    }
  }

  @Override
  public String toString()
  {
    // NULL has no name entry, so it prints as null.
    if (m_enumValue >= 0)
    {
      return ROLLINGINTERVALTYPE_NAMES [m_enumValue];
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
      return sl.getLocalString("enm.RollingIntervalType." +
           ROLLINGINTERVALTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static RollingIntervalType getRollingIntervalType(String rollingIntervalTypeEnumeration)
  {
    RollingIntervalType type = null;
    if (rollingIntervalTypeEnumeration != null)
    {
      // Spaces become underscores and case folds under the English locale, so "YEAR" finds YEAR;
      // null or unknown input yields NULL, never null.
      rollingIntervalTypeEnumeration = rollingIntervalTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(rollingIntervalTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
    // Returns a copy so callers cannot alter the shared array; NULL is not listed.
    String [] fields = new String [ROLLINGINTERVALTYPE_NAMES.length];
    System.arraycopy(ROLLINGINTERVALTYPE_NAMES,0,fields,0,ROLLINGINTERVALTYPE_NAMES.length);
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
    String [] fields  = new String [ROLLINGINTERVALTYPE_NAMES.length];
    for (int i = 0; i < ROLLINGINTERVALTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.RollingIntervalType." +
                   ROLLINGINTERVALTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a RollingIntervalType array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of RollingIntervalType's.
   */
  public static RollingIntervalType [] csvToRollingIntervalTypeArray(String csv)
  {
    // Tokens must be constant names like "MONTH", untrimmed and case-sensitive; "Month" or "
    // MONTH" become NULL. A null csv throws, and "" gives one NULL.
    String [] types = csv.split(",");
    RollingIntervalType [] rollingIntervalTypes = new RollingIntervalType[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        rollingIntervalTypes[t] = Enum.valueOf(RollingIntervalType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        rollingIntervalTypes[t] = NULL;
      }
    }

    return rollingIntervalTypes;
  }

  /**
   * Returns a comma separated list of RollingIntervalType's.
   *
   * @param enms the list of RollingIntervalType's.
   * @return The comma separated list of RollingIntervalType's in the set
   */
  public static String rollingIntervalTypeArrayToCsv(RollingIntervalType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (RollingIntervalType rollingIntervalType : enms)
    {
      csv.append(comma);
      // Writes name(), not toString(), so the result reads back through
      // csvToRollingIntervalTypeArray.
      csv.append(rollingIntervalType.name());
      comma = ",";
    }

    return csv.toString();
  }
}
