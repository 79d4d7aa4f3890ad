/*
 * Maps the portfolio type constants to the codes PT_MAN, PT_AUTO and PT_FLT. The codes serve as
 * display text, as the suffix of localization keys and, lower-cased, as lookup keys for parsing.
 * Each constant keeps an index into the code array; NULL keeps -1 and so has no code, an empty
 * description and a null toString.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the portfolio type.
 * <p>
 */
public enum PortfolioType
{
  MANUAL(0),
  AUTOMATIC(1),
  SEMI_AUTOMATIC(2),
  NULL(-1);

  @Override
  public String toString() {
	  if (m_enumValue >= 0) {
		  return PORTFOLIOTYPE_NAMES[m_enumValue];
	  }
	  return null;
  }
  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  // For AUTOMATIC the key is "enm.PortfolioType.PT_AUTO"; the codes contain no spaces, so
		  // the replace leaves them as they are.
		  return sl.getLocalString("enm.PortfolioType." + PORTFOLIOTYPE_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }
  
  public static PortfolioType getPortfolioType(String portfolioTypeEnumeration) {
      PortfolioType type = null;
	  if (portfolioTypeEnumeration!=null) {
		// An input of "pt auto" becomes "pt_auto" and then matches AUTOMATIC; unknown codes fall
		// through to NULL below.
		portfolioTypeEnumeration = portfolioTypeEnumeration.replace(' ', '_');
	    type = s_TypeMap.get(portfolioTypeEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  if (type==null)
		type = NULL;
  	  return type;
  }  
  
  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    String[] fields = new String[PORTFOLIOTYPE_NAMES.length];
    System.arraycopy(PORTFOLIOTYPE_NAMES, 0, fields, 0, PORTFOLIOTYPE_NAMES.length);
    return fields;
  }
  
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[PORTFOLIOTYPE_NAMES.length];
    for (int i = 0; i < PORTFOLIOTYPE_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.PortfolioType." + PORTFOLIOTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  public static PortfolioType[] csvToPortfolioTypeArray(String csv) {
    String[] types = csv.split(",");
    PortfolioType[] portfolioTypes = new PortfolioType[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
        // Only identifiers parse here, so "MANUAL,PT_AUTO" gives MANUAL followed by NULL.
        portfolioTypes[t] = Enum.valueOf(PortfolioType.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
        portfolioTypes[t] = NULL;
      }
    }
    return portfolioTypes;
  }

  public static String portfolioTypeArrayToCsv(PortfolioType... enms) {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (PortfolioType portfolioType : enms) {
      csv.append(comma);
      // name() is called on each element, so every element must be non-null; (MANUAL, AUTOMATIC)
      // gives "MANUAL,AUTOMATIC".
      csv.append(portfolioType.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private PortfolioType(int type) {
	// Out-of-range numbers, as for NULL, leave the -1 set by the field initializer; the bound must
	// equal the last index of the code array.
	if(type>=0 && type<=2)
	  m_enumValue = type;	
  }
  
  private int m_enumValue = -1;
  
  private static final String[] PORTFOLIOTYPE_NAMES = {"PT_MAN","PT_AUTO","PT_FLT"};
  private static Map<String, PortfolioType> s_TypeMap = new HashMap<String, PortfolioType>();

  static {		
    s_TypeMap.put("pt_man",MANUAL);
    s_TypeMap.put("pt_auto",AUTOMATIC);
 	s_TypeMap.put("pt_flt",SEMI_AUTOMATIC);
  }
  
}
