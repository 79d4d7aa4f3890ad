/*
 * Lists the three levels an activity code type can be scoped to, plus a NULL fallback, and
 * converts them to and from text. A label string per constant is the display form, the lookup key
 * in lookupMap and the suffix of the localization key. Parsing by label never throws and yields
 * NULL for null or unknown input. The CSV pair round-trips through constant names instead.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityCodeTypeScope 
{
   GLOBAL(0), EPS(1), PROJECT(2),
   NULL(-1);

   /**
    * Keeps -1 for NULL, since the constructor only copies numbers in 0 to 2, so it doubles as an
    * index into labels for the other constants.
    */
   private int value = -1;

   private static final String[] labels = new String[] {
      "AS_Global", "AS_EPS", "AS_Project"};

   private static Map<String,ActivityCodeTypeScope> lookupMap = new HashMap<String,ActivityCodeTypeScope>();

   static {
      // Lowercase keys pair with the Locale.ENGLISH lowercasing in the lookup, so "AS_EPS",
      // "as_eps" and "As Eps" all find EPS.
      lookupMap.put("as_global", GLOBAL);
      lookupMap.put("as_eps", EPS);
      lookupMap.put("as_project", PROJECT);
   }

   ActivityCodeTypeScope(int type) {
      if ((type >= 0) && (type <= 2)) {
         value = type;
      }
   }
   
   @Override
   public String toString() {
      // NULL has no label and yields null here rather than a string.
      if (value >= 0) {
         return labels[value];
      }
      return (null);
   }
   
   /**
    * For EPS the key is "enm.ActivityCodeTypeScope.AS_EPS"; no label holds a space, so the replace
    * leaves it unchanged.
    */
   public String getDescription(StringLocalizer sl) {
      if (value >= 0) {
         return (sl.getLocalString("enm.ActivityCodeTypeScope." + 
                              labels[value].replace(' ', '_')));
      }
      // NULL returns an empty string without calling the localizer.
      return ("");
   }

   public static ActivityCodeTypeScope getActivityCodeTypeScope(String activityCodeTypeScopeEnumeration) {
      ActivityCodeTypeScope type = null;
      if (activityCodeTypeScopeEnumeration != null) {
         activityCodeTypeScopeEnumeration = activityCodeTypeScopeEnumeration.replace(' ', '_');
         type = lookupMap.get(activityCodeTypeScopeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null) {
         type = NULL;
      }
      return (type);
   }
   
   /**
    * For GLOBAL, EPS and PROJECT this equals the ordinal (0, 1, 2); NULL gives -1, not its ordinal
    * 3.
    */
   public int rawValue() {
      return (value);
   }

   public static String[] getEnumValues() {
      String[] fields = new String[labels.length];
      System.arraycopy(labels, 0, fields, 0, labels.length);
      return (fields);
   }

   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[labels.length];
      for (int i = 0; i < labels.length; i++) {
         fields[i] = sl.getLocalString("enm.ActivityCodeTypeScope." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of ActivityCodeTypeScope values.
    * <p>
    * @param csv a comma-separated value string
    * @return an ActivityCodeTypeScope[]
    */

   public static ActivityCodeTypeScope[] csvToActivityCodeTypeScopeArray(String csv) {

      // A null csv throws NullPointerException, an empty one gives a single NULL, and trailing
      // empties are dropped, so "EPS," yields just EPS.
      String[] types = csv.split(",");
      ActivityCodeTypeScope[] activityCodeTypeScopes = new ActivityCodeTypeScope[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            activityCodeTypeScopes[t] = Enum.valueOf(ActivityCodeTypeScope.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            activityCodeTypeScopes[t] = ActivityCodeTypeScope.NULL;
         }
      }
      return (activityCodeTypeScopes);
   }

   /**
    * Translate an array of ActivityCodeTypeScope values to a comma-separated value string.
    * <p>
    * @param enms an array of ActivityCodeTypeScope values
    * @return a comma-separated value String
    */

   public static String activityCodeTypeScopeArrayToCsv(ActivityCodeTypeScope ... enms) {

      // Ten characters per element is only a starting size; longer names make the builder grow.
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      for (ActivityCodeTypeScope activityCodeTypeScope : enms) {
         csv.append(comma);
         csv.append(activityCodeTypeScope.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
