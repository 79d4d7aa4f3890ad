package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the schedule float type.
   <p>
   Schedule float type is one of START (FT_SS), FINISH (FT_FF) or
   MINIMUM (FT_Min).
   <p>*/
public enum ScheduleFloatType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.ScheduleFloatType.<label>=<description>

  START(0),
  FINISH(1),
  MINIMUM(2),
  NULL(-1);

  /**
   * Stays -1 for NULL; START, FINISH and MINIMUM get 0 to 2, their indexes into labels.
   */
  private int value = -1;

  /**
   * Indexed by value, so START reads "FT_SS", FINISH "FT_FF" and MINIMUM "FT_Min".
   */
  private static final String[] labels = {
    "FT_SS",
    "FT_FF",
    "FT_Min"
  };

  /**
   * Keys are the labels in lower case, so "FT_Min" is stored as "ft_min".
   */
  private static Map<String,ScheduleFloatType> lookup =
    new HashMap<String,ScheduleFloatType>();
    
  static {
    lookup.put("ft_ss", START);
    lookup.put("ft_ff", FINISH);
    lookup.put("ft_min", MINIMUM);
  }

  /**
   * Construct a new ScheduleFloatType.
   * 
   * @param type the int value of the schedule float type
   */
  private ScheduleFloatType(int type)
  {
    // Values outside 0 to 2 leave value at -1.
    if (type >= 0 && type <= 2)
      value = type;
  }

  /**
   * Get a string representation of the schedule float type.
   */
  @Override
  public String toString()
  {
    // NULL gives null.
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
    // Builds keys such as "enm.ScheduleFloatType.FT_Min", keeping the label's case.
    if (value >= 0)
      return sl.getLocalString("enm.ScheduleFloatType." + 
        labels[value].replace(' ','_'));
    return "";
  }

  /**
   * Matches labels, not constant names, without regard to case. "ft ss" becomes "ft_ss" and finds
   * START, while "START" gives NULL.
   */
  public static ScheduleFloatType getScheduleFloatType(String scheduleFloatTypeEnumeration)
  {
    ScheduleFloatType type = null;
    if (scheduleFloatTypeEnumeration != null)
    {
      scheduleFloatTypeEnumeration = scheduleFloatTypeEnumeration.replace(' ', '_');
      type = lookup.get(scheduleFloatTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the schedule float type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the schedule float type.
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    // Callers get a copy and cannot change labels.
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
      fields[i] = sl.getLocalString("enm.ScheduleFloatType." + 
        labels[i].replace(' ','_'));
    return fields;
  } 
  
  
  
  public static ScheduleFloatType[] csvToScheduleFloatTypeArray(String csv){
	  	// Matches constant names such as "MINIMUM", not labels, so "FT_Min" becomes NULL here. A
	  	// null csv throws NullPointerException.
	  	String[] types = csv.split(",");
	  	ScheduleFloatType[] scheduleFloatTypes = new ScheduleFloatType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			scheduleFloatTypes[t] = Enum.valueOf(ScheduleFloatType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			scheduleFloatTypes[t] = ScheduleFloatType.NULL;
	  		}
	  	}	  	
		return scheduleFloatTypes;
	  }
	  
  /**
   * Writes constant names that csvToScheduleFloatTypeArray reads back, not labels.
   */
  public static String scheduleFloatTypeArrayToCsv(ScheduleFloatType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(ScheduleFloatType scheduleFloatType : enms){
	  		csv.append(comma);
	  		csv.append(scheduleFloatType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
  
  
  
}
