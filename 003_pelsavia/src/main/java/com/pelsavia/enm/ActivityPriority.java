package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Activity Priority.</p>
 *
 * <ul>
 *   <li><b>TOP</b></li>
 *   <li><b>HIGH</b></li>
 *   <li><b>NORMAL</b></li>
 *   <li><b>LOW</b></li>
 *   <li><b>LOWEST</b></li>
 *   <li><b>NULL</b></li>
 * </ul>
 */
public enum ActivityPriority
{
   /** <b>TOP</b> */
   TOP(0),
   /** <b>HIGH</b> */
   HIGH(1),
   /** <b>NORMAL</b> */
   NORMAL(2),
   /** <b>LOW</b> */
   LOW(3),
   /** <b>LOWEST</b> */
   LOWEST(4),
   /** <b>NULL</b> */
   NULL(-1);

   /**
    * Indexed by rawValue; these strings are what toString returns and the lookup keys on, e.g.
    * HIGH prints as "PT_High".
    */
   private static final String[] ACTIVITYPRIORITY_NAMES =
   {
         "PT_Top" , "PT_High" , "PT_Normal" , "PT_Low"
      , "PT_Lowest"
   };

   private int m_enumValue = -1;

   /**
    * Arguments outside 0..4, and NULL's -1, leave the value at -1, so toString returns null. The
    * bound must track the names array when a constant is added.
    */
   ActivityPriority(int type) { if ((type>=0)&&(type<=4)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return ACTIVITYPRIORITY_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      if (m_enumValue>=0) {return sl.getLocalString("enm.ActivityPriority." + ACTIVITYPRIORITY_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores;
    * null or unknown values yield <code>NULL</code>.
    *
    * @param activityPriorityEnumeration Activity Priority
    */
   public static ActivityPriority getActivityPriority(String activityPriorityEnumeration)
   {
      ActivityPriority type = null;
      if (activityPriorityEnumeration!=null)
      {
         activityPriorityEnumeration = activityPriorityEnumeration.replace(' ','_');
         // For example, "pt high" becomes "pt_high" and matches HIGH. Locale.ENGLISH keeps
         // lowercasing independent of the default locale.
         type = s_TypeMap.get(activityPriorityEnumeration.toLowerCase(Locale.ENGLISH));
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
    * Keys are the names array entries lowercased; a name without its key makes its lookup yield
    * NULL.
    */
   private static Map<String, ActivityPriority> s_TypeMap = new HashMap<String, ActivityPriority>();
   static
   {
      s_TypeMap.put("pt_top", TOP);
      s_TypeMap.put("pt_high", HIGH);
      s_TypeMap.put("pt_normal", NORMAL);
      s_TypeMap.put("pt_low", LOW);
      s_TypeMap.put("pt_lowest", LOWEST);
   };

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      String[] fields = new String[ACTIVITYPRIORITY_NAMES.length];
      // A copy, so callers cannot change the shared names array.
      System.arraycopy(ACTIVITYPRIORITY_NAMES, 0, fields, 0, ACTIVITYPRIORITY_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[ACTIVITYPRIORITY_NAMES.length];
      for (int i=0; i<ACTIVITYPRIORITY_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ActivityPriority." + ACTIVITYPRIORITY_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * @param csv A comma-separated list of individual enumerations to convert to a Java Enum
    * @return An array of enum constants for the Comma Separated Value list; unknown names become <code>NULL</code>
    */
   public static ActivityPriority[] csvToActivityPriorityArray(String csv)
   {
      // An empty csv yields a single NULL; a null csv throws NullPointerException.
      String[] types = csv.split(",");

      final ActivityPriority[] ActivityPrioritys = new ActivityPriority[types.length];

      for (int t = 0; t < types.length; t++)
      {
         try
         {
            // Needs the exact constant name such as "HIGH", not "PT_High". Nothing is trimmed, so
            // "TOP, HIGH" gives TOP then NULL.
            ActivityPrioritys[t] = Enum.valueOf(ActivityPriority.class, types[t]);
         }
         catch (IllegalArgumentException iae)
         {
            ActivityPrioritys[t] = NULL;
         }
      }

      return ActivityPrioritys;
   }
   
   
   /**
    * Converts an array of ActivityPriority into a CSV string.
    * @param enms An array of ActivityPriority
    * @return A String containing a comma-separated list of enumerations
    * @see csvToActivityPriorityArray
    */
   public static String activityPriorityArrayToCsv(ActivityPriority... enms)
   {
      StringBuilder csv = new StringBuilder(enms.length * 10); // approximation to reduce buffer reallocations
      String comma = "";
      for(ActivityPriority activityPriority : enms)
      {
         csv.append(comma);
         // name() keeps the output readable by csvToActivityPriorityArray; a null element throws
         // NullPointerException.
         csv.append(activityPriority.name());
         comma = ",";
      }
      return csv.toString();
   }
}
