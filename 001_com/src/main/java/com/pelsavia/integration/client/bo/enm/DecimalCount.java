package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the valid values of DecimalCount.
 * <UL>
 * <LI>0</LI>
 * <LI>1</LI>
 * <LI>2</LI>
 * </UL>
 */
public class DecimalCount extends EnumType
{
  /**
   * String values that represent the DecimalCount enum values.
   */
  private final static String[] values =
    {"0","1","2"};
  /**
   * String descriptions of the DecimalCount
   */
  private final static String[] descriptions =
    {"0","1","2"};

  /**
   * Null descriptor enum
   */
  public final static DecimalCount NULL = new DecimalCount(-1);
  /**
   * 0
   */
  public final static DecimalCount ZERO = new DecimalCount(0);

  /**
   * 1
   */
  public final static DecimalCount ONE = new DecimalCount(1);

  /**
   * 2
   */
  public final static DecimalCount TWO = new DecimalCount(2);

  /**
   * Lookup table that returns an DecimalCount
   * instance based on a case-insensitive String.
   */
  private static Map<String,DecimalCount> lookup =
                              new HashMap<String,DecimalCount>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
    /** initialize lookup table for type */
    lookup.put("0", ZERO);
    // Values and descriptions are the same digits, so each key covers both forms of lookup.
    lookup.put("0", ZERO);
    lookup.put("1", ONE);
    lookup.put("1", ONE);

    lookup.put("2", TWO);
    lookup.put("2", TWO);
  }

  /**
   * Constructs a DecimalCount enum type by index.
   */
  private DecimalCount(int type)
  {
    // Only 0 to 2 are stored; NULL (-1) keeps its inherited index.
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
   * Returns the DecimalCount value as a String.
   */
  @Override
  public String getValue()
  {
    // NULL yields a null value, while the constants yield "0", "1" or "2".
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DecimalCount description.
   */
  @Override
  public String getDescription()
  {
    // NULL yields an empty description, so toString stays non-null.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DecimalCount type by String.
   *
   * @param sDecimalCount a String representation of the type
   */
  public static DecimalCount getDecimalCount(String sDecimalCount)
  {
    DecimalCount type = null;
    if(sDecimalCount != null)
    {
      // Lowercasing has no effect on digit keys; any string other than "0", "1" or "2", such as "
      // 1", falls back to NULL.
      type = lookup.get(sDecimalCount.toLowerCase());
    }

    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DecimalCount type by int.
   *
   * @param iDecimalCount an int representation of the type
   */
  public static DecimalCount getDecimalCount(int iDecimalCount)
  {
    DecimalCount type = null;

    // The int and the count coincide, e.g. 2 gives TWO; other ints give NULL.
    switch (iDecimalCount)
    {
    case 0 : type = ZERO; break;
    case 1 : type = ONE; break;
    case 2 : type = TWO; break;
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
    // A defensive copy of the values is returned.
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
