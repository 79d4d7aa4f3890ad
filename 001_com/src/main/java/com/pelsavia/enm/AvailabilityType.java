/*
 * Converts between two availability kinds and their labels "AV_Global" and "AV_User", with NULL
 * standing for an absent or unknown value. The code field indexes the labels array, so toString,
 * getDescription and getEnumValues all read that array. getAvailabilityType goes through a
 * lower-case lookup map instead. The CSV methods use constant names such as GLOBAL rather than
 * labels.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AvailabilityType
{

  GLOBAL(0),
  USER(1),
  NULL(-1);

  private int code = -1;
  private static final String[] labels = new String[]{
         "AV_Global"
        ,"AV_User"
  };

  private static Map<String, AvailabilityType> lookup =
        new HashMap<String, AvailabilityType>();

  static {
        lookup.put("av_global", GLOBAL);
        lookup.put("av_user", USER);
  }

  /**
   * Only 0 and 1 are stored; NULL passes -1 and keeps the default code of -1.
   */
  private AvailabilityType(int type)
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

  /**
   * Builds the key from the type name and label, so USER gives "enm.AvailabilityType.AV_User".
   * NULL returns an empty string without asking the localizer.
   */
  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.AvailabilityType." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static AvailabilityType getAvailabilityType(String availabilityTypeEnumeration)
  {
    AvailabilityType type = null;

    if (availabilityTypeEnumeration != null)
    {
      // Example: "AV Global" becomes "AV_Global", then "av_global", which finds GLOBAL.
      availabilityTypeEnumeration = availabilityTypeEnumeration.replace(' ', '_');
      type = lookup.get(availabilityTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = AvailabilityType.NULL;

    return type;
  }
  
  
  public int rawValue()
  {
    return this.code;
  }

  
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    // Returns a new array, so callers writing into it cannot alter the shared labels.
    System.arraycopy(labels, 0, fields, 0, labels.length);

    return fields;
  }

  
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.AvailabilityType." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static AvailabilityType[] csvToAvailabilityTypeArray (String csv)
  {

    String types[] = csv.split(",");

    AvailabilityType availabilityTypes[] = new AvailabilityType[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        availabilityTypes[t] = Enum.valueOf(AvailabilityType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        availabilityTypes[t] = AvailabilityType.NULL;
      }
    }
    return availabilityTypes;
  }

  
  public static String availabilityTypeArrayToCsv (AvailabilityType... enms)
  {

    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (AvailabilityType availabilityType : enms)
    {

      csv.append(comma);

      csv.append(availabilityType.name());

      comma = ",";

    }

    return csv.toString();

  }
}
