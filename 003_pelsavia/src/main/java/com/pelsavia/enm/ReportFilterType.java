package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ReportFilterType values.
 */
public enum ReportFilterType
{
  /**
   * Portfolio
   */
  PORTFOLIO(0),
  /**
   * Project Code
   */
  PROJECTCODE(1),
  /**
   * Project
   */
  PROJECT(2),
  /**
   * None
   */
  NONE(3),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Only codes 0..3 are stored. NULL's -1 falls outside that range, so it keeps the -1 from the
   * field initializer. The code indexes REPORTFILTERTYPE_NAMES, so codes and names must stay in
   * the same order.
   */
  ReportFilterType(int type)
  {
    if ((type >= 0) && (type <= 3))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  /**
   * Index i holds the persisted name for code i. NULL has no entry.
   */
  private static final String[] REPORTFILTERTYPE_NAMES = new String[]
  {
    "pfolio",
    "pcatval",
    "projwbs",
    "none"
  };
  
  /**
   * Return a string representation of the ReportFilterType.
   * @return String the value.
   */
  public String toString()
  {
    // NULL yields null here rather than a name, so concatenating it into a string gives "null".
    if (m_enumValue >= 0)
    {
      return REPORTFILTERTYPE_NAMES[m_enumValue];
    }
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
      // Key example: PORTFOLIO gives "enm.ReportFilterType.pfolio". No name contains a space, so
      // the replace changes nothing.
      return sl.getLocalString("enm.ReportFilterType." + 
        REPORTFILTERTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ReportFilterType > s_TypeMap =
    new HashMap< String, ReportFilterType >();
  /**
   * This block runs only after every constant has been built, so the constructor must not use this
   * map, which is still null at that point. Keys are the names in lowercase, to match the
   * lowercasing in getReportFilterType.
   */
  static
  {
    s_TypeMap.put("pfolio", PORTFOLIO);
    s_TypeMap.put("pcatval", PROJECTCODE);
    s_TypeMap.put("projwbs", PROJECT);
    s_TypeMap.put("none", NONE);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param reportFilterTypeEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ReportFilterType getReportFilterType(String 
    reportFilterTypeEnumeration)
  {
    ReportFilterType type = null;

    if (reportFilterTypeEnumeration != null)
    {
      // Spaces become underscores and case is folded with a fixed locale, so "PROJWBS" gives
      // PROJECT. Null or unknown input gives NULL, never Java null.
      reportFilterTypeEnumeration = reportFilterTypeEnumeration.replace(' ', 
          '_');
      type = s_TypeMap.get(reportFilterTypeEnumeration
          .toLowerCase(Locale.ENGLISH));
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
    String[] fields = new String[REPORTFILTERTYPE_NAMES.length];
    // Returns a copy so callers cannot alter the name table. NULL is not listed.
    System.arraycopy(REPORTFILTERTYPE_NAMES, 0, fields, 0, 
      REPORTFILTERTYPE_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[REPORTFILTERTYPE_NAMES.length];
    for (int i = 0; i < REPORTFILTERTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ReportFilterType." + 
        REPORTFILTERTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ReportFilterType CSV to a ReportFilterType array.
   * @param csv The ReportFilterType Comma Separated Value string
   * @return ReportFilterType[] The corresponding ReportFilterType array
   */
  public static ReportFilterType[] csvToReportFilterTypeArray(String csv)
  {
    // Parses constant names such as "PROJECTCODE", not the codes from toString. Matching is exact
    // with no trimming or case folding, so "PROJECT, NONE" gives [PROJECT, NULL]. An empty string
    // gives one NULL, split drops trailing empty fields, and a null csv throws
    // NullPointerException.
    String[] types = csv.split(",");
    
    ReportFilterType[] reportFilterTypes = new ReportFilterType[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        reportFilterTypes[t] = ReportFilterType.valueOf(ReportFilterType.class, 
          types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        reportFilterTypes[t] = ReportFilterType.NULL;
      }
    }
    
    return reportFilterTypes;
  }
  
  /**
   * Converts the specified ReportFilterType array to a CSV string value.
   * @param enms The ReportFilterType array
   * @return String The corresponding ReportFilterType Comma Separated Value string
   */
  public static String reportFilterTypeArrayToCsv(ReportFilterType ... enms)
  {
    // The capacity is only a size hint. Writes name(), so the output parses back with
    // csvToReportFilterTypeArray. An empty array gives "".
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ReportFilterType reportFilterType : enms)
    {
      csv.append(comma);
      csv.append(reportFilterType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
