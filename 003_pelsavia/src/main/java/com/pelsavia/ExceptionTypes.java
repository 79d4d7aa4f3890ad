package com.pelsavia;

import com.pelsavia.common.i18n.StringLocalizer;

/**
 * fusion exception types enum
 */
public enum ExceptionTypes
{
  //@formatter:off
  PROJECTS_INVALID(0),
  ZERO_PROJECTS(1),
  ZERO_OPTIONS(2),
  INCORRECT_CONFIGURATION(3),
  FUSION_SERVICE_PROBLEM(4),
  /**
   * NULL's -1 is rejected by the constructor, so its m_enumValue stays -1: toString() returns null
   * and getDescription() returns "".
   */
  NULL(-1);
  //@formatter:on
  
  
  private int m_enumValue = -1;
  
  /**
   * Indexed by m_enumValue, so order must match the values 0 to 4. The entry for
   * INCORRECT_CONFIGURATION is "INCORRECT_CONFIG", so toString() and the property key differ from
   * name() for it.
   */
  private static final String[] FUSIONEXCEPTIONTYPE_NAMES = new String[]
      {"PROJECTS_INVALID","ZERO_PROJECTS","ZERO_OPTIONS","INCORRECT_CONFIG","FUSION_SERVICE_PROBLEM"};
  
  ExceptionTypes(int type)
  {
    // Upper bound must equal the last index of FUSIONEXCEPTIONTYPE_NAMES, or toString() goes out
    // of bounds.
    if (type >= 0 && type <= 4)
    {
      m_enumValue = type;
    }
  }
  
  @Override
  public String toString()
  {
    if (m_enumValue >=0)
    {
      return FUSIONEXCEPTIONTYPE_NAMES[m_enumValue];
    }
    
    //else default/null, return null
    return null;
  }

  /**
   * return the enumeration description text from the property file.
   * The name of the property resource is the type's name prefixed with "enm.FusionExceptionType.";
   * <p>example: enm.FusionExceptionType.ZERO_PROJECTS
   * @param sl - the string localizer for the locale requested
   * @return the description localized string, or an empty string for the default/null type
   */
  public String getDescription(StringLocalizer sl)
  {
    if (m_enumValue >=0)
    {
      return sl.getLocalString("enm.FusionExceptionType." + FUSIONEXCEPTIONTYPE_NAMES[m_enumValue]);
    }
    
    //else default/null, return an empty string
    return "";

  }

  /**
  * convert an array of ExceptionTypes to a comma separated value string
  * of the form "TYPE1,TYPE2,..."
  * @param enms the ExceptionTypes to convert to a csv string
  * @return ExceptionType array converted to csv string
  */
  public static String fusionExceptionTypeArrayToCsv(ExceptionTypes[] enms)
  {
    // Sized at 10 characters per type. Uses name(), not toString(), so NULL is written as "NULL".
    // An empty array gives "", a null array or element throws NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (ExceptionTypes fusionExceptionType : enms)
    {
      csv.append(comma);
      csv.append(fusionExceptionType.name());
      //only allow comma after first added type, and not duplicate append commas
      comma = ",";
    }
    return csv.toString();
  }
  
}
