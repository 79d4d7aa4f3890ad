/*
 * Ranks activity priority in five levels, TOP through LOWEST, numbered 0 to 4 in that order, with
 * NULL for anything unrecognised. Labels carry the display text, the parse keys in lookupMap and
 * the localization key suffix. Parsing by label returns NULL instead of throwing, while the CSV
 * pair round-trips through constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityPriority 

{
   TOP(0), HIGH(1), NORMAL(2), LOW(3), LOWEST(4),
   NULL(-1);

   /**
    * -1 marks NULL; every other method reads labels[value] only when this is at least 0.
    */
   private int value = -1;

   private static final String[] labels = new String[] {
      "PT_Top", "PT_High", "PT_Normal", "PT_Low", "PT_Lowest"};

   private static Map<String,ActivityPriority> lookupMap = new HashMap<String,ActivityPriority>();

   static {
      // Keys are lowercase so the lookup can lowercase its input with Locale.ENGLISH and still
      // match, for example "PT_TOP" to TOP.
      lookupMap.put("pt_top", TOP);
      lookupMap.put("pt_high", HIGH);
      lookupMap.put("pt_normal", NORMAL);
      lookupMap.put("pt_low", LOW);
      lookupMap.put("pt_lowest", LOWEST);
   }

   ActivityPriority(int type) {
      // The bound 4 is labels.length minus one, so a sixth level needs a new label, key and bound
      // to avoid leaving it at -1.
      if ((type >= 0) && (type <= 4)) {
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
    * For LOW the key is "enm.ActivityPriority.PT_Low"; NULL returns "" and does not use sl.
    */
   public String getDescription(StringLocalizer sl) {
      if (value >= 0) {
         return (sl.getLocalString("enm.ActivityPriority." + 
                              labels[value].replace(' ', '_')));
      }
      return ("");
   }

   public static ActivityPriority getActivityPriority(String activityPriorityEnumeration) {
      ActivityPriority type = null;
      if (activityPriorityEnumeration != null) {
         // "PT High" becomes "PT_High" then "pt_high", which finds HIGH; a leading space, as in "
         // PT High", gives "_pt_high" and so NULL.
         activityPriorityEnumeration = activityPriorityEnumeration.replace(' ', '_');
         type = lookupMap.get(activityPriorityEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null) {
         type = NULL;
      }
      return (type);
   }
   
   public int rawValue() {
      // Equal to the ordinal for TOP through LOWEST, so a smaller number is a higher priority;
      // NULL gives -1.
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
         fields[i] = sl.getLocalString("enm.ActivityPriority." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of ActivityPriority values.
    * <p>
    * @param csv a comma-separated value string
    * @return an ActivityPriority[]
    */

   public static ActivityPriority[] csvToActivityPriorityArray(String csv) {

      String[] types = csv.split(",");
      ActivityPriority[] activityPrioritys = new ActivityPriority[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            // Expects names such as "LOWEST"; "PT_Lowest" or an empty segment becomes NULL, and ""
            // as csv yields one NULL.
            activityPrioritys[t] = Enum.valueOf(ActivityPriority.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            activityPrioritys[t] = ActivityPriority.NULL;
         }
      }
      return (activityPrioritys);
   }

   /**
    * Translate an array of ActivityPriority values to a comma-separated value string.
    * <p>
    * @param enms an array of ActivityPriority values
    * @return a comma-separated value String
    */

   public static String activityPriorityArrayToCsv(ActivityPriority ... enms) {

      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      for (ActivityPriority activityPriority : enms) {
         csv.append(comma);
         // Uses name(), so TOP followed by LOW gives "TOP,LOW", which csvToActivityPriorityArray
         // reads back in the same order.
         csv.append(activityPriority.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
