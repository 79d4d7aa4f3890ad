/*
 * Lists the fields an activity list can be sorted by, plus a NULL fallback. Each constant's number
 * indexes labels, which supply the display text, the lowercased keys in lookupMap and the
 * localization key suffix. Label parsing ignores case and returns NULL for null or unknown input.
 * The CSV helpers use constant names such as START_DATE rather than labels such as StartDate.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivitySortType 

{
   START_DATE(0), ACTIVITY_NAME(1), FINISH_DATE(2), REMAINING_DURATION(3),
   /**
    * NULL is numbered -1, so it has no label and is skipped by getEnumValues and
    * getEnumDescriptions.
    */
   PERCENT_COMPLETE(4), PRIMARY_RESOURCE_NAME(5), NULL(-1);

   private int value = -1;

   /**
    * Entry order must match the constructor numbers, since toString and getDescription read
    * labels[value] directly.
    */
   private static final String[] labels = new String[] {
      "StartDate", "ActivityName", "FinishDate", "RemainingDuration",
      "PercentComplete", "PrimaryResourceName"
   };


   private static Map<String,ActivitySortType> lookupMap = new HashMap<String,ActivitySortType>();

   static {
      // Keys have no separators, so only the run-together form matches: "StartDate" or "STARTDATE"
      // gives START_DATE.
      lookupMap.put("startdate", START_DATE);
      lookupMap.put("activityname", ACTIVITY_NAME);
      lookupMap.put("finishdate", FINISH_DATE);
      lookupMap.put("remainingduration", REMAINING_DURATION);
      lookupMap.put("percentcomplete", PERCENT_COMPLETE);
      lookupMap.put("primaryresourcename", PRIMARY_RESOURCE_NAME);
   }

   ActivitySortType(int type) {
      // 5 is labels.length minus one; raising one without the other would leave a constant at -1
      // or index past the array.
      if ((type >= 0) && (type <= 5)) {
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
   
   public String getDescription(StringLocalizer sl) {
      if (value >= 0) {
         // Builds keys such as "enm.ActivitySortType.PercentComplete"; the replace has no effect
         // on these labels.
         return (sl.getLocalString("enm.ActivitySortType." + 
                              labels[value].replace(' ', '_')));
      }
      return ("");
   }

   public static ActivitySortType getActivitySortType(String activitySortTypeEnumeration) {
      ActivitySortType type = null;
      if (activitySortTypeEnumeration != null) {
         // "Start Date" becomes "Start_Date" and then "start_date", which has no key, so it
         // resolves to NULL, not START_DATE.
         activitySortTypeEnumeration = activitySortTypeEnumeration.replace(' ', '_');
         type = lookupMap.get(activitySortTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Returns a copy so changes by callers leave the shared labels intact; six entries,
      // positions matching rawValue.
      System.arraycopy(labels, 0, fields, 0, labels.length);
      return (fields);
   }

   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[labels.length];
      for (int i = 0; i < labels.length; i++) {
         fields[i] = sl.getLocalString("enm.ActivitySortType." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of ActivitySortType values.
    * <p>
    * @param csv a comma-separated value string
    * @return an ActivitySortType[]
    */

   public static ActivitySortType[] csvToActivitySortTypeArray(String csv) {

      String[] types = csv.split(",");
      ActivitySortType[] activitySortTypes =
                             new ActivitySortType[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            // Needs exact constant names: "FINISH_DATE" parses, while the label "FinishDate" or
            // "finish_date" falls to NULL.
            activitySortTypes[t] = Enum.valueOf(ActivitySortType.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            activitySortTypes[t] = ActivitySortType.NULL;
         }
      }
      return (activitySortTypes);
   }

   /**
    * Translate an array of ActivitySortType values to a comma-separated value string.
    * <p>
    * @param enms an array of ActivitySortType values
    * @return a comma-separated value String
    */

   public static String activitySortTypeArrayToCsv(ActivitySortType ... enms) {

      // The size hint is ten characters per element; "PRIMARY_RESOURCE_NAME" is longer and simply
      // grows the builder.
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      for (ActivitySortType activitySortType : enms) {
         csv.append(comma);
         csv.append(activitySortType.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
