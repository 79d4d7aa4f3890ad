/*
 * Converts threshold units between constants, the stored codes "Weeks" and "Days", and localized
 * labels. The constant index picks the code, and lower-cased codes in byName resolve strings back,
 * with NULL for anything else. The CSV helpers use the upper-case constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ThresholdUnit {

  WEEKS (0), DAYS (1), NULL (-1);


  /**
   * -1 for NULL; 0 and 1 index names.
   */
  private int value = -1;
  private static final String[] names =
  {
    "Weeks", "Days"
  };
  private static Map<String,ThresholdUnit> byName = new HashMap<String,ThresholdUnit>();
  static
  {
    byName.put("weeks", WEEKS);
    byName.put("days", DAYS);
  }

  private ThresholdUnit(int type)
  {
    if ((type >= 0) && (type <= 1))
      this.value = type;
  }

  public String toString()
  {
    // Returns the mixed-case code, e.g. "Weeks", not the constant name WEEKS.
    if (value >= 0)
      return names[value];
    return null;
  }
  public String getDescription(StringLocalizer sl)
  {
    if (value >= 0)
    {
      return sl.getLocalString(
        "enm."+"ThresholdUnit"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static ThresholdUnit getThresholdUnit(String thresholdUnitEnumeration)
  {
    ThresholdUnit type = null;
    if (thresholdUnitEnumeration != null)
    {
      thresholdUnitEnumeration =
        thresholdUnitEnumeration.replace(' ', '_');
      // Since the code and constant name differ only in case, "WEEKS", "weeks" and "Weeks" all
      // resolve to WEEKS here.
      type = byName.get(
        thresholdUnitEnumeration.toLowerCase(Locale.ENGLISH));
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
    System.arraycopy(names, 0, fields, 0, names.length);
    return fields;
  }
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[names.length];
    for (int i=0; i<names.length; i++)
    {
      // Keys keep the code's case, e.g. "enm.ThresholdUnit.Days".
      fields[i] = sl.getLocalString(
        "enm."+"ThresholdUnit"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a ThresholdUnit Array
   * @param csv string containing the enum names
   * @return array of ThresholdUnit enums
   */
  public static ThresholdUnit[] csvToThresholdUnitArray(String csv)
  {
    String[] types = csv.split(",");
    ThresholdUnit[] thresholdUnits = new ThresholdUnit[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        // valueOf is case-sensitive, so "WEEKS" parses but the code "Weeks" becomes NULL.
        thresholdUnits[t] = Enum.valueOf(ThresholdUnit.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        thresholdUnits[t] = ThresholdUnit.NULL;
      }
    }
    return thresholdUnits;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the ThresholdUnit[].
   * @param enms the {@link ThresholdUnit} enums
   * @return string of comma-delimited enums
   */
  public static String thresholdUnitArrayToCsv(ThresholdUnit... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ThresholdUnit thresholdUnit : enms)
    {
      csv.append(comma);
      // Writes "WEEKS" or "DAYS", which csvToThresholdUnitArray reads back.
      csv.append(thresholdUnit.name());
      comma = ",";
    }
    return csv.toString();
  }
}
