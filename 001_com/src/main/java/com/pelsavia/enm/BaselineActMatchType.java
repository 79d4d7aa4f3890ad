/*
 * Converts the ACTIVITYCODE and ACTIVITYGUID constants to the labels "ActivityCode" and
 * "ActivityGUID" and back, falling back to NULL for null or unknown text. toString and
 * getDescription read labels by each constant's code. getBaselineActMatchType reads a map keyed by
 * lower-cased labels. The CSV methods join and split on constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum BaselineActMatchType
{

  ACTIVITYCODE(0),
  ACTIVITYGUID(1),
  NULL(-1);

  private int code = -1;
  private static final String[] labels = new String[]{
         "ActivityCode"
        ,"ActivityGUID"
  };

  /**
   * Keys must be the labels lowercased, with spaces as underscores, because the lookup normalizes
   * input that way before reading the map.
   */
  private static Map<String, BaselineActMatchType> lookup =
        new HashMap<String, BaselineActMatchType>();

  static {
        lookup.put("activitycode", ACTIVITYCODE);
        lookup.put("activityguid", ACTIVITYGUID);
  }

  /**
   * Codes outside 0 to 1 leave the field at -1, which is how NULL ends up with no label.
   */
  private BaselineActMatchType(int type)
  {
    if ((type >= 0) && (type <= 1))
    {
      this.code = type;
    }
  }

  public String toString()
  {
    if (code >= 0)
      return labels[code];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.BaselineActMatchType." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static BaselineActMatchType getBaselineActMatchType(String baselineActMatchTypeEnumeration)
  {
    BaselineActMatchType type = null;

    if (baselineActMatchTypeEnumeration != null)
    {
      // Case does not matter: "ActivityGuid", "ACTIVITYGUID" and "activityguid" all give
      // ACTIVITYGUID.
      baselineActMatchTypeEnumeration = baselineActMatchTypeEnumeration.replace(' ', '_');
      type = lookup.get(baselineActMatchTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = BaselineActMatchType.NULL;

    return type;
  }
  
  
  /**
   * Returns the index into labels, 0 or 1, or -1 for NULL.
   */
  public int rawValue()
  {
    return this.code;
  }

  
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    System.arraycopy(labels, 0, fields, 0, labels.length);

    return fields;
  }

  
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.BaselineActMatchType." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static BaselineActMatchType[] csvToBaselineActMatchTypeArray (String csv)
  {

    String types[] = csv.split(",");

    BaselineActMatchType baselineActMatchTypes[] = new BaselineActMatchType[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        baselineActMatchTypes[t] = Enum.valueOf(BaselineActMatchType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        baselineActMatchTypes[t] = BaselineActMatchType.NULL;
      }
    }
    return baselineActMatchTypes;
  }

  
  public static String baselineActMatchTypeArrayToCsv (BaselineActMatchType... enms)
  {

    // Example: (ACTIVITYCODE, NULL) becomes "ACTIVITYCODE,NULL", which
    // csvToBaselineActMatchTypeArray reads back to the same two constants.
    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (BaselineActMatchType baselineActMatchType : enms)
    {

      csv.append(comma);

      csv.append(baselineActMatchType.name());

      comma = ",";

    }

    return csv.toString();

  }
}
