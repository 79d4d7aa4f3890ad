/*
 * Enumerates two baseline choices, project and primary, and converts them to and from codes and
 * localized labels. The constant's value indexes codes for toString and getDescription, and
 * getProgressLineBaselineType reads a code back through codeMap. The CSV helpers carry constant
 * names instead of codes. Anything unrecognized maps to NULL.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The ProgressLineBaselineType type.
 ***************************************************************************/
public enum ProgressLineBaselineType
{
  /**
   * ProjectBaseline.
   */
  PROJECT_BASELINE(0),

  /**
   * Primary Baseline.
   */
  PRIMARY_BASELINE(1),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  /**
   * 0 or 1 for the two real constants and -1 for NULL; rawValue exposes it unchanged.
   */
  private int value=-1;
  private final static String[] codes = { "PLB_PROJECT_BASELINE", "PLB_PRIMARY_BASELINE" };

  private static Map<String,ProgressLineBaselineType> codeMap = new HashMap<String, ProgressLineBaselineType>();
  static
  {
    codeMap.put("plb_project_baseline", ProgressLineBaselineType.PROJECT_BASELINE);
    codeMap.put("plb_primary_baseline", ProgressLineBaselineType.PRIMARY_BASELINE);
  }

  private ProgressLineBaselineType(int type)
  {
    // Only 0 and 1 are stored, matching the two entries of codes, so no constant can index past
    // the array.
    if ((type >= 0) && (type <= 1))
    {
      this.value = type;
    }
  }

  @Override
  public String toString()
  {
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
      // PRIMARY_BASELINE reads "enm.ProgressLineBaselineType.PLB_PRIMARY_BASELINE"; NULL skips the
      // localizer and returns "".
      return sl.getLocalString("enm.ProgressLineBaselineType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static ProgressLineBaselineType getProgressLineBaselineType(String progressLineBaselineTypeEnumeration)
  {
    ProgressLineBaselineType type = null;

    if (progressLineBaselineTypeEnumeration != null)
    {
      // Spaces become underscores before lowercasing, so "plb project baseline" and
      // "PLB_PROJECT_BASELINE" both give PROJECT_BASELINE.
      progressLineBaselineTypeEnumeration = progressLineBaselineTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(progressLineBaselineTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      // Reached for null input as well as for unknown codes.
      type = ProgressLineBaselineType.NULL;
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
    // Same length and order as getEnumValues, with one localized label per code.
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ProgressLineBaselineType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n ProgressLineBaselineType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n ProgressLineBaselineType[].
   */
  public static ProgressLineBaselineType[] csvToProgressLineBaselineTypeArray(String csv)
  {
    // The csv must not be null, and each piece must be an exact constant name, e.g.
    // "PRIMARY_BASELINE,foo" gives {PRIMARY_BASELINE, NULL}.
    String[] types = csv.split(",");
    ProgressLineBaselineType[] progressLineBaselineTypes = new ProgressLineBaselineType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        progressLineBaselineTypes[t] = Enum.valueOf(ProgressLineBaselineType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        progressLineBaselineTypes[t] = ProgressLineBaselineType.NULL;
      }
    }
    return progressLineBaselineTypes;
  }

  /**
   * Converts an 0-n ProgressLineBaselineType[] to a CSV String.
   *
   * @param enms The 0-n ProgressLineBaselineType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String progressLineBaselineTypeArrayToCsv(ProgressLineBaselineType... enms)
  {
    // Output lists names in argument order, e.g. (PROJECT_BASELINE, NULL) gives
    // "PROJECT_BASELINE,NULL", which parses back to the same two constants.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ProgressLineBaselineType progressLineBaselineType : enms)
    {
      csv.append(comma).append(progressLineBaselineType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
