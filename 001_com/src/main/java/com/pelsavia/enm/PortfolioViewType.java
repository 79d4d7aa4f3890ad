/*
 * Lists the chart styles for a portfolio view and converts them to and from codes and localized
 * labels. Each constant keeps an index into codes. toString returns that code, getDescription
 * looks up "enm.PortfolioViewType." plus the code, and getPortfolioViewType reverses the code
 * through codeMap. The CSV helpers instead write and parse constant names, and unknown names
 * become NULL.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The PortfolioViewType type.
 ***************************************************************************/
public enum PortfolioViewType
{
  /**
   * Histogram
   */
  HISTOGRAM(0),

  /**
   * Stacked Histogram
   */
  STACKED_HISTOGRAM(1),

  /**
   * Side by Side Histogram
   */
  SIDE_BY_SIDE_HISTOGRAM(2),

  /**
   * Pie Chart
   */
  PIE_CHART(3),

  /**
   * Bubble Chart
   */
  BUBBLE_CHART(4),

  /**
   * Scorecard
   */
  SCORECARD(5),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  private int value=-1;
  /**
   * Six codes in value order 0 to 5; the constructor's upper bound of 5 and codeMap must change
   * with this list.
   */
  private final static String[] codes = { "PV_BAR", "PV_STACKED_BAR", "PV_SIDE_BY_SIDE_BAR", "PV_PIE", "PV_BUBBLE", "PV_SCORECARD" };

  private static Map<String,PortfolioViewType> codeMap = new HashMap<String, PortfolioViewType>();
  /**
   * Fills codeMap once when the class is initialized, and each key is the lowercased code.
   */
  static
  {
    codeMap.put("pv_bar", PortfolioViewType.HISTOGRAM);
    codeMap.put("pv_stacked_bar", PortfolioViewType.STACKED_HISTOGRAM);
    codeMap.put("pv_side_by_side_bar", PortfolioViewType.SIDE_BY_SIDE_HISTOGRAM);
    codeMap.put("pv_pie", PortfolioViewType.PIE_CHART);
    codeMap.put("pv_bubble", PortfolioViewType.BUBBLE_CHART);
    codeMap.put("pv_scorecard", PortfolioViewType.SCORECARD);
  }

  private PortfolioViewType(int type)
  {
    // Constants outside 0 to 5 (here only NULL) keep value -1, which toString and getDescription
    // treat as having no code.
    if ((type >= 0) && (type <= 5))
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
      return sl.getLocalString("enm.PortfolioViewType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static PortfolioViewType getPortfolioViewType(String portfolioViewTypeEnumeration)
  {
    PortfolioViewType type = null;

    if (portfolioViewTypeEnumeration != null)
    {
      // Example: "PV Side By Side Bar" becomes "PV_Side_By_Side_Bar", lowercases to
      // "pv_side_by_side_bar" and yields SIDE_BY_SIDE_HISTOGRAM.
      portfolioViewTypeEnumeration = portfolioViewTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(portfolioViewTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = PortfolioViewType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    // Copied so callers can sort or edit the result without changing codes.
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.PortfolioViewType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n PortfolioViewType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n PortfolioViewType[].
   */
  public static PortfolioViewType[] csvToPortfolioViewTypeArray(String csv)
  {
    String[] types = csv.split(",");
    PortfolioViewType[] portfolioViewTypes = new PortfolioViewType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        // Parsing is by name, so "PIE_CHART" gives PIE_CHART while its code "PV_PIE" gives NULL.
        portfolioViewTypes[t] = Enum.valueOf(PortfolioViewType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        portfolioViewTypes[t] = PortfolioViewType.NULL;
      }
    }
    return portfolioViewTypes;
  }

  /**
   * Converts an 0-n PortfolioViewType[] to a CSV String.
   *
   * @param enms The 0-n PortfolioViewType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String portfolioViewTypeArrayToCsv(PortfolioViewType... enms)
  {
    // The 10 per entry only sizes the initial buffer; longer names such as SIDE_BY_SIDE_HISTOGRAM
    // just make it grow.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (PortfolioViewType portfolioViewType : enms)
    {
      // The separator is empty for the first entry and a comma after that, so there is no leading
      // or trailing comma.
      csv.append(comma).append(portfolioViewType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
