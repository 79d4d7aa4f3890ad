package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Risk Status Codes (RS_Propose,RS_Open,RS_Active,RS_Reject,RS_Manage,RS_Impact)
 */
public enum RiskStatusWeb
{
  /**
   * Proposed (0)<br>
   */
  PROPOSED(0),

  /**
   * Open Status (1)<br>
   */
  OPEN(1),

  /**
   * Active (2)<br>
   */
  ACTIVE(2),

  /**
   * Rejected (3)<br>
   */
  REJECTED(3),

  /**
   * Managed (4)<br>
   */
  MANAGED(4),

  /**
   * Impacted (5)<br>
   */
  IMPACTED(5),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * Indexes RISKSTATUSWEB_NAMES directly, so the array order must match the numbers 0 to 5. NULL
   * keeps -1 and is never used as an index.
   */
  private int m_enumValue = -1;

  private static final String[] RISKSTATUSWEB_NAMES =
  {
    "RS_Propose",
    "RS_Open",
    "RS_Active",
    "RS_Reject",
    "RS_Manage",
    "RS_Impact"
  };

  /**
   * Values outside 0..5 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RiskStatusWeb(int type)
  {
    // The limit 5 is literal because the constructor may not read the static names array. Raise it
    // together with the array.
    if (type >= 0 && type <= 5)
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
    // Returns null for NULL, unlike name(), which returns "NULL".
    if (m_enumValue >= 0)
      return RISKSTATUSWEB_NAMES[m_enumValue];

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
    // For example, MANAGED looks up "enm.RiskStatusWeb.RS_Manage". NULL gives "".
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RiskStatusWeb." + RISKSTATUSWEB_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RiskStatusWeb> s_TypeMap =
    new HashMap<String, RiskStatusWeb>();

  static
  {
    // Each key is a lower-cased name. A key that is not lower case would never match.
    s_TypeMap.put("rs_propose", PROPOSED);
    s_TypeMap.put("rs_open", OPEN);
    s_TypeMap.put("rs_active", ACTIVE);
    s_TypeMap.put("rs_reject", REJECTED);
    s_TypeMap.put("rs_manage", MANAGED);
    s_TypeMap.put("rs_impact", IMPACTED);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param riskStatusWebEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RiskStatusWeb getRiskStatusWeb(
    String riskStatusWebEnumeration)
  {
    RiskStatusWeb type = null;

    if (riskStatusWebEnumeration != null)
    {
      riskStatusWebEnumeration =
        riskStatusWebEnumeration.replace(' ', '_');

      // The input is lower-cased with Locale.ENGLISH so the key does not depend on the default
      // locale. "RS Reject" becomes "rs_reject" and yields REJECTED, while "REJECTED" yields NULL.
      type = s_TypeMap.get(
        riskStatusWebEnumeration.toLowerCase(Locale.ENGLISH));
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
    // Copied so the shared names stay unchanged.
    String[] fields = new String[RISKSTATUSWEB_NAMES.length];
    System.arraycopy(RISKSTATUSWEB_NAMES, 0, fields, 0, RISKSTATUSWEB_NAMES.length);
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
    // Results are in raw-value order, index 0 to 5, with no entry for NULL.
    String[] fields = new String[RISKSTATUSWEB_NAMES.length];

    for (int i = 0; i < RISKSTATUSWEB_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RiskStatusWeb." + RISKSTATUSWEB_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RiskStatusWeb[] csvToRiskStatusWebArray(String csv)
  {
    // Needs exact constant names like "ACTIVE"; "RS_Active" or " ACTIVE" gives NULL. A null csv
    // throws NullPointerException, and an empty one gives one NULL.
    String[] types = csv.split(",");
    RiskStatusWeb[] riskStatusWebs = new RiskStatusWeb[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        riskStatusWebs[t] = Enum.valueOf(RiskStatusWeb.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        riskStatusWebs[t] = NULL;
      }
    }

    return riskStatusWebs;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String riskStatusWebArrayToCsv(RiskStatusWeb... enms)
  {
    // The capacity is a starting size only. A null element throws NullPointerException, and NULL
    // writes "NULL".
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RiskStatusWeb riskStatusWeb : enms)
    {
      csv.append(comma);
      csv.append(riskStatusWeb.name());
      comma = ",";
    }

    return csv.toString();
  }
}
