/*
 * Converts poll interval constants between the constant itself, a display name from a private
 * array, and a localized description keyed by "enm.PollIntervalType." plus that name. Each
 * constant stores its index into the names array, and NULL stores -1. Parsing by display name uses
 * a lower-case map and gives NULL for null or unknown text. The CSV helpers instead use the
 * identifiers from name(), so "Hours" is not valid CSV input.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration represents the poll interval type.
 * <p>
 */
public enum PollIntervalType
{
  MINUTES(0),
  HOURS(1),
  DAYS(2),
  NULL(-1);

  @Override
  public String toString() {
	  // NULL holds -1, so it returns null here rather than indexing the array.
	  if (m_enumValue >= 0) {
		  return POLLINTERVALTYPE_NAMES[m_enumValue];
	  }
	  return null;
  }
  
  public String getDescription(StringLocalizer sl) {
	  if (m_enumValue >= 0) {
		  return sl.getLocalString("enm.PollIntervalType." + POLLINTERVALTYPE_NAMES[m_enumValue].replace(' ', '_'));
	  } else {
		  return "";
	  }
  }
  
  public static PollIntervalType getPollIntervalType(String pollIntervalTypeEnumeration) {
      PollIntervalType type = null;
	  if (pollIntervalTypeEnumeration!=null) {
		// Spaces become underscores and lower-casing uses a fixed English locale, so "Hours"
		// becomes "hours" and finds HOURS whatever the default locale.
		pollIntervalTypeEnumeration = pollIntervalTypeEnumeration.replace(' ', '_');
	    type = s_TypeMap.get(pollIntervalTypeEnumeration.toLowerCase(Locale.ENGLISH));
	  }
	  // Null input and unmatched text both end here, so callers get NULL, never a null reference.
	  if (type==null)
		type = NULL;
  	  return type;
  }  
  
  public int rawValue() { return m_enumValue; }
  
  public static String[] getEnumValues() {
    String[] fields = new String[POLLINTERVALTYPE_NAMES.length];
    System.arraycopy(POLLINTERVALTYPE_NAMES, 0, fields, 0, POLLINTERVALTYPE_NAMES.length);
    return fields;
  }
  
  public static String[] getEnumDescriptions(StringLocalizer sl) {
    String[] fields = new String[POLLINTERVALTYPE_NAMES.length];
    for (int i = 0; i < POLLINTERVALTYPE_NAMES.length; i++) {
    	fields[i] = sl.getLocalString("enm.PollIntervalType." + POLLINTERVALTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  public static PollIntervalType[] csvToPollIntervalTypeArray(String csv) {
    String[] types = csv.split(",");
    PollIntervalType[] pollIntervalTypes = new PollIntervalType[types.length];
    for (int t = 0; t < types.length; t++) {
      try {
        // valueOf matches identifiers exactly, so "DAYS" parses but "Days" or " DAYS" becomes
        // NULL; a null csv throws before the loop starts.
        pollIntervalTypes[t] = Enum.valueOf(PollIntervalType.class, types[t]);
      }
      catch (IllegalArgumentException iae) {
        pollIntervalTypes[t] = NULL;
      }
    }
    return pollIntervalTypes;
  }

  public static String pollIntervalTypeArrayToCsv(PollIntervalType... enms) {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (PollIntervalType pollIntervalType : enms) {
      csv.append(comma);
      csv.append(pollIntervalType.name());
      comma = ",";
    }
    return csv.toString();
  }
  
  private PollIntervalType(int type) {
	if(type>=0 && type<=2)
	  m_enumValue = type;	
  }
  
  private int m_enumValue = -1;
  
  private static final String[] POLLINTERVALTYPE_NAMES = {"Minutes","Hours","Days"};
  private static Map<String, PollIntervalType> s_TypeMap = new HashMap<String, PollIntervalType>();

  static {		
    s_TypeMap.put("minutes",MINUTES);
    s_TypeMap.put("hours",HOURS);
 	s_TypeMap.put("days",DAYS);
  }
  
}
