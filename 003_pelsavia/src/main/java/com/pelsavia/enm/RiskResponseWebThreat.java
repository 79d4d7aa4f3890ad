package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Risk Responses (RR_Avoid,RR_Transf,RR_Reduce,RR_Accept,RR_Exploit,RR_Facilit,RR_Enhance,RR_Reject)
 */
public enum RiskResponseWebThreat
{
  /**
   * Avoid (0)<br>
   */
  AVOID(0),

  /**
   * Transfer (1)<br>
   */
  TRANSFER(1),

  /**
   * Reduce (2)<br>
   */
  REDUCE(2),

  /**
   * Accept (3)<br>
   */
  ACCEPT(3),

  /**
   * Exploit (4)<br>
   */
  EXPLOIT(4),

  /**
   * Facilitate (5)<br>
   */
  FACILITATE(5),

  /**
   * Enhance (6)<br>
   */
  ENHANCE(6),

  /**
   * Reject (7)<br>
   */
  REJECT(7),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * Doubles as the index into RISKRESPONSEWEBTHREAT_NAMES, so the array order must follow the
   * numbers given to the constants. The value -1 marks NULL and must not reach an array access.
   */
  private int m_enumValue = -1;

  private static final String[] RISKRESPONSEWEBTHREAT_NAMES =
  {
    "RR_Avoid",
    "RR_Transf",
    "RR_Reduce",
    "RR_Accept",
    "RR_Exploit",
    "RR_Facilit",
    "RR_Enhance",
    "RR_Reject"
  };

  /**
   * Values outside 0..7 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RiskResponseWebThreat(int type)
  {
    // The bound is written out because an enum constructor may not read the non-constant static
    // names array. Keep 7 equal to the array length minus one when adding a constant.
    if (type >= 0 && type <= 7)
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
    // NULL yields null here, so string concatenation shows "null" while name() still gives "NULL".
    if (m_enumValue >= 0)
      return RISKRESPONSEWEBTHREAT_NAMES[m_enumValue];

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
    // For example, REDUCE looks up "enm.RiskResponseWebThreat.RR_Reduce". No name holds a space,
    // so the replace changes nothing.
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RiskResponseWebThreat." + RISKRESPONSEWEBTHREAT_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RiskResponseWebThreat> s_TypeMap =
    new HashMap<String, RiskResponseWebThreat>();

  static
  {
    // Keys must be the lower-cased names with spaces turned into underscores, or lookups miss
    // them.
    s_TypeMap.put("rr_avoid", AVOID);
    s_TypeMap.put("rr_transf", TRANSFER);
    s_TypeMap.put("rr_reduce", REDUCE);
    s_TypeMap.put("rr_accept", ACCEPT);
    s_TypeMap.put("rr_exploit", EXPLOIT);
    s_TypeMap.put("rr_facilit", FACILITATE);
    s_TypeMap.put("rr_enhance", ENHANCE);
    s_TypeMap.put("rr_reject", REJECT);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param riskResponseWebThreatEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RiskResponseWebThreat getRiskResponseWebThreat(
    String riskResponseWebThreatEnumeration)
  {
    RiskResponseWebThreat type = null;

    if (riskResponseWebThreatEnumeration != null)
    {
      riskResponseWebThreatEnumeration =
        riskResponseWebThreatEnumeration.replace(' ', '_');

      // Locale.ENGLISH keeps lower-casing independent of the default locale. "Rr Avoid" becomes
      // "rr_avoid" and gives AVOID, but the constant name "AVOID" is not a key and gives NULL.
      type = s_TypeMap.get(
        riskResponseWebThreatEnumeration.toLowerCase(Locale.ENGLISH));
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
    String[] fields = new String[RISKRESPONSEWEBTHREAT_NAMES.length];
    System.arraycopy(RISKRESPONSEWEBTHREAT_NAMES, 0, fields, 0, RISKRESPONSEWEBTHREAT_NAMES.length);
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
    String[] fields = new String[RISKRESPONSEWEBTHREAT_NAMES.length];

    for (int i = 0; i < RISKRESPONSEWEBTHREAT_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RiskResponseWebThreat." + RISKRESPONSEWEBTHREAT_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RiskResponseWebThreat[] csvToRiskResponseWebThreatArray(String csv)
  {
    // Expects constant names such as "TRANSFER", not "RR_Transf", matched case-sensitively and
    // untrimmed. A null csv throws NullPointerException, and an empty one gives a single NULL.
    String[] types = csv.split(",");
    RiskResponseWebThreat[] riskResponseWebThreats = new RiskResponseWebThreat[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        riskResponseWebThreats[t] = Enum.valueOf(RiskResponseWebThreat.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        riskResponseWebThreats[t] = NULL;
      }
    }

    return riskResponseWebThreats;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String riskResponseWebThreatArrayToCsv(RiskResponseWebThreat... enms)
  {
    // The capacity is only a starting size. A null element throws NullPointerException, and NULL
    // is written as "NULL", which reads back as NULL.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RiskResponseWebThreat riskResponseWebThreat : enms)
    {
      csv.append(comma);
      csv.append(riskResponseWebThreat.name());
      comma = ",";
    }

    return csv.toString();
  }
}
