/*
 * Converts earned-value and schedule threshold parameters between constants, stored codes such as
 * "CPI" or "total_float_hr_cnt", and localized labels. Each constant's int index picks its code
 * from names. byName maps lower-cased codes back to constants, with NULL as the fallback. The
 * three tables (constant indices, names order, byName entries) must stay aligned by hand. The CSV
 * helpers instead read and write Java constant names such as TOTAL_FLOAT.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ThresholdParameterType {

  /**
   * Indices 0..13 run in declaration order; NULL is -1 and has no code.
   */
  AV_ACCOUNTING_VARIANCE (0), CV_COST_VARIANCE (1), SV_SCHEDULE_VARIANCE (2), VAC_VARIANCE_AT_COMPLETION (3), COST_PERCENT_OF_PLANNED (4), CPI_COST_PERFORMANCE_INDEX (5), CVI_COST_VARIANCE_INDEX (6), SPI_SCHEDULE_PERFORMANCE_INDEX (7), SVI_SCHEDULE_VARIANCE_INDEX (8), DURATION_PERCENT_OF_PLANNED (9), START_DATE_VARIANCE (10), FINISH_DATE_VARIANCE (11), TOTAL_FLOAT (12), FREE_FLOAT (13), NULL (-1);


  private int value = -1;
  /**
   * Order matters: CPI_COST_PERFORMANCE_INDEX has index 5 and names[5] is "CPI", so inserting a
   * code shifts every later constant's code.
   */
  private static final String[] names =
  {
    "AV", "CV", "SV", "VAC", "act_pct_spent", "CPI", "CVI", "SPI", "SVI", "drtn_pct_spent", "var_start_date_drtn_hr_cnt", "var_end_date_drtn_hr_cnt", "total_float_hr_cnt", "free_float_hr_cnt"
  };
  private static Map<String,ThresholdParameterType> byName = new HashMap<String,ThresholdParameterType>();
  static
  {
    // Keys are the codes lower-cased, because the parser lower-cases its input before looking it
    // up.
    byName.put("av", AV_ACCOUNTING_VARIANCE);
    byName.put("cv", CV_COST_VARIANCE);
    byName.put("sv", SV_SCHEDULE_VARIANCE);
    byName.put("vac", VAC_VARIANCE_AT_COMPLETION);
    byName.put("act_pct_spent", COST_PERCENT_OF_PLANNED);
    byName.put("cpi", CPI_COST_PERFORMANCE_INDEX);
    byName.put("cvi", CVI_COST_VARIANCE_INDEX);
    byName.put("spi", SPI_SCHEDULE_PERFORMANCE_INDEX);
    byName.put("svi", SVI_SCHEDULE_VARIANCE_INDEX);
    byName.put("drtn_pct_spent", DURATION_PERCENT_OF_PLANNED);
    byName.put("var_start_date_drtn_hr_cnt", START_DATE_VARIANCE);
    byName.put("var_end_date_drtn_hr_cnt", FINISH_DATE_VARIANCE);
    byName.put("total_float_hr_cnt", TOTAL_FLOAT);
    byName.put("free_float_hr_cnt", FREE_FLOAT);
  }

  private ThresholdParameterType(int type)
  {
    // 13 must stay equal to names.length - 1; a constant outside the range keeps -1 and acts as
    // NULL.
    if ((type >= 0) && (type <= 13))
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
        "enm."+"ThresholdParameterType"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static ThresholdParameterType getThresholdParameterType(String thresholdParameterTypeEnumeration)
  {
    ThresholdParameterType type = null;
    if (thresholdParameterTypeEnumeration != null)
    {
      thresholdParameterTypeEnumeration =
        thresholdParameterTypeEnumeration.replace(' ', '_');
      // Locale.ENGLISH keeps this independent of the default locale; under Turkish rules "CPI"
      // would lower to a dotless i and miss "cpi".
      type = byName.get(
        thresholdParameterTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Returns 14 labels in index order, aligned with getEnumValues.
      fields[i] = sl.getLocalString(
        "enm."+"ThresholdParameterType"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a ThresholdParameterType Array
   * @param csv string containing the enum names
   * @return array of ThresholdParameterType enums
   */
  public static ThresholdParameterType[] csvToThresholdParameterTypeArray(String csv)
  {
    String[] types = csv.split(",");
    ThresholdParameterType[] thresholdParameterTypes = new ThresholdParameterType[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        // "CPI_COST_PERFORMANCE_INDEX,CPI" yields that constant then NULL, because the short code
        // "CPI" is not a constant name.
        thresholdParameterTypes[t] = Enum.valueOf(ThresholdParameterType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        thresholdParameterTypes[t] = ThresholdParameterType.NULL;
      }
    }
    return thresholdParameterTypes;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the ThresholdParameterType[].
   * @param enms the {@link ThresholdParameterType} enums
   * @return string of comma-delimited enums
   */
  public static String thresholdParameterTypeArrayToCsv(ThresholdParameterType... enms)
  {
    // The capacity is only an initial size guess; longer names simply grow the builder.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ThresholdParameterType thresholdParameterType : enms)
    {
      csv.append(comma);
      csv.append(thresholdParameterType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
