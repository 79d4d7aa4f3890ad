package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ReportState values.
 */
public enum ReportState
{
  /**
   * Normal non Wizard state
   */
  NORMAL(0),
  /**
   * Wizard state
   */
  WIZARD(1),
  /**
   * Wizard Modified state
   */
  WIZARDMODIFIED(2),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Only 0..2 are kept. NULL keeps -1, which toString and getDescription treat as having no name.
   * Codes index REPORTSTATE_NAMES.
   */
  ReportState(int type)
  {
    if ((type >= 0) && (type <= 2))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  private static final String[] REPORTSTATE_NAMES = new String[]
  {
    "PS_Normal",
    "PS_Wiz",
    "PS_WizMod"
  };
  
  /**
   * Return a string representation of the ReportState.
   * @return String the value.
   */
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return REPORTSTATE_NAMES[m_enumValue];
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
      // Key example: WIZARDMODIFIED gives "enm.ReportState.PS_WizMod".
      return sl.getLocalString("enm.ReportState." + 
        REPORTSTATE_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ReportState > s_TypeMap =
    new HashMap< String, ReportState >();
  /**
   * Lowercase keys pair with the lowercasing in getReportState. A new constant needs an entry both
   * here and in REPORTSTATE_NAMES.
   */
  static
  {
    s_TypeMap.put("ps_normal", NORMAL);
    s_TypeMap.put("ps_wiz", WIZARD);
    s_TypeMap.put("ps_wizmod", WIZARDMODIFIED);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param reportStateEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ReportState getReportState(String reportStateEnumeration)
  {
    ReportState type = null;

    if (reportStateEnumeration != null)
    {
      // Example: "ps wiz" becomes "ps_wiz" and maps to WIZARD. Null or unknown text returns NULL.
      reportStateEnumeration = reportStateEnumeration.replace(' ', '_');
      type = s_TypeMap.get(reportStateEnumeration.toLowerCase(Locale.ENGLISH));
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
    String[] fields = new String[REPORTSTATE_NAMES.length];
    // Returns a copy of the names. NULL is not listed.
    System.arraycopy(REPORTSTATE_NAMES, 0, fields, 0, 
      REPORTSTATE_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[REPORTSTATE_NAMES.length];
    for (int i = 0; i < REPORTSTATE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ReportState." + 
        REPORTSTATE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ReportState CSV to a ReportState array.
   * @param csv The ReportState Comma Separated Value string
   * @return ReportState[] The corresponding ReportState array
   */
  public static ReportState[] csvToReportStateArray(String csv)
  {
    // Parses name() forms such as "WIZARD". "PS_Wiz" or " WIZARD" becomes NULL rather than
    // failing. A null csv throws NullPointerException.
    String[] types = csv.split(",");
    
    ReportState[] reportStates = new ReportState[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        reportStates[t] = ReportState.valueOf(ReportState.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        reportStates[t] = ReportState.NULL;
      }
    }
    
    return reportStates;
  }
  
  /**
   * Converts the specified ReportState array to a CSV string value.
   * @param enms The ReportState array
   * @return String The corresponding ReportState Comma Separated Value string
   */
  public static String reportStateArrayToCsv(ReportState ... enms)
  {
    // Writes name(), so csvToReportStateArray reverses it. An empty array gives "".
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ReportState reportState : enms)
    {
      csv.append(comma);
      csv.append(reportState.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
