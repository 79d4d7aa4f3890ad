package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * typeIndex doubles as the position in displayNames. NULL (-1) stands for any code that did not
 * resolve and has no display entry.
 */
public enum GroupSortOrder {
   ASCENDING(0),
   DESCENDING(1),
   HIERARCHY(2), // SO_SEQ
   NULL(-1);

   private int typeIndex = -1;
   private final static String[] displayNames = new String[] {"SO_ASC", "SO_DESC", "SO_SEQ"};

   private static Map<String, GroupSortOrder> codeMap = new HashMap<String, GroupSortOrder>();

   static {
      codeMap.put("so_asc", ASCENDING);
      codeMap.put("so_desc", DESCENDING);
      codeMap.put("so_seq", HIERARCHY);
   }

   private GroupSortOrder(int type) {
      // Keep the upper bound at displayNames.length - 1 so that only NULL keeps -1.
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
      if (typeIndex >= 0)
         return sl.getLocalString("enm.GroupSortOrder." + displayNames[typeIndex].replace(' ', '_'));
      else
         return "";
   }

   public static GroupSortOrder getGroupSortOrder(String groupSortOrderEnumeration) {
      GroupSortOrder type = null;
      if (groupSortOrderEnumeration != null) {
        groupSortOrderEnumeration = groupSortOrderEnumeration.replace(' ', '_');
        // Spaces become underscores and case is ignored, so "so asc" gives ASCENDING.
        // Locale.ENGLISH keeps lowercasing independent of the default locale.
        type = codeMap.get(groupSortOrderEnumeration.toLowerCase(Locale.ENGLISH));
      }
      // Null or unknown input yields NULL, never a Java null.
      if (type == null)
         type = NULL;

      return type;
   }


   /**
    * Returns the index of the GroupSortOrder
    */
   public int rawValue() {
      return this.typeIndex;
   }

   /**
    * Returns all values of GroupSortOrder
    */
   public static String[] getEnumValues() {
      String[] fields = new String[displayNames.length];
      System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
      return fields;
   }

   /**
    * Gets string array containing the captions of GroupSortOrder.
    *
    */
   public static String[] getEnumDescriptions(StringLocalizer sl) {
      String[] fields = new String[displayNames.length];
      for (int i=0;i<displayNames.length;i++) {
         fields[i] = sl.getLocalString("enm.GroupSortOrder." + displayNames[i].replace(' ', '_'));
      }
      return fields;
   }

   /**
    * Converts and returns an array of GroupSortOrder.
    *
    * @param csv comma separated list of enum constant names
    */
   public static GroupSortOrder[] csvToGroupSortOrderArray(String csv) {
      // Tokens are constant names such as "HIERARCHY", not display codes. They are not trimmed, so
      // " HIERARCHY" becomes NULL.
      String[] types = csv.split(",");
      GroupSortOrder[] groupSortOrders = new GroupSortOrder[types.length];
      for (int t = 0; t < types.length; t++) {
         try {
             groupSortOrders[t] = Enum.valueOf(GroupSortOrder.class, types[t]);
         } catch (IllegalArgumentException iae) {
             //set type to NULL and continue
             groupSortOrders[t] = NULL;
         }
      }
      return groupSortOrders;
   }

   /**
    * Converts and returns a comma separated list of GroupSortOrder.
    *
    * @param enms the GroupSortOrder to convert
    * @return Comma separated list of the enum constant names
    */
   public static String groupSortOrderArrayToCsv(GroupSortOrder... enms) {
      StringBuilder csv = new StringBuilder(enms.length * 10);
      String comma = "";
      for (GroupSortOrder groupSortOrder : enms) {
          csv.append(comma).append(groupSortOrder.name());
          comma=",";
      }
      return csv.toString();
   }
}
