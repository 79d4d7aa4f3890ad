package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Display names are "1" to "3" while raw values run 0 to 2, so the name is always one more than
 * rawValue().
 */
public enum SchedProgActType
{
  RETAINED_LOGIC(0),
  PROGRESS_OVERRIDE(1),
  ACTUAL_DATES(2),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  private int m_enumValue = -1;
  /**
   * Entry i belongs to raw value i; keep this order when adding values.
   */
  private static final String [] SCHEDPROGACTTYPE_NAMES =
  {
    "1",
    "2",
    "3"
  };

  private static Map<String, SchedProgActType> s_TypeMap =
    new HashMap<String, SchedProgActType>();

  static
  {
    // Example: getSchedProgActType("2") returns PROGRESS_OVERRIDE, whose rawValue() is 1.
    s_TypeMap.put("1",RETAINED_LOGIC);
    s_TypeMap.put("2",PROGRESS_OVERRIDE);
    s_TypeMap.put("3",ACTUAL_DATES);
  }

  SchedProgActType(int type)
  {
    // Bound 2 is the last index of SCHEDPROGACTTYPE_NAMES.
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
      // Returns the digit string, e.g. "3" for ACTUAL_DATES, not the constant name; null for NULL.
      return SCHEDPROGACTTYPE_NAMES [m_enumValue];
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
      // Key is e.g. "enm.SchedProgActType.1" for RETAINED_LOGIC.
      return sl.getLocalString("enm.SchedProgActType." +
           SCHEDPROGACTTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static SchedProgActType getSchedProgActType(String schedProgActTypeEnumeration)
  {
    SchedProgActType type = null;
    if (schedProgActTypeEnumeration != null)
    {
      schedProgActTypeEnumeration = schedProgActTypeEnumeration.replace(' ', '_');
      // Lowercasing leaves the digit keys unchanged; text such as "RETAINED_LOGIC" finds nothing
      // and gives NULL.
      type = s_TypeMap.get(schedProgActTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
    String [] fields = new String [SCHEDPROGACTTYPE_NAMES.length];
    System.arraycopy(SCHEDPROGACTTYPE_NAMES,0,fields,0,SCHEDPROGACTTYPE_NAMES.length);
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
    String [] fields  = new String [SCHEDPROGACTTYPE_NAMES.length];
    for (int i = 0; i < SCHEDPROGACTTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.SchedProgActType." +
                   SCHEDPROGACTTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a SchedProgActType array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of SchedProgActType's.
   */
  public static SchedProgActType [] csvToSchedProgActTypeArray(String csv)
  {
    String [] types = csv.split(",");
    SchedProgActType [] schedProgActTypes = new SchedProgActType[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        // Here the opposite holds: "RETAINED_LOGIC" parses, while "1" becomes NULL.
        schedProgActTypes[t] = Enum.valueOf(SchedProgActType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        schedProgActTypes[t] = NULL;
      }
    }

    return schedProgActTypes;
  }

  /**
   * Returns a comma separated list of SchedProgActType's.
   *
   * @param enms the list of SchedProgActType's.
   * @return The comma separated list of SchedProgActType's in the set
   */
  public static String schedProgActTypeArrayToCsv(SchedProgActType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (SchedProgActType schedProgActType : enms)
    {
      csv.append(comma);
      // Writes constant names, not digits, so the output suits csvToSchedProgActTypeArray but not
      // getSchedProgActType.
      csv.append(schedProgActType.name());
      comma = ",";
    }

    return csv.toString();
  }
}
