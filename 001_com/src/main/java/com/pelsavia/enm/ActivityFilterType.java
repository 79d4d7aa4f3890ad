/*
 * Enumerates filter choices across several views, numbered contiguously: activity filters 0 to 12,
 * project filters 13 to 19, assignment filters 20 to 29, and resource and role filters 30 and 31,
 * plus NULL. Each number indexes labels, whose strings are the display text, the lookup key and
 * the localization key suffix. Label lookup is case-insensitive and falls back to NULL. The CSV
 * helpers use constant names, which differ from labels throughout, so the two text forms must not
 * be mixed.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityFilterType 
{
   /**
    * The numbers are also the ordinals, 0 to 31 with no gaps, which keeps labels[value] aligned
    * when constants are read by ordinal.
    */
   ALL_ACTIVITIES(0), MY_ACTIVITIES(1), COMPLETED_ACTIVITIES_ONLY(2), MILESTONES_ONLY(3), WBS_ONLY(4),
   CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY(5),ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY(6),
   IN_PROGRESS_ACTIVITIES_ONLY(7), NOT_STARTED_ACTIVITIES_ONLY(8), NOT_FINISHED_ACTIVITIES_ONLY(9),
   ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS(10), CUSTOM_FILTER(11), TREE_FILTER(12),

   // project filters
   PROJECT_ACTIVE(13),PROJECT_INACTIVE(14),PROJECT_PLANNED(15),PROJECT_TEMPLATE(16),PROJECT_WHATIF(17),
   PROJECT_EPS(18),PROJECT_OPENONLY(19),
   
   //   resource assignment filters
   ASSIGN_MYASSIGN(20),ASSIGN_NOTSTARTED(21),ASSIGN_INPROGRESS(22),ASSIGN_COMPLETED(23),ASSIGN_OCCWITHIN(24),
   ASSIGN_FINWITHIN(25), ASSIGN_UNSTAFFED(26), ASSIGN_ACTIVE(27), ASSIGN_NOWHATIF(28), ASSIGN_ROLETEAM(29),

   // resource and role filters
   RESOURCE_ID(30), ROLE_ID(31),
   NULL(-1);

   private int value = -1;

   /**
    * Position equals the constant's number, for example index 18 is "ProjectBEPS" for
    * PROJECT_EPS(18) and index 19 is "ProjectAOpenOnly" for PROJECT_OPENONLY(19), so entries may
    * not be reordered independently of the constants.
    */
   private static final String[] labels = new String[] {
      "AllActivities", "MyActivities", "CompletedActivitiesOnly", "MilestoneOnly", "WBSOnly",
      "CriticalPathActivitiesOnly", "ActivitiesFinishingSoon", "InProgressActivitiesOnly", 
      "NotStartedActivitiesOnly", "NotFinishedActivitiesOnly", "ActivitiesProgressing",
      "CustomFilter", "TreeFilter",
      "ProjectCActive","ProjectDInactive","ProjectEPlanned","ProjectFTemplate","ProjectGWhatIf","ProjectBEPS","ProjectAOpenOnly",
      "AssignAMyAssign","AssignBNotStarted","AssignCInProgress","AssignDCompleted","AssignEOccurDays","AssignFFinDays",
      "AssignGUnStaffed","AssignHActive","AssignINoWhatIf","AssignJRoleTeam",
      "ResourceId","RoleId"
   };

   private static Map<String,ActivityFilterType> lookupMap = new HashMap<String,ActivityFilterType>();

   static {
      lookupMap.put("allactivities", ALL_ACTIVITIES);
      lookupMap.put("myactivities", MY_ACTIVITIES);
      lookupMap.put("completedactivitiesonly", COMPLETED_ACTIVITIES_ONLY);
      // The label is singular while the constant is MILESTONES_ONLY, so getActivityFilterType
      // needs "MilestoneOnly" and the CSV parser needs "MILESTONES_ONLY".
      lookupMap.put("milestoneonly", MILESTONES_ONLY);
      lookupMap.put("wbsonly", WBS_ONLY);
      // A shorter label maps to the long constant name; "CriticalPathActivitiesOnly" in any case
      // resolves to CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY.
      lookupMap.put("criticalpathactivitiesonly", CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY);
      lookupMap.put("activitiesfinishingsoon", ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY);
      lookupMap.put("inprogressactivitiesonly", IN_PROGRESS_ACTIVITIES_ONLY);
      lookupMap.put("notstartedactivitiesonly", NOT_STARTED_ACTIVITIES_ONLY);
      lookupMap.put("notfinishedactivitiesonly", NOT_FINISHED_ACTIVITIES_ONLY);
      lookupMap.put("activitiesprogressing", ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS);
      lookupMap.put("customfilter", CUSTOM_FILTER);
      lookupMap.put("treefilter", TREE_FILTER);
      
      lookupMap.put("projectcactive", PROJECT_ACTIVE);
      lookupMap.put("projectdinactive", PROJECT_INACTIVE);
      lookupMap.put("projecteplanned", PROJECT_PLANNED);
      lookupMap.put("projectftemplate", PROJECT_TEMPLATE);
      lookupMap.put("projectgwhatif", PROJECT_WHATIF);
      lookupMap.put("projectbeps", PROJECT_EPS);
      lookupMap.put("projectaopenonly", PROJECT_OPENONLY);
      
      lookupMap.put("assignamyassign", ASSIGN_MYASSIGN);
      lookupMap.put("assignbnotstarted", ASSIGN_NOTSTARTED);
      lookupMap.put("assigncinprogress", ASSIGN_INPROGRESS);
      lookupMap.put("assigndcompleted", ASSIGN_COMPLETED);
      // Day-window assignment filters are keyed by their labels, "AssignEOccurDays" and
      // "AssignFFinDays", not by OCCWITHIN or FINWITHIN.
      lookupMap.put("assigneoccurdays", ASSIGN_OCCWITHIN);
      lookupMap.put("assignffindays", ASSIGN_FINWITHIN);
      lookupMap.put("assigngunstaffed", ASSIGN_UNSTAFFED);
      lookupMap.put("assignhactive", ASSIGN_ACTIVE);
      lookupMap.put("assigninowhatif", ASSIGN_NOWHATIF);
      lookupMap.put("assignjroleteam", ASSIGN_ROLETEAM);
      lookupMap.put("resourceid", RESOURCE_ID);
      lookupMap.put("roleid", ROLE_ID);

      
   }

   ActivityFilterType(int type) {
      // The bound 31 equals labels.length minus one; a constant numbered above it would keep -1
      // and act like NULL in every method.
      if ((type >= 0) && (type <= 31)) {
         value = type;
      }
   }
   
   @Override
   public String toString() {
      if (value >= 0) {
         return labels[value];
      }
      return (null);
   }
   
   /**
    * For ASSIGN_ACTIVE the key is "enm.ActivityFilterType.AssignHActive"; NULL returns "" without
    * touching the localizer.
    */
   public String getDescription(StringLocalizer sl) {
      if (value >= 0) {
         return (sl.getLocalString("enm.ActivityFilterType." + 
                              labels[value].replace(' ', '_')));
      }
      return ("");
   }

   public static ActivityFilterType getActivityFilterType(String activityFilterTypeEnumeration) {
      ActivityFilterType type = null;
      if (activityFilterTypeEnumeration != null) {
         // Labels contain no spaces or underscores, so input such as "All Activities" becomes
         // "all_activities" and falls to NULL; only "AllActivities" in some case matches.
         activityFilterTypeEnumeration = activityFilterTypeEnumeration.replace(' ', '_');
         type = lookupMap.get(activityFilterTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null) {
         type = NULL;
      }
      return (type);
   }
   
   public int rawValue() {
      return (value);
   }

   public static String[] getEnumValues() {
      String[] fields = new String[labels.length];
      // A fresh copy of all 32 labels, indexed by rawValue; NULL is absent.
      System.arraycopy(labels, 0, fields, 0, labels.length);
      return (fields);
   }

   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[labels.length];
      for (int i = 0; i < labels.length; i++) {
         // Entry i is the localized text for the filter numbered i, built with the same key
         // pattern as getDescription.
         fields[i] = sl.getLocalString("enm.ActivityFilterType." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of ActivityFilterType values.
    * <p>
    * @param csv a comma-separated value string
    * @return an ActivityFilterType[]
    */

   public static ActivityFilterType[] csvToActivityFilterTypeArray(String csv) {

      String[] types = csv.split(",");
      ActivityFilterType[] activityFilterTypes = new ActivityFilterType[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            // Strings are matched exactly against constant names: "ROLE_ID" parses, but "RoleId",
            // "role_id" or "ROLE_ID " with a trailing space give NULL.
            activityFilterTypes[t] = Enum.valueOf(ActivityFilterType.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            activityFilterTypes[t] = ActivityFilterType.NULL;
         }
      }
      return (activityFilterTypes);
   }

   /**
    * Translate an array of ActivityFilterType values to a comma-separated value string.
    * <p>
    * @param enms an array of ActivityFilterType values
    * @return a comma-separated value String
    */

   public static String activityFilterTypeArrayToCsv(ActivityFilterType ... enms) {

      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      for (ActivityFilterType activityFilterType : enms) {
         csv.append(comma);
         // Emits names, not labels, so the result is readable only by
         // csvToActivityFilterTypeArray; every element must be non-null.
         csv.append(activityFilterType.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
