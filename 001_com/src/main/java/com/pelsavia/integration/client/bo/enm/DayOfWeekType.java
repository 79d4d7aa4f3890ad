package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * DayOfWeek enumerators
 */
public class DayOfWeekType extends EnumType
{
  /**
   * String values that represent the DayOfWeek enum values.
   */
  private final static String[] values =
    {"1","2","3","4","5","6","7"};
  /**
   * String descriptions of the DayOfWeek
   */
  private final static String[] descriptions =
    {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};

  /**
   * Null descriptor enum
   */
  public final static DayOfWeekType NULL = new DayOfWeekType(-1);

  /**
   * Sunday
   */
  public final static DayOfWeekType DOW_SUNDAY = new DayOfWeekType(0);

  /**
   * Monday
   */
  public final static DayOfWeekType DOW_MONDAY = new DayOfWeekType(1);

  /**
   * Tuesday
   */
  public final static DayOfWeekType DOW_TUESDAY = new DayOfWeekType(2);

  /**
   * Wednesday
   */
  public final static DayOfWeekType DOW_WEDNESDAY = new DayOfWeekType(3);

  /**
   * Thursday
   */
  public final static DayOfWeekType DOW_THURSDAY = new DayOfWeekType(4);

  /**
   * Friday
   */
  public final static DayOfWeekType DOW_FRIDAY = new DayOfWeekType(5);

  /**
   * Saturday
   */
  public final static DayOfWeekType DOW_SATURDAY = new DayOfWeekType(6);

  /**
   * Lookup table that returns an DayOfWeekType
   * instance based on a case-insensitive string.
   */
  private static Map<String,DayOfWeekType> lookup =
                              new HashMap<String,DayOfWeekType>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
    /** initialize lookup table for type */
    lookup.put("1", DOW_SUNDAY);
    // String keys start at "1" for Sunday, one higher than the index-based int lookup below.
    lookup.put("sunday", DOW_SUNDAY);
    lookup.put("2", DOW_MONDAY);
    lookup.put("monday", DOW_MONDAY);
    lookup.put("3", DOW_TUESDAY);
    lookup.put("tuesday", DOW_TUESDAY);
    lookup.put("4", DOW_WEDNESDAY);
    lookup.put("wednesday", DOW_WEDNESDAY);
    lookup.put("5", DOW_THURSDAY);
    lookup.put("thursday", DOW_THURSDAY);
    lookup.put("6", DOW_FRIDAY);
    lookup.put("friday", DOW_FRIDAY);
    lookup.put("7", DOW_SATURDAY);
    lookup.put("saturday", DOW_SATURDAY);
  }

  /**
   * Constructs a DayOfWeekType enum type by index.
   */
  private DayOfWeekType(int type)
  {
    // Positions 0 to 6 are stored; NULL (-1) keeps the index it inherits, which getValue and
    // getDescription treat as negative.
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
   * Returns the DayOfWeek value as a String.
   */
  @Override
  public String getValue()
  {
    // The value is one more than the index, e.g. DOW_MONDAY at index 1 gives "2".
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DayOfWeek description.
   */
  @Override
  public String getDescription()
  {
    // NULL yields an empty description, so toString never returns null for a negative index.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DayOfWeek type by String.
   *
   * @param sDayOfWeekType a String representation of the type
   */
  public static DayOfWeekType getDayOfWeekType(String sDayOfWeekType)
  {
    DayOfWeekType type = null;
    if(sDayOfWeekType != null)
    {
      // Lowercasing makes "Friday", "FRIDAY" and "6" all resolve to DOW_FRIDAY.
      type = lookup.get(sDayOfWeekType.toLowerCase());
    }

    // Null or unmatched input returns NULL, never a Java null.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DayOfWeekType type by int.
   *
   * @param iDayOfWeekType an int representation of the type
   */
  public static DayOfWeekType getDayOfWeekType(int iDayOfWeekType)
  {
    DayOfWeekType type = null;

    // The int form is 0-based (0 is Sunday), unlike the string form where "1" is Sunday; passing 7
    // here yields NULL.
    switch (iDayOfWeekType)
    {
    case 0 : type = DOW_SUNDAY; break;
    case 1 : type = DOW_MONDAY; break;
    case 2 : type = DOW_TUESDAY; break;
    case 3 : type = DOW_WEDNESDAY; break;
    case 4 : type = DOW_THURSDAY; break;
    case 5 : type = DOW_FRIDAY; break;
    case 6 : type = DOW_SATURDAY; break;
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
    // A copy is returned so the shared values array stays unchanged.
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
