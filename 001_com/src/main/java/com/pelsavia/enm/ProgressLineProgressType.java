/*
 * Enumerates two progress measures, remaining duration and percent complete, and converts them to
 * and from codes and localized labels. A constant's value selects its code for toString and
 * getDescription, and getProgressLineProgressType maps codes back through codeMap. The CSV helpers
 * use constant names rather than codes. Unmatched input always resolves to NULL, never to a null
 * reference.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The ProgressLineProgressType type.
 ***************************************************************************/
public enum ProgressLineProgressType
{
  /**
   * RemainingDuration.
   */
  REMAINING_DURATION(0),

  /**
   * Percent Complete.
   */
  PERCENT_COMPLETE(1),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  /**
   * Doubles as the index into codes; -1 marks NULL, which has no code.
   */
  private int value=-1;
  private final static String[] codes = { "PLP_REMAINING_DURATION", "PLP_PERCENT_COMPLETE" };

  private static Map<String,ProgressLineProgressType> codeMap = new HashMap<String, ProgressLineProgressType>();
  /**
   * Keys are lowercase so that lookups, which lowercase their input, match any capitalization of a
   * code.
   */
  static
  {
    codeMap.put("plp_remaining_duration", ProgressLineProgressType.REMAINING_DURATION);
    codeMap.put("plp_percent_complete", ProgressLineProgressType.PERCENT_COMPLETE);
  }

  private ProgressLineProgressType(int type)
  {
    // Values 0 and 1 are kept; NULL passes -1, which fails the check and leaves the default.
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
      // e.g. PERCENT_COMPLETE prints as "PLP_PERCENT_COMPLETE"; names and codes differ, so each is
      // parsed by its own method.
      return codes[value];
    }
    return null;
  }

  public String getDescription(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    if (value >= 0)
    {
      return sl.getLocalString("enm.ProgressLineProgressType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static ProgressLineProgressType getProgressLineProgressType(String progressLineProgressTypeEnumeration)
  {
    ProgressLineProgressType type = null;

    if (progressLineProgressTypeEnumeration != null)
    {
      // "plp percent complete" becomes "plp_percent_complete" and yields PERCENT_COMPLETE; a name
      // such as "PERCENT_COMPLETE" is not a code and yields NULL.
      progressLineProgressTypeEnumeration = progressLineProgressTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(progressLineProgressTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = ProgressLineProgressType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    // Two entries, one per real constant, copied so callers cannot alter codes.
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ProgressLineProgressType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n ProgressLineProgressType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n ProgressLineProgressType[].
   */
  public static ProgressLineProgressType[] csvToProgressLineProgressTypeArray(String csv)
  {
    String[] types = csv.split(",");
    ProgressLineProgressType[] progressLineProgressTypes = new ProgressLineProgressType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Enum.valueOf throws IllegalArgumentException for an unknown or empty name, and catching
        // it per entry lets the rest still parse, e.g. "REMAINING_DURATION,,PERCENT_COMPLETE"
        // gives {REMAINING_DURATION, NULL, PERCENT_COMPLETE}.
        progressLineProgressTypes[t] = Enum.valueOf(ProgressLineProgressType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        progressLineProgressTypes[t] = ProgressLineProgressType.NULL;
      }
    }
    return progressLineProgressTypes;
  }

  /**
   * Converts an 0-n ProgressLineProgressType[] to a CSV String.
   *
   * @param enms The 0-n ProgressLineProgressType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String progressLineProgressTypeArrayToCsv(ProgressLineProgressType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ProgressLineProgressType progressLineProgressType : enms)
    {
      // Names are written, so the result feeds csvToProgressLineProgressTypeArray, not
      // getProgressLineProgressType.
      csv.append(comma).append(progressLineProgressType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
