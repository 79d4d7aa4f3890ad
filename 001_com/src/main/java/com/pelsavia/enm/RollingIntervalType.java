package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the rolling interval type.
   <p>
   Rolling interval type defines the units of time for the rolling interval.
   <p>*/
public enum RollingIntervalType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.RollingIntervalType.<label>=<description>

  MONTH(0),
  YEAR(1),
  NULL(-1);

  /**
   * Stays -1 for NULL; MONTH and YEAR get 0 and 1, their indexes into labels.
   */
  private int value = -1;

  /**
   * Indexed by value, so "Month" must stay first and "Year" second.
   */
  private static final String[] labels = {
    "Month",
    "Year"
  };

  /**
   * Keys are the labels in lower case, matched after lookups lower-case their input.
   */
  private static Map<String,RollingIntervalType> lookup =
    new HashMap<String,RollingIntervalType>();
    
  static {
    lookup.put("month", MONTH);
    lookup.put("year", YEAR);
  }

  /**
   * Construct a new RollingIntervalType.
   * 
   * @param type the int value of the rolling interval type
   */
  private RollingIntervalType(int type)
  {
    // Values outside 0 to 1 leave value at -1, so the constant acts like NULL.
    if (type >= 0 && type <= 1)
      value = type;
  }

  /**
   * Get a string representation of the rolling interval type.
   */
  @Override
  public String toString()
  {
    // NULL gives null here rather than a label.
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
    // Builds a key such as "enm.RollingIntervalType.Year". NULL gets "".
    if (value >= 0)
      return sl.getLocalString("enm.RollingIntervalType." + 
        labels[value].replace(' ','_'));
    return "";
  }

  /**
   * Retrieve the equivalent RollingIntervalType for the rollingIntervalTypeEnumeration
   * string provided.
   *
   * @param   rollingIntervalTypeEnumeration
   * @return  the rolling interval type if valid; NULL if not
   */
  public static RollingIntervalType getRollingIntervalType(
      String rollingIntervalTypeEnumeration)
  {
    RollingIntervalType type = null;
    if (rollingIntervalTypeEnumeration != null)
    {
      // Spaces become underscores. No key contains one, so padded input gives NULL.
      rollingIntervalTypeEnumeration = rollingIntervalTypeEnumeration.replace(' ', '_');
      // Locale.ENGLISH makes the lower-casing independent of the default locale.
      type = lookup.get(rollingIntervalTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    // Null or unknown input gives NULL, never a Java null.
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the rolling interval type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the rolling interval type.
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
      fields[i] = sl.getLocalString("enm.RollingIntervalType." + 
        labels[i].replace(' ','_'));
    return fields;
  }
  
  
  
  public static RollingIntervalType[] csvToRollingIntervalTypeArray(String csv){
	  	// Entries must be exact constant names, "MONTH" or "YEAR", with no trimming. "Month" and
	  	// "" become NULL. A null csv throws NullPointerException.
	  	String[] types = csv.split(",");
	  	RollingIntervalType[] rollingIntervalTypes = new RollingIntervalType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			rollingIntervalTypes[t] = Enum.valueOf(RollingIntervalType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			rollingIntervalTypes[t] = RollingIntervalType.NULL;
	  		}
	  	}	  	
		return rollingIntervalTypes;
	  }
	  
  /**
   * Writes constant names that csvToRollingIntervalTypeArray reads back. No arguments give "".
   */
  public static String rollingIntervalTypeArrayToCsv(RollingIntervalType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(RollingIntervalType rollingIntervalType : enms){
	  		csv.append(comma);
	  		csv.append(rollingIntervalType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
 
  
}
