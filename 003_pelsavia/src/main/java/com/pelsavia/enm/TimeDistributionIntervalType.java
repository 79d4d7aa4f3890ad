package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The interval by which time is distributed: by day or by week.<br>
 * Use the static method {@link #getTimeDistributionIntervalType} to retrieve the TimeDistributionIntervalType type for an enumeration constant.
 */
public enum TimeDistributionIntervalType
{
   /** <b>SBT_Day</b> */
   DAY(0),
   /** <b>SBT_Week</b> */
   WEEK(1),
   /** Unknown or unspecified value. */
   NULL(-1);

   /**
    * Order follows the constructor arguments: DAY is 0, so its name is "SBT_Day".
    */
   private static final String[] TIMEDISTRIBUTIONINTERVALTYPE_NAMES =
   {
      "SBT_Day", "SBT_Week"
   };

   private int m_enumValue = -1;

   /**
    * Only 0 and 1 index the names. NULL keeps -1, which toString and getDescription read as
    * unknown.
    */
   TimeDistributionIntervalType(int type) { if ((type>=0)&&(type<=1)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return TIMEDISTRIBUTIONINTERVALTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The resource key is the prefix plus the name, e.g.
      // "enm.TimeDistributionIntervalType.SBT_Week".
      if (m_enumValue>=0) {return sl.getLocalString("enm.TimeDistributionIntervalType." + TIMEDISTRIBUTIONINTERVALTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores; null or unknown values yield <code>NULL</code>.
    */
   public static TimeDistributionIntervalType getTimeDistributionIntervalType(String timeDistributionIntervalTypeEnumeration)
   {
      TimeDistributionIntervalType type = null;
      if (timeDistributionIntervalTypeEnumeration!=null)
      {
         // Spaces are read as underscores and case is folded, so "sbt day" and "SBT_DAY" both give
         // DAY.
         timeDistributionIntervalTypeEnumeration = timeDistributionIntervalTypeEnumeration.replace(' ','_');
         type = s_TypeMap.get(timeDistributionIntervalTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type==null)
      {
         type = NULL;
      }
      return type;
   }

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      String[] fields = new String[TIMEDISTRIBUTIONINTERVALTYPE_NAMES.length];
      System.arraycopy(TIMEDISTRIBUTIONINTERVALTYPE_NAMES, 0, fields, 0, TIMEDISTRIBUTIONINTERVALTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[TIMEDISTRIBUTIONINTERVALTYPE_NAMES.length];
      for (int i=0; i<TIMEDISTRIBUTIONINTERVALTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.TimeDistributionIntervalType." + TIMEDISTRIBUTIONINTERVALTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   private static Map<String, TimeDistributionIntervalType> s_TypeMap = new HashMap<String, TimeDistributionIntervalType>();
   static
   {
      // Keys are lowercase because lookups lowercase their input. A mixed-case key here would
      // never match.
      s_TypeMap.put("sbt_day", DAY);
      s_TypeMap.put("sbt_week", WEEK);
   }
}
