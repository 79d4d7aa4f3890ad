/*
 * Represents which baseline a progress line is measured against, with two real constants and NULL.
 * Each real constant indexes a two-entry code array that supplies its toString text and its
 * localization key. The lower-cased codes key the parsing map filled in the static block. Parsing
 * by code ignores case and treats spaces as underscores, and CSV conversion uses constant
 * identifiers instead of codes.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the current progress line baseline type.
 * <p>
 */
public enum ProgressLineBaselineType
{
  PROJECT_BASELINE(0),
  PRIMARY_BASELINE(1),
  NULL(-1);
  
  @Override
  public String toString() {
	  if (m_enumValue >= 0) {
		  return PROGRESSLINEBASELINETYPE_NAMES[m_enumValue];
	  }
	  return null;
  }
	  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  // PRIMARY_BASELINE looks up "enm.ProgressLineBaselineType.PLB_PRIMARY_BASELINE"; NULL
		  // gets an empty string without calling the localizer.
		  return sl.getLocalString("enm.ProgressLineBaselineType."  + PROGRESSLINEBASELINETYPE_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }

  public static ProgressLineBaselineType getProgressLineBaselineType(String progressLineBaselineTypeEnumeration) {
      ProgressLineBaselineType type = null;
 	  if (progressLineBaselineTypeEnumeration!=null) {
 		// For example "PLB Primary Baseline" becomes "plb_primary_baseline" and matches
 		// PRIMARY_BASELINE; anything else, or null, ends as NULL.
 		progressLineBaselineTypeEnumeration = progressLineBaselineTypeEnumeration.replace(' ', '_');
 	    type = s_TypeMap.get(progressLineBaselineTypeEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  if (type==null)
		type = NULL;
  	  return type;
  }  

  /**
   * Returns 0 or 1 for the real constants and -1 for NULL.
   */
  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    // A fresh copy is returned, so callers changing it cannot alter the names used by toString.
    String[] fields = new String[PROGRESSLINEBASELINETYPE_NAMES.length];
    System.arraycopy(PROGRESSLINEBASELINETYPE_NAMES, 0, fields, 0, PROGRESSLINEBASELINETYPE_NAMES.length);
    return fields;
  }
  
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[PROGRESSLINEBASELINETYPE_NAMES.length];
    for (int i = 0; i < PROGRESSLINEBASELINETYPE_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.ProgressLineBaselineType."  + PROGRESSLINEBASELINETYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  public static ProgressLineBaselineType[] csvToProgressLineBaselineTypeArray(String csv) {
    String[] types = csv.split(",");
    ProgressLineBaselineType[] progressLineBaselineTypes = new ProgressLineBaselineType[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
    	// A piece that is not an exact identifier becomes NULL. This includes an empty piece from
    	// input such as ",PRIMARY_BASELINE".
    	progressLineBaselineTypes[t] = Enum.valueOf(ProgressLineBaselineType.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
    	progressLineBaselineTypes[t] = NULL;
      }
    }
    return progressLineBaselineTypes;
  }

  public static String progressLineBaselineTypeArrayToCsv(ProgressLineBaselineType... enms) {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (ProgressLineBaselineType progressLineBaselineType : enms) {
      csv.append(comma);
      csv.append(progressLineBaselineType.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private ProgressLineBaselineType(int type)
  {
	// Constants outside 0..1 keep the -1 from the field initializer, which is how NULL ends up
	// with no code.
	if(type>=0 && type<=1)
	  m_enumValue = type;	
  }
  
  private int m_enumValue = -1;
  
  private static final String[] PROGRESSLINEBASELINETYPE_NAMES = {"PLB_PROJECT_BASELINE","PLB_PRIMARY_BASELINE"};
  private static Map<String, ProgressLineBaselineType> s_TypeMap = new HashMap<String, ProgressLineBaselineType>();

  static {		
    s_TypeMap.put("plb_project_baseline",PROJECT_BASELINE);
    s_TypeMap.put("plb_primary_baseline",PRIMARY_BASELINE);
  }
  
}
