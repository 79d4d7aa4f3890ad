package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumerated type of database engine types.
 * 
 */
public enum DBEngineType
{
  /**
   * Project Manager.
   */
  PROJECT_MANAGER(0),

  /**
   * Team Member.
   */
  TEAM_MEMBER(1),

  /**
   * Primavision - Portfolios.
   */
  PRIMAVISION_PORTFOLIOS(2),

  /**
   * Primavison - Projects.
   */
  PRIMAVISON_PROJECTS(3),

  /**
   * Primavision - Resources.
   */
  PRIMAVISION_RESOURCES(4),

  /**
   * Integration API.
   */
  INTEGRATION_API(5),

  /**
   * Progress Reporter.
   */
  PROGRESS_REPORTER(6),

  /**
   * Web Services.
   */
  WEB_SERVICES(7),

  /**
   * P6 Analytics.
   */
  P6_ANALYTICS(8),

  /**
   * Enterprise Reports.
   */
  ENTERPRISE_REPORTS(9),

  /**
   * Team Member Interfaces.
   */
  TEAM_MEMBER_INTERFACES(10),

  /**
   * Sentinel value indicating that no enumeration value corresponds to the
   * given input value.
   * 
   */
  NULL(-1);

  /**
   * Raw values 0 to 10 index the eleven codes below. Adding a constant means extending this array,
   * the lookup map and the constructor bound of 10 together.
   */
  private int m_enumValue = -1;
  private static final String[] DBENGINETYPE_NAMES = new String[]{"PM", "TS", "WU", "WEB_PM", "WEB_RM", "INT_API", "TS_ONLY", "WS", "STAR", "RDB", "TM"};
  private static Map<String,DBEngineType> s_TypeMap;
  static
  {
    s_TypeMap = new HashMap<String,DBEngineType>();
    // Each key is the lower-cased form of the code at the same raw value. The map and the array
    // must name the same codes.
    s_TypeMap.put("pm", PROJECT_MANAGER);
    s_TypeMap.put("ts", TEAM_MEMBER);
    s_TypeMap.put("wu", PRIMAVISION_PORTFOLIOS);
    s_TypeMap.put("web_pm", PRIMAVISON_PROJECTS);
    s_TypeMap.put("web_rm", PRIMAVISION_RESOURCES);
    s_TypeMap.put("int_api", INTEGRATION_API);
    s_TypeMap.put("ts_only", PROGRESS_REPORTER);
    s_TypeMap.put("ws", WEB_SERVICES);
    s_TypeMap.put("star", P6_ANALYTICS);
    s_TypeMap.put("rdb", ENTERPRISE_REPORTS);
    s_TypeMap.put("tm", TEAM_MEMBER_INTERFACES);
  }

  DBEngineType(
    int type)
  {
    if(type >= 0 && type <= 10)
      m_enumValue = type;
  }

  public String toString()
  {
    if(m_enumValue >= 0)
      return DBENGINETYPE_NAMES[m_enumValue];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if(m_enumValue >= 0)
    {
      return sl.getLocalString(
        "enm.DBEngineType." + 
          DBENGINETYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    else
      return "";
  }
  public static DBEngineType getDBEngineType(
    String dBEngineTypeEnumeration)
  {
    DBEngineType type = null;

    if(dBEngineTypeEnumeration != null)
    {
      dBEngineTypeEnumeration = 
        dBEngineTypeEnumeration.replace(' ', '_');
      // For example, "Web PM" becomes "Web_PM", then "web_pm", which returns PRIMAVISON_PROJECTS.
      // The English locale keeps case folding independent of the default locale.
      type = s_TypeMap.get(dBEngineTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if(type == null)
      type = NULL;
    return type;
  }

  public int rawValue()
  { return m_enumValue; }

  /**
   * Holds only the eleven real codes, in raw-value order. NULL has no entry.
   */
  public static String[] getEnumValues()
  {
    String[] fields = 
      new String[DBENGINETYPE_NAMES.length];
    System.arraycopy(
      DBENGINETYPE_NAMES, 0, fields, 0, 
      DBENGINETYPE_NAMES.length);
    return fields;
  } 

  /**
   * Entry i describes the constant whose raw value is i, matching getEnumValues.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = 
      new String[DBENGINETYPE_NAMES.length];

    for (int i = 0; i < DBENGINETYPE_NAMES.length; i++)
    {
      fields[i] = 
        sl.getLocalString("enm.DBEngineType." +
          DBENGINETYPE_NAMES[i].replace(' ', '_'));
    }

    return fields;
  }

  /**
   * Returns an array of DBEngineType objects converted from
   * a comma-separated string list of names.
   * Any list item that does not map to an enumeration name will
   * effectively map to NULL if included in the comma-separated string.
   * 
   * @param csv 
   *    the comma-separated string list of names
   * 
   * @return
   *    the converted DBEngineType array
   * 
   */
  public static DBEngineType[] csvToDBEngineTypeArray(String csv)
  {
    String[] types = csv.split(",");
    DBEngineType[] dBEngineTypes = 
      new DBEngineType[types.length];
      
    for(int t = 0; t < types.length; t++)
    {
      try 
      {
        // Matches constant names such as "WEB_SERVICES", so a code like "WS" becomes NULL here,
        // although getDBEngineType accepts it.
        dBEngineTypes[t] = Enum.valueOf(DBEngineType.class, types[t]);
      }
      catch(IllegalArgumentException iae)
      {
        dBEngineTypes[t] = NULL;
      }
    }
    return dBEngineTypes;
  }
  
  /**
   * Returns a comma-separated string list of names converted from an array
   * of DBEngineType objects.
   * 
   * @param enms 
   *    the DBEngineType array
   * 
   * @return
   *    the converted comma-separated string list of names
   * 
   */
  public static String dBEngineTypeArrayToCsv(DBEngineType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    
    for(DBEngineType dBEngineType : enms)
    {
      csv.append(comma); 
      csv.append(dBEngineType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
  
  
  
}
