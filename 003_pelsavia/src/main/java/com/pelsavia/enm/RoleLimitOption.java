package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Role limit options (Custom,PrimaryRole)
 * (RoleLimitOption)
 */
public enum RoleLimitOption
{
  /**
   * Custom (0)<br>
   */
  CUSTOM(0),

  /**
   * Primary role (1)<br>
   */
  PRIMARYROLE(1),

  /** Null/Invalid identifier */
  NULL(-1);

  /**
   * The index into ROLELIMITOPTION_NAMES, so CUSTOM stays at 0 and PRIMARYROLE at 1. NULL keeps
   * -1.
   */
  private int m_enumValue = -1;

  private static final String[] ROLELIMITOPTION_NAMES =
  {
    "Custom",
    "PrimaryRole"
  };

  /**
   * Values outside 0..1 leave the raw value at -1.
   * 
   * @param type Type integer value
   */
  RoleLimitOption(int type)
  {
    // The bound 1 is literal because the constructor may not read the static names array.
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
    // NULL gives null. The others give "Custom" or "PrimaryRole", which differ from their constant
    // names.
    if (m_enumValue >= 0)
      return ROLELIMITOPTION_NAMES[m_enumValue];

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
    // PRIMARYROLE looks up "enm.RoleLimitOption.PrimaryRole". NULL gives "".
    if (m_enumValue >= 0)
      return sl.getLocalString("enm.RoleLimitOption." + ROLELIMITOPTION_NAMES[m_enumValue].replace(' ', '_'));

    return "";
  }

  private static Map<String, RoleLimitOption> s_TypeMap =
    new HashMap<String, RoleLimitOption>();

  static
  {
    // Keys are the lower-cased names. Here they also equal the lower-cased constant names.
    s_TypeMap.put("custom", CUSTOM);
    s_TypeMap.put("primaryrole", PRIMARYROLE);
  }

  /**
   * Returns the enum value for the specified enumeration string.
   * The matching of the specified string with the formal enumeration
   * string is done in a case-insensitive fashion.
   * @param roleLimitOptionEnumeration The API enumeration string.
   * @return The enum value corresponding to the API enumeration.
   * Returns NULL if supplied enumeration is null or invalid.
   * Note that all spaces within enum strings will be replaced by
   * underscore characters.
   */
  public static RoleLimitOption getRoleLimitOption(
    String roleLimitOptionEnumeration)
  {
    RoleLimitOption type = null;

    if (roleLimitOptionEnumeration != null)
    {
      roleLimitOptionEnumeration =
        roleLimitOptionEnumeration.replace(' ', '_');

      // Because keys match lower-cased constant names, "CUSTOM", "Custom" and "custom" all yield
      // CUSTOM. "Primary Role" becomes "primary_role" and yields NULL.
      type = s_TypeMap.get(
        roleLimitOptionEnumeration.toLowerCase(Locale.ENGLISH));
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
    // A copy, so the shared names stay intact.
    String[] fields = new String[ROLELIMITOPTION_NAMES.length];
    System.arraycopy(ROLELIMITOPTION_NAMES, 0, fields, 0, ROLELIMITOPTION_NAMES.length);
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
    String[] fields = new String[ROLELIMITOPTION_NAMES.length];

    for (int i = 0; i < ROLELIMITOPTION_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm.RoleLimitOption." + ROLELIMITOPTION_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }


  /**
   * Converts the comma-separated string of enum constant names
   * to the corresponding enum array. Unknown names map to NULL.
   * @param csv Comma separated values string.
   * @return Enum array.
   */
  public static RoleLimitOption[] csvToRoleLimitOptionArray(String csv)
  {
    // Case-sensitive constant names only: "CUSTOM" works but "Custom", the toString() form, gives
    // NULL. A null csv throws NullPointerException.
    String[] types = csv.split(",");
    RoleLimitOption[] roleLimitOptions = new RoleLimitOption[types.length];

    for(int t=0; t<types.length; t++)
    {
      try
      {
        roleLimitOptions[t] = Enum.valueOf(RoleLimitOption.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        roleLimitOptions[t] = NULL;
      }
    }

    return roleLimitOptions;
  }


  
  /**
   * Converts an array of enums to the corresponding comma separated
   * string of enum constant names.
   * @param enms Enum array
   * @return Comma-separated values string.
   */
  public static String roleLimitOptionArrayToCsv(RoleLimitOption... enms)
  {
    // A null element throws NullPointerException, and NULL is written as "NULL", which reads back
    // as NULL.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for(RoleLimitOption roleLimitOption : enms)
    {
      csv.append(comma);
      csv.append(roleLimitOption.name());
      comma = ",";
    }

    return csv.toString();
  }
}
