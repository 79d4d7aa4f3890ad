package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A threshold in percent, in five percent steps from 0 to 100, written as the integer ("10").<br>
 * Use the static method {@link #getThresholdValue} to retrieve the ThresholdValue type for an enumeration constant.
 */
public enum ThresholdValue
{
   /** <b>0</b> */
   PERCENT_ZERO(0),
   /** <b>5</b> */
   PERCENT_FIVE(1),
   /** <b>10</b> */
   PERCENT_TEN(2),
   /** <b>15</b> */
   PERCENT_FIFTEEN(3),
   /** <b>20</b> */
   PERCENT_TWENTY(4),
   /** <b>25</b> */
   PERCENT_TWENTYFIVE(5),
   /** <b>30</b> */
   PERCENT_THIRTY(6),
   /** <b>35</b> */
   PERCENT_THIRTYFIVE(7),
   /** <b>40</b> */
   PERCENT_FORTY(8),
   /** <b>45</b> */
   PERCENT_FORTYFIVE(9),
   /** <b>50</b> */
   PERCENT_FIFTY(10),
   /** <b>55</b> */
   PERCENT_FIFTYFIVE(11),
   /** <b>60</b> */
   PERCENT_SIXTY(12),
   /** <b>65</b> */
   PERCENT_SIXTYFIVE(13),
   /** <b>70</b> */
   PERCENT_SEVENTY(14),
   /** <b>75</b> */
   PERCENT_SEVENTYFIVE(15),
   /** <b>80</b> */
   PERCENT_EIGHTY(16),
   /** <b>85</b> */
   PERCENT_EIGHTYFIVE(17),
   /** <b>90</b> */
   PERCENT_NINETY(18),
   /** <b>95</b> */
   PERCENT_NINETYFIVE(19),
   /** <b>100</b> */
   PERCENT_HUNDRED(20),
   /** Unknown or unspecified value. */
   NULL(-1);

   /**
    * Indexed by m_enumValue, so each position must match the constructor argument: index 4 is "20"
    * for PERCENT_TWENTY.
    */
   private static final String[] THRESHOLDVALUE_NAMES =
   {
      "0", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55", "60", "65", "70", "75", "80", "85", "90", "95", "100"
   };

   private int m_enumValue = -1;

   /**
    * Only arguments 0 to 20 index THRESHOLDVALUE_NAMES. NULL's -1 leaves m_enumValue at -1, which
    * toString and getDescription read as unknown.
    */
   ThresholdValue(int type) { if ((type>=0)&&(type<=20)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return THRESHOLDVALUE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The resource key is the prefix plus the name, e.g. "enm.ThresholdValue.25". The space
      // replacement changes none of these names.
      if (m_enumValue>=0) {return sl.getLocalString("enm.ThresholdValue." + THRESHOLDVALUE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are the percentages "0", "5", ... "100"; null or unknown values yield <code>NULL</code>.
    */
   public static ThresholdValue getThresholdValue(String thresholdValueEnumeration)
   {
      ThresholdValue type = null;
      if (thresholdValueEnumeration!=null)
      {
         // Spaces become underscores and case is folded, as in the other enumerations. The keys
         // here are plain digits, so " 5" turns into "_5" and yields NULL.
         thresholdValueEnumeration = thresholdValueEnumeration.replace(' ','_');
         type = s_TypeMap.get(thresholdValueEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Returns a copy, so callers cannot alter the shared names array.
      String[] fields = new String[THRESHOLDVALUE_NAMES.length];
      System.arraycopy(THRESHOLDVALUE_NAMES, 0, fields, 0, THRESHOLDVALUE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[THRESHOLDVALUE_NAMES.length];
      for (int i=0; i<THRESHOLDVALUE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.ThresholdValue." + THRESHOLDVALUE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * Every name in THRESHOLDVALUE_NAMES needs its key here. Without it, getThresholdValue returns
    * NULL for that name.
    */
   private static Map<String, ThresholdValue> s_TypeMap = new HashMap<String, ThresholdValue>();
   static
   {
      s_TypeMap.put("0", PERCENT_ZERO);
      s_TypeMap.put("5", PERCENT_FIVE);
      s_TypeMap.put("10", PERCENT_TEN);
      s_TypeMap.put("15", PERCENT_FIFTEEN);
      s_TypeMap.put("20", PERCENT_TWENTY);
      s_TypeMap.put("25", PERCENT_TWENTYFIVE);
      s_TypeMap.put("30", PERCENT_THIRTY);
      s_TypeMap.put("35", PERCENT_THIRTYFIVE);
      s_TypeMap.put("40", PERCENT_FORTY);
      s_TypeMap.put("45", PERCENT_FORTYFIVE);
      s_TypeMap.put("50", PERCENT_FIFTY);
      s_TypeMap.put("55", PERCENT_FIFTYFIVE);
      s_TypeMap.put("60", PERCENT_SIXTY);
      s_TypeMap.put("65", PERCENT_SIXTYFIVE);
      s_TypeMap.put("70", PERCENT_SEVENTY);
      s_TypeMap.put("75", PERCENT_SEVENTYFIVE);
      s_TypeMap.put("80", PERCENT_EIGHTY);
      s_TypeMap.put("85", PERCENT_EIGHTYFIVE);
      s_TypeMap.put("90", PERCENT_NINETY);
      s_TypeMap.put("95", PERCENT_NINETYFIVE);
      s_TypeMap.put("100", PERCENT_HUNDRED);
   }
}
