package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of date-time format types.
 * 
 */
public enum DateTimeFormatType
{
  /**
   * Use "Twelve Hour" format.
   */
  TWELVE_HOUR(0),

  /**
   * Use "Twenty Four Hour" format.
   */
  TWENTY_FOUR_HOUR(1),

  /**
   * Do not show a time with date.
   */
  DO_NOT_SHOW_TIME(2),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  /**
   * NULL keeps this default because the constructor only stores values 0 to 2. The accessors below
   * test for a negative value before indexing the names array.
   */
  private int m_enumValue = -1;
  /**
   * The codes are the raw values as digits, so the same text "1" means TWENTY_FOUR_HOUR here and
   * DAY_MONTH_YEAR in DateFormatType.
   */
  private static final String[] DATETIMEFORMATTYPE_NAMES = new String[]{"0", "1", "2"};
  private static Map<String,DateTimeFormatType> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,DateTimeFormatType>();
    s_TypeMap.put("0", TWELVE_HOUR);
    s_TypeMap.put("1", TWENTY_FOUR_HOUR);
    s_TypeMap.put("2", DO_NOT_SHOW_TIME);
  }

  DateTimeFormatType(
    int type)
  {
    if(type >= 0 && type <= 2)
      m_enumValue = type;
  }

  public String toString()
  {
    if(m_enumValue >= 0)
      return DATETIMEFORMATTYPE_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      return sl.getLocalString(
        "enm.DateTimeFormatType." + 
          DATETIMEFORMATTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static DateTimeFormatType getDateTimeFormatType(
    String dateTimeFormatTypeEnumeration)
  {
    DateTimeFormatType type = null;

    if(dateTimeFormatTypeEnumeration != null)
    {
      dateTimeFormatTypeEnumeration = 
        dateTimeFormatTypeEnumeration.replace(' ', '_');
      // "0" returns TWELVE_HOUR. Input that is null or not one of the three digits returns NULL,
      // so the result is never null.
      type = s_TypeMap.get(dateTimeFormatTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if(type == null)
      type = NULL;
    return type;
  }

  /**
   * NULL reports -1, which is never an index into the names array.
   */
  public int rawValue()
  { return m_enumValue; }

  public static String[] getEnumValues()
  {
    String[] fields = 
      new String[DATETIMEFORMATTYPE_NAMES.length];
    System.arraycopy(
      DATETIMEFORMATTYPE_NAMES, 0, fields, 0, 
      DATETIMEFORMATTYPE_NAMES.length);
    return fields;
  } 

  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[DATETIMEFORMATTYPE_NAMES.length];

    for (int i = 0; i < DATETIMEFORMATTYPE_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.DateTimeFormatType." +
          DATETIMEFORMATTYPE_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of DateTimeFormatType objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted DateTimeFormatType array
   * 
   */
  public static DateTimeFormatType[] csvToDateTimeFormatTypeArray(String csv)
  {
    String[] types = csv.split(",");
    DateTimeFormatType[] dateTimeFormatTypes = 
      new DateTimeFormatType[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        // Names must match exactly, such as "DO_NOT_SHOW_TIME". "do_not_show_time" becomes NULL
        // because this lookup is case-sensitive, unlike getDateTimeFormatType.
        dateTimeFormatTypes[t] = Enum.valueOf(DateTimeFormatType.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        dateTimeFormatTypes[t] = NULL;
      }
    }
    return dateTimeFormatTypes;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of DateTimeFormatType objects.
   * 
   * @param enms 
   *    the DateTimeFormatType array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String dateTimeFormatTypeArrayToCsv(DateTimeFormatType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(DateTimeFormatType dateTimeFormatType : enms)
    {
      csv.append(comma); 
      // Writes name() so the list round-trips through the parser above. toString would write digit
      // codes that the parser cannot read.
      csv.append(dateTimeFormatType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
