/*
 * Translates portfolio kinds between constants, short codes and localized labels. A constant's
 * value picks its entry in codes for toString and getDescription, and getPortfolioType maps a code
 * back through codeMap. The CSV helpers use constant names, so their output round-trips.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The PortfolioType type.
 ***************************************************************************/
public enum PortfolioType
{
  /**
   * Manual.
   */
  MANUAL(0),

  /**
   * Automatic.
   */
  AUTOMATIC(1),

  /**
   * Semi-automatic.
   */
  SEMI_AUTOMATIC(2),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  /**
   * Index into codes for MANUAL to SEMI_AUTOMATIC; NULL keeps the initial -1, which rawValue also
   * reports.
   */
  private int value=-1;
  /**
   * Position i is the code for the constant built with i, so SEMI_AUTOMATIC (2) has "PT_FLT".
   */
  private final static String[] codes = { "PT_MAN", "PT_AUTO", "PT_FLT" };

  private static Map<String,PortfolioType> codeMap = new HashMap<String, PortfolioType>();
  static
  {
    codeMap.put("pt_man", PortfolioType.MANUAL);
    codeMap.put("pt_auto", PortfolioType.AUTOMATIC);
    codeMap.put("pt_flt", PortfolioType.SEMI_AUTOMATIC);
  }

  private PortfolioType(int type)
  {
    if ((type >= 0) && (type <= 2))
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
      return sl.getLocalString("enm.PortfolioType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static PortfolioType getPortfolioType(String portfolioTypeEnumeration)
  {
    PortfolioType type = null;

    if (portfolioTypeEnumeration != null)
    {
      // Example: "pt flt" becomes "pt_flt" and maps to SEMI_AUTOMATIC.
      portfolioTypeEnumeration = portfolioTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(portfolioTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    // Null input and unmatched codes both end here, so callers get NULL rather than a null
    // reference.
    if (type == null)
    {
      type = PortfolioType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    // Labels come out in the same order as getEnumValues, so index i of both arrays describes the
    // same constant.
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.PortfolioType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n PortfolioType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n PortfolioType[].
   */
  public static PortfolioType[] csvToPortfolioTypeArray(String csv)
  {
    String[] types = csv.split(",");
    PortfolioType[] portfolioTypes = new PortfolioType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Each piece is a constant name; "MANUAL,PT_AUTO" parses to {MANUAL, NULL}.
        portfolioTypes[t] = Enum.valueOf(PortfolioType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        portfolioTypes[t] = PortfolioType.NULL;
      }
    }
    return portfolioTypes;
  }

  /**
   * Converts an 0-n PortfolioType[] to a CSV String.
   *
   * @param enms The 0-n PortfolioType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String portfolioTypeArrayToCsv(PortfolioType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (PortfolioType portfolioType : enms)
    {
      // NULL is written as "NULL", which csvToPortfolioTypeArray reads back as NULL; a null
      // element throws a NullPointerException here.
      csv.append(comma).append(portfolioType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
