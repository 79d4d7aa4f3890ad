package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the schedule progress activities type.
   <p>
   Schedule progress activities type defines the schedule progress activities.
   <p>*/
public enum SchedProgActType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.SchedProgActType.<label>=<description>

  RETAINED_LOGIC(0),
  PROGRESS_OVERRIDE(1),
  ACTUAL_DATES(2),
  NULL(-1);

  /**
   * Stays -1 for NULL; the others get 0 to 2, their indexes into labels.
   */
  private int value = -1;

  /**
   * Labels are one higher than values: RETAINED_LOGIC has value 0 but label "1". Callers must not
   * mix up rawValue and label.
   */
  private static final String[] labels = {
    "1",
    "2",
    "3"
  };

  /**
   * Keys are the digit labels, so "2" finds PROGRESS_OVERRIDE and "1" never finds value 1.
   */
  private static Map<String,SchedProgActType> lookup =
    new HashMap<String,SchedProgActType>();
    
  static {
    lookup.put("1", RETAINED_LOGIC);
    lookup.put("2", PROGRESS_OVERRIDE);
    lookup.put("3", ACTUAL_DATES);
  }

  /**
   * Construct a new SchedProgActType.
   * 
   * @param type the int value of the schedule progress activities type
   */
  private SchedProgActType(int type)
  {
    // Values outside 0 to 2 leave value at -1.
    if (type >= 0 && type <= 2)
      value = type;
  }

  /**
   * Get a string representation of the schedule progress activities type.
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
    // Builds keys such as "enm.SchedProgActType.3" from the digit label.
    if (value >= 0)
      return sl.getLocalString("enm.SchedProgActType." + 
        labels[value].replace(' ', '_'));
    return "";
  }

  /**
   * Retrieve the equivalent SchedProgActType for the schedProgActTypeEnumeration string
   * provided.
   *
   * @param   schedProgActTypeEnumeration
   * @return  the schedule progress activities type if valid; NULL if not
   */
  public static SchedProgActType getSchedProgActType(String schedProgActTypeEnumeration)
  {
    SchedProgActType type = null;
    if (schedProgActTypeEnumeration != null)
    {
      // Spaces become underscores and case is lowered. Neither changes a digit, so only the exact
      // "1", "2" or "3" match, and " 1" gives NULL.
      schedProgActTypeEnumeration = schedProgActTypeEnumeration.replace(' ', '_');
      type = lookup.get(schedProgActTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    // Null or unknown input gives NULL, never a Java null.
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the schedule progress activities type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the schedule progress activities type.
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    // Callers get a copy of the digit labels and cannot change them.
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
      fields[i] = sl.getLocalString("enm.SchedProgActType." + 
        labels[i].replace(' ', '_'));
    return fields;
  } 
  
  
  
  public static SchedProgActType[] csvToSchedProgActTypeArray(String csv){
	  	// Entries must be constant names such as "ACTUAL_DATES", not the digit labels, so "3"
	  	// becomes NULL here. A null csv throws NullPointerException.
	  	String[] types = csv.split(",");
	  	SchedProgActType[] schedProgActTypes = new SchedProgActType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			schedProgActTypes[t] = Enum.valueOf(SchedProgActType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			schedProgActTypes[t] = SchedProgActType.NULL;
	  		}
	  	}	  	
		return schedProgActTypes;
	  }
	  
  /**
   * Writes constant names that csvToSchedProgActTypeArray reads back.
   */
  public static String schedProgActTypeArrayToCsv(SchedProgActType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(SchedProgActType schedProgActType : enms){
	  		csv.append(comma);
	  		csv.append(schedProgActType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
  
}
