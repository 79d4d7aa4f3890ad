package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of date format types.
 * 
 */
public enum DateFormatType
{
  /**
   * Use "Month Day Year" format.
   */
  MONTH_DAY_YEAR(0),

  /**
   * Use "Day Month Year" format.
   */
  DAY_MONTH_YEAR(1),

  /**
   * Use "Year Month Day" format.
   */
  YEAR_MONTH_DAY(2),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  private int m_enumValue = -1;
  /**
   * The codes are the digits of the raw values, so toString on DAY_MONTH_YEAR returns "1".
   */
  private static final String[] DATEFORMATTYPE_NAMES = new String[]{"0", "1", "2"};
  private static Map<String,DateFormatType> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,DateFormatType>();
    s_TypeMap.put("0", MONTH_DAY_YEAR);
    s_TypeMap.put("1", DAY_MONTH_YEAR);
    s_TypeMap.put("2", YEAR_MONTH_DAY);
  }

  DateFormatType(
    int type)
  {
    if(type >= 0 && type <= 2)
      m_enumValue = type;
  }

  public String toString()
  {
    if(m_enumValue >= 0)
      return DATEFORMATTYPE_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      // The key is built from the digit code, for example "enm.DateFormatType.0" for
      // MONTH_DAY_YEAR. NULL gets an empty string without consulting the localizer.
      return sl.getLocalString(
        "enm.DateFormatType." + 
          DATEFORMATTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static DateFormatType getDateFormatType(
    String dateFormatTypeEnumeration)
  {
    DateFormatType type = null;

    if(dateFormatTypeEnumeration != null)
    {
      dateFormatTypeEnumeration = 
        dateFormatTypeEnumeration.replace(' ', '_');
      // Digits are unaffected by case folding. "2" returns YEAR_MONTH_DAY, while "3", an empty
      // string or null returns NULL.
      type = s_TypeMap.get(dateFormatTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if(type == null)
      type = NULL;
    return type;
  }

  public int rawValue()
  { return m_enumValue; }

  public static String[] getEnumValues()
  {
    String[] fields = 
      new String[DATEFORMATTYPE_NAMES.length];
    System.arraycopy(
      DATEFORMATTYPE_NAMES, 0, fields, 0, 
      DATEFORMATTYPE_NAMES.length);
    return fields;
  } 

  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[DATEFORMATTYPE_NAMES.length];

    for (int i = 0; i < DATEFORMATTYPE_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.DateFormatType." +
          DATEFORMATTYPE_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of DateFormatType objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted DateFormatType array
   * 
   */
  public static DateFormatType[] csvToDateFormatTypeArray(String csv)
  {
    String[] types = csv.split(",");
    DateFormatType[] dateFormatTypes = 
      new DateFormatType[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        // Expects constant names such as "YEAR_MONTH_DAY", so the digit codes accepted by
        // getDateFormatType become NULL here. Trailing empty items are dropped by split, so
        // "MONTH_DAY_YEAR," gives one element.
        dateFormatTypes[t] = Enum.valueOf(DateFormatType.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        dateFormatTypes[t] = NULL;
      }
    }
    return dateFormatTypes;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of DateFormatType objects.
   * 
   * @param enms 
   *    the DateFormatType array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String dateFormatTypeArrayToCsv(DateFormatType... enms)
  {
    // The capacity is only a starting estimate, and the builder grows for longer names. An empty
    // array returns an empty string.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(DateFormatType dateFormatType : enms)
    {
      csv.append(comma); 
      csv.append(dateFormatType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
