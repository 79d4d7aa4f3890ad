package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Activity Status.</p>
 *
 * <ul>
 *   <li><b>NOT_STARTED</b></li>
 *   <li><b>IN_PROGRESS</b></li>
 *   <li><b>COMPLETED</b></li>
 *   <li><b>NULL</b></li>
 * </ul>
 */
public enum ActivityStatus
{
   /** <b>NOT_STARTED</b> */
   NOT_STARTED(0),
   /** <b>IN_PROGRESS</b> */
   IN_PROGRESS(1),
   /** <b>COMPLETED</b> */
   COMPLETED(2),
   /** <b>NULL</b> */
   NULL(-1);

   /**
    * Indexed by rawValue; these strings are what toString returns and the lookup keys on, e.g.
    * IN_PROGRESS prints as "TK_Active".
    */
   private static final String[] ACTIVITYSTATUS_NAMES =
   {
         "TK_NotStart" , "TK_Active" , "TK_Complete"
   };

   private int m_enumValue = -1;

   /**
    * Arguments outside 0..2, and NULL's -1, leave the value at -1, so toString returns null. The
    * bound must track the names array.
    */
   ActivityStatus(int type) { if ((type>=0)&&(type<=2)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return ACTIVITYSTATUS_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      if (m_enumValue>=0) {return sl.getLocalString("enm.ActivityStatus." + ACTIVITYSTATUS_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores;
    * null or unknown values yield <code>NULL</code>.
    *
    * @param activityStatusEnumeration Activity Status
    */
   public static ActivityStatus getActivityStatus(String activityStatusEnumeration)
   {
      ActivityStatus type = null;
      if (activityStatusEnumeration!=null)
      {
         activityStatusEnumeration = activityStatusEnumeration.replace(' ','_');
         // "TK_ACTIVE" and "tk active" both reach "tk_active" and give IN_PROGRESS. Locale.ENGLISH
         // keeps lowercasing independent of the default locale.
         type = s_TypeMap.get(activityStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
    * Keys are the names array entries lowercased; a missing key makes that lookup yield NULL.
    */
   private static Map<String, ActivityStatus> s_TypeMap = new HashMap<String, ActivityStatus>();
   static
   {
      s_TypeMap.put("tk_notstart", NOT_STARTED);
      s_TypeMap.put("tk_active", IN_PROGRESS);
      s_TypeMap.put("tk_complete", COMPLETED);
   };

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      // A copy, so callers cannot change the shared names array.
      String[] fields = new String[ACTIVITYSTATUS_NAMES.length];
      System.arraycopy(ACTIVITYSTATUS_NAMES, 0, fields, 0, ACTIVITYSTATUS_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[ACTIVITYSTATUS_NAMES.length];
      for (int i=0; i<ACTIVITYSTATUS_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ActivityStatus." + ACTIVITYSTATUS_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * @param csv A comma-separated list of individual enumerations to convert to a Java Enum
    * @return An array of enum constants for the Comma Separated Value list; unknown names become <code>NULL</code>
    */
   public static ActivityStatus[] csvToActivityStatusArray(String csv)
   {
      // An empty csv yields a single NULL; a null csv throws NullPointerException.
      String[] types = csv.split(",");

      final ActivityStatus[] ActivityStatuss = new ActivityStatus[types.length];

      for (int t = 0; t < types.length; t++)
      {
         try
         {
            // Needs the exact constant name, e.g. "IN_PROGRESS", not "TK_Active"; anything else,
            // including untrimmed spaces, gives NULL.
            ActivityStatuss[t] = Enum.valueOf(ActivityStatus.class, types[t]);
         }
         catch (IllegalArgumentException iae)
         {
            ActivityStatuss[t] = NULL;
         }
      }

      return ActivityStatuss;
   }
   
   
   /**
    * Converts an array of ActivityStatus into a CSV string.
    * @param enms An array of ActivityStatus
    * @return A String containing a comma-separated list of enumerations
    * @see csvToActivityStatusArray
    */
   public static String activityStatusArrayToCsv(ActivityStatus... enms)
   {
      StringBuilder csv = new StringBuilder(enms.length * 10); // approximation to reduce buffer reallocations
      String comma = "";
      for(ActivityStatus activityStatus : enms)
      {
         csv.append(comma);
         // name() keeps the output readable by csvToActivityStatusArray; a null element throws
         // NullPointerException.
         csv.append(activityStatus.name());
         comma = ",";
      }
      return csv.toString();
   }
}
