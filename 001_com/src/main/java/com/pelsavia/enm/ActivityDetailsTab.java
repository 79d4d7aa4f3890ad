/*
 * Names the tabs of an activity details view, plus a NULL fallback. Each constant's number indexes
 * labels, which holds the tab text and feeds both lookupMap and the localization keys. Text
 * lookups accept a label in any case and return NULL when it is unknown. The CSV methods store and
 * read constant names, which for some tabs differ from the labels.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityDetailsTab

{
   GENERAL(0), STEPS(1), STATUS(2), RESOURCES(3), NOTEBOOK(4),
   RELATIONSHIPS(5), CODES(6), EXPENSES(7), DOCUMENTS(8), USERDEF(9),
   NULL(-1);

   private int value = -1;

   /**
    * Order must match the constructor numbers, since labels[value] is read directly; DOCUMENTS
    * shows "Docs" and USERDEF shows "UserDefined".
    */
   private static final String[] labels = new String[] {
      "General", "Steps", "Status", "Resources", "Notebook", "Relationships",
      "Codes", "Expenses", "Docs", "UserDefined"
   };

   private static Map<String,ActivityDetailsTab> lookupMap = new HashMap<String,ActivityDetailsTab>();

   static {
      lookupMap.put("general", GENERAL);
      lookupMap.put("steps", STEPS);
      lookupMap.put("status", STATUS);
      lookupMap.put("resources", RESOURCES);
      lookupMap.put("notebook", NOTEBOOK);
      lookupMap.put("relationships", RELATIONSHIPS);
      lookupMap.put("codes", CODES);
      lookupMap.put("expenses", EXPENSES);
      // Keyed by the label, so getActivityDetailsTab("Docs") gives DOCUMENTS while "documents"
      // gives NULL.
      lookupMap.put("docs", DOCUMENTS);
      lookupMap.put("userdefined", USERDEF);
   }

   ActivityDetailsTab(int type) {
      // The upper bound 9 is labels.length minus one; adding a tab needs a new label, a new map
      // key and a larger bound together, or labels[value] overruns.
      if ((type >= 0) && (type <= 9)) {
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
    * Builds keys such as "enm.ActivityDetailsTab.UserDefined"; NULL skips the localizer and gets
    * "".
    */
   public String getDescription(StringLocalizer sl) {
      if (value >= 0) {
         return (sl.getLocalString("enm.ActivityDetailsTab." + 
                              labels[value].replace(' ', '_')));
      }
      return ("");
   }

   public static ActivityDetailsTab getActivityDetailsTab(String activityDetailsTabEnumeration) {
      ActivityDetailsTab type = null;
      if (activityDetailsTabEnumeration != null) {
         // Spaces become underscores before the map lookup, and no key has an underscore, so "User
         // Defined" becomes "user_defined" and resolves to NULL.
         activityDetailsTabEnumeration = activityDetailsTabEnumeration.replace(' ', '_');
         type = lookupMap.get(activityDetailsTabEnumeration.toLowerCase(Locale.ENGLISH));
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
      System.arraycopy(labels, 0, fields, 0, labels.length);
      return (fields);
   }

   /**
    * Entry i is the text for the tab whose rawValue is i, which lets callers pair it with
    * getEnumValues; NULL contributes no entry.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[labels.length];
      for (int i = 0; i < labels.length; i++) {
         fields[i] = sl.getLocalString("enm.ActivityDetailsTab." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of ActivityDetailsTab values.
    * <p>
    * @param csv a comma-separated value string
    * @return an ActivityDetailsTab[]
    */

   public static ActivityDetailsTab[] csvToActivityDetailsTabArray(String csv) {

      String[] types = csv.split(",");
      ActivityDetailsTab[] activityDetailsTabs = new ActivityDetailsTab[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            // Enum.valueOf is case-sensitive and wants names, so "USERDEF" parses but
            // "UserDefined" or "userdef" become NULL.
            activityDetailsTabs[t] = Enum.valueOf(ActivityDetailsTab.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            activityDetailsTabs[t] = ActivityDetailsTab.NULL;
         }
      }
      return (activityDetailsTabs);
   }

   /**
    * Translate an array of ActivityDetailsTab values to a comma-separated value string.
    * <p>
    * @param enms an array of ActivityDetailsTab values
    * @return a comma-separated value String
    */

   public static String activityDetailsTabArrayToCsv(ActivityDetailsTab ... enms) {

      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      // Each element must be non-null, because name() is called on it; an empty argument list
      // yields "".
      for (ActivityDetailsTab activityDetailsTab : enms) {
         csv.append(comma);
         csv.append(activityDetailsTab.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
