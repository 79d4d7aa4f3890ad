/*
 * Links the DURATION, RESOURCE and COST constants to the labels "Duration", "Resource" and "Cost",
 * and text back to constants, with NULL for anything else. Each constant's code indexes labels for
 * toString, getDescription and getEnumValues. getCBSScheduleType goes through a map of lower-cased
 * labels. The CSV helpers use constant names, so both directions there agree.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum CBSScheduleType
{

  DURATION(0),
  RESOURCE(1),
  COST(2),
  NULL(-1);

  private int code = -1;
  private static final String[] labels = new String[]{
         "Duration"
        ,"Resource"
        ,"Cost"
  };

  private static Map<String, CBSScheduleType> lookup =
        new HashMap<String, CBSScheduleType>();

  static {
        lookup.put("duration", DURATION);
        lookup.put("resource", RESOURCE);
        lookup.put("cost", COST);
  }

  /**
   * Accepts 0 to 2, matching the three labels; NULL's -1 is rejected and the field keeps -1.
   */
  private CBSScheduleType(int type)
  {
    if ((type >= 0) && (type <= 2))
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

  /**
   * RESOURCE asks the localizer for "enm.CBSScheduleType.Resource". NULL returns "" without
   * calling it, so sl is not used in that case.
   */
  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.CBSScheduleType." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static CBSScheduleType getCBSScheduleType(String cBSScheduleTypeEnumeration)
  {
    CBSScheduleType type = null;

    if (cBSScheduleTypeEnumeration != null)
    {
      // The labels here have no spaces, so the underscore swap only affects input. "cost" or
      // "COST" both give COST.
      cBSScheduleTypeEnumeration = cBSScheduleTypeEnumeration.replace(' ', '_');
      type = lookup.get(cBSScheduleTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = CBSScheduleType.NULL;

    return type;
  }
  
  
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

  
  /**
   * Calls the localizer once per label, giving three strings in code order; NULL is not included.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.CBSScheduleType." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static CBSScheduleType[] csvToCBSScheduleTypeArray (String csv)
  {

    String types[] = csv.split(",");

    CBSScheduleType cBSScheduleTypes[] = new CBSScheduleType[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        cBSScheduleTypes[t] = Enum.valueOf(CBSScheduleType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        cBSScheduleTypes[t] = CBSScheduleType.NULL;
      }
    }
    return cBSScheduleTypes;
  }

  
  public static String cBSScheduleTypeArrayToCsv (CBSScheduleType... enms)
  {

    // Example: (COST, DURATION) becomes "COST,DURATION", and a call with no arguments returns "".
    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (CBSScheduleType cBSScheduleType : enms)
    {

      csv.append(comma);

      csv.append(cBSScheduleType.name());

      comma = ",";

    }

    return csv.toString();

  }
}
