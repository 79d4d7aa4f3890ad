package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Constant names and display codes are identical here. So name(), toString and the CSV methods all
 * yield the same text for every constant except NULL.
 */
public enum IndustryType {
   P3CE(0),
   TPG(1),
   TPI(2),
   P3EU(3),
   NULL(-1);

   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"P3CE", "TPG", "TPI", "P3EU"};

   private static Map<String, IndustryType> codeMap = new HashMap<String, IndustryType>();

   static {
      codeMap.put("p3ce", P3CE);
      codeMap.put("tpg", TPG);
      codeMap.put("tpi", TPI);
      codeMap.put("p3eu", P3EU);
   }

   private IndustryType(int type) {
      // Bound 3 matches the last index of displayNames. NULL keeps -1.
      if (type >= 0 && type <=3)
         typeIndex = type;
   }

   @Override
public String toString() {
      if (typeIndex >= 0)
         return displayNames[typeIndex];
      else
         return null;
   }

   public String getDescription(StringLocalizer sl) {
      if (typeIndex >= 0)
         return sl.getLocalString("enm.IndustryType." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static IndustryType getIndustryType(String industryTypeEnumeration) {
      IndustryType type = null;
      if (industryTypeEnumeration != null) {
        industryTypeEnumeration = industryTypeEnumeration.replace(' ', '_');
        // Case is ignored, so "p3eu" and "P3EU" both resolve. Locale.ENGLISH keeps the lowercasing
        // the same whatever the default locale.
        type = codeMap.get(industryTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      // Null or unmatched input gives NULL rather than a Java null.
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the IndustryType
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of IndustryType
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of IndustryType.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.IndustryType." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of IndustryType.
    *
    * @param csv comma separated list of enum constant names
    */
   public static IndustryType[] csvToIndustryTypeArray(String csv) {
      // CSV parsing is case-sensitive, so "tpg" becomes NULL here even though getIndustryType
      // accepts it.
      String[] types = csv.split(",");
      IndustryType[] industryTypes = new IndustryType[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             industryTypes[t] = Enum.valueOf(IndustryType.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             industryTypes[t] = NULL;
         }
      }
      return industryTypes;
   }

   /**
    * Converts and returns a comma separated list of IndustryType.
    *
    * @param enms the IndustryType to convert
    * @return Comma separated list of the enum constant names
    */
   public static String industryTypeArrayToCsv(IndustryType... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (IndustryType industryType : enms) {
          csv.append(comma).append(industryType.name());
          comma=",";
      }
      return csv.toString();
   }
}
