/*
 * Represents portfolio chart views. Each constant indexes a six-entry code array whose entries
 * give the toString text, the localization keys under "enm.PortfolioViewType." and, lower-cased,
 * the keys of the parsing map. NULL stands outside the array with index -1. Parsing from codes
 * ignores case and treats spaces as underscores, while the CSV pair round-trips constant
 * identifiers and turns any unknown piece into NULL.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the current portfolio view type.
 * <p>
 */
public enum PortfolioViewType
{
  HISTOGRAM(0),
  STACKED_HISTOGRAM(1),
  SIDE_BY_SIDE_HISTOGRAM(2),
  PIE_CHART(3),
  BUBBLE_CHART(4),
  SCORECARD(5),
  NULL(-1);

  @Override
  public String toString() {
	  if (m_enumValue >= 0) {
		  return PORTFOLIOVIEWTYPE_NAMES[m_enumValue];
	  }
	  return null;
  }
  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  return sl.getLocalString("enm.PortfolioViewType." + PORTFOLIOVIEWTYPE_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }
  
  public static PortfolioViewType getPortfolioViewType(String portfolioViewTypeEnumeration) {
      PortfolioViewType type = null;
	  if (portfolioViewTypeEnumeration!=null) {
		portfolioViewTypeEnumeration = portfolioViewTypeEnumeration.replace(' ', '_');
	    // Case and spaces are normalised first, so "PV Side By Side Bar" becomes
	    // "pv_side_by_side_bar" and resolves to SIDE_BY_SIDE_HISTOGRAM.
	    type = s_TypeMap.get(portfolioViewTypeEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  if (type==null)
		type = NULL;
  	  return type;
  }  
  
  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    String[] fields = new String[PORTFOLIOVIEWTYPE_NAMES.length];
    System.arraycopy(PORTFOLIOVIEWTYPE_NAMES, 0, fields, 0, PORTFOLIOVIEWTYPE_NAMES.length);
    return fields;
  }
  
  /**
   * Returns six descriptions in index order, HISTOGRAM first; NULL is not included because it has
   * no code.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[PORTFOLIOVIEWTYPE_NAMES.length];
    for (int i = 0; i < PORTFOLIOVIEWTYPE_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.PortfolioViewType." + PORTFOLIOVIEWTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  public static PortfolioViewType[] csvToPortfolioViewTypeArray(String csv) {
    // split keeps leading empty pieces but drops trailing ones, so ",PIE_CHART" gives NULL then
    // PIE_CHART, while "PIE_CHART," gives just PIE_CHART.
    String[] types = csv.split(",");
    PortfolioViewType[] portfolioViewTypes = new PortfolioViewType[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
        portfolioViewTypes[t] = Enum.valueOf(PortfolioViewType.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
        portfolioViewTypes[t] = NULL;
      }
    }
    return portfolioViewTypes;
  }

  public static String portfolioViewTypeArrayToCsv(PortfolioViewType... enms) {
    // The capacity is only a starting size; the builder grows for longer identifiers such as
    // SIDE_BY_SIDE_HISTOGRAM.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (PortfolioViewType portfolioViewType : enms) {
      csv.append(comma);
      csv.append(portfolioViewType.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private PortfolioViewType(int type) {
	// Index 5 is the last entry of the code array; adding a view needs a code at its index, a
	// higher bound here and a lower-case map entry.
	if(type>=0 && type<=5)
	  m_enumValue = type;	
  }
  
  private int m_enumValue = -1;
  
  private static final String[] PORTFOLIOVIEWTYPE_NAMES = {"PV_BAR","PV_STACKED_BAR","PV_SIDE_BY_SIDE_BAR","PV_PIE","PV_BUBBLE","PV_SCORECARD"};
  private static Map<String, PortfolioViewType> s_TypeMap = new HashMap<String, PortfolioViewType>();

  static {		
    s_TypeMap.put("pv_bar",HISTOGRAM);
    s_TypeMap.put("pv_stacked_bar",STACKED_HISTOGRAM);
    s_TypeMap.put("pv_side_by_side_bar",SIDE_BY_SIDE_HISTOGRAM);
    s_TypeMap.put("pv_pie",PIE_CHART);
    s_TypeMap.put("pv_bubble",BUBBLE_CHART);
    s_TypeMap.put("pv_scorecard",SCORECARD);
  }
  
}
