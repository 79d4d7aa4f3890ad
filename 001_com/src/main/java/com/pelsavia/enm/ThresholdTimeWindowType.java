/*
 * Converts threshold time-window anchors between constants, two-letter stored codes such as "PS"
 * or "CM", and localized labels. Each constant's index selects its code from names, and byName
 * maps lower-cased codes back, falling back to NULL. The CSV helpers serialize Java constant names
 * such as CURRENT_WEEK rather than the codes.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ThresholdTimeWindowType {

  /**
   * Indices 0..5 follow declaration order and match the code positions in names.
   */
  EARLIEST_PROJECT_START (0), LATEST_PROJECT_FINISH (1), EARLIEST_DATA_DATE (2), CURRENT_DATE (3), CURRENT_WEEK (4), CURRENT_MONTH (5), NULL (-1);


  private int value = -1;
  /**
   * Position i holds the code for index i, e.g. "CW" at 4 for CURRENT_WEEK.
   */
  private static final String[] names =
  {
    "PS", "PF", "DD", "CD", "CW", "CM"
  };
  private static Map<String,ThresholdTimeWindowType> byName = new HashMap<String,ThresholdTimeWindowType>();
  static
  {
    byName.put("ps", EARLIEST_PROJECT_START);
    byName.put("pf", LATEST_PROJECT_FINISH);
    byName.put("dd", EARLIEST_DATA_DATE);
    byName.put("cd", CURRENT_DATE);
    byName.put("cw", CURRENT_WEEK);
    byName.put("cm", CURRENT_MONTH);
  }

  private ThresholdTimeWindowType(int type)
  {
    // The bound 5 must equal names.length - 1.
    if ((type >= 0) && (type <= 5))
      this.value = type;
  }

  public String toString()
  {
    if (value >= 0)
      return names[value];
    return null;
  }
  public String getDescription(StringLocalizer sl)
  {
    if (value >= 0)
    {
      return sl.getLocalString(
        "enm."+"ThresholdTimeWindowType"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static ThresholdTimeWindowType getThresholdTimeWindowType(String thresholdTimeWindowTypeEnumeration)
  {
    ThresholdTimeWindowType type = null;
    if (thresholdTimeWindowTypeEnumeration != null)
    {
      thresholdTimeWindowTypeEnumeration =
        thresholdTimeWindowTypeEnumeration.replace(' ', '_');
      // "cw" or "CW" resolves to CURRENT_WEEK; "CURRENT_WEEK" is not a code and yields NULL.
      type = byName.get(
        thresholdTimeWindowTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    if (type == null)
      type = NULL;
    return type;
  }

  public int rawValue()
  {
    return this.value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[names.length];
    // Returns a copy of the six codes, so the shared table cannot be altered through it.
    System.arraycopy(names, 0, fields, 0, names.length);
    return fields;
  }
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[names.length];
    for (int i=0; i<names.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm."+"ThresholdTimeWindowType"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a ThresholdTimeWindowType Array
   * @param csv string containing the enum names
   * @return array of ThresholdTimeWindowType enums
   */
  public static ThresholdTimeWindowType[] csvToThresholdTimeWindowTypeArray(String csv)
  {
    String[] types = csv.split(",");
    ThresholdTimeWindowType[] thresholdTimeWindowTypes = new ThresholdTimeWindowType[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        // Here "CURRENT_WEEK" is accepted while "CW" becomes NULL, the reverse of
        // getThresholdTimeWindowType.
        thresholdTimeWindowTypes[t] = Enum.valueOf(ThresholdTimeWindowType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        thresholdTimeWindowTypes[t] = ThresholdTimeWindowType.NULL;
      }
    }
    return thresholdTimeWindowTypes;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the ThresholdTimeWindowType[].
   * @param enms the {@link ThresholdTimeWindowType} enums
   * @return string of comma-delimited enums
   */
  public static String thresholdTimeWindowTypeArrayToCsv(ThresholdTimeWindowType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ThresholdTimeWindowType thresholdTimeWindowType : enms)
    {
      csv.append(comma);
      // Uses name(), not toString, so the output feeds back into
      // csvToThresholdTimeWindowTypeArray.
      csv.append(thresholdTimeWindowType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
