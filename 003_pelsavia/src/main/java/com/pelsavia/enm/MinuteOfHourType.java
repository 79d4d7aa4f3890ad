package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of the minutes of the hour in five minute steps.<br>
 * Use the static method {@link #getMinuteOfHourType} to retrieve the MinuteOfHourType type for an enumeration constant.
 */
public enum MinuteOfHourType
{
    /** 
     * Minute of the hour '0'
     */
     MINUTE_ZERO (0),
     /** 
      * Minute of the hour '5'
      */
     MINUTE_FIVE (1),      
     /** 
      * Minute of the hour '10'
      */
     MINUTE_TEN (2),      
     /** 
      * Minute of the hour '15'
      */
     MINUTE_FIFTEEN (3),      
     /** 
      * Minute of the hour '20'
      */
     MINUTE_TWENTY (4),      
     /** 
      * Minute of the hour '25'
      */
     MINUTE_TWENTYFIVE (5),      
     /** 
      * Minute of the hour '30'
      */
     MINUTE_THIRTY (6),      
     /** 
      * Minute of the hour '35'
      */
     MINUTE_THIRTYFIVE (7),      
     /** 
      * Minute of the hour '40'
      */
     MINUTE_FORTY (8),      
     /** 
      * Minute of the hour '45'
      */
     MINUTE_FORTYFIVE (9),      
     /** 
      * Minute of the hour '50'
      */
     MINUTE_FIFTY (10),      
     /** 
      * Minute of the hour '55'
      */
     MINUTE_FIFTYFIVE (11),      
     /** 
      * Unknown or unspecified minute value.
      */
     NULL (-1);

  /**
   * The raw value is a step index, not the minute. MINUTE_TEN is 2, and minutes equal raw times 5,
   * so MINUTE_FIFTYFIVE at 11 means 55. NULL's -1 keeps the field default.
   */
  private MinuteOfHourType(int type)
  {
    if (type >= 0 && type <= 11)
      m_enumValue = type;
  }

  public String toString()
  {
    String returnValue = null;

    if (m_enumValue >= 0)
      returnValue = MINUTEOFHOURTYPE_NAMES[m_enumValue];

    return returnValue;
  }
 /**
   * Provide descriptive text (if available) for the enumeration constant.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    The description of the enumeration constant.
   */
  public String getDescription(StringLocalizer sl)
  {
    String returnValue = "";

    // Keys take the form "enm.MinuteOfHourType.15". NULL gives "" without a lookup.
    if (m_enumValue >= 0)
      returnValue = sl.getLocalString("enm.MinuteOfHourType." + MINUTEOFHOURTYPE_NAMES[m_enumValue].replace(' ', '_'));

    return returnValue;
  }
  /*******************************************************************************************************
   * A helper function for getting the enumeration constant for the provided string value. 
   * @param minuteOfHourTypeEnumeration    Minutes of the hour are a string of the integer written form. "0", "5", "10",...
   * @return            The MinuteOfHourType enum type of the supplied value.
   ********************************************************************************************************/
  public static MinuteOfHourType getMinuteOfHourType(String minuteOfHourTypeEnumeration)
  {
    // Accepts only the plain digits in the map. "10" gives MINUTE_TEN, but "05", " 5",
    // "MINUTE_TEN" and null all give NULL. Lowercasing has no effect on digits.
    MinuteOfHourType type = null;

    if (minuteOfHourTypeEnumeration != null)
    {
      minuteOfHourTypeEnumeration = minuteOfHourTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(minuteOfHourTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = NULL;

    return type;
  }
  /**
   * Provide the raw integer value of the enumeration constant.
   * @return      The raw value, or -1 for NULL.
   */
  public int rawValue() 
  {
    return m_enumValue; 
  }

  /**
   * Provide a list of all of the possible enumeration constants.
   * @return      A String array of the discete values this class can take on.
   */
  public static String[] getEnumValues()
  {
    // Returns a copy so the shared table stays unchanged. The list is the twelve minute strings in
    // raw-value order, without NULL.
    String[] fields = new String[MINUTEOFHOURTYPE_NAMES.length];
    System.arraycopy(MINUTEOFHOURTYPE_NAMES, 0, fields, 0, MINUTEOFHOURTYPE_NAMES.length);
    return fields;
  }

  /**
   * Provide a list of all possible enumeration constants, and their descriptions.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    A String array of the descriptions of the discrete values this class can take on.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[MINUTEOFHOURTYPE_NAMES.length];
    for (int i = 0; i < MINUTEOFHOURTYPE_NAMES.length; i++)
      fields[i] = sl.getLocalString("enm.MinuteOfHourType." + MINUTEOFHOURTYPE_NAMES[i].replace(' ', '_'));

    return fields;
  }

  /*******************************************************************************************************
   * Convert a string of comma separated values into an array of MinuteOfHourType enums. Any values that are not
   * actual enumeration constants are turned into MinuteOfHourType.NULL.
   * @param csv   Comma Separated Values. The list of values as a string to convert into the String array of enums.
   * @return      Array of the converted Enum values for the CSV String
   ********************************************************************************************************/
   public static MinuteOfHourType[] csvToMinuteOfHourTypeArray(String csv)
   {
       // Expects constant names such as MINUTE_TEN, not the minute digits, so "10" parses to NULL.
       // Fields are not trimmed, trailing empty fields are dropped, an empty string gives one
       // NULL, and a null csv throws.
       String[] types = csv.split(",");
       MinuteOfHourType[] minuteOfHourTypes = new MinuteOfHourType[types.length];
       for (int t = 0; t < types.length;  t++)
       {
           try {
               minuteOfHourTypes[t] = Enum.valueOf(MinuteOfHourType.class, types[t]);
           }
           catch (IllegalArgumentException iae) {
             // Was not found, just turn it into the NULL Enum.
             minuteOfHourTypes[t] = NULL;
           }
       }
       return minuteOfHourTypes;
   }
       
   /*******************************************************************************************************
    * Convert an array of enums into a string of comma separated values.
    * @param   enms    Array of the enum values to Convert to a CSV String
    * @return  CSV String using the enum names. ie: MINUTE_ZERO,MINUTE_FIVE,MINUTE_TEN
    ********************************************************************************************************/
    public static String minuteOfHourTypeArrayToCsv(MinuteOfHourType... enms)
    {
      // Writes constant names, which is what csvToMinuteOfHourTypeArray reads back. A null element
      // throws.
      StringBuilder csv = new StringBuilder(enms.length * 10);      // Rough initial capacity estimate.
      String comma = "";
      for (MinuteOfHourType minuteOfHourType : enms)
      {
        csv.append(comma);
        csv.append(minuteOfHourType.name());
        comma = ",";
      }
      return csv.toString();
    }    
    
    // ------------------------      Implementation           --------------------------

    private int m_enumValue = -1;

    /**
     * Entry i is the minute written out for raw value i, for example index 3 is "15". These
     * strings are what toString returns and what getMinuteOfHourType accepts.
     */
    private static final String[] MINUTEOFHOURTYPE_NAMES = {"0", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
    private static Map<String, MinuteOfHourType> s_TypeMap = new HashMap<String, MinuteOfHourType>();  
    static
    {
      // Keys must equal the array entries exactly, since lowercasing leaves digits unchanged.
      s_TypeMap.put("0", MINUTE_ZERO);
      s_TypeMap.put("5", MINUTE_FIVE);
      s_TypeMap.put("10", MINUTE_TEN);
      s_TypeMap.put("15", MINUTE_FIFTEEN);
      s_TypeMap.put("20", MINUTE_TWENTY);
      s_TypeMap.put("25", MINUTE_TWENTYFIVE);
      s_TypeMap.put("30", MINUTE_THIRTY);
      s_TypeMap.put("35", MINUTE_THIRTYFIVE);
      s_TypeMap.put("40", MINUTE_FORTY);
      s_TypeMap.put("45", MINUTE_FORTYFIVE);
      s_TypeMap.put("50", MINUTE_FIFTY);
      s_TypeMap.put("55", MINUTE_FIFTYFIVE);
    }


 }
