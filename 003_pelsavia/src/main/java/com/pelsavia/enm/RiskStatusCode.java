package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Risk Status Code (RS_Open,RS_Closed) (RiskStatusCode)
 */
public enum RiskStatusCode
{
  /**
   * Open Status (0)<br>
   */
  OPEN(0),

  /**
   * Closed Status (1)<br>
   */
  CLOSED(1),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * The index into RISKSTATUSCODE_NAMES, so OPEN must stay at 0 and CLOSED at 1. Only NULL keeps
   * -1.
   */
  private int m_enumValue = -1;

  private static final String[] RISKSTATUSCODE_NAMES =
  {
    "RS_Open",
    "RS_Closed"
  };

  /**
   * Values outside 0..1 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RiskStatusCode(int type)
  {
    // The bound 1 is literal because an enum constructor cannot touch the static names array.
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
    // NULL gives null, so callers printing a value may see "null".
    if (m_enumValue >= 0)
      return RISKSTATUSCODE_NAMES[m_enumValue];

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
    // CLOSED looks up "enm.RiskStatusCode.RS_Closed". NULL gives "" without calling the localizer.
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RiskStatusCode." + RISKSTATUSCODE_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RiskStatusCode> s_TypeMap =
    new HashMap<String, RiskStatusCode>();

  static
  {
    // Keys are the names in lower case, matching the lower-cased lookup input.
    s_TypeMap.put("rs_open", OPEN);
    s_TypeMap.put("rs_closed", CLOSED);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param riskStatusCodeEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RiskStatusCode getRiskStatusCode(
    String riskStatusCodeEnumeration)
  {
    RiskStatusCode type = null;

    if (riskStatusCodeEnumeration != null)
    {
      riskStatusCodeEnumeration =
        riskStatusCodeEnumeration.replace(' ', '_');

      // Locale.ENGLISH avoids locale-specific case rules. "rs open" becomes "rs_open" and gives
      // OPEN, while "OPEN" gives NULL.
      type = s_TypeMap.get(
        riskStatusCodeEnumeration.toLowerCase(Locale.ENGLISH));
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
    // A copy, so the shared names cannot be modified by callers.
    String[] fields = new String[RISKSTATUSCODE_NAMES.length];
    System.arraycopy(RISKSTATUSCODE_NAMES, 0, fields, 0, RISKSTATUSCODE_NAMES.length);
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
    String[] fields = new String[RISKSTATUSCODE_NAMES.length];

    for (int i = 0; i < RISKSTATUSCODE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RiskStatusCode." + RISKSTATUSCODE_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RiskStatusCode[] csvToRiskStatusCodeArray(String csv)
  {
    // Parses constant names such as "CLOSED", case-sensitively and untrimmed, so "RS_Closed" gives
    // NULL. The text "NULL" gives NULL, and a null csv throws NullPointerException.
    String[] types = csv.split(",");
    RiskStatusCode[] riskStatusCodes = new RiskStatusCode[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        riskStatusCodes[t] = Enum.valueOf(RiskStatusCode.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        riskStatusCodes[t] = NULL;
      }
    }

    return riskStatusCodes;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String riskStatusCodeArrayToCsv(RiskStatusCode... enms)
  {
    // name() output matches what the reverse conversion accepts. A null element throws
    // NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RiskStatusCode riskStatusCode : enms)
    {
      csv.append(comma);
      csv.append(riskStatusCode.name());
      comma = ",";
    }

    return csv.toString();
  }
}
