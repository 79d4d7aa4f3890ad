package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of currency separator formats.
 * 
 */
public enum CurrencySeparator
{
  /**
   * Use a period as the currency separator.
   */
  PERIOD(0),

  /**
   * Use a comma as the currency separator.
   */
  COMMA(1),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  /**
   * The raw value indexes the names array, so the constructor bound of 1 must equal the array
   * length minus one.
   */
  private int m_enumValue = -1;
  /**
   * The codes are the separator characters themselves, so toString on COMMA returns ",". Joining
   * toString results with commas would be ambiguous, which is why the CSV helpers use constant
   * names.
   */
  private static final String[] CURRENCYSEPARATOR_NAMES = new String[]{".", ","};
  private static Map<String,CurrencySeparator> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,CurrencySeparator>();
    s_TypeMap.put(".", PERIOD);
    s_TypeMap.put(",", COMMA);
  }

  CurrencySeparator(
    int type)
  {
    if(type >= 0 && type <= 1)
      m_enumValue = type;
  }

  public String toString()
  {
    if(m_enumValue >= 0)
      return CURRENCYSEPARATOR_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      // The resource key ends in the separator character, giving "enm.CurrencySeparator.." for
      // PERIOD.
      return sl.getLocalString(
        "enm.CurrencySeparator." + 
          CURRENCYSEPARATOR_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static CurrencySeparator getCurrencySeparator(
    String currencySeparatorEnumeration)
  {
    CurrencySeparator type = null;

    if(currencySeparatorEnumeration != null)
    {
      currencySeparatorEnumeration = 
        currencySeparatorEnumeration.replace(' ', '_');
      // Space replacement and lower-casing leave "." and "," unchanged. Any other input, including
      // null, yields NULL.
      type = s_TypeMap.get(currencySeparatorEnumeration.toLowerCase(Locale.ENGLISH));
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
      new String[CURRENCYSEPARATOR_NAMES.length];
    // A copy is returned so callers cannot alter the shared names array.
    System.arraycopy(
      CURRENCYSEPARATOR_NAMES, 0, fields, 0, 
      CURRENCYSEPARATOR_NAMES.length);
    return fields;
  } 

  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[CURRENCYSEPARATOR_NAMES.length];

    for (int i = 0; i < CURRENCYSEPARATOR_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.CurrencySeparator." +
          CURRENCYSEPARATOR_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of CurrencySeparator objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted CurrencySeparator array
   * 
   */
  public static CurrencySeparator[] csvToCurrencySeparatorArray(String csv)
  {
    String[] types = csv.split(",");
    CurrencySeparator[] currencySeparators = 
      new CurrencySeparator[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        currencySeparators[t] = Enum.valueOf(CurrencySeparator.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        currencySeparators[t] = NULL;
      }
    }
    return currencySeparators;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of CurrencySeparator objects.
   * 
   * @param enms 
   *    the CurrencySeparator array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String currencySeparatorArrayToCsv(CurrencySeparator... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(CurrencySeparator currencySeparator : enms)
    {
      csv.append(comma); 
      csv.append(currencySeparator.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
