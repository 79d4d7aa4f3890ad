package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * typeIndex is both the position in displayNames and the value rawValue reports. For example,
 * ACTIVITY_WEEKLY is 4 and displays as "HL_TASK_WK".
 */
public enum HistoryLevel {
   NONE(0),
   PROJECT(1),
   WBS(2),
   ACTIVITY_DAILY(3), // HL_TASK
   ACTIVITY_WEEKLY(4), // HL_TASK_WK
   ACTIVITY_MONTHLY(5), // HL_TASK_MN
   NULL(-1);

   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"HL_None", "HL_Project", "HL_WBS", "HL_Task", "HL_TASK_WK", "HL_TASK_MN"};

   private static Map<String, HistoryLevel> codeMap = new HashMap<String, HistoryLevel>();

   static {
      codeMap.put("hl_none", NONE);
      codeMap.put("hl_project", PROJECT);
      codeMap.put("hl_wbs", WBS);
      // ACTIVITY_DAILY keeps the code "hl_task", so "HL_Task", "hl_task" and "HL TASK" all resolve
      // to it.
      codeMap.put("hl_task", ACTIVITY_DAILY);
      codeMap.put("hl_task_wk", ACTIVITY_WEEKLY);
      codeMap.put("hl_task_mn", ACTIVITY_MONTHLY);
   }

   private HistoryLevel(int type) {
      if (type >= 0 && type <=5)
         typeIndex = type;
   }

   @Override
public String toString() {
      // Returns the display code, not the constant name. NULL returns null, so callers that print
      // the result must allow for that.
      if (typeIndex >= 0)
         return displayNames[typeIndex];
      else
         return null;
   }

   public String getDescription(StringLocalizer sl) {
      if (typeIndex >= 0)
         return sl.getLocalString("enm.HistoryLevel." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static HistoryLevel getHistoryLevel(String historyLevelEnumeration) {
      HistoryLevel type = null;
      if (historyLevelEnumeration != null) {
        historyLevelEnumeration = historyLevelEnumeration.replace(' ', '_');
        type = codeMap.get(historyLevelEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the HistoryLevel
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of HistoryLevel
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of HistoryLevel.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.HistoryLevel." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of HistoryLevel.
    *
    * @param csv comma separated list of enum constant names
    */
   public static HistoryLevel[] csvToHistoryLevelArray(String csv) {
      // Unknown or misspelled names become NULL in place. The result therefore has one entry per
      // token, and positions line up with the input.
      String[] types = csv.split(",");
      HistoryLevel[] historyLevels = new HistoryLevel[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             historyLevels[t] = Enum.valueOf(HistoryLevel.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             historyLevels[t] = NULL;
         }
      }
      return historyLevels;
   }

   /**
    * Converts and returns a comma separated list of HistoryLevel.
    *
    * @param enms the HistoryLevel to convert
    * @return Comma separated list of the enum constant names
    */
   public static String historyLevelArrayToCsv(HistoryLevel... enms) {
      // Writes constant names, so the output reads back through csvToHistoryLevelArray but not
      // through getHistoryLevel. Ten characters per entry is only the initial capacity.
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (HistoryLevel historyLevel : enms) {
          csv.append(comma).append(historyLevel.name());
          comma=",";
      }
      return csv.toString();
   }
}
