package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ReportScheduleStateType values.
 */
public enum ReportScheduleStateType
{
  /**
   * none
   */
  NONE(0),
  /**
   * enabled
   */
  ENABLED(1),
  /**
   * disabled
   */
  DISABLED(2),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Codes 0..2 are stored. Anything else, as for NULL, keeps the -1 from the field initializer.
   * The code indexes REPORTSCHEDULESTATETYPE_NAMES, so the array order must follow the codes.
   */
  ReportScheduleStateType(int type)
  {
    if ((type >= 0) && (type <= 2))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  private static final String[] REPORTSCHEDULESTATETYPE_NAMES = new String[]
  {
    "RSST_None",
    "RSST_Enabled",
    "RSST_Disabled"
  };
  
  /**
   * Return a string representation of the ReportScheduleStateType.
   * @return String the value.
   */
  public String toString()
  {
    // NULL has no name and returns null.
    if (m_enumValue >= 0)
    {
      return REPORTSCHEDULESTATETYPE_NAMES[m_enumValue];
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
      // For ENABLED the key is "enm.ReportScheduleStateType.RSST_Enabled". Case is kept here,
      // unlike in the lookup map.
      return sl.getLocalString("enm.ReportScheduleStateType." + 
        REPORTSCHEDULESTATETYPE_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ReportScheduleStateType > s_TypeMap =
    new HashMap< String, ReportScheduleStateType >();
  /**
   * Keys are the names in lowercase, because getReportScheduleStateType folds its input to lower
   * case. The map is filled only after every constant is built, so constructors cannot use it.
   */
  static
  {
    s_TypeMap.put("rsst_none", NONE);
    s_TypeMap.put("rsst_enabled", ENABLED);
    s_TypeMap.put("rsst_disabled", DISABLED);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param reportScheduleStateTypeEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ReportScheduleStateType getReportScheduleStateType(String 
    reportScheduleStateTypeEnumeration)
  {
    ReportScheduleStateType type = null;

    if (reportScheduleStateTypeEnumeration != null)
    {
      // Example: "RSST Disabled" becomes "rsst_disabled" and maps to DISABLED. Locale.ENGLISH
      // keeps the folding independent of the default locale. Null or unrecognised input gives
      // NULL.
      reportScheduleStateTypeEnumeration = 
        reportScheduleStateTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(reportScheduleStateTypeEnumeration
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
    String[] fields = new String[REPORTSCHEDULESTATETYPE_NAMES.length];
    // Returns a copy, so callers cannot change the shared names. NULL is not included.
    System.arraycopy(REPORTSCHEDULESTATETYPE_NAMES, 0, fields, 0, 
      REPORTSCHEDULESTATETYPE_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[REPORTSCHEDULESTATETYPE_NAMES.length];
    for (int i = 0; i < REPORTSCHEDULESTATETYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ReportScheduleStateType." + 
        REPORTSCHEDULESTATETYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ReportScheduleStateType CSV to a ReportScheduleStateType array.
   * @param csv The ReportScheduleStateType Comma Separated Value string
   * @return ReportScheduleStateType[] The corresponding ReportScheduleStateType array
   */
  public static ReportScheduleStateType[] csvToReportScheduleStateTypeArray(String csv)
  {
    // Tokens must equal constant names exactly, e.g. "ENABLED" and not "RSST_Enabled". A token
    // with a space or different case becomes NULL. Split drops trailing empty tokens, an empty
    // string gives one NULL, and a null csv throws NullPointerException.
    String[] types = csv.split(",");
    
    ReportScheduleStateType[] reportScheduleStateTypes = new ReportScheduleStateType[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        reportScheduleStateTypes[t] = ReportScheduleStateType.valueOf(ReportScheduleStateType.class, 
          types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        reportScheduleStateTypes[t] = ReportScheduleStateType.NULL;
      }
    }
    
    return reportScheduleStateTypes;
  }
  
  /**
   * Converts the specified ReportScheduleStateType array to a CSV string value.
   * @param enms The ReportScheduleStateType array
   * @return String The corresponding ReportScheduleStateType Comma Separated Value string
   */
  public static String reportScheduleStateTypeArrayToCsv(ReportScheduleStateType ... enms)
  {
    // Uses name(), the form csvToReportScheduleStateTypeArray reads back. A null element throws
    // NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ReportScheduleStateType reportScheduleStateType : enms)
    {
      csv.append(comma);
      csv.append(reportScheduleStateType.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
