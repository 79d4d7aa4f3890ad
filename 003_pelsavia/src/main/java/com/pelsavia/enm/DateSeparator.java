package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of date separator formats.
 * 
 */
public enum DateSeparator
{
  /**
   * Use a slash as the date separator.
   */
  SLASH(0),

  /**
   * Use a dash as the date separator.
   */
  DASH(1),

  /**
   * Use a dot as the date separator.
   */
  DOT(2),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  private int m_enumValue = -1;
  /**
   * The codes are the separator characters. Each constant's raw value is its index here, and the
   * constructor's bound of 2 is the last valid index.
   */
  private static final String[] DATESEPARATOR_NAMES = new String[]{"/", "-", "."};
  private static Map<String,DateSeparator> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,DateSeparator>();
    // Keys equal the codes because lower-casing leaves punctuation unchanged.
    s_TypeMap.put("/", SLASH);
    s_TypeMap.put("-", DASH);
    s_TypeMap.put(".", DOT);
  }

  DateSeparator(
    int type)
  {
    if(type >= 0 && type <= 2)
      m_enumValue = type;
  }

  public String toString()
  {
    if(m_enumValue >= 0)
      return DATESEPARATOR_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      // Yields keys such as "enm.DateSeparator./". The space replacement never changes these
      // codes.
      return sl.getLocalString(
        "enm.DateSeparator." + 
          DATESEPARATOR_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static DateSeparator getDateSeparator(
    String dateSeparatorEnumeration)
  {
    DateSeparator type = null;

    if(dateSeparatorEnumeration != null)
    {
      // Spaces become underscores before lookup, so a lone space becomes "_" and returns NULL
      // rather than any separator.
      dateSeparatorEnumeration = 
        dateSeparatorEnumeration.replace(' ', '_');
      type = s_TypeMap.get(dateSeparatorEnumeration.toLowerCase(Locale.ENGLISH));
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
      new String[DATESEPARATOR_NAMES.length];
    System.arraycopy(
      DATESEPARATOR_NAMES, 0, fields, 0, 
      DATESEPARATOR_NAMES.length);
    return fields;
  } 

  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[DATESEPARATOR_NAMES.length];

    for (int i = 0; i < DATESEPARATOR_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.DateSeparator." +
          DATESEPARATOR_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of DateSeparator objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted DateSeparator array
   * 
   */
  public static DateSeparator[] csvToDateSeparatorArray(String csv)
  {
    String[] types = csv.split(",");
    DateSeparator[] dateSeparators = 
      new DateSeparator[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        // An item "DASH" parses, but the code "-" does not and becomes NULL. A null csv throws
        // NullPointerException.
        dateSeparators[t] = Enum.valueOf(DateSeparator.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        dateSeparators[t] = NULL;
      }
    }
    return dateSeparators;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of DateSeparator objects.
   * 
   * @param enms 
   *    the DateSeparator array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String dateSeparatorArrayToCsv(DateSeparator... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(DateSeparator dateSeparator : enms)
    {
      // The separator is written before every element except the first, so a single element yields
      // no comma.
      csv.append(comma); 
      csv.append(dateSeparator.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
