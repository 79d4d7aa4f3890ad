/*
 * Translates impact levels between three forms: constant names used in comma-separated lists,
 * display codes such as "IL_Level2", and localized captions from a StringLocalizer. Each real
 * constant's typeIndex is also its position in displayNames, which links toString, getDescription
 * and rawValue. Text lookups go through codeMap, and anything unmatched resolves to NULL rather
 * than null.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ImpactLevel {
   TWO(0),
   THREE(1),
   FOUR(2),
   FIVE(3),
   SIX(4),
   SEVEN(5),
   EIGHT(6),
   NINE(7),
   NULL(-1);

   /**
    * Stays -1 for NULL, whose argument is outside the accepted range; for every other constant it
    * indexes displayNames.
    */
   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"IL_Level2", "IL_Level3", "IL_Level4", "IL_Level5", "IL_Level6", "IL_Level7", "IL_Level8", "IL_Level9"};

   /**
    * Keys are the display codes lowercased, so toString output such as "IL_Level9" can be passed
    * back into getImpactLevel.
    */
   private static Map<String, ImpactLevel> codeMap = new HashMap<String, ImpactLevel>();

   static {
      codeMap.put("il_level2", TWO);
      codeMap.put("il_level3", THREE);
      codeMap.put("il_level4", FOUR);
      codeMap.put("il_level5", FIVE);
      codeMap.put("il_level6", SIX);
      codeMap.put("il_level7", SEVEN);
      codeMap.put("il_level8", EIGHT);
      codeMap.put("il_level9", NINE);
   }

   private ImpactLevel(int type) {
      // The bound 7 is the last index of the eight-entry displayNames, so the two must change
      // together.
      if (type >= 0 && type <=7)
         typeIndex = type;
   }

   @Override
public String toString() {
      // NULL returns null here, not a string; Enum.valueOf is unaffected because it matches
      // name().
      if (typeIndex >= 0)
         return displayNames[typeIndex];
      else
         return null;
   }

   public String getDescription(StringLocalizer sl) {
      if (typeIndex >= 0)
         return sl.getLocalString("enm.ImpactLevel." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static ImpactLevel getImpactLevel(String impactLevelEnumeration) {
      ImpactLevel type = null;
      if (impactLevelEnumeration != null) {
        impactLevelEnumeration = impactLevelEnumeration.replace(' ', '_');
        // The English locale keeps case folding independent of the default locale; for example "IL
        // Level4" becomes "il_level4" and maps to FOUR.
        type = codeMap.get(impactLevelEnumeration.toLowerCase(Locale.ENGLISH));
      }
      // Covers both null input and unknown codes, so callers always receive a constant.
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the ImpactLevel
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of ImpactLevel
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      // Copying stops callers from altering the shared array; NULL has no entry.
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of ImpactLevel.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.ImpactLevel." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of ImpactLevel.
    *
    * @param csv comma separated list of enum constant names
    */
   public static ImpactLevel[] csvToImpactLevelArray(String csv) {
      String[] types = csv.split(",");
      ImpactLevel[] impactLevels = new ImpactLevel[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             // Matching is on exact, case-sensitive, untrimmed constant names: "TWO, THREE" yields
             // TWO, then NULL for " THREE".
             impactLevels[t] = Enum.valueOf(ImpactLevel.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             impactLevels[t] = NULL;
         }
      }
      return impactLevels;
   }

   /**
    * Converts and returns a comma separated list of ImpactLevel.
    *
    * @param enms the ImpactLevel to convert
    * @return Comma separated list of the enum constant names
    */
   public static String impactLevelArrayToCsv(ImpactLevel... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (ImpactLevel impactLevel : enms) {
          // Writes name() rather than the display code, so the result parses back through
          // csvToImpactLevelArray; an empty array gives "".
          csv.append(comma).append(impactLevel.name());
          comma=",";
      }
      return csv.toString();
   }
}
