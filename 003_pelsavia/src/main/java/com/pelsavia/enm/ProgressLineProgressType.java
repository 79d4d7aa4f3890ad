/*
 * Represents the progress line progress type, choosing between REMAINING_DURATION and
 * PERCENT_COMPLETE, plus NULL for no value. The stored index links each real constant to its code
 * in a private array. The codes give the toString text and the localization keys, and their
 * lower-case forms key the parsing map. Null input and unknown codes resolve to NULL, and CSV
 * strings carry constant identifiers.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the current progress line progress type.
 * <p>
 */
public enum ProgressLineProgressType
{
  REMAINING_DURATION(0),
  PERCENT_COMPLETE(1),
  NULL(-1);
  
  @Override
  public String toString() {
	  // Only indexes 0 and 1 reach the array; NULL returns null.
	  if (m_enumValue >= 0) {
		  return PROGRESSLINEPROGRESSTYPE_NAMES[m_enumValue];
	  }
	  return null;
  }
	  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  return sl.getLocalString("enm.ProgressLineProgressType."  + PROGRESSLINEPROGRESSTYPE_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }

  public static ProgressLineProgressType getProgressLineProgressType(String progressLineProgressTypeEnumeration) {
      ProgressLineProgressType type = null;
 	  if (progressLineProgressTypeEnumeration!=null) {
 		progressLineProgressTypeEnumeration = progressLineProgressTypeEnumeration.replace(' ', '_');
 	    // Underscores replace spaces and a fixed English locale lower-cases, so "PLP Percent
 	    // Complete" finds PERCENT_COMPLETE.
 	    type = s_TypeMap.get(progressLineProgressTypeEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  if (type==null)
		type = NULL;
  	  return type;
  }  

  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    String[] fields = new String[PROGRESSLINEPROGRESSTYPE_NAMES.length];
    System.arraycopy(PROGRESSLINEPROGRESSTYPE_NAMES, 0, fields, 0, PROGRESSLINEPROGRESSTYPE_NAMES.length);
    return fields;
  }
  
  /**
   * Yields two localized strings in index order; the localizer is called once per code.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[PROGRESSLINEPROGRESSTYPE_NAMES.length];
    for (int i = 0; i < PROGRESSLINEPROGRESSTYPE_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.ProgressLineProgressType."  + PROGRESSLINEPROGRESSTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  public static ProgressLineProgressType[] csvToProgressLineProgressTypeArray(String csv) {
    // csv must be non-null. "REMAINING_DURATION,PERCENT_COMPLETE" gives both constants, while the
    // code "PLP_PERCENT_COMPLETE" is not an identifier and becomes NULL.
    String[] types = csv.split(",");
    ProgressLineProgressType[] progressLineProgressTypes = new ProgressLineProgressType[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
    	progressLineProgressTypes[t] = Enum.valueOf(ProgressLineProgressType.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
    	  progressLineProgressTypes[t] = NULL;
      }
    }
    return progressLineProgressTypes;
  }

  public static String progressLineProgressTypeArrayToCsv(ProgressLineProgressType... enms) {
    // A comma goes before each element from the second one on, so a single element gives no comma
    // at all.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ProgressLineProgressType progressLineProgressType : enms) {
      csv.append(comma);
      csv.append(progressLineProgressType.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private ProgressLineProgressType(int type)
  {
	if(type>=0 && type<=1)
	  m_enumValue = type;	
  }
  
  private int m_enumValue = -1;
  
  private static final String[] PROGRESSLINEPROGRESSTYPE_NAMES = {"PLP_REMAINING_DURATION","PLP_PERCENT_COMPLETE"};
  /**
   * The static block below fills this map after the constants exist, with keys equal to the
   * lower-cased codes.
   */
  private static Map<String, ProgressLineProgressType> s_TypeMap = new HashMap<String, ProgressLineProgressType>();

  static {		
    s_TypeMap.put("plp_remaining_duration",REMAINING_DURATION);
    s_TypeMap.put("plp_percent_complete",PERCENT_COMPLETE);
  }
  
}
