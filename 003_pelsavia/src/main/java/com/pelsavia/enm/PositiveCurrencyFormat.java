/*
 * Lists the positive currency layouts, each tied by index to one of four pattern strings such as
 * "#1.1". The pattern is the toString text and the lookup key for getPositiveCurrencyFormat. With
 * spaces turned into underscores, it is also the suffix of the localization key. NULL has index -1
 * and no pattern.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the positive currency format settings.
 * <p>
 */
public enum PositiveCurrencyFormat
{
  SYMBOL_NUMBER(0),
  NUMBER_SYMBOL(1),
  SYMBOL_SPACE_NUMBER(2),
  NUMBER_SPACE_SYMBOL(3),
  NULL(-1);
  
  @Override
  public String toString() {
	  if (m_enumValue >= 0) {
		  return POSITIVECURRENCYFORMAT_NAMES[m_enumValue];
	  }
	  return null;
  }
	  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  // For SYMBOL_SPACE_NUMBER the pattern "# 1.1" gives the key
		  // "enm.PositiveCurrencyFormat.#_1.1".
		  return sl.getLocalString("enm.PositiveCurrencyFormat." + POSITIVECURRENCYFORMAT_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }

  public static PositiveCurrencyFormat getPositiveCurrencyFormat(String positiveCurrencyFormatEnumeration) {
      PositiveCurrencyFormat type = null;
	  if (positiveCurrencyFormatEnumeration!=null) {
	    // Spaces are kept here, not replaced, because two patterns and their map keys contain one:
	    // "1.1 #" matches NUMBER_SPACE_SYMBOL, while "1.1_#" falls to NULL. Lower-casing leaves
	    // these patterns unchanged.
	    type = s_TypeMap.get(positiveCurrencyFormatEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  if (type==null)
		type = NULL;
  	  return type;
  }

  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    String[] fields = new String[POSITIVECURRENCYFORMAT_NAMES.length];
    System.arraycopy(POSITIVECURRENCYFORMAT_NAMES, 0, fields, 0, POSITIVECURRENCYFORMAT_NAMES.length);
    return fields;
  }
  
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[POSITIVECURRENCYFORMAT_NAMES.length];
    for (int i = 0; i < POSITIVECURRENCYFORMAT_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.PositiveCurrencyFormat." + POSITIVECURRENCYFORMAT_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  public static PositiveCurrencyFormat[] csvToPositiveCurrencyFormatArray(String csv) {
    String[] types = csv.split(",");
    PositiveCurrencyFormat[] positiveCurrencyFormats = new PositiveCurrencyFormat[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
        // Pieces must be identifiers, not patterns: "SYMBOL_NUMBER" parses but "#1.1" becomes
        // NULL.
        positiveCurrencyFormats[t] = Enum.valueOf(PositiveCurrencyFormat.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
        positiveCurrencyFormats[t] = NULL;
      }
    }
    return positiveCurrencyFormats;
  }

  public static String positiveCurrencyFormatArrayToCsv(PositiveCurrencyFormat... enms) {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (PositiveCurrencyFormat positiveCurrencyFormat : enms) {
      csv.append(comma);
      // Writes identifiers, so the output can be fed back to csvToPositiveCurrencyFormatArray; an
      // empty argument list gives an empty string.
      csv.append(positiveCurrencyFormat.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private PositiveCurrencyFormat(int type)
  {
	// The bound 3 is the last index of the pattern array; NULL keeps the -1 from the field
	// initializer.
	if(type>=0  && type<=3 )
	  m_enumValue = type;	
  }

  private int m_enumValue = -1;
  
  private static final String[] POSITIVECURRENCYFORMAT_NAMES = {"#1.1","1.1#","# 1.1","1.1 #"};
  private static Map<String, PositiveCurrencyFormat> s_TypeMap = new HashMap<String, PositiveCurrencyFormat>();

  static {		
    s_TypeMap.put("#1.1",SYMBOL_NUMBER);
    s_TypeMap.put("1.1#",NUMBER_SYMBOL);
    s_TypeMap.put("# 1.1",SYMBOL_SPACE_NUMBER);
 	s_TypeMap.put("1.1 #",NUMBER_SPACE_SYMBOL);
  }
    
}
