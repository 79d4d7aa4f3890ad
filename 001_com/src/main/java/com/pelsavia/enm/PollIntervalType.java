/*
 * Converts poll interval units between enum constants, display codes and localized labels.
 * toString and getDescription read codes at the constant's value, getPollIntervalType reverses
 * that through codeMap, and the two CSV helpers store and parse constant names rather than codes.
 * NULL stands for any unknown unit and has value -1 and no code.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The PollIntervalType type.
 ***************************************************************************/
public enum PollIntervalType
{
  /**
   * Minutes.
   */
  MINUTES(0),

  /**
   * Hours.
   */
  HOURS(1),

  /**
   * Days.
   */
  DAYS(2),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  private int value=-1;
  private final static String[] codes = { "Minutes", "Hours", "Days" };

  /**
   * Holds each code lowercased, since getPollIntervalType lowercases its input before the lookup;
   * codes and this map must be kept in step.
   */
  private static Map<String,PollIntervalType> codeMap = new HashMap<String, PollIntervalType>();
  static
  {
    codeMap.put("minutes", PollIntervalType.MINUTES);
    codeMap.put("hours", PollIntervalType.HOURS);
    codeMap.put("days", PollIntervalType.DAYS);
  }

  private PollIntervalType(int type)
  {
    if ((type >= 0) && (type <= 2))
    {
      this.value = type;
    }
  }

  @Override
  public String toString()
  {
    // NULL yields null here but an empty string from getDescription.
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
      // The resource key is built from the code, e.g. HOURS reads "enm.PollIntervalType.Hours";
      // none of these codes contain a space, so the replace leaves them unchanged.
      return sl.getLocalString("enm.PollIntervalType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static PollIntervalType getPollIntervalType(String pollIntervalTypeEnumeration)
  {
    PollIntervalType type = null;

    if (pollIntervalTypeEnumeration != null)
    {
      // "HOURS" and "Hours" both give HOURS after lowercasing, while "Weeks" or null give NULL.
      pollIntervalTypeEnumeration = pollIntervalTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(pollIntervalTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = PollIntervalType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    // A fresh copy on each call, in value order, so changing it leaves codes intact; NULL is not
    // listed.
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.PollIntervalType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n PollIntervalType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n PollIntervalType[].
   */
  public static PollIntervalType[] csvToPollIntervalTypeArray(String csv)
  {
    String[] types = csv.split(",");
    PollIntervalType[] pollIntervalTypes = new PollIntervalType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Matches constant names exactly, so "DAYS" parses but the code "Days" becomes NULL.
        pollIntervalTypes[t] = Enum.valueOf(PollIntervalType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        pollIntervalTypes[t] = PollIntervalType.NULL;
      }
    }
    return pollIntervalTypes;
  }

  /**
   * Converts an 0-n PollIntervalType[] to a CSV String.
   *
   * @param enms The 0-n PollIntervalType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String pollIntervalTypeArrayToCsv(PollIntervalType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (PollIntervalType pollIntervalType : enms)
    {
      csv.append(comma).append(pollIntervalType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
