package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the rolling date type.
   <p>
   Rolling date type defines the rolling date data.
   <p>*/
public enum RollingDateType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.RollingDateType.<label>=<description>

  EARLIESTPROJECTSTART(0),
  LATESTPROJECTFINISH(1),
  EARLIESTDATADATE(2),
  CURRENTDATE(3),
  CURRENTWEEK(4),
  CURRENTMONTH(5),
  CUSTOMDATE(6),
  NULL(-1);

  /**
   * Stays -1 for NULL; every other constant gets 0 to 6, which is also its index into labels.
   */
  private int value = -1;

  /**
   * Indexed by value, so entry order must follow the constant values: CURRENTDATE is 3 and reads
   * "CurrentDate".
   */
  private static final String[] labels = {
    "EarliestProjectStart",
    "LatestProjectFinish",
    "EarliestDataDate",
    "CurrentDate",
    "CurrentWeek",
    "CurrentMonth",
    "CustomDate"
  };

  /**
   * Keys are the labels in lower case with no underscores, so "CurrentDate" and "CURRENTDATE"
   * match.
   */
  private static Map<String,RollingDateType> lookup =
    new HashMap<String,RollingDateType>();
    
  static 
  {
    lookup.put("earliestprojectstart", EARLIESTPROJECTSTART);
    lookup.put("latestprojectfinish", LATESTPROJECTFINISH);
    lookup.put("earliestdatadate", EARLIESTDATADATE);
    lookup.put("currentdate", CURRENTDATE);
    lookup.put("currentweek", CURRENTWEEK);
    lookup.put("currentmonth", CURRENTMONTH);
    lookup.put("customdate", CUSTOMDATE);
  }

  /**
   * Construct a new RollingDateType.
   * 
   * @param type the int value of the rolling date type
   */
  private RollingDateType(int type)
  {
    // Values outside 0 to 6 leave value at -1, so the constant acts like NULL.
    if (type >= 0 && type <= 6)
      value = type;
  }

  /**
   * Get a string representation of the rolling date type.
   */
  @Override
  public String toString()
  {
    // NULL has no label and gives null here.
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
    // Builds a key such as "enm.RollingDateType.CustomDate". NULL gets "" without asking the
    // localizer.
    if (value >= 0)
      return sl.getLocalString("enm.RollingDateType." + 
        labels[value].replace(' ','_'));
    return "";
  }

  /**
   * Retrieve the equivalent RollingDateType for the rollingDateTypeEnumeration
   * string provided.
   *
   * @param rollingDateTypeEnumeration
   * @return  the rolling date type if valid; NULL if not
   */
  public static RollingDateType getRollingDateType(
      String rollingDateTypeEnumeration)
  {
    RollingDateType type = null;
    if (rollingDateTypeEnumeration != null)
    {
      // A space turns into an underscore, so "Current Date" becomes "current_date". That is not a
      // key, so it gives NULL.
      rollingDateTypeEnumeration = rollingDateTypeEnumeration.replace(' ', '_');
      // Locale.ENGLISH keeps the lower-casing independent of the default locale.
      type = lookup.get(rollingDateTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    // Null input and unknown text both give NULL, never a Java null.
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the rolling date type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the rolling date type.
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    // Callers get a copy, so changing it leaves labels unchanged.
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
      fields[i] = sl.getLocalString("enm.RollingDateType." + 
        labels[i].replace(' ','_'));
    return fields;
  } 
  
  
  
  public static RollingDateType[] csvToRollingDateTypeArray(String csv){
	  	// Entries must be exact constant names such as "CUSTOMDATE", with no trimming. Anything
	  	// else, including "", becomes NULL. A null csv throws NullPointerException.
	  	String[] types = csv.split(",");
	  	RollingDateType[] rollingDateTypes = new RollingDateType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			rollingDateTypes[t] = Enum.valueOf(RollingDateType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			rollingDateTypes[t] = RollingDateType.NULL;
	  		}
	  	}	  	
		return rollingDateTypes;
	  }
	  
  /**
   * Writes constant names so csvToRollingDateTypeArray reads the output back. A null element
   * throws NullPointerException.
   */
  public static String rollingDateTypeArrayToCsv(RollingDateType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(RollingDateType rollingDateType : enms){
	  		csv.append(comma);
	  		csv.append(rollingDateType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
  
  
}
