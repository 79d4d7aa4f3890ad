package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Matrix Scoring Methods (SM_High,SM_AvImps,SM_AvIndiv)
 */
public enum RiskScoreMatrixMethod
{
  /**
   * Highest score (0)<br>
   */
  HIGHEST(0),

  /**
   * Average of impacts (1)<br>
   */
  AVERAGEIMPACTS(1),

  /**
   * Average of individual scores (2)<br>
   */
  AVERAGEINDIVIDUALSCORES(2),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * Used both as the raw value and as the index into RISKSCOREMATRIXMETHOD_NAMES, so names must
   * stay in raw-value order. Only NULL keeps -1.
   */
  private int m_enumValue = -1;

  private static final String[] RISKSCOREMATRIXMETHOD_NAMES =
  {
    "SM_High",
    "SM_AvImps",
    "SM_AvIndiv"
  };

  /**
   * Values outside 0..2 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RiskScoreMatrixMethod(int type)
  {
    // An enum constructor cannot read the static names array, so the upper bound 2 is literal.
    // Raise it together with the array when a method is added.
    if (type >= 0 && type <= 2)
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
    // Returns null for NULL rather than its constant name.
    if (m_enumValue >= 0)
      return RISKSCOREMATRIXMETHOD_NAMES[m_enumValue];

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
    // HIGHEST maps to the key "enm.RiskScoreMatrixMethod.SM_High". NULL skips the localizer and
    // gives "".
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RiskScoreMatrixMethod." + RISKSCOREMATRIXMETHOD_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RiskScoreMatrixMethod> s_TypeMap =
    new HashMap<String, RiskScoreMatrixMethod>();

  static
  {
    // Lower-case keys, because the lookup lower-cases its input before matching.
    s_TypeMap.put("sm_high", HIGHEST);
    s_TypeMap.put("sm_avimps", AVERAGEIMPACTS);
    s_TypeMap.put("sm_avindiv", AVERAGEINDIVIDUALSCORES);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param riskScoreMatrixMethodEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RiskScoreMatrixMethod getRiskScoreMatrixMethod(
    String riskScoreMatrixMethodEnumeration)
  {
    RiskScoreMatrixMethod type = null;

    if (riskScoreMatrixMethodEnumeration != null)
    {
      riskScoreMatrixMethodEnumeration =
        riskScoreMatrixMethodEnumeration.replace(' ', '_');

      // Lower-casing with Locale.ENGLISH gives the same key under every default locale. "SM
      // AvImps" becomes "sm_avimps" and yields AVERAGEIMPACTS.
      type = s_TypeMap.get(
        riskScoreMatrixMethodEnumeration.toLowerCase(Locale.ENGLISH));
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
    // Returns a copy so a caller cannot alter the shared names.
    String[] fields = new String[RISKSCOREMATRIXMETHOD_NAMES.length];
    System.arraycopy(RISKSCOREMATRIXMETHOD_NAMES, 0, fields, 0, RISKSCOREMATRIXMETHOD_NAMES.length);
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
    String[] fields = new String[RISKSCOREMATRIXMETHOD_NAMES.length];

    for (int i = 0; i < RISKSCOREMATRIXMETHOD_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RiskScoreMatrixMethod." + RISKSCOREMATRIXMETHOD_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RiskScoreMatrixMethod[] csvToRiskScoreMatrixMethodArray(String csv)
  {
    // Uses Enum.valueOf, so entries must be exact constant names like "HIGHEST". "SM_High", "
    // HIGHEST" and "highest" all give NULL, and a null csv throws NullPointerException.
    String[] types = csv.split(",");
    RiskScoreMatrixMethod[] riskScoreMatrixMethods = new RiskScoreMatrixMethod[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        riskScoreMatrixMethods[t] = Enum.valueOf(RiskScoreMatrixMethod.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        riskScoreMatrixMethods[t] = NULL;
      }
    }

    return riskScoreMatrixMethods;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String riskScoreMatrixMethodArrayToCsv(RiskScoreMatrixMethod... enms)
  {
    // Writes name(), not toString(), so the output reads back through
    // csvToRiskScoreMatrixMethodArray. A null element throws NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RiskScoreMatrixMethod riskScoreMatrixMethod : enms)
    {
      csv.append(comma);
      csv.append(riskScoreMatrixMethod.name());
      comma = ",";
    }

    return csv.toString();
  }
}
