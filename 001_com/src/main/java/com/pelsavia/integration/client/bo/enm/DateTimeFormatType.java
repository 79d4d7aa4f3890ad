package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the valid values of DateTimeFormat.
 * <UL>
 * <LI>0-12 hour (1:30 pm)</LI>
 * <LI>1-24 hour (13:30)</LI>
 * <LI>2-Do not show time</LI>
 * </UL>
 */
public class DateTimeFormatType extends EnumType
{
  /**
   * String values that represent the DateTimeFormat enum values.
   */
  private final static String[] values = {"0","1","2"};
  /**
   * String descriptions of the DateTimeFormat
   */
  private final static String[] descriptions = {"12 hour (1:30 PM)","24 hour (13:30)","Do not show time"};

  /**
   * Null descriptor enum
   */
  public final static DateTimeFormatType
                                 NULL = new DateTimeFormatType(-1);
  /**
   * 0-12 hour (1:30 pm)
   */
  public final static DateTimeFormatType
              TWELVE_HOUR =
                new DateTimeFormatType(0);
  /**
   * 1-24 hour (13:30)
   */
  public final static DateTimeFormatType
              TWENTY_FOUR_HOUR =
                new DateTimeFormatType(1);

  /**
   * 2-Do not show time
   */
  public final static DateTimeFormatType DO_NOT_SHOW_TIME =
                new DateTimeFormatType(2);

  /**
   * Lookup table that returns an DateTimeFormatType
   * instance based on a case-insensitive string.
   */
  private static Map<String,DateTimeFormatType> lookup =
                          new HashMap<String,DateTimeFormatType>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
     // String keys are stored lowercase because the lookup lowercases its input, so "0" and any
     // casing of the description resolve to TWELVE_HOUR.
     lookup.put("0", TWELVE_HOUR);
     lookup.put("12 hour (1:30 pm)", TWELVE_HOUR);
     lookup.put("1", TWENTY_FOUR_HOUR);
     lookup.put("24 hour (13:30)", TWENTY_FOUR_HOUR);
     lookup.put("2", DO_NOT_SHOW_TIME);
     lookup.put("do not show time", DO_NOT_SHOW_TIME);
  }

  /**
   * Constructs a DateTimeFormatType enum type by index.
   */
  private DateTimeFormatType(int type)
  {
    // Only an in-range position is stored, so NULL (-1) keeps whatever index EnumType gives it;
    // getValue and getDescription depend on that being negative.
    if(type >= 0 && type < values.length)
      index = type;
  }

  /**
   * Returns description
   */
  @Override
  public String toString()
  {
    return getDescription();
  }

  /**
   * Returns the DateTimeFormatType value as a String.
   */
  @Override
  public String getValue()
  {
    // The value is the position's digit as a string, e.g. index 1 gives "1".
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DateTimeFormatType description.
   */
  @Override
  public String getDescription()
  {
    // NULL describes itself as an empty string rather than null, so toString never returns null
    // for a negative index.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DateTimeFormatType type by String.
   *
   * @param sDateTimeFormatType a String representation of the type
   */
  public static DateTimeFormatType getDateTimeFormatType(String sDateTimeFormatType)
  {
    DateTimeFormatType type = null;
    if(sDateTimeFormatType != null)
    {
      // Input is lowercased before lookup, so "24 HOUR (13:30)" and "24 hour (13:30)" both find
      // TWENTY_FOUR_HOUR.
      type = lookup.get(sDateTimeFormatType.toLowerCase());
    }

    // Null input and unknown strings both yield the shared NULL instance, so callers compare
    // against NULL instead of checking for null.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DateTimeFormatType type by int.
   *
   * @param iDateTimeFormatType an int representation of the type
   */
  public static DateTimeFormatType getDateTimeFormatType(int iDateTimeFormatType)
  {
    DateTimeFormatType type = null;

    // The int form takes the same 0 to 2 position as the string values; anything else falls
    // through to NULL.
    switch (iDateTimeFormatType)
    {
    case 0 : type = TWELVE_HOUR; break;
    case 1 : type = TWENTY_FOUR_HOUR; break;
    case 2 : type = DO_NOT_SHOW_TIME; break;
    }

    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Get the string equivalent of the values of the type enum.
   *
   * @return array of string values as used in the enum
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[values.length];
    // A copy is returned, so callers cannot change the shared values array.
    System.arraycopy(values, 0, fields, 0, values.length);
    return fields;
  }

  /**
   * Get the string descriptions of the type enum.
   *
   * @return array of string descriptions
   */
  public static String[] getEnumDescriptions()
  {
    String[] fields = new String[descriptions.length];
    System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
    return fields;
  }
}
