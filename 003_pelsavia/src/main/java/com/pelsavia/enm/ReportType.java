package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ReportType values.
 */
public enum ReportType
{
  /**
   * User Report
   */
  USERREPORT(0),
  /**
   * Web Report
   */
  WEBREPORT(1),
  /**
   * PM Only Report
   */
  PMREPORT(2),
  /**
   * Non-Detail Report
   */
  NONDETAILREPORT(3),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Codes 0..3 are kept and NULL stays at -1. Each code indexes REPORTTYPE_NAMES, so both lists
   * must keep the same order.
   */
  ReportType(int type)
  {
    if ((type >= 0) && (type <= 3))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  private static final String[] REPORTTYPE_NAMES = new String[]
  {
    "RP_User",
    "RP_Web",
    "RP_U_PM_Only",
    "RP_U_Non_Dtl"
  };
  
  /**
   * Return a string representation of the ReportType.
   * @return String the value.
   */
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return REPORTTYPE_NAMES[m_enumValue];
    }
    // NULL returns null.
    return null;
  }
  
  /**
   * Returns an localized string description of the type.
   * @param sl the StringLocalizer
   * @return String
   */
  public String getDescription(StringLocalizer sl)
  {
    if (m_enumValue >= 0)
    {
      // Example: NONDETAILREPORT gives "enm.ReportType.RP_U_Non_Dtl". The names already use
      // underscores, so the replace has no effect.
      return sl.getLocalString("enm.ReportType." + 
        REPORTTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ReportType > s_TypeMap =
    new HashMap< String, ReportType >();
  /**
   * Keys are lowercase copies of REPORTTYPE_NAMES, and getReportType lowercases its input before
   * the lookup.
   */
  static
  {
    s_TypeMap.put("rp_user", USERREPORT);
    s_TypeMap.put("rp_web", WEBREPORT);
    s_TypeMap.put("rp_u_pm_only", PMREPORT);
    s_TypeMap.put("rp_u_non_dtl", NONDETAILREPORT);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param reportTypeEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ReportType getReportType(String reportTypeEnumeration)
  {
    ReportType type = null;

    if (reportTypeEnumeration != null)
    {
      // Replacing spaces first lets "RP U PM Only" reach "rp_u_pm_only", which maps to PMREPORT.
      // Null or unknown input gives NULL.
      reportTypeEnumeration = reportTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(reportTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = NULL;
    }
    
    return type;
  }
  
  /**
   * Returns the integer value of the enum.
   * @return the integer value of the enum.
   */
  public int rawValue()
  {
    return m_enumValue;
  }
  
  /**
   * Returns the locale-neutral list of enumeration values of the enum list.
   * @return String[]
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[REPORTTYPE_NAMES.length];
    // Returns a copy. NULL is not listed.
    System.arraycopy(REPORTTYPE_NAMES, 0, fields, 0, 
      REPORTTYPE_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[REPORTTYPE_NAMES.length];
    for (int i = 0; i < REPORTTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ReportType." + 
        REPORTTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ReportType CSV to a ReportType array.
   * @param csv The ReportType Comma Separated Value string
   * @return ReportType[] The corresponding ReportType array
   */
  public static ReportType[] csvToReportTypeArray(String csv)
  {
    // Matches constant names exactly, e.g. "PMREPORT" and not "RP_U_PM_Only". Unmatched tokens
    // become NULL. Split drops trailing empty fields, and a null csv throws NullPointerException.
    String[] types = csv.split(",");
    
    ReportType[] reportTypes = new ReportType[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        reportTypes[t] = ReportType.valueOf(ReportType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        reportTypes[t] = ReportType.NULL;
      }
    }
    
    return reportTypes;
  }
  
  /**
   * Converts the specified ReportType array to a CSV string value.
   * @param enms The ReportType array
   * @return String The corresponding ReportType Comma Separated Value string
   */
  public static String reportTypeArrayToCsv(ReportType ... enms)
  {
    // Writes name(), which csvToReportTypeArray can read back.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ReportType reportType : enms)
    {
      csv.append(comma);
      csv.append(reportType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
