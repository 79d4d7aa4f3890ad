package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The display codes in displayNames, lowercased, are the lookup keys in codeMap. Adding a constant
 * means extending the array, the map and the constructor bound together.
 */
public enum HistoryInterval {
   MONTH(0),
   WEEK(1),
   QUARTER(2),
   YEAR(3),
   FINANCIAL_PERIOD(4),
   NULL(-1);

   private int typeIndex = -1;
   /**
    * FINANCIAL_PERIOD shows as "FP". So toString and getHistoryInterval use "FP", while name() and
    * the CSV methods use "FINANCIAL_PERIOD".
    */
   private final static String[] displayNames = new String[] {"Month", "Week", "Quarter", "Year", "FP"};

   private static Map<String, HistoryInterval> codeMap = new HashMap<String, HistoryInterval>();

   static {
      codeMap.put("month", MONTH);
      codeMap.put("week", WEEK);
      codeMap.put("quarter", QUARTER);
      codeMap.put("year", YEAR);
      codeMap.put("fp", FINANCIAL_PERIOD);
   }

   private HistoryInterval(int type) {
      if (type >= 0 && type <=4)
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
         return sl.getLocalString("enm.HistoryInterval." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static HistoryInterval getHistoryInterval(String historyIntervalEnumeration) {
      HistoryInterval type = null;
      if (historyIntervalEnumeration != null) {
        historyIntervalEnumeration = historyIntervalEnumeration.replace(' ', '_');
        type = codeMap.get(historyIntervalEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the HistoryInterval
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of HistoryInterval
    */
   public static String[] getEnumValues() {
      // Returns a copy, so callers cannot change the shared array. NULL is not listed.
      String[] fields = new String[displayNames.length];
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of HistoryInterval.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.HistoryInterval." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of HistoryInterval.
    *
    * @param csv comma separated list of enum constant names
    */
   public static HistoryInterval[] csvToHistoryIntervalArray(String csv) {
      // csv must not be null. An empty string splits into one empty token, giving a single NULL
      // rather than an empty array.
      String[] types = csv.split(",");
      HistoryInterval[] historyIntervals = new HistoryInterval[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             historyIntervals[t] = Enum.valueOf(HistoryInterval.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             historyIntervals[t] = NULL;
         }
      }
      return historyIntervals;
   }

   /**
    * Converts and returns a comma separated list of HistoryInterval.
    *
    * @param enms the HistoryInterval to convert
    * @return Comma separated list of the enum constant names
    */
   public static String historyIntervalArrayToCsv(HistoryInterval... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (HistoryInterval historyInterval : enms) {
          csv.append(comma).append(historyInterval.name());
          comma=",";
      }
      return csv.toString();
   }
}
