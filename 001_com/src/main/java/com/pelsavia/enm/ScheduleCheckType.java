package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
   Enumeration class for the schedule check type.
   <p>
   Schedule check type defines the schedule check categories.
   <p>*/
public enum ScheduleCheckType
{
  //descriptions have to be defined in the resources bundle as:
  //enm.ScheduleCheckType.<label>=<description>

  LOGIC(0),
  NEGATIVE_LAGS(1),
  LAGS(2),
  RELATIONSHIPS(3),
  HARD_CONSTRAINTS(4),
  SOFT_CONSTRAINTS(5),
  LARGE_FLOAT(6),
  NEGATIVE_FLOAT(7),
  LARGE_DURATION(8),
  INVALID_PROGRESS_DATES_BDD(9),
  INVALID_PROGRESS_DATES_ADD(10),
  RESOURCES(11),
  LATE_ACTIVITIES(12),
  CPT(13),
  CPLI(14),
  BEI(15),
  LONG_LAGS(16),
  CLOSED_PROJECT_LINKS(17),
  NULL(-1);

  /**
   * Stays -1 for NULL; the others get 0 to 17, their indexes into labels.
   */
  private int value = -1;

  /**
   * Indexed by value, so a new check needs its label at the same position as its number. Here each
   * label equals its constant name.
   */
  private static final String[] labels = {
    "LOGIC",
    "NEGATIVE_LAGS",
    "LAGS",
    "RELATIONSHIPS",
    "HARD_CONSTRAINTS",
    "SOFT_CONSTRAINTS",
    "LARGE_FLOAT",
    "NEGATIVE_FLOAT",
    "LARGE_DURATION",
    "INVALID_PROGRESS_DATES_BDD",
    "INVALID_PROGRESS_DATES_ADD",
    "RESOURCES",
    "LATE_ACTIVITIES",
    "CPT",
    "CPLI",
    "BEI",
    "LONG_LAGS",
    "CLOSED_PROJECT_LINKS"
  };

  /**
   * Keys are the labels in lower case.
   */
  private static Map<String,ScheduleCheckType> lookup =
    new HashMap<String,ScheduleCheckType>();
    
  static {
    // Every key must match its label in lower case. A label with no key here cannot be looked up
    // by text.
    lookup.put("logic", LOGIC);
    lookup.put("negative_lags", NEGATIVE_LAGS);
    lookup.put("lags", LAGS);
    lookup.put("relationships", RELATIONSHIPS);
    lookup.put("hard_constraints", HARD_CONSTRAINTS);
    lookup.put("soft_constraints", SOFT_CONSTRAINTS);
    lookup.put("large_float", LARGE_FLOAT);
    lookup.put("negative_float", NEGATIVE_FLOAT);
    lookup.put("large_duration", LARGE_DURATION);
    lookup.put("invalid_progress_dates_bdd", INVALID_PROGRESS_DATES_BDD);
    lookup.put("invalid_progress_dates_add", INVALID_PROGRESS_DATES_ADD);
    lookup.put("resources", RESOURCES);
    lookup.put("late_activities", LATE_ACTIVITIES);
    lookup.put("cpt", CPT);
    lookup.put("cpli", CPLI);
    lookup.put("bei", BEI);
    lookup.put("long_lags", LONG_LAGS);
    lookup.put("closed_project_links", CLOSED_PROJECT_LINKS);
  }

  /**
   * Construct a new ScheduleCheckType.
   * 
   * @param type the int value of the schedule check type
   */
  private ScheduleCheckType(int type)
  {
    // The bound 17 must grow with each new constant, or the new constant keeps -1 and behaves like
    // NULL.
    if (type >= 0 && type <= 17)
      value = type;
  }

  /**
   * Get a string representation of the schedule check type.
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
    // Builds keys such as "enm.ScheduleCheckType.LONG_LAGS". NULL gets "".
    if (value >= 0)
      return sl.getLocalString("enm.ScheduleCheckType." + 
        labels[value].replace(' ','_'));
    return "";
  }

  /**
   * Retrieve the equivalent ScheduleCheckType for the scheduleCheckTypeEnumeration
   * string provided.
   * 
   * @param   scheduleCheckTypeEnumeration
   * @return  the schedule check type if valid; NULL if not
   */
  public static ScheduleCheckType getScheduleCheckType(
      String scheduleCheckTypeEnumeration)
  {
    ScheduleCheckType type = null;
    if (scheduleCheckTypeEnumeration != null)
    {
      // Spaces become underscores, so "Negative Lags" lower-cases to "negative_lags" and finds
      // NEGATIVE_LAGS.
      scheduleCheckTypeEnumeration = scheduleCheckTypeEnumeration.replace(' ', '_');
      // Locale.ENGLISH keeps the lower-casing the same in every default locale.
      type = lookup.get(scheduleCheckTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    // Null or unknown input gives NULL, never a Java null.
    if (type == null)
      type = NULL;
    return type;
  }

  /**
   * Get the integer value of the schedule check type.
   */
  public int rawValue()
  {
    return value;
  }

  /**
   * Get the string representation of the schedule check type.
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
      fields[i] = sl.getLocalString("enm.ScheduleCheckType." + 
        labels[i].replace(' ','_'));
    return fields;
  }   
  
  
  public static ScheduleCheckType[] csvToScheduleCheckTypeArray(String csv){
	  	// Because labels equal names here, "CPLI" works but "cpli" does not: valueOf is
	  	// case-sensitive and nothing is trimmed. Failing entries become NULL. A null csv throws
	  	// NullPointerException.
	  	String[] types = csv.split(",");
	  	ScheduleCheckType[] scheduleCheckTypes = new ScheduleCheckType[types.length];
	  	for(int t = 0; t < types.length; t++){
	  		try{
	  			scheduleCheckTypes[t] = Enum.valueOf(ScheduleCheckType.class, types[t]);
	  		} catch(IllegalArgumentException iae){
	  			scheduleCheckTypes[t] = ScheduleCheckType.NULL;
	  		}
	  	}	  	
		return scheduleCheckTypes;
	  }
	  
  /**
   * Writes constant names that csvToScheduleCheckTypeArray reads back.
   */
  public static String scheduleCheckTypeArrayToCsv(ScheduleCheckType... enms){
	  	StringBuilder csv = new StringBuilder(enms.length*10);
	  	String comma = "";
	  	for(ScheduleCheckType scheduleCheckType : enms){
	  		csv.append(comma);
	  		csv.append(scheduleCheckType.name());
	  		comma = ",";
	  	}
	  	return csv.toString();
	  }  
  
  
  
}
