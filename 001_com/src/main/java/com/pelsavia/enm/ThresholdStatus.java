/*
 * Represents whether a threshold is enabled, translating between the constants, the stored codes
 * "TS_Enable" and "TS_Disable", and localized text. The constant index selects the code.
 * Lower-cased codes in byName resolve strings back to constants, and NULL absorbs anything
 * unrecognized. The CSV helpers work on the constant names ENABLED and DISABLED instead of the
 * codes.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ThresholdStatus {

  /**
   * ENABLED is index 0 ("TS_Enable"), DISABLED index 1 ("TS_Disable").
   */
  ENABLED (0), DISABLED (1), NULL (-1);


  private int value = -1;
  private static final String[] names =
  {
    "TS_Enable", "TS_Disable"
  };
  private static Map<String,ThresholdStatus> byName = new HashMap<String,ThresholdStatus>();
  static
  {
    byName.put("ts_enable", ENABLED);
    byName.put("ts_disable", DISABLED);
  }

  private ThresholdStatus(int type)
  {
    // Only 0 and 1 are stored; NULL's -1 leaves the initializer value in place.
    if ((type >= 0) && (type <= 1))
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
        "enm."+"ThresholdStatus"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static ThresholdStatus getThresholdStatus(String thresholdStatusEnumeration)
  {
    ThresholdStatus type = null;
    if (thresholdStatusEnumeration != null)
    {
      thresholdStatusEnumeration =
        thresholdStatusEnumeration.replace(' ', '_');
      // "TS ENABLE" becomes "ts_enable" and resolves to ENABLED; "ENABLED" is not a code and
      // returns NULL.
      type = byName.get(
        thresholdStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Builds keys like "enm.ThresholdStatus.TS_Disable" for each real status.
      fields[i] = sl.getLocalString(
        "enm."+"ThresholdStatus"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a ThresholdStatus Array
   * @param csv string containing the enum names
   * @return array of ThresholdStatus enums
   */
  public static ThresholdStatus[] csvToThresholdStatusArray(String csv)
  {
    // Splitting "ENABLED,,DISABLED" keeps the empty middle token, which becomes NULL, while
    // trailing empty tokens are dropped by split.
    String[] types = csv.split(",");
    ThresholdStatus[] thresholdStatuss = new ThresholdStatus[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        thresholdStatuss[t] = Enum.valueOf(ThresholdStatus.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        thresholdStatuss[t] = ThresholdStatus.NULL;
      }
    }
    return thresholdStatuss;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the ThresholdStatus[].
   * @param enms the {@link ThresholdStatus} enums
   * @return string of comma-delimited enums
   */
  public static String thresholdStatusArrayToCsv(ThresholdStatus... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ThresholdStatus thresholdStatus : enms)
    {
      csv.append(comma);
      // Emits constant names, so an empty argument list yields "".
      csv.append(thresholdStatus.name());
      comma = ",";
    }
    return csv.toString();
  }
}
