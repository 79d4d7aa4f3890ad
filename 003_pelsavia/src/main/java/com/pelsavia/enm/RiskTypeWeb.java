package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Risk Event Types (RT_Threat,RT_Opport) (RiskTypeWeb)
 */
public enum RiskTypeWeb
{
  /**
   * Threat Event Type (0)<br>
   */
  THREAT(0),

  /**
   * Opportunity Event Type (1)<br>
   */
  OPPORTUNITY(1),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * Serves as the index into RISKTYPEWEB_NAMES, so THREAT stays at 0 and OPPORTUNITY at 1. Only
   * NULL keeps -1.
   */
  private int m_enumValue = -1;

  private static final String[] RISKTYPEWEB_NAMES =
  {
    "RT_Threat",
    "RT_Opport"
  };

  /**
   * Values outside 0..1 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RiskTypeWeb(int type)
  {
    // An enum constructor cannot read the static names array, hence the literal bound 1.
    if (type >= 0 && type <= 1)
      m_enumValue = type;
  }

  /** 
   * Get a human-readable string that represents the enumerated value of this
   * object. <b>WARNING</b>: this string value should not be used in lieu of
   * code that accesses this enum type using {@link #rawValue()}.
   * 
   * @return Name if valid constant, else null
   */
  @Override
  public String toString()
  {
    // NULL yields null, not a name.
    if (m_enumValue >= 0)
      return RISKTYPEWEB_NAMES[m_enumValue];

    return null;
  }
  
  /**
   * Returns a string description for this enumeration.
   * This description may be used by a user interface.
   * Descriptions are localized using the specified string localizer.
   *
   * @param sl String localizer implementation which gets invoked to
   * get/translate a token string.
   *
   * @return description for this enumeration, or empty string
   * if the enumeration is invalid.
   * 
   * @see StringLocalizer
   */
  public String getDescription(StringLocalizer sl)
  {
    // OPPORTUNITY looks up "enm.RiskTypeWeb.RT_Opport". NULL gives "" without a localizer call.
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RiskTypeWeb." + RISKTYPEWEB_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RiskTypeWeb> s_TypeMap =
    new HashMap<String, RiskTypeWeb>();

  static
  {
    // Lower-case keys to match the lower-cased lookup input.
    s_TypeMap.put("rt_threat", THREAT);
    s_TypeMap.put("rt_opport", OPPORTUNITY);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param riskTypeWebEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RiskTypeWeb getRiskTypeWeb(
    String riskTypeWebEnumeration)
  {
    RiskTypeWeb type = null;

    if (riskTypeWebEnumeration != null)
    {
      riskTypeWebEnumeration =
        riskTypeWebEnumeration.replace(' ', '_');

      // Locale.ENGLISH makes the key the same under any default locale. "RT Threat" gives THREAT,
      // and "THREAT" gives NULL.
      type = s_TypeMap.get(
        riskTypeWebEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = NULL;

    return type;
  }

  /**
   * Get raw value
   * 
   * @return Raw value, -1 for NULL
   */
  public int rawValue()
  {
    return m_enumValue;
  }

  
  /**
   * Returns a copy of the enumeration strings for this enumeration type,
   * as returned by {@link #toString()}.
   *
   * @return Array of enumeration strings
   */
  public static String[] getEnumValues()
  {
    // A copy, so callers cannot change the shared names.
    String[] fields = new String[RISKTYPEWEB_NAMES.length];
    System.arraycopy(RISKTYPEWEB_NAMES, 0, fields, 0, RISKTYPEWEB_NAMES.length);
    return fields;
  }

  /**
   * Returns an array of valid localized description strings for this enumeration type.
   *
   * @param sl String localizer implementation which gets invoked to
   * get/translate a token string.
   *
   * @return Array of Enum descriptions.
   * 
   * @see StringLocalizer
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[RISKTYPEWEB_NAMES.length];

    for (int i = 0; i < RISKTYPEWEB_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RiskTypeWeb." + RISKTYPEWEB_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RiskTypeWeb[] csvToRiskTypeWebArray(String csv)
  {
    // Matches constant names such as "THREAT" exactly; "RT_Threat" and " THREAT" give NULL. A null
    // csv throws NullPointerException.
    String[] types = csv.split(",");
    RiskTypeWeb[] riskTypeWebs = new RiskTypeWeb[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        riskTypeWebs[t] = Enum.valueOf(RiskTypeWeb.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        riskTypeWebs[t] = NULL;
      }
    }

    return riskTypeWebs;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String riskTypeWebArrayToCsv(RiskTypeWeb... enms)
  {
    // Writes name(), which the csv reader accepts back. A null element throws
    // NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RiskTypeWeb riskTypeWeb : enms)
    {
      csv.append(comma);
      csv.append(riskTypeWeb.name());
      comma = ",";
    }

    return csv.toString();
  }
}
