/*
 * Maps WO_FIRST and WO_LAST to the labels "1" and "5" and back, with NULL for unmatched text. The
 * code is the position in labels, not the label's number, so the two can differ. Parsing by label
 * uses a lookup map, while the CSV helpers parse and print constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum BiWeeklyWeekOrdinalType
{

  WO_FIRST(0),
  WO_LAST(1),
  NULL(-1);

  /**
   * WO_LAST has code 1 but label "5": rawValue() gives 1, while toString() gives "5".
   */
  private int code = -1;
  private static final String[] labels = new String[]{
         "1"
        ,"5"
  };

  private static Map<String, BiWeeklyWeekOrdinalType> lookup =
        new HashMap<String, BiWeeklyWeekOrdinalType>();

  static {
        lookup.put("1", WO_FIRST);
        lookup.put("5", WO_LAST);
  }

  private BiWeeklyWeekOrdinalType(int type)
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
   * For WO_LAST the key is "enm.BiWeeklyWeekOrdinalType.5"; NULL gets an empty string.
   */
  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.BiWeeklyWeekOrdinalType." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static BiWeeklyWeekOrdinalType getBiWeeklyWeekOrdinalType(String biWeeklyWeekOrdinalTypeEnumeration)
  {
    BiWeeklyWeekOrdinalType type = null;

    if (biWeeklyWeekOrdinalTypeEnumeration != null)
    {
      // Only "1" and "5" resolve. "2", "WO_FIRST" or null all give NULL, since the keys are
      // labels, not names.
      biWeeklyWeekOrdinalTypeEnumeration = biWeeklyWeekOrdinalTypeEnumeration.replace(' ', '_');
      type = lookup.get(biWeeklyWeekOrdinalTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = BiWeeklyWeekOrdinalType.NULL;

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
      fields[i] = sl.getLocalString("enm.BiWeeklyWeekOrdinalType." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static BiWeeklyWeekOrdinalType[] csvToBiWeeklyWeekOrdinalTypeArray (String csv)
  {

    // An empty csv splits into one empty element, giving a single NULL rather than an empty array.
    String types[] = csv.split(",");

    BiWeeklyWeekOrdinalType biWeeklyWeekOrdinalTypes[] = new BiWeeklyWeekOrdinalType[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        biWeeklyWeekOrdinalTypes[t] = Enum.valueOf(BiWeeklyWeekOrdinalType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        biWeeklyWeekOrdinalTypes[t] = BiWeeklyWeekOrdinalType.NULL;
      }
    }
    return biWeeklyWeekOrdinalTypes;
  }

  
  public static String biWeeklyWeekOrdinalTypeArrayToCsv (BiWeeklyWeekOrdinalType... enms)
  {

    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    // The first pass appends the empty separator and later passes append a comma, so no comma
    // leads or trails.
    for (BiWeeklyWeekOrdinalType biWeeklyWeekOrdinalType : enms)
    {

      csv.append(comma);

      csv.append(biWeeklyWeekOrdinalType.name());

      comma = ",";

    }

    return csv.toString();

  }
}
