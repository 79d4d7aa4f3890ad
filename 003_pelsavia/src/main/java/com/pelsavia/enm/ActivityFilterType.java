package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Activity Filter Type.</p>
 *
 * <ul>
 *   <li><b>ALL_ACTIVITIES</b></li>
 *   <li><b>MY_ACTIVITIES</b></li>
 *   <li><b>COMPLETED_ACTIVITIES_ONLY</b></li>
 *   <li><b>MILESTONES_ONLY</b></li>
 *   <li><b>CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY</b></li>
 *   <li><b>ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY</b></li>
 *   <li><b>IN_PROGRESS_ACTIVITIES_ONLY</b></li>
 *   <li><b>NOT_STARTED_ACTIVITIES_ONLY</b></li>
 *   <li><b>NOT_FINISHED_ACTIVITIES_ONLY</b></li>
 *   <li><b>ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS</b></li>
 *   <li><b>CUSTOM_FILTER</b></li>
 *   <li><b>TREE_FILTER</b></li>
 *   <li><b>PROJECT_ACTIVE</b></li>
 *   <li><b>PROJECT_INACTIVE</b></li>
 *   <li><b>PROJECT_PLANNED</b></li>
 *   <li><b>PROJECT_TEMPLATE</b></li>
 *   <li><b>PROJECT_WHATIF</b></li>
 *   <li><b>PROJECT_EPS</b></li>
 *   <li><b>PROJECT_OPENONLY</b></li>
 *   <li><b>ASSIGN_MYASSIGN</b></li>
 *   <li><b>ASSIGN_NOTSTARTED</b></li>
 *   <li><b>ASSIGN_INPROGRESS</b></li>
 *   <li><b>ASSIGN_COMPLETED</b></li>
 *   <li><b>ASSIGN_OCCWITHIN</b></li>
 *   <li><b>ASSIGN_FINWITHIN</b></li>
 *   <li><b>ASSIGN_UNSTAFFED</b></li>
 *   <li><b>ASSIGN_ACTIVE</b></li>
 *   <li><b>ASSIGN_NOWHATIF</b></li>
 *   <li><b>ASSIGN_ROLETEAM</b></li>
 *   <li><b>NULL</b></li>
 * </ul>
 */
public enum ActivityFilterType
{
   /** <b>ALL_ACTIVITIES</b> */
   ALL_ACTIVITIES(0),
   /** <b>MY_ACTIVITIES</b> */
   MY_ACTIVITIES(1),
   /** <b>COMPLETED_ACTIVITIES_ONLY</b> */
   COMPLETED_ACTIVITIES_ONLY(2),
   /** <b>MILESTONES_ONLY</b> */
   MILESTONES_ONLY(3),
   /** <b>CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY</b> */
   CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY(4),
   /** <b>ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY</b> */
   ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY(5),
   /** <b>IN_PROGRESS_ACTIVITIES_ONLY</b> */
   IN_PROGRESS_ACTIVITIES_ONLY(6),
   /** <b>NOT_STARTED_ACTIVITIES_ONLY</b> */
   NOT_STARTED_ACTIVITIES_ONLY(7),
   /** <b>NOT_FINISHED_ACTIVITIES_ONLY</b> */
   NOT_FINISHED_ACTIVITIES_ONLY(8),
   /** <b>ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS</b> */
   ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS(9),
   /** <b>CUSTOM_FILTER</b> */
   CUSTOM_FILTER(10),
   /** <b>TREE_FILTER</b> */
   TREE_FILTER(11),
   /** <b>PROJECT_ACTIVE</b> */
   PROJECT_ACTIVE(12),
   /** <b>PROJECT_INACTIVE</b> */
   PROJECT_INACTIVE(13),
   /** <b>PROJECT_PLANNED</b> */
   PROJECT_PLANNED(14),
   /** <b>PROJECT_TEMPLATE</b> */
   PROJECT_TEMPLATE(15),
   /** <b>PROJECT_WHATIF</b> */
   PROJECT_WHATIF(16),
   /** <b>PROJECT_EPS</b> */
   PROJECT_EPS(17),
   /** <b>PROJECT_OPENONLY</b> */
   PROJECT_OPENONLY(18),
   /** <b>ASSIGN_MYASSIGN</b> */
   ASSIGN_MYASSIGN(19),
   /** <b>ASSIGN_NOTSTARTED</b> */
   ASSIGN_NOTSTARTED(20),
   /** <b>ASSIGN_INPROGRESS</b> */
   ASSIGN_INPROGRESS(21),
   /** <b>ASSIGN_COMPLETED</b> */
   ASSIGN_COMPLETED(22),
   /** <b>ASSIGN_OCCWITHIN</b> */
   ASSIGN_OCCWITHIN(23),
   /** <b>ASSIGN_FINWITHIN</b> */
   ASSIGN_FINWITHIN(24),
   /** <b>ASSIGN_UNSTAFFED</b> */
   ASSIGN_UNSTAFFED(25),
   /** <b>ASSIGN_ACTIVE</b> */
   ASSIGN_ACTIVE(26),
   /** <b>ASSIGN_NOWHATIF</b> */
   ASSIGN_NOWHATIF(27),
   /** <b>ASSIGN_ROLETEAM</b> */
   ASSIGN_ROLETEAM(28),
   /** <b>NULL</b> */
   NULL(-1);

