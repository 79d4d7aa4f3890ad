/*
 * Enumerates two progress line kinds, variance and progress points, and converts them to and from
 * codes and localized labels. toString and getDescription index codes by the constant's value, and
 * getProgressLineType reverses a code through codeMap. The CSV helpers serialize and parse
 * constant names. NULL covers every input that matches nothing.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The ProgressLineType type.
 ***************************************************************************/
public enum ProgressLineType
{
  /**
   * Variance.
   */
  VARIANCE(0),

  /**
   * Progress Points.
   */
  PROGRESS_POINTS(1),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  /**
   * 0 for VARIANCE, 1 for PROGRESS_POINTS, and -1 for NULL.
   */
  private int value=-1;
  private final static String[] codes = { "PL_VARIANCE", "PL_PROGRESS_POINTS" };

  /**
   * Lowercased copies of the codes; a code missing here can be printed by toString but never
   * parsed back.
   */
  private static Map<String,ProgressLineType> codeMap = new HashMap<String, ProgressLineType>();
  static
  {
    codeMap.put("pl_variance", ProgressLineType.VARIANCE);
    codeMap.put("pl_progress_points", ProgressLineType.PROGRESS_POINTS);
  }

  private ProgressLineType(int type)
  {
    if ((type >= 0) && (type <= 1))
    {
      this.value = type;
    }
  }

  @Override
  public String toString()
  {
    // Any negative value means NULL, which has no code and yields null.
    if (value >= 0)
    {
      return codes[value];
    }
    return null;
  }

  public String getDescription(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    if (value >= 0)
    {
      // VARIANCE reads "enm.ProgressLineType.PL_VARIANCE".
      return sl.getLocalString("enm.ProgressLineType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static ProgressLineType getProgressLineType(String progressLineTypeEnumeration)
  {
    ProgressLineType type = null;

    if (progressLineTypeEnumeration != null)
    {
      // "PL Progress Points" becomes "pl_progress_points" and yields PROGRESS_POINTS; "" yields
      // NULL.
      progressLineTypeEnumeration = progressLineTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(progressLineTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = ProgressLineType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    // Labels follow value order, so index 0 is the label for VARIANCE.
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ProgressLineType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n ProgressLineType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n ProgressLineType[].
   */
  public static ProgressLineType[] csvToProgressLineTypeArray(String csv)
  {
    String[] types = csv.split(",");
    ProgressLineType[] progressLineTypes = new ProgressLineType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Case-sensitive name match: "VARIANCE" parses, "variance" and "PL_VARIANCE" give NULL.
        progressLineTypes[t] = Enum.valueOf(ProgressLineType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        progressLineTypes[t] = ProgressLineType.NULL;
      }
    }
    return progressLineTypes;
  }

  /**
   * Converts an 0-n ProgressLineType[] to a CSV String.
   *
   * @param enms The 0-n ProgressLineType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String progressLineTypeArrayToCsv(ProgressLineType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ProgressLineType progressLineType : enms)
    {
      // e.g. (VARIANCE, PROGRESS_POINTS) gives "VARIANCE,PROGRESS_POINTS"; a null element throws a
      // NullPointerException.
      csv.append(comma).append(progressLineType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
