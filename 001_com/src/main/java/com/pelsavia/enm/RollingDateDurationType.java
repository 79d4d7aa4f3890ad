package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the rolling date duration type.
   <p>
   Rolling date duration type defines the units of time for the rolling date duration.
   <p>*/
public enum RollingDateDurationType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.RollingDateDurationType.<label>=<description>

  DAYS(0),
  WEEKS(1),
  MONTHS(2),
  QUARTERS(3),
  YEARS(4),
  HOURS(5),
  NULL(-1);

  /**
   * Stays -1 for NULL; every other constant gets 0 to 5, which is also its index into labels.
   */
  private int value = -1;

  /**
   * Indexed by value, so entry order must follow the constant values: DAYS is 0 and reads "Days".
   */
  private static final String[] labels = {
    "Days",
    "Weeks",
    "Months",
    "Quarters",
    "Years",
    "Hours"
  };

  /**
   * Keys are the labels in lower case. Lookups lower-case their input first, so "DAYS" or "Days"
   * both find DAYS.
   */
  private static Map<String,RollingDateDurationType> lookup =
    new HashMap<String,RollingDateDurationType>();
    
  static {
    lookup.put("days", DAYS);
    lookup.put("weeks", WEEKS);
    lookup.put("months", MONTHS);
    lookup.put("quarters", QUARTERS);
    lookup.put("years", YEARS);
    lookup.put("hours", HOURS);
  }

  /**
   * Construct a new RollingDateDurationType.
   * 
   * @param type the int value of the rolling date duration type
   */
  private RollingDateDurationType(int type)
  {
    // Values outside 0 to 5 leave value at -1, so the constant acts like NULL in toString and
    // getDescription.
    if (type >= 0 && type <= 5)
      value = type;
  }

  /**
   * Get a string representation of the rolling date duration type.
   */
  @Override
  public String toString()
  {
    // NULL has no label and gives null here, not an empty string.
    if (value >= 0)
      return labels[value];
    else
      return null;
  }

  /**
   * Get a description of the enum in the locale provided.
   * 
   * @param   sl
   * @return  the description
   */
  public String getDescription(StringLocalizer sl)
  {
    // Builds a resource key such as "enm.RollingDateDurationType.Weeks". NULL gets "" and the
    // localizer is never asked.
    if (value >= 0)
      return sl.getLocalString("enm.RollingDateDurationType." + 
        labels[value].replace(' ','_'));
    return "";
  }

  /**
   * Retrieve the equivalent RollingDateDurationType for the rollingDateDurationTypeEnumeration
   * string provided.
   *
   * @param   rollingDateDurationTypeEnumeration
   * @return  the rolling date duration type if valid; NULL if not
   */
  public static RollingDateDurationType getRollingDateDurationType(
      String rollingDateDurationTypeEnumeration)
  {
    RollingDateDurationType type = null;
    if (rollingDateDurationTypeEnumeration != null)
    {
      // Spaces become underscores before the lookup. No key here has one, so "Days " does not
      // match and gives NULL.
      rollingDateDurationTypeEnumeration = rollingDateDurationTypeEnumeration.replace(' ', '_');
      // Locale.ENGLISH keeps the lower-casing the same whatever the default locale is.
      type = lookup.get(rollingDateDurationTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    // Both null input and unknown text end as NULL, so callers never get a Java null.
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the rolling date duration type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the rolling date duration type.
   */
  public static String[] getEnumValues()
  {
    // Callers get a copy, so changing it leaves labels unchanged. The copy holds no entry for
    // NULL.
    String[] fields = new String[labels.length];
    System.arraycopy(labels, 0, fields, 0, labels.length);
    return fields;
  } 

  /**
   * Get the string representation of the descriptions in the locale provided.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
      fields[i] = sl.getLocalString("enm.RollingDateDurationType." + 
        labels[i].replace(' ','_'));
    return fields;
  } 
  
  public static RollingDateDurationType[] csvToRollingDateDurationTypeArray(String csv){
	  	// Entries are matched against constant names such as "WEEKS", not labels, and are not
	  	// trimmed. " WEEKS", "Weeks" and the single "" from an empty string all become NULL. A
	  	// null csv throws NullPointerException.
	  	String[] types = csv.split(",");
	  	RollingDateDurationType[] rollingDateDurationTypes = new RollingDateDurationType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			rollingDateDurationTypes[t] = Enum.valueOf(RollingDateDurationType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			rollingDateDurationTypes[t] = RollingDateDurationType.NULL;
	  		}
	  	}	  	
		return rollingDateDurationTypes;
	  }
	  
  /**
   * Writes constant names, so the output reads back through csvToRollingDateDurationTypeArray. A
   * null element throws NullPointerException. No arguments give "".
   */
  public static String rollingDateDurationTypeArrayToCsv(RollingDateDurationType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(RollingDateDurationType rollingDateDurationType : enms){
	  		csv.append(comma);
	  		csv.append(rollingDateDurationType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
}
