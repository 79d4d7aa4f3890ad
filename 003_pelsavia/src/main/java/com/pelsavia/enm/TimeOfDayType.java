package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of the hours of the day, written as the hour 0 to 23.<br>
 * Use the static method {@link #getTimeOfDayType} to retrieve the TimeOfDayType type for an enumeration constant.
 */
public enum TimeOfDayType
{
   /** <b>0</b> */
   HOUR_ZERO(0),
   /** <b>1</b> */
   HOUR_ONE(1),
   /** <b>2</b> */
   HOUR_TWO(2),
   /** <b>3</b> */
   HOUR_THREE(3),
   /** <b>4</b> */
   HOUR_FOUR(4),
   /** <b>5</b> */
   HOUR_FIVE(5),
   /** <b>6</b> */
   HOUR_SIX(6),
   /** <b>7</b> */
   HOUR_SEVEN(7),
   /** <b>8</b> */
   HOUR_EIGHT(8),
   /** <b>9</b> */
   HOUR_NINE(9),
   /** <b>10</b> */
   HOUR_TEN(10),
   /** <b>11</b> */
   HOUR_ELEVEN(11),
   /** <b>12</b> */
   HOUR_TWELVE(12),
   /** <b>13</b> */
   HOUR_THIRTEEN(13),
   /** <b>14</b> */
   HOUR_FOURTEEN(14),
   /** <b>15</b> */
   HOUR_FIFTEEN(15),
   /** <b>16</b> */
   HOUR_SIXTEEN(16),
   /** <b>17</b> */
   HOUR_SEVENTEEN(17),
   /** <b>18</b> */
   HOUR_EIGHTEEN(18),
   /** <b>19</b> */
   HOUR_NINETEEN(19),
   /** <b>20</b> */
   HOUR_TWENTY(20),
   /** <b>21</b> */
   HOUR_TWENTYONE(21),
   /** <b>22</b> */
   HOUR_TWENTYTWO(22),
   /** <b>23</b> */
   HOUR_TWENTYTHREE(23),
   /** Unknown or unspecified value. */
   NULL(-1);

   /**
    * Indexed by m_enumValue, so each position must equal the hour: index 13 is "13" for
    * HOUR_THIRTEEN.
    */
   private static final String[] TIMEOFDAYTYPE_NAMES =
   {
      "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"
   };

   private int m_enumValue = -1;

   /**
    * Only 0 to 23 index TIMEOFDAYTYPE_NAMES. NULL keeps -1, which toString and getDescription read
    * as unknown.
    */
   TimeOfDayType(int type) { if ((type>=0)&&(type<=23)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      if (m_enumValue>=0) {return TIMEOFDAYTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The resource key is the prefix plus the plain hour, e.g. "enm.TimeOfDayType.8".
      if (m_enumValue>=0) {return sl.getLocalString("enm.TimeOfDayType." + TIMEOFDAYTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are the hours "0" to "23", also written with two decimals ("0.00", as the job definitions give their default); null or unknown values yield <code>NULL</code>.
    */
   public static TimeOfDayType getTimeOfDayType(String timeOfDayTypeEnumeration)
   {
      TimeOfDayType type = null;
      if (timeOfDayTypeEnumeration!=null)
      {
         // Matching is on the exact text. "7" and "7.00" match, while "07", "7.0" and "7.5" yield
         // NULL. A space becomes an underscore, so " 7" yields NULL too.
         timeOfDayTypeEnumeration = timeOfDayTypeEnumeration.replace(' ','_');
         type = s_TypeMap.get(timeOfDayTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
      // Returns a copy. The two-decimal forms that getTimeOfDayType accepts are not listed.
      String[] fields = new String[TIMEOFDAYTYPE_NAMES.length];
      System.arraycopy(TIMEOFDAYTYPE_NAMES, 0, fields, 0, TIMEOFDAYTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[TIMEOFDAYTYPE_NAMES.length];
      for (int i=0; i<TIMEOFDAYTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.TimeOfDayType." + TIMEOFDAYTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   private static Map<String, TimeOfDayType> s_TypeMap = new HashMap<String, TimeOfDayType>();
   static
   {
      s_TypeMap.put("0", HOUR_ZERO);
      s_TypeMap.put("1", HOUR_ONE);
      s_TypeMap.put("2", HOUR_TWO);
      s_TypeMap.put("3", HOUR_THREE);
      s_TypeMap.put("4", HOUR_FOUR);
      s_TypeMap.put("5", HOUR_FIVE);
      s_TypeMap.put("6", HOUR_SIX);
      s_TypeMap.put("7", HOUR_SEVEN);
      s_TypeMap.put("8", HOUR_EIGHT);
      s_TypeMap.put("9", HOUR_NINE);
      s_TypeMap.put("10", HOUR_TEN);
      s_TypeMap.put("11", HOUR_ELEVEN);
      s_TypeMap.put("12", HOUR_TWELVE);
      s_TypeMap.put("13", HOUR_THIRTEEN);
      s_TypeMap.put("14", HOUR_FOURTEEN);
      s_TypeMap.put("15", HOUR_FIFTEEN);
      s_TypeMap.put("16", HOUR_SIXTEEN);
      s_TypeMap.put("17", HOUR_SEVENTEEN);
      s_TypeMap.put("18", HOUR_EIGHTEEN);
      s_TypeMap.put("19", HOUR_NINETEEN);
      s_TypeMap.put("20", HOUR_TWENTY);
      s_TypeMap.put("21", HOUR_TWENTYONE);
      s_TypeMap.put("22", HOUR_TWENTYTWO);
      s_TypeMap.put("23", HOUR_TWENTYTHREE);
      // The two-decimal keys map to the same constants as the plain ones, so both forms parse.
      // Output uses only the plain form: "8.00" reads as HOUR_EIGHT, which prints "8".
      s_TypeMap.put("0.00", HOUR_ZERO);
      s_TypeMap.put("1.00", HOUR_ONE);
      s_TypeMap.put("2.00", HOUR_TWO);
      s_TypeMap.put("3.00", HOUR_THREE);
      s_TypeMap.put("4.00", HOUR_FOUR);
      s_TypeMap.put("5.00", HOUR_FIVE);
      s_TypeMap.put("6.00", HOUR_SIX);
      s_TypeMap.put("7.00", HOUR_SEVEN);
      s_TypeMap.put("8.00", HOUR_EIGHT);
      s_TypeMap.put("9.00", HOUR_NINE);
      s_TypeMap.put("10.00", HOUR_TEN);
      s_TypeMap.put("11.00", HOUR_ELEVEN);
      s_TypeMap.put("12.00", HOUR_TWELVE);
      s_TypeMap.put("13.00", HOUR_THIRTEEN);
      s_TypeMap.put("14.00", HOUR_FOURTEEN);
      s_TypeMap.put("15.00", HOUR_FIFTEEN);
      s_TypeMap.put("16.00", HOUR_SIXTEEN);
      s_TypeMap.put("17.00", HOUR_SEVENTEEN);
      s_TypeMap.put("18.00", HOUR_EIGHTEEN);
      s_TypeMap.put("19.00", HOUR_NINETEEN);
      s_TypeMap.put("20.00", HOUR_TWENTY);
      s_TypeMap.put("21.00", HOUR_TWENTYONE);
      s_TypeMap.put("22.00", HOUR_TWENTYTWO);
      s_TypeMap.put("23.00", HOUR_TWENTYTHREE);
   }
}
