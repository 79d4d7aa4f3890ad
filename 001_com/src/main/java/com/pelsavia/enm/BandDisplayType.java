/*
 * Maps the ID, NAME and IDANDNAME constants to the labels "BDV_ID", "BDV_NAME" and
 * "BDV_ID_AND_NAME", and text back to constants, with NULL for anything unmatched. Labels are read
 * by each constant's code. Parsing goes through a map keyed by the lower-cased labels. The CSV
 * pair works on constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum BandDisplayType
{

  ID(0),
  NAME(1),
  IDANDNAME(2),
  NULL(-1);

  /**
   * Position of the constant's label in labels; -1 for NULL.
   */
  private int code = -1;
  private static final String[] labels = new String[]{
         "BDV_ID"
        ,"BDV_NAME"
        ,"BDV_ID_AND_NAME"
  };

  private static Map<String, BandDisplayType> lookup =
        new HashMap<String, BandDisplayType>();

  static {
        lookup.put("bdv_id", ID);
        lookup.put("bdv_name", NAME);
        lookup.put("bdv_id_and_name", IDANDNAME);
  }

  private BandDisplayType(int type)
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

  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.BandDisplayType." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static BandDisplayType getBandDisplayType(String bandDisplayTypeEnumeration)
  {
    BandDisplayType type = null;

    if (bandDisplayTypeEnumeration != null)
    {
      // Spaces are turned into underscores first, so "bdv id and name" reaches "bdv_id_and_name"
      // and finds IDANDNAME.
      bandDisplayTypeEnumeration = bandDisplayTypeEnumeration.replace(' ', '_');
      type = lookup.get(bandDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = BandDisplayType.NULL;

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
   * Returns the localized texts in label order, so index i matches getEnumValues()[i].
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.BandDisplayType." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static BandDisplayType[] csvToBandDisplayTypeArray (String csv)
  {

    String types[] = csv.split(",");

    BandDisplayType bandDisplayTypes[] = new BandDisplayType[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        // valueOf matches constant names exactly and case-sensitively: "IDANDNAME" works, but
        // "BDV_ID_AND_NAME" and "name" become NULL.
        bandDisplayTypes[t] = Enum.valueOf(BandDisplayType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        bandDisplayTypes[t] = BandDisplayType.NULL;
      }
    }
    return bandDisplayTypes;
  }

  
  public static String bandDisplayTypeArrayToCsv (BandDisplayType... enms)
  {

    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (BandDisplayType bandDisplayType : enms)
    {

      csv.append(comma);

      csv.append(bandDisplayType.name());

      comma = ",";

    }

    return csv.toString();

  }
}
