package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Display codes carry a PT_ prefix that constant names lack; for example, PROJECT shows as
 * "PT_Project".
 */
public enum IssueAppliesTo {
   PROJECT(0), // PT_PROJECT
   WBS(1), // PT_WBS
   ACTIVITY(2), // PT_ACTIVITY
   NULL(-1);

   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"PT_Project", "PT_WBS", "PT_Activity"};

   private static Map<String, IssueAppliesTo> codeMap = new HashMap<String, IssueAppliesTo>();

   static {
      codeMap.put("pt_project", PROJECT);
      codeMap.put("pt_wbs", WBS);
      codeMap.put("pt_activity", ACTIVITY);
   }

   private IssueAppliesTo(int type) {
      // Bound 2 is the last index of displayNames. NULL keeps -1 and so has no display code.
      if (type >= 0 && type <=2)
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
      // NULL returns an empty string. Other constants look up keys such as
      // "enm.IssueAppliesTo.PT_WBS".
      if (typeIndex >= 0)
         return sl.getLocalString("enm.IssueAppliesTo." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static IssueAppliesTo getIssueAppliesTo(String issueAppliesToEnumeration) {
      IssueAppliesTo type = null;
      if (issueAppliesToEnumeration != null) {
        issueAppliesToEnumeration = issueAppliesToEnumeration.replace(' ', '_');
        // Case is ignored and spaces are read as underscores, so "PT Activity" gives ACTIVITY.
        // Plain "activity" gives NULL.
        type = codeMap.get(issueAppliesToEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the IssueAppliesTo
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of IssueAppliesTo
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of IssueAppliesTo.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.IssueAppliesTo." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of IssueAppliesTo.
    *
    * @param csv comma separated list of enum constant names
    */
   public static IssueAppliesTo[] csvToIssueAppliesToArray(String csv) {
      String[] types = csv.split(",");
      IssueAppliesTo[] issueAppliesTos = new IssueAppliesTo[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             // Expects constant names like "WBS", not "PT_WBS". Each unmatched token becomes NULL
             // rather than stopping the parse.
             issueAppliesTos[t] = Enum.valueOf(IssueAppliesTo.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             issueAppliesTos[t] = NULL;
         }
      }
      return issueAppliesTos;
   }

   /**
    * Converts and returns a comma separated list of IssueAppliesTo.
    *
    * @param enms the IssueAppliesTo to convert
    * @return Comma separated list of the enum constant names
    */
   public static String issueAppliesToArrayToCsv(IssueAppliesTo... enms) {
      // Joins name() values with commas and no spaces. For a non-empty array, the result reads
      // back through csvToIssueAppliesToArray unchanged.
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (IssueAppliesTo issueAppliesTo : enms) {
          csv.append(comma).append(issueAppliesTo.name());
          comma=",";
      }
      return csv.toString();
   }
}