   /**
    * Indexed by rawValue, so entry i must be the string for the constant built with i. These
    * strings, not the constant names, are what toString returns and what the lookup map keys on.
    * For example, MILESTONES_ONLY prints as "MilestoneOnly".
    */
   private static final String[] ACTIVITYFILTERTYPE_NAMES =
   {
         "AllActivities" , "MyActivities" , "CompletedActivitiesOnly" , "MilestoneOnly"
      , "CriticalPathActivitiesOnly" , "ActivitiesFinishingSoon" , "InProgressActivitiesOnly" , "NotStartedActivitiesOnly"
      , "NotFinishedActivitiesOnly" , "ActivitiesProgressing" , "CustomFilter" , "TreeFilter"
      , "ProjectCActive" , "ProjectDInactive" , "ProjectEPlanned" , "ProjectFTemplate"
      , "ProjectGWhatIf" , "ProjectBEPS" , "ProjectAOpenOnly" , "AssignAMyAssign"
      , "AssignBNotStarted" , "AssignCInProgress" , "AssignDCompleted" , "AssignEOccurDays"
      , "AssignFFinDays" , "AssignGUnStaffed" , "AssignHActive" , "AssignINoWhatIf"
      , "AssignJRoleTeam"
   };

   /**
    * Stays -1 for NULL and for any constructor argument outside 0..28, so toString then returns
    * null and getDescription returns "".
    */
   private int m_enumValue = -1;

