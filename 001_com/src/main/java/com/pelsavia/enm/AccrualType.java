/*
 * Maps accrual choices to short labels that serve as display text, as parse keys and as
 * localization keys, with NULL as the fallback for anything unrecognised. Each constant's value
 * indexes labels, and lookupMap turns a lowercased label back into its constant. The CSV helpers
 * work on constant names instead, so the two text forms are not interchangeable.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AccrualType

{
   START_OF_ACTIVITY(0), END_OF_ACTIVITY(1), UNIFORM_OVER_ACTIVITY(2),
   NULL(-1);

   /**
    * Stays -1 for NULL because the constructor only assigns 0 to 2; every method that indexes
    * labels checks value >= 0 first.
    */
   private int value = -1;

   private static final String[] labels = new String[] {
      "CL_Start", "CL_End", "CL_Uniform"};

   private static Map<String,AccrualType> lookupMap = new HashMap<String,AccrualType>();

   static {
      // Keys are the labels lowercased, so getAccrualType("CL_End") becomes "cl_end" and finds
      // END_OF_ACTIVITY.
      lookupMap.put("cl_start", START_OF_ACTIVITY);
      lookupMap.put("cl_end", END_OF_ACTIVITY);
      lookupMap.put("cl_uniform", UNIFORM_OVER_ACTIVITY);
   }

   AccrualType(int type) {
      if ((type >= 0) && (type <= 2)) {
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
         return (sl.getLocalString("enm.AccrualType." + 
                              labels[value].replace(' ', '_')));
      }
      return ("");
   }

   public static AccrualType getAccrualType(String accrualTypeEnumeration) {
      AccrualType type = null;
      if (accrualTypeEnumeration != null) {
         // Spaces become underscores before lowercasing, so "cl uniform" also resolves to
         // UNIFORM_OVER_ACTIVITY.
         accrualTypeEnumeration = accrualTypeEnumeration.replace(' ', '_');
         type = lookupMap.get(accrualTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Returns a copy so callers cannot alter the shared labels; NULL has no entry, so the array
      // holds three elements.
      System.arraycopy(labels, 0, fields, 0, labels.length);
      return (fields);
   }

   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[labels.length];
      for (int i = 0; i < labels.length; i++) {
         fields[i] = sl.getLocalString("enm.AccrualType." + labels[i].replace(' ', '_'));
      }
      return (fields);
   }

   /**
    * Translate a comma-separated value string to an array of AccrualType values.
    * <p>
    * @param csv a comma-separated value string
    * @return an AccrualType[]
    */

   public static AccrualType[] csvToAccrualTypeArray(String csv) {

      String[] types = csv.split(",");
      AccrualType[] accrualTypes = new AccrualType[types.length];

      for (int t = 0; t < types.length; t++) {
         try {
            // Matches constant names such as "END_OF_ACTIVITY", not labels; "CL_End" or "
            // END_OF_ACTIVITY" with a leading space falls to NULL.
            accrualTypes[t] = Enum.valueOf(AccrualType.class, types[t]);
         }
         catch (IllegalArgumentException iae) {
            accrualTypes[t] = AccrualType.NULL;
         }
      }
      return (accrualTypes);
   }

   /**
    * Translate an array of AccrualType values to a comma-separated value string.
    * <p>
    * @param enms an array of AccrualType values
    * @return a comma-separated value String
    */

   public static String accrualTypeArrayToCsv(AccrualType ... enms) {

      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";

      for (AccrualType accrualType : enms) {
         csv.append(comma);
         // Writes name(), so the output parses back through csvToAccrualTypeArray;
         // START_OF_ACTIVITY followed by NULL gives "START_OF_ACTIVITY,NULL".
         csv.append(accrualType.name());
         comma = ",";
      }
      return (csv.toString());
   }

}
