/*
 * Converts integrated project types between constant names, short display codes and localized
 * captions. Each constant's typeIndex selects its display code, and codeMap maps the lowercased
 * code back to the constant. The CSV helpers work only with constant names, while
 * getIntegratedProjectType works only with display codes, so the two text forms are not
 * interchangeable.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum IntegratedProjectType {
   ERP(0),
   GATEWAY(1),
   /**
    * Its display and lookup code "PrimeSc"/"primesc" differs from the constant name, so
    * getIntegratedProjectType("PRIMAVERACLOUDSCOPE") returns NULL while the CSV parser accepts
    * that name.
    */
   PRIMAVERACLOUDSCOPE(2), // primesc
   NULL(-1);

   /**
    * Remains -1 for NULL; otherwise it is the index into displayNames returned by rawValue.
    */
   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"ERP", "Gateway", "PrimeSc"};

   private static Map<String, IntegratedProjectType> codeMap = new HashMap<String, IntegratedProjectType>();

   static {
      codeMap.put("erp", ERP);
      codeMap.put("gateway", GATEWAY);
      // Matches "PrimeSc" lowercased, so toString output resolves back to this constant.
      codeMap.put("primesc", PRIMAVERACLOUDSCOPE);
   }

   private IntegratedProjectType(int type) {
      // Accepts 0 to 2, the indices of the three display codes; NULL's -1 is rejected and keeps
      // the default.
      if (type >= 0 && type <=2)
         typeIndex = type;
   }

   @Override
public String toString() {
      // Returns null for NULL, so string concatenation would print "null".
      if (typeIndex >= 0)
         return displayNames[typeIndex];
      else
         return null;
   }

   public String getDescription(StringLocalizer sl) {
      // For index 2 the key is "enm.IntegratedProjectType.PrimeSc"; NULL returns "" without a
      // lookup.
      if (typeIndex >= 0)
         return sl.getLocalString("enm.IntegratedProjectType." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static IntegratedProjectType getIntegratedProjectType(String integratedProjectTypeEnumeration) {
      IntegratedProjectType type = null;
      if (integratedProjectTypeEnumeration != null) {
        integratedProjectTypeEnumeration = integratedProjectTypeEnumeration.replace(' ', '_');
        // Spaces become underscores before lowercasing, e.g. "Prime Sc" becomes "prime_sc", which
        // has no entry and falls through to NULL.
        type = codeMap.get(integratedProjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      // Ensures a non-null result for both null and unrecognised input.
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the IntegratedProjectType
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of IntegratedProjectType
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      // A copy is returned so callers cannot change the codes used by toString and getDescription.
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of IntegratedProjectType.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         // Same key scheme as getDescription, applied to every code in index order.
         fields[i] = sl.getLocalString("enm.IntegratedProjectType." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of IntegratedProjectType.
    *
    * @param csv comma separated list of enum constant names
    */
   public static IntegratedProjectType[] csvToIntegratedProjectTypeArray(String csv) {
      String[] types = csv.split(",");
      IntegratedProjectType[] integratedProjectTypes = new IntegratedProjectType[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             // An unknown token such as "primesc" is caught and stored as NULL, so the result
             // always has one entry per token.
             integratedProjectTypes[t] = Enum.valueOf(IntegratedProjectType.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             integratedProjectTypes[t] = NULL;
         }
      }
      return integratedProjectTypes;
   }

   /**
    * Converts and returns a comma separated list of IntegratedProjectType.
    *
    * @param enms the IntegratedProjectType to convert
    * @return Comma separated list of the enum constant names
    */
   public static String integratedProjectTypeArrayToCsv(IntegratedProjectType... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (IntegratedProjectType integratedProjectType : enms) {
          // Joins constant names, not display codes, which keeps the output readable by
          // csvToIntegratedProjectTypeArray.
          csv.append(comma).append(integratedProjectType.name());
          comma=",";
      }
      return csv.toString();
   }
}
