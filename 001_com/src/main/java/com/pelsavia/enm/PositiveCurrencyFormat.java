/*
 * Names the layouts for a positive amount with a symbol and converts them to and from pattern
 * codes and localized labels. toString returns the pattern at the constant's value, and
 * getDescription builds a resource key from it. getPositiveCurrencyFormat finds the constant for a
 * pattern through codeMap. The CSV helpers write and read constant names, not patterns.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The PositiveCurrencyFormat type.
 ***************************************************************************/
public enum PositiveCurrencyFormat
{
  /**
   * $1.1
   */
  SYMBOL_NUMBER(0),

  /**
   * 1.1$
   */
  NUMBER_SYMBOL(1),

  /**
   * $ 1.1
   */
  SYMBOL_SPACE_NUMBER(2),

  /**
   * 1.1 $
   */
  NUMBER_SPACE_SYMBOL(3),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  private int value=-1;
  /**
   * The patterns differ only in order and spacing, so the space is part of the code.
   */
  private final static String[] codes = { "#1.1", "1.1#", "# 1.1", "1.1 #" };

  private static Map<String,PositiveCurrencyFormat> codeMap = new HashMap<String, PositiveCurrencyFormat>();
  static
  {
    codeMap.put("#1.1", PositiveCurrencyFormat.SYMBOL_NUMBER);
    codeMap.put("1.1#", PositiveCurrencyFormat.NUMBER_SYMBOL);
    codeMap.put("# 1.1", PositiveCurrencyFormat.SYMBOL_SPACE_NUMBER);
    codeMap.put("1.1 #", PositiveCurrencyFormat.NUMBER_SPACE_SYMBOL);
  }

  private PositiveCurrencyFormat(int type)
  {
    if ((type >= 0) && (type <= 3))
    {
      this.value = type;
    }
  }

  @Override
  public String toString()
  {
    if (value >= 0)
    {
      return codes[value];
    }
    return null;
  }

  public String getDescription(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    if (value >= 0)
    {
      // Spaces become underscores in the key, e.g. SYMBOL_SPACE_NUMBER reads
      // "enm.PositiveCurrencyFormat.#_1.1" and SYMBOL_NUMBER reads
      // "enm.PositiveCurrencyFormat.#1.1".
      return sl.getLocalString("enm.PositiveCurrencyFormat." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static PositiveCurrencyFormat getPositiveCurrencyFormat(String positiveCurrencyFormatEnumeration)
  {
    PositiveCurrencyFormat type = null;

    if (positiveCurrencyFormatEnumeration != null)
    {
      // Unlike the key building above, input spaces are kept, because codeMap keys contain them:
      // "# 1.1" finds SYMBOL_SPACE_NUMBER, while "#_1.1" finds nothing and yields NULL.
      // Lowercasing changes none of these patterns.
      type = codeMap.get(positiveCurrencyFormatEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = PositiveCurrencyFormat.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    // NULL has no pattern, so the copy holds four entries.
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.PositiveCurrencyFormat." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n PositiveCurrencyFormat[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n PositiveCurrencyFormat[].
   */
  public static PositiveCurrencyFormat[] csvToPositiveCurrencyFormatArray(String csv)
  {
    String[] types = csv.split(",");
    PositiveCurrencyFormat[] positiveCurrencyFormats = new PositiveCurrencyFormat[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Patterns such as "1.1#" are not constant names and parse to NULL; only names like
        // NUMBER_SYMBOL work.
        positiveCurrencyFormats[t] = Enum.valueOf(PositiveCurrencyFormat.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        positiveCurrencyFormats[t] = PositiveCurrencyFormat.NULL;
      }
    }
    return positiveCurrencyFormats;
  }

  /**
   * Converts an 0-n PositiveCurrencyFormat[] to a CSV String.
   *
   * @param enms The 0-n PositiveCurrencyFormat[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String positiveCurrencyFormatArrayToCsv(PositiveCurrencyFormat... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (PositiveCurrencyFormat positiveCurrencyFormat : enms)
    {
      // Names contain no commas, so splitting the result on commas gives back each entry.
      csv.append(comma).append(positiveCurrencyFormat.name());
      comma = ",";
    }
    return csv.toString();
  }
}
