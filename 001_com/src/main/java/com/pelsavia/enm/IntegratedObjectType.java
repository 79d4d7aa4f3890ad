/*
 * Converts integrated object types between constant names, display codes and localized captions.
 * typeIndex ties each constant to its slot in displayNames, which both toString and the caption
 * keys read. getIntegratedObjectType resolves free text through codeMap, and the CSV helpers
 * convert arrays to and from comma-joined constant names. Unknown input in any parser becomes NULL
 * instead of failing.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum IntegratedObjectType {
   ERP(0),
   GATEWAY(1),
   PRIMAVERACLOUDSCOPE(2),
   NULL(-1);

   /**
    * Left at -1 for NULL; the three real constants hold 0 to 2, matching displayNames positions.
    */
   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"ERP", "Gateway", "PrimaveraCloudScope"};

   /**
    * Each key equals its display code lowercased, so "Gateway" round-trips through toString and
    * getIntegratedObjectType.
    */
   private static Map<String, IntegratedObjectType> codeMap = new HashMap<String, IntegratedObjectType>();

   static {
      codeMap.put("erp", ERP);
      codeMap.put("gateway", GATEWAY);
      codeMap.put("primaveracloudscope", PRIMAVERACLOUDSCOPE);
   }

   private IntegratedObjectType(int type) {
      // The bound 2 equals the last displayNames index; adding a constant requires raising it and
      // extending both arrays.
      if (type >= 0 && type <=2)
         typeIndex = type;
   }

   @Override
public String toString() {
      // NULL has no display code and returns null.
      if (typeIndex >= 0)
         return displayNames[typeIndex];
      else
         return null;
   }

   public String getDescription(StringLocalizer sl) {
      // Builds keys like "enm.IntegratedObjectType.Gateway"; the space replacement changes nothing
      // for the current codes, and NULL gets "" without calling the localizer.
      if (typeIndex >= 0)
         return sl.getLocalString("enm.IntegratedObjectType." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static IntegratedObjectType getIntegratedObjectType(String integratedObjectTypeEnumeration) {
      IntegratedObjectType type = null;
      if (integratedObjectTypeEnumeration != null) {
        integratedObjectTypeEnumeration = integratedObjectTypeEnumeration.replace(' ', '_');
        // Input is normalised by turning spaces into underscores and lowercasing with a fixed
        // locale, so "GATEWAY" and "gateway" both map to GATEWAY.
        type = codeMap.get(integratedObjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the IntegratedObjectType
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of IntegratedObjectType
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      // Returns a fresh array in index order, which excludes NULL and keeps the shared array
      // unchanged.
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of IntegratedObjectType.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         // Captions come out in the same order as getEnumValues, so position i describes the
         // constant with rawValue i.
         fields[i] = sl.getLocalString("enm.IntegratedObjectType." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of IntegratedObjectType.
    *
    * @param csv comma separated list of enum constant names
    */
   public static IntegratedObjectType[] csvToIntegratedObjectTypeArray(String csv) {
      String[] types = csv.split(",");
      IntegratedObjectType[] integratedObjectTypes = new IntegratedObjectType[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             // An empty csv splits into one empty token, giving a single NULL; a null csv fails at
             // the split.
             integratedObjectTypes[t] = Enum.valueOf(IntegratedObjectType.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             integratedObjectTypes[t] = NULL;
         }
      }
      return integratedObjectTypes;
   }

   /**
    * Converts and returns a comma separated list of IntegratedObjectType.
    *
    * @param enms the IntegratedObjectType to convert
    * @return Comma separated list of the enum constant names
    */
   public static String integratedObjectTypeArrayToCsv(IntegratedObjectType... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (IntegratedObjectType integratedObjectType : enms) {
          // The separator is empty before the first element, so no leading comma appears.
          csv.append(comma).append(integratedObjectType.name());
          comma=",";
      }
      return csv.toString();
   }
}
