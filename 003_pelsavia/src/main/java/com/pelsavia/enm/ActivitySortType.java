package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Activity Sort Type.</p>
 *
 * <ul>
 *   <li><b>START_DATE</b></li>
 *   <li><b>ACTIVITY_NAME</b></li>
 *   <li><b>FINISH_DATE</b></li>
 *   <li><b>REMAINING_DURATION</b></li>
 *   <li><b>PERCENT_COMPLETE</b></li>
 *   <li><b>PRIMARY_RESOURCE_NAME</b></li>
 *   <li><b>NULL</b></li>
 * </ul>
 */
public enum ActivitySortType
{
   /** <b>START_DATE</b> */
   START_DATE(0),
   /** <b>ACTIVITY_NAME</b> */
   ACTIVITY_NAME(1),
   /** <b>FINISH_DATE</b> */
   FINISH_DATE(2),
   /** <b>REMAINING_DURATION</b> */
   REMAINING_DURATION(3),
   /** <b>PERCENT_COMPLETE</b> */
   PERCENT_COMPLETE(4),
   /** <b>PRIMARY_RESOURCE_NAME</b> */
   PRIMARY_RESOURCE_NAME(5),
   /** <b>NULL</b> */
   NULL(-1);

   /**
    * Indexed by rawValue; these strings are what toString returns and the lookup keys on, e.g.
    * START_DATE prints as "StartDate".
    */
   private static final String[] ACTIVITYSORTTYPE_NAMES =
   {
         "StartDate" , "ActivityName" , "FinishDate" , "RemainingDuration"
      , "PercentComplete" , "PrimaryResourceName"
   };

   private int m_enumValue = -1;

   /**
    * Arguments outside 0..5, and NULL's -1, leave the value at -1, so toString returns null. The
    * bound must track the names array.
    */
   ActivitySortType(int type) { if ((type>=0)&&(type<=5)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return ACTIVITYSORTTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      if (m_enumValue>=0) {return sl.getLocalString("enm.ActivitySortType." + ACTIVITYSORTTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores;
    * null or unknown values yield <code>NULL</code>.
    *
    * @param activitySortTypeEnumeration Activity Sort Type
    */
   public static ActivitySortType getActivitySortType(String activitySortTypeEnumeration)
   {
      ActivitySortType type = null;
      if (activitySortTypeEnumeration!=null)
      {
         // "Start Date" becomes "start_date", which has no key, so it yields NULL; only
         // "startdate" in any case matches START_DATE.
         activitySortTypeEnumeration = activitySortTypeEnumeration.replace(' ','_');
         type = s_TypeMap.get(activitySortTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
   private static Map<String, ActivitySortType> s_TypeMap = new HashMap<String, ActivitySortType>();
   /**
    * Must stay below the map declaration, since statics initialize in textual order.
    */
   static
   {
      s_TypeMap.put("startdate", START_DATE);
      s_TypeMap.put("activityname", ACTIVITY_NAME);
      s_TypeMap.put("finishdate", FINISH_DATE);
      s_TypeMap.put("remainingduration", REMAINING_DURATION);
      s_TypeMap.put("percentcomplete", PERCENT_COMPLETE);
      s_TypeMap.put("primaryresourcename", PRIMARY_RESOURCE_NAME);
   };

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      // A copy, so callers cannot change the shared names array.
      String[] fields = new String[ACTIVITYSORTTYPE_NAMES.length];
      System.arraycopy(ACTIVITYSORTTYPE_NAMES, 0, fields, 0, ACTIVITYSORTTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[ACTIVITYSORTTYPE_NAMES.length];
      for (int i=0; i<ACTIVITYSORTTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ActivitySortType." + ACTIVITYSORTTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * @param csv A comma-separated list of individual enumerations to convert to a Java Enum
    * @return An array of enum constants for the Comma Separated Value list; unknown names become <code>NULL</code>
    */
   public static ActivitySortType[] csvToActivitySortTypeArray(String csv)
   {
      // Inner empty fields and an empty csv become NULL; a null csv throws NullPointerException.
      String[] types = csv.split(",");

      final ActivitySortType[] ActivitySortTypes = new ActivitySortType[types.length];

      for (int t = 0; t < types.length; t++)
      {
         try
         {
            // Needs the exact, case-sensitive constant name, e.g. "START_DATE", not "StartDate";
            // untrimmed spaces make a field NULL.
            ActivitySortTypes[t] = Enum.valueOf(ActivitySortType.class, types[t]);
         }
         catch (IllegalArgumentException iae)
         {
            ActivitySortTypes[t] = NULL;
         }
      }

      return ActivitySortTypes;
   }
   
   
   /**
    * Converts an array of ActivitySortType into a CSV string.
    * @param enms An array of ActivitySortType
    * @return A String containing a comma-separated list of enumerations
    * @see csvToActivitySortTypeArray
    */
   public static String activitySortTypeArrayToCsv(ActivitySortType... enms)
   {
      StringBuilder csv = new StringBuilder(enms.length * 10); // approximation to reduce buffer reallocations
      String comma = "";
      for(ActivitySortType activitySortType : enms)
      {
         csv.append(comma);
         // name() keeps the output readable by csvToActivitySortTypeArray; a null element throws
         // NullPointerException.
         csv.append(activitySortType.name());
         comma = ",";
      }
      return csv.toString();
   }
}
