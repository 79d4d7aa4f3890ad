/*
 * Maps ACTIVE and IN_ACTIVE to the labels "CBS_Active" and "CBS_InActive" and back, with NULL for
 * null or unknown input. The code chooses the label used by toString, getDescription and
 * getEnumValues. getCBSStatus reads a map of lower-cased labels. The CSV methods write and read
 * constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum CBSStatus
{

  ACTIVE(0),
  IN_ACTIVE(1),
  NULL(-1);

  /**
   * Defaults to -1 and is set only for 0 or 1, so NULL has no label.
   */
  private int code = -1;
  private static final String[] labels = new String[]{
         "CBS_Active"
        ,"CBS_InActive"
  };

  private static Map<String, CBSStatus> lookup =
        new HashMap<String, CBSStatus>();

  static {
        lookup.put("cbs_active", ACTIVE);
        lookup.put("cbs_inactive", IN_ACTIVE);
  }

  private CBSStatus(int type)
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
      return sl.getLocalString("enm.CBSStatus." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static CBSStatus getCBSStatus(String cBSStatusEnumeration)
  {
    CBSStatus type = null;

    if (cBSStatusEnumeration != null)
    {
      // Example: "CBS InActive" becomes "CBS_InActive", then "cbs_inactive", giving IN_ACTIVE.
      // "inactive" lacks the prefix and gives NULL.
      cBSStatusEnumeration = cBSStatusEnumeration.replace(' ', '_');
      type = lookup.get(cBSStatusEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = CBSStatus.NULL;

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

  
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.CBSStatus." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static CBSStatus[] csvToCBSStatusArray (String csv)
  {

    // Elements are not trimmed or case-folded: "ACTIVE,IN_ACTIVE" gives both constants, while
    // "active" gives NULL.
    String types[] = csv.split(",");

    CBSStatus cBSStatuss[] = new CBSStatus[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        cBSStatuss[t] = Enum.valueOf(CBSStatus.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        cBSStatuss[t] = CBSStatus.NULL;
      }
    }
    return cBSStatuss;
  }

  
  public static String cBSStatusArrayToCsv (CBSStatus... enms)
  {

    // Output is names such as "IN_ACTIVE", not labels, so it suits csvToCBSStatusArray rather than
    // getCBSStatus.
    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (CBSStatus cBSStatus : enms)
    {

      csv.append(comma);

      csv.append(cBSStatus.name());

      comma = ",";

    }

    return csv.toString();

  }
}
