package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of how critical activities are defined.
 * 
 */
public enum CriticalActivityPathType
{
  /**
   * Critical activities are defined with the total float value.
   */
  CRITICAL_FLOAT(0),

  /**
   * Critical activities are defined as the longest driving path.
   */
  LONGEST_PATH(1),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  /**
   * The raw value doubles as the index into the names array below, so constant order, array order
   * and the constructor's range check must stay aligned. NULL keeps -1 because the check rejects
   * it.
   */
  private int m_enumValue = -1;
  private static final String[] CRITICALACTIVITYPATHTYPE_NAMES = new String[]{"CT_TotFloat", "CT_DrivPath"};
  private static Map<String,CriticalActivityPathType> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,CriticalActivityPathType>();
    // Keys are the lower-cased codes, since the lookup below lower-cases its input before
    // searching.
    s_TypeMap.put("ct_totfloat", CRITICAL_FLOAT);
    s_TypeMap.put("ct_drivpath", LONGEST_PATH);
  }

  CriticalActivityPathType(
    int type)
  {
    if(type >= 0 && type <= 1)
      m_enumValue = type;
  }

  /**
   * Returns the stored code, such as "CT_TotFloat", rather than the constant name. NULL yields
   * null.
   */
  public String toString()
  {
    if(m_enumValue >= 0)
      return CRITICALACTIVITYPATHTYPE_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      return sl.getLocalString(
        "enm.CriticalActivityPathType." + 
          CRITICALACTIVITYPATHTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static CriticalActivityPathType getCriticalActivityPathType(
    String criticalActivityPathTypeEnumeration)
  {
    CriticalActivityPathType type = null;

    if(criticalActivityPathTypeEnumeration != null)
    {
      // Spaces become underscores and case is folded with an English locale, so "ct totfloat"
      // finds CRITICAL_FLOAT. Unknown or null input gives NULL, never null.
      criticalActivityPathTypeEnumeration = 
        criticalActivityPathTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(criticalActivityPathTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
      new String[CRITICALACTIVITYPATHTYPE_NAMES.length];
    System.arraycopy(
      CRITICALACTIVITYPATHTYPE_NAMES, 0, fields, 0, 
      CRITICALACTIVITYPATHTYPE_NAMES.length);
    return fields;
  } 

  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[CRITICALACTIVITYPATHTYPE_NAMES.length];

    for (int i = 0; i < CRITICALACTIVITYPATHTYPE_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.CriticalActivityPathType." +
          CRITICALACTIVITYPATHTYPE_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of CriticalActivityPathType objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted CriticalActivityPathType array
   * 
   */
  public static CriticalActivityPathType[] csvToCriticalActivityPathTypeArray(String csv)
  {
    String[] types = csv.split(",");
    CriticalActivityPathType[] criticalActivityPathTypes = 
      new CriticalActivityPathType[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        // Items are matched against constant names such as "LONGEST_PATH", not the codes,
        // case-sensitively and without trimming, so " LONGEST_PATH" becomes NULL. A null csv
        // throws, and an empty one yields a single NULL.
        criticalActivityPathTypes[t] = Enum.valueOf(CriticalActivityPathType.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        criticalActivityPathTypes[t] = NULL;
      }
    }
    return criticalActivityPathTypes;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of CriticalActivityPathType objects.
   * 
   * @param enms 
   *    the CriticalActivityPathType array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String criticalActivityPathTypeArrayToCsv(CriticalActivityPathType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(CriticalActivityPathType criticalActivityPathType : enms)
    {
      csv.append(comma); 
      // Writes constant names so the output parses back with the method above. A null element
      // throws.
      csv.append(criticalActivityPathType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
