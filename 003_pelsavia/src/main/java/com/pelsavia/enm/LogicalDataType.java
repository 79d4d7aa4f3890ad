package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of the possible logical data types for an object's field.
 * Just as there are physical data types there are logical data types. Some data types 
 * are similar, or perhaps even identical, but differ by category.
 * <br>
 * Use the static method {@link #getLogicalDataType} to retrieve the LogicalDataType type for an enumeration constant.
 */
public enum LogicalDataType
{
  /** 
   * Constant used internally for date fields
   */
  DATE (0),
  /** 
   * Constant used internally for start date fields
   */
  START_DATE (1),
  /** 
   * Constant used internally for finish date fields
   */
  FINISH_DATE (2),
  /** 
   * Constant used internally for fields with cost amounts
   */
  COST (3),
  /** 
   * Constant used internally for fields with units values
   */
  UNIT (4),
  /** 
   * Constant used internally for fields with a duration value
   */
  DURATION (5),
  /** 
   * Constant used internally for fields used as a unique key
   */
  KEY (6),
  /** 
   * Constant used internally for fields with boolean or bit value
   */
  BOOLEAN (7),
  /** 
   * Constant used internally for fields that specify a location
   */
  LOCATION (8),
  /** 
   * Constant used internally for fields with enumeration values
   */
  ENUM (9),
  /** 
   * Constant used internally for fields with String values
   */
  STRING (10),
  /** 
   * Constant used internally for fields with a long value
   */
  LONG (11),
  /** 
   * Constant used internally for fields with a double value
   */
  DOUBLE (12),
  /** 
   * Constant used internally for fields with a CVL value
   */
  CVL (13),
  /** 
   * Constant used internally for fields with an integer value
   */
  INTEGER (14),
  /** 
   * Constant used internally for fields with a timestamp value
   */
  TIMESTAMP (15),
  /** 
   * Constant used internally for fields with a number value
   */
  NUMBER (16),
  /** 
   * Constant used internally for fields with a character value
   */
  CHAR (17),
  /** 
   * Unknown or unspecified datatype.
   */
  NULL (-1);

  /**
   * Only 0 to 17 are stored, and NULL keeps the default -1. The value doubles as the index into
   * LOGICALDATATYPE_NAMES, so a new constant needs the bound raised and a name added at the
   * matching position.
   */
  private LogicalDataType(int type)
  {
    if (type >= 0 && type <= 17)
      m_enumValue = type;
  }

  /**
   * NULL returns null instead of a name.
   */
  public String toString()
  {
    String returnValue = null;

    if (m_enumValue >= 0)
      returnValue = LOGICALDATATYPE_NAMES[m_enumValue];

    return returnValue;
  }

 /**
   * Provide descriptive text (if available) for the enumeration constant.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    The description of the enumeration constant.
   */
  public String getDescription(StringLocalizer sl)
  {
    String returnValue = "";

    // NULL gives an empty description without asking the localizer. Other keys look like
    // "enm.LogicalDataType.LDT_COST".
    if (m_enumValue >= 0)
      returnValue = sl.getLocalString("enm.LogicalDataType." + LOGICALDATATYPE_NAMES[m_enumValue].replace(' ', '_'));

    return returnValue;
  }

  /**
   * A helper function for getting the enumeration constant for the provided string value. 
   * @param logicalDataTypeEnumeration    The string to be converted to an enumeration constant.
   * @return          The LogicalDataType type of the supplied value.
   */
  public static LogicalDataType getLogicalDataType(String logicalDataTypeEnumeration)
  {
    LogicalDataType type = null;

    if (logicalDataTypeEnumeration != null)
    {
      // Spaces become underscores before the case-insensitive lookup, so "ldt start date" finds
      // START_DATE. The plain constant name "START_DATE" has no LDT_ prefix and gives NULL, as do
      // null and unknown input.
      logicalDataTypeEnumeration = logicalDataTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(logicalDataTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = NULL;

    return type;
  }

  /**
   * Provide the raw integer value of the enumeration constant.
   * @return      The raw value, or -1 for NULL.
   */
  public int rawValue() 
  {
    return m_enumValue; 
  }

  /**
   * Provide a list of all of the possible enumeration constants.
   * @return      A String array of the discete values this class can take on.
   */
  public static String[] getEnumValues()
  {
    // Returns a copy, so callers cannot change the shared table. NULL is not included.
    String[] fields = new String[LOGICALDATATYPE_NAMES.length];
    System.arraycopy(LOGICALDATATYPE_NAMES, 0, fields, 0, LOGICALDATATYPE_NAMES.length);
    return fields;
  }

  /**
   * Provide a list of all possible enumeration constants, and their descriptions.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    A String array of the descriptions of the discrete values this class can take on.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[LOGICALDATATYPE_NAMES.length];
    for (int i = 0; i < LOGICALDATATYPE_NAMES.length; i++)
      fields[i] = sl.getLocalString("enm.LogicalDataType." + LOGICALDATATYPE_NAMES[i].replace(' ', '_'));

    return fields;
  }

  /*******************************************************************************************************
   * Convert a string of comma separated values into an array of LogicalDataType enums. Any values that are not
   * actual enumeration constants are turned into LogicalDataType.NULL.
   * @param csv   Comma Separated Values. The list of values as a string to convert into the String array of enums.
   * @return      Array of the converted Enum values for the CSV String
   ********************************************************************************************************/
   public static LogicalDataType[] csvToLogicalDataTypeArray(String csv)
   {
       // Unlike getLogicalDataType, this wants exact constant names: "START_DATE" parses, but
       // "LDT_START_DATE" or "start_date" becomes NULL. Fields are not trimmed, trailing empty
       // fields are dropped, an empty string gives one NULL, and a null csv throws.
       String[] types = csv.split(",");
       LogicalDataType[] logicalDataTypes = new LogicalDataType[types.length];
       for (int t = 0; t < types.length;  t++)
       {
           try {
               logicalDataTypes[t] = Enum.valueOf(LogicalDataType.class, types[t]);
           }
           catch (IllegalArgumentException iae) {
             // Was not found, just turn it into the NULL Enum.
             logicalDataTypes[t] = NULL;
           }
       }
       return logicalDataTypes;
   }
       
   /*******************************************************************************************************
    * Convert an array of enums into a string of comma separated values.
    * @param   enms    Array of the enum values to Convert to a CSV String
    * @return  CSV String using the enum names. ie: DATE,COST,STRING
    ********************************************************************************************************/
    public static String logicalDataTypeArrayToCsv(LogicalDataType... enms)
    {
      // Emits name(), not toString(), so the text feeds back into csvToLogicalDataTypeArray. A
      // null element throws, and an empty array gives "".
      StringBuilder csv = new StringBuilder(enms.length * 10);      // Rough initial capacity estimate.
      String comma = "";
      for (LogicalDataType logicalDataType : enms)
      {
        csv.append(comma);
        csv.append(logicalDataType.name());
        comma = ",";
      }
      return csv.toString();
    }    
    // ------------------------      Implementation           --------------------------

    private int m_enumValue = -1;

    /**
     * Each entry is LDT_ plus the constant name, at the index equal to its raw value. There are 18
     * entries for 0 to 17.
     */
    private static final String[] LOGICALDATATYPE_NAMES = {"LDT_DATE", "LDT_START_DATE", "LDT_FINISH_DATE", "LDT_COST", "LDT_UNIT", "LDT_DURATION", "LDT_KEY", "LDT_BOOLEAN", "LDT_LOCATION", "LDT_ENUM", "LDT_STRING", "LDT_LONG", "LDT_DOUBLE", "LDT_CVL", "LDT_INTEGER", "LDT_TIMESTAMP", "LDT_NUMBER", "LDT_CHAR"};
    private static Map<String, LogicalDataType> s_TypeMap = new HashMap<String, LogicalDataType>();  
    static
    {
      // Keys must stay lowercase to match the lowercased lookup text. Locale.ENGLISH keeps that
      // lowercasing the same under every default locale.
      s_TypeMap.put("ldt_date", DATE);
      s_TypeMap.put("ldt_start_date", START_DATE);
      s_TypeMap.put("ldt_finish_date", FINISH_DATE);
      s_TypeMap.put("ldt_cost", COST);
      s_TypeMap.put("ldt_unit", UNIT);
      s_TypeMap.put("ldt_duration", DURATION);
      s_TypeMap.put("ldt_key", KEY);
      s_TypeMap.put("ldt_boolean", BOOLEAN);
      s_TypeMap.put("ldt_location", LOCATION);
      s_TypeMap.put("ldt_enum", ENUM);
      s_TypeMap.put("ldt_string", STRING);
      s_TypeMap.put("ldt_long", LONG);
      s_TypeMap.put("ldt_double", DOUBLE);
      s_TypeMap.put("ldt_cvl", CVL);
      s_TypeMap.put("ldt_integer", INTEGER);
      s_TypeMap.put("ldt_timestamp", TIMESTAMP);
      s_TypeMap.put("ldt_number", NUMBER);
      s_TypeMap.put("ldt_char", CHAR);
    }

}
