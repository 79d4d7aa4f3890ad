package com.pelsavia.bo.common;

import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Static Object that contains the business object definitions whose fields
 * can be referenced by UDF formulas, and detects a field's type among them.
 *
 */
public class ValidFieldsForUDFFormula
{
  public static final char YEAR   = 'y';
  public static final char QUARTER = 'q';
  public static final char MONTH  = 'm';
  public static final char WEEK   = 'w';
  public static final char DAY    = 'd';
  public static final char HOUR   = 'h';
  public static final char MINUTE = 'n';
    /**
     * The map is filled once by the static block below and only read afterwards. The capacity of 1
     * matches its single entry.
     */
    static Map<String, BusinessObjectDef> m_boDefMap = new HashMap<String, BusinessObjectDef>(1);

  // only the WBS business object definition is registered
  static
  {
        BusinessObjectDef boDef;
    String[] boNameList = {
      ProjwbsDef.PROJWBS_BO_NAME
    };

    for(String boName : boNameList)
    {
            // Whatever the factory returns is stored as is. If that is null, lookups for this name
            // fall through to the default type 4000.
            boDef = BODefFactory.getBODef(boName);
            m_boDefMap.put( boName, boDef );
    }
  }

  /**
   * Find the datatype of a field among a given Business Object
   *
   * @param boName The Name of the Business Object
   * @param fieldName A fieldname
   * @return An Integer indicating the type
   */
  public static int getFieldType( String boName, String fieldName )
  {
    // project code fields have a fixed type
    if (fieldName.startsWith(ProjectCodeDef.PROJECTCODE_BO_NAME))
      return 4010;

        // The project-code prefix check runs before this lookup, so such fields get 4010 even for
        // an unregistered boName. An unknown boName gives 4000.
        BusinessObjectDef boDef = m_boDefMap.get(boName);
        if (boDef != null)
        {
        int fieldType = boDef.getFieldType(fieldName);

        // these types are passed through unchanged
        switch (fieldType)
        {
        // Any type not listed, for example 4006, is reported as 4000.
        case 4001:
        case 4002:
        case 4003:
        case 4004:
        case 4005:
        case 4007:
        case 4010:
        case 4012:
        case 4015:
        case 4016:
        case 4020:
          return fieldType;
        default:
          break;
        }
        }

    // any other field gets the default type
    return 4000;
  }
}