   /**
    * The bound 28 is the last index of the names array. A new constant needs this bound raised
    * with it, or it behaves like NULL.
    */
   ActivityFilterType(int type) { if ((type>=0)&&(type<=28)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return ACTIVITYFILTERTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The key is the prefix plus the name, e.g. "enm.ActivityFilterType.TreeFilter". No name
      // here contains a space, so the replace leaves it unchanged.
      if (m_enumValue>=0) {return sl.getLocalString("enm.ActivityFilterType." + ACTIVITYFILTERTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores;
    * null or unknown values yield <code>NULL</code>.
    *
    * @param activityFilterTypeEnumeration Activity Filter Type
    */
   public static ActivityFilterType getActivityFilterType(String activityFilterTypeEnumeration)
   {
      ActivityFilterType type = null;
      if (activityFilterTypeEnumeration!=null)
      {
         // Spaced input only matches names that contain underscores. None here do, so "Tree
         // Filter" becomes "tree_filter" and yields NULL, while "TREEFILTER" matches.
         activityFilterTypeEnumeration = activityFilterTypeEnumeration.replace(' ','_');
         // Locale.ENGLISH keeps lowercasing independent of the default locale; under a Turkish
         // locale "ASSIGNINOWHATIF" would not lower to the stored key.
         type = s_TypeMap.get(activityFilterTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
    * Keys are the names array entries lowercased. A renamed or added entry needs a matching key
    * here, or its lookup yields NULL.
    */
   private static Map<String, ActivityFilterType> s_TypeMap = new HashMap<String, ActivityFilterType>();
   /**
    * Statics initialize in textual order after the constants exist, so this block must stay below
    * the map declaration.
    */
   static
   {
      s_TypeMap.put("allactivities", ALL_ACTIVITIES);
      s_TypeMap.put("myactivities", MY_ACTIVITIES);
      s_TypeMap.put("completedactivitiesonly", COMPLETED_ACTIVITIES_ONLY);
      s_TypeMap.put("milestoneonly", MILESTONES_ONLY);
      s_TypeMap.put("criticalpathactivitiesonly", CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY);
      s_TypeMap.put("activitiesfinishingsoon", ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY);
      s_TypeMap.put("inprogressactivitiesonly", IN_PROGRESS_ACTIVITIES_ONLY);
      s_TypeMap.put("notstartedactivitiesonly", NOT_STARTED_ACTIVITIES_ONLY);
      s_TypeMap.put("notfinishedactivitiesonly", NOT_FINISHED_ACTIVITIES_ONLY);
      s_TypeMap.put("activitiesprogressing", ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS);
      s_TypeMap.put("customfilter", CUSTOM_FILTER);
      s_TypeMap.put("treefilter", TREE_FILTER);
      s_TypeMap.put("projectcactive", PROJECT_ACTIVE);
      s_TypeMap.put("projectdinactive", PROJECT_INACTIVE);
      s_TypeMap.put("projecteplanned", PROJECT_PLANNED);
      s_TypeMap.put("projectftemplate", PROJECT_TEMPLATE);
      s_TypeMap.put("projectgwhatif", PROJECT_WHATIF);
      s_TypeMap.put("projectbeps", PROJECT_EPS);
      s_TypeMap.put("projectaopenonly", PROJECT_OPENONLY);
      s_TypeMap.put("assignamyassign", ASSIGN_MYASSIGN);
      s_TypeMap.put("assignbnotstarted", ASSIGN_NOTSTARTED);
      s_TypeMap.put("assigncinprogress", ASSIGN_INPROGRESS);
      s_TypeMap.put("assigndcompleted", ASSIGN_COMPLETED);
      s_TypeMap.put("assigneoccurdays", ASSIGN_OCCWITHIN);
      s_TypeMap.put("assignffindays", ASSIGN_FINWITHIN);
      s_TypeMap.put("assigngunstaffed", ASSIGN_UNSTAFFED);
      s_TypeMap.put("assignhactive", ASSIGN_ACTIVE);
      s_TypeMap.put("assigninowhatif", ASSIGN_NOWHATIF);
      s_TypeMap.put("assignjroleteam", ASSIGN_ROLETEAM);
   };

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      // Returns a copy, so callers cannot alter the shared names array; NULL has no entry.
      String[] fields = new String[ACTIVITYFILTERTYPE_NAMES.length];
      System.arraycopy(ACTIVITYFILTERTYPE_NAMES, 0, fields, 0, ACTIVITYFILTERTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      // Entry i is the description for rawValue i, in the same order as getEnumValues.
      String[] fields = new String[ACTIVITYFILTERTYPE_NAMES.length];
      for (int i=0; i<ACTIVITYFILTERTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ActivityFilterType." + ACTIVITYFILTERTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * @param csv A comma-separated list of individual enumerations to convert to a Java Enum
    * @return An array of enum constants for the Comma Separated Value list; unknown names become <code>NULL</code>
    */
   public static ActivityFilterType[] csvToActivityFilterTypeArray(String csv)
   {
      // split drops trailing empty strings but keeps inner ones, so "A,,B" gives a NULL in the
      // middle. An empty csv gives one empty element and so one NULL, and a null csv throws
      // NullPointerException.
      String[] types = csv.split(",");

      final ActivityFilterType[] ActivityFilterTypes = new ActivityFilterType[types.length];

      for (int t = 0; t < types.length; t++)
      {
         try
         {
            // Enum.valueOf needs the exact, case-sensitive constant name rather than the toString
            // form. "MILESTONES_ONLY" works, but "MilestoneOnly" or " MILESTONES_ONLY" with a
            // leading space become NULL; the text "NULL" also gives NULL.
            ActivityFilterTypes[t] = Enum.valueOf(ActivityFilterType.class, types[t]);
         }
         catch (IllegalArgumentException iae)
         {
            ActivityFilterTypes[t] = NULL;
         }
      }

      return ActivityFilterTypes;
   }
   
   
   /**
    * Converts an array of ActivityFilterType into a CSV string.
    * @param enms An array of ActivityFilterType
    * @return A String containing a comma-separated list of enumerations
    * @see csvToActivityFilterTypeArray
    */
   public static String activityFilterTypeArrayToCsv(ActivityFilterType... enms)
   {
      StringBuilder csv = new StringBuilder(enms.length * 10); // approximation to reduce buffer reallocations
      // Empty before the first element so commas only separate; no elements yields "".
      String comma = "";
      for(ActivityFilterType activityFilterType : enms)
      {
         csv.append(comma);
         // Uses name(), not toString, so the output reads back through
         // csvToActivityFilterTypeArray. NULL writes as "NULL", and a null element throws
         // NullPointerException.
         csv.append(activityFilterType.name());
         comma = ",";
      }
      return csv.toString();
   }
}
