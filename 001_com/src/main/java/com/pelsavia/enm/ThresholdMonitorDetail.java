/*
 * Converts threshold-monitor detail levels between constants, mixed-case codes "TM_Task" and
 * "TM_WBS", and localized labels. The constant index picks the code from names for display and for
 * building the localization key. Parsing lower-cases its input and looks it up in byName, so any
 * capitalization of a code resolves, and everything else becomes NULL. The CSV helpers instead use
 * the constant names ACTIVITY and WBS.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ThresholdMonitorDetail {

  ACTIVITY (0), WBS (1), NULL (-1);


  /**
   * -1 marks NULL; 0 and 1 index names, so ACTIVITY maps to "TM_Task".
   */
  private int value = -1;
  private static final String[] names =
  {
    "TM_Task", "TM_WBS"
  };
  private static Map<String,ThresholdMonitorDetail> byName = new HashMap<String,ThresholdMonitorDetail>();
  static
  {
    byName.put("tm_task", ACTIVITY);
    byName.put("tm_wbs", WBS);
  }

  private ThresholdMonitorDetail(int type)
  {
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
      // The key keeps the code's original case, e.g. "enm.ThresholdMonitorDetail.TM_Task", unlike
      // the lower-case byName keys.
      return sl.getLocalString(
        "enm."+"ThresholdMonitorDetail"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static ThresholdMonitorDetail getThresholdMonitorDetail(String thresholdMonitorDetailEnumeration)
  {
    ThresholdMonitorDetail type = null;
    if (thresholdMonitorDetailEnumeration != null)
    {
      thresholdMonitorDetailEnumeration =
        thresholdMonitorDetailEnumeration.replace(' ', '_');
      // "TM_TASK", "tm_task" and "Tm_Task" all resolve to ACTIVITY here.
      type = byName.get(
        thresholdMonitorDetailEnumeration.toLowerCase(Locale.ENGLISH));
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
    // Yields one label per real constant in index order; NULL has no entry because names holds
    // only two codes.
    String[] fields = new String[names.length];
    for (int i=0; i<names.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm."+"ThresholdMonitorDetail"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a ThresholdMonitorDetail Array
   * @param csv string containing the enum names
   * @return array of ThresholdMonitorDetail enums
   */
  public static ThresholdMonitorDetail[] csvToThresholdMonitorDetailArray(String csv)
  {
    String[] types = csv.split(",");
    ThresholdMonitorDetail[] thresholdMonitorDetails = new ThresholdMonitorDetail[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        // For "ACTIVITY,WBS,TM_WBS" this gives ACTIVITY, WBS, NULL, since the code "TM_WBS" is not
        // a constant name.
        thresholdMonitorDetails[t] = Enum.valueOf(ThresholdMonitorDetail.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        thresholdMonitorDetails[t] = ThresholdMonitorDetail.NULL;
      }
    }
    return thresholdMonitorDetails;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the ThresholdMonitorDetail[].
   * @param enms the {@link ThresholdMonitorDetail} enums
   * @return string of comma-delimited enums
   */
  public static String thresholdMonitorDetailArrayToCsv(ThresholdMonitorDetail... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ThresholdMonitorDetail thresholdMonitorDetail : enms)
    {
      csv.append(comma);
      csv.append(thresholdMonitorDetail.name());
      comma = ",";
    }
    return csv.toString();
  }
}
