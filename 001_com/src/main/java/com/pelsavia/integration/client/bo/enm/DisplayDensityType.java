package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The display density mode for users.
 * <UL>
 * <LI>0-Compact</LI>
 * <LI>1-Cozy</LI>
 * <LI>2-Comfortable</LI>
 * </UL>
 */
public class DisplayDensityType extends EnumType
{
  /**
   * String values that represent the DisplayDensity enum values.
   */
  private final static String[] values = {"0","1","2"};
  /**
   * String descriptions of the DisplayDensity
   */
  private final static String[] descriptions = {"Compact","Cozy","Comfortable"};

  /**
   * Null descriptor enum
   */
  public final static DisplayDensityType
                                 NULL = new DisplayDensityType(-1);

  /**
   * Compact
   */
  public final static DisplayDensityType
              COMPACT =
                new DisplayDensityType(0);

  /**
   * Cozy
   */
  public final static DisplayDensityType
              COZY =
                new DisplayDensityType(1);

  /**
   * Comfortable
   */
  public final static DisplayDensityType COMFORTABLE =
                new DisplayDensityType(2);

  /**
   * Lookup table that returns an DisplayDensityType
   * instance based on a case-insensitive string.
   */
  private static Map<String,DisplayDensityType> lookup =
                          new HashMap<String,DisplayDensityType>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
     // Keys are either the position digit or the lowercased description, matching the lowercasing
     // in the lookup.
     lookup.put("0", COMPACT);
     lookup.put("compact", COMPACT);
     lookup.put("1", COZY);
     lookup.put("cozy", COZY);
     lookup.put("2", COMFORTABLE);
     lookup.put("comfortable", COMFORTABLE);
  }

  /**
   * Constructs a DisplayDensityType enum type by index.
   */
  private DisplayDensityType(int type)
  {
    // Only indices below values.length are stored; NULL (-1) keeps its inherited index.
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
   * Returns the DisplayDensityType value as a String.
   */
  @Override
  public String getValue()
  {
    // getValue reads from values by index, separately from descriptions, which holds three
    // entries.
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DisplayDensityType description.
   */
  @Override
  public String getDescription()
  {
    // NULL yields an empty description, keeping toString non-null.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DisplayDensityType type by String.
   *
   * @param sDisplayDensityType a String representation of the type
   */
  public static DisplayDensityType getDisplayDensityType(String sDisplayDensityType)
  {
    DisplayDensityType type = null;
    if(sDisplayDensityType != null)
    {
      // Input is lowercased, so "Cozy" and "COZY" both match the "cozy" key.
      type = lookup.get(sDisplayDensityType.toLowerCase());
    }

    // Null or unmatched input returns the shared NULL instance.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DisplayDensityType type by int.
   *
   * @param iDisplayDensityType an int representation of the type
   */
  public static DisplayDensityType getDisplayDensityType(int iDisplayDensityType)
  {
    DisplayDensityType type = null;

    // 0 is Compact, 1 is Cozy and 2 is Comfortable; other ints give NULL.
    switch (iDisplayDensityType)
    {
    case 0 : type = COMPACT; break;
    case 1 : type = COZY; break;
    case 2 : type = COMFORTABLE; break;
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
    // The result has the same length as values and is a fresh copy.
    String[] fields = new String[values.length];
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
    // Descriptions are copied so callers cannot change the shared array.
    System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
    return fields;
  }
}
