package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Activity Type.</p>
 *
 * <ul>
 *   <li><b>TASK_DEPENDENT</b></li>
 *   <li><b>RESOURCE_DEPENDENT</b></li>
 *   <li><b>LEVEL_OF_EFFORT</b></li>
 *   <li><b>MILESTONE</b></li>
 *   <li><b>FINISH_MILESTONE</b></li>
 *   <li><b>WBS_SUMMARY</b></li>
 *   <li><b>NULL</b></li>
 * </ul>
 */
public enum ActivityType
{
   /** <b>TASK_DEPENDENT</b> */
   TASK_DEPENDENT(0),
   /** <b>RESOURCE_DEPENDENT</b> */
   RESOURCE_DEPENDENT(1),
   /** <b>LEVEL_OF_EFFORT</b> */
   LEVEL_OF_EFFORT(2),
   /** <b>MILESTONE</b> */
   MILESTONE(3),
   /** <b>FINISH_MILESTONE</b> */
   FINISH_MILESTONE(4),
   /** <b>WBS_SUMMARY</b> */
   WBS_SUMMARY(5),
   /** <b>NULL</b> */
   NULL(-1);

   /**
    * Indexed by rawValue; these strings are what toString returns and the lookup keys on, e.g.
    * MILESTONE prints as "TT_Mile".
    */
   private static final String[] ACTIVITYTYPE_NAMES =
   {
         "TT_Task" , "TT_Rsrc" , "TT_LOE" , "TT_Mile"
      , "TT_FinMile" , "TT_WBS"
   };

   private int m_enumValue = -1;

   /**
    * Arguments outside 0..5, and NULL's -1, leave the value at -1, so toString returns null. The
    * bound must track the names array.
    */
   ActivityType(int type) { if ((type>=0)&&(type<=5)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return ACTIVITYTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The key is the prefix plus the name, e.g. "enm.ActivityType.TT_LOE".
      if (m_enumValue>=0) {return sl.getLocalString("enm.ActivityType." + ACTIVITYTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores;
    * null or unknown values yield <code>NULL</code>.
    *
    * @param activityTypeEnumeration Activity Type
    */
   public static ActivityType getActivityType(String activityTypeEnumeration)
   {
      ActivityType type = null;
      if (activityTypeEnumeration!=null)
      {
         activityTypeEnumeration = activityTypeEnumeration.replace(' ','_');
         // For example, "TT LOE" becomes "tt_loe" and gives LEVEL_OF_EFFORT. Locale.ENGLISH keeps
         // lowercasing independent of the default locale.
         type = s_TypeMap.get(activityTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type==null)
      {
         type = NULL;
      }
      return type;
   }

   /**
    * <p>Retrieves the numeric value of this enumeration.</p>
    */
   public int rawValue() { return m_enumValue; }

   /**
    * Keys are the names array entries lowercased; each name needs its key or its lookup yields
    * NULL.
    */
   private static Map<String, ActivityType> s_TypeMap = new HashMap<String, ActivityType>();
   static
   {
      s_TypeMap.put("tt_task", TASK_DEPENDENT);
      s_TypeMap.put("tt_rsrc", RESOURCE_DEPENDENT);
      s_TypeMap.put("tt_loe", LEVEL_OF_EFFORT);
      s_TypeMap.put("tt_mile", MILESTONE);
      s_TypeMap.put("tt_finmile", FINISH_MILESTONE);
      s_TypeMap.put("tt_wbs", WBS_SUMMARY);
   };

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      String[] fields = new String[ACTIVITYTYPE_NAMES.length];
      // A copy, so callers cannot change the shared names array.
      System.arraycopy(ACTIVITYTYPE_NAMES, 0, fields, 0, ACTIVITYTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[ACTIVITYTYPE_NAMES.length];
      for (int i=0; i<ACTIVITYTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ActivityType." + ACTIVITYTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * @param csv A comma-separated list of individual enumerations to convert to a Java Enum
    * @return An array of enum constants for the Comma Separated Value list; unknown names become <code>NULL</code>
    */
   public static ActivityType[] csvToActivityTypeArray(String csv)
   {
      // An empty csv yields a single NULL; a null csv throws NullPointerException.
      String[] types = csv.split(",");

      final ActivityType[] ActivityTypes = new ActivityType[types.length];

      for (int t = 0; t < types.length; t++)
      {
         try
         {
            // Needs the exact constant name, e.g. "MILESTONE", not "TT_Mile"; anything else,
            // including untrimmed spaces, gives NULL.
            ActivityTypes[t] = Enum.valueOf(ActivityType.class, types[t]);
         }
         catch (IllegalArgumentException iae)
         {
            ActivityTypes[t] = NULL;
         }
      }

      return ActivityTypes;
   }
   
   
   /**
    * Converts an array of ActivityType into a CSV string.
    * @param enms An array of ActivityType
    * @return A String containing a comma-separated list of enumerations
    * @see csvToActivityTypeArray
    */
   public static String activityTypeArrayToCsv(ActivityType... enms)
   {
      StringBuilder csv = new StringBuilder(enms.length * 10); // approximation to reduce buffer reallocations
      String comma = "";
      for(ActivityType activityType : enms)
      {
         csv.append(comma);
         // name() keeps the output readable by csvToActivityTypeArray; a null element throws
         // NullPointerException.
         csv.append(activityType.name());
         comma = ",";
      }
      return csv.toString();
   }
}
