package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values 0 and 1 index SCENARIOTYPE_NAMES, which must stay in that order.
 */
public enum ScenarioType
{
  PORTFOLIO_ANALYSIS_SCENARIO(0),
  STAFFING_ANALYSIS_SCENARIO(1),

  /*
   * NULL represents null or unrecognized values
   */
  NULL(-1);

  private int m_enumValue = -1;
  private static final String [] SCENARIOTYPE_NAMES =
  {
    "ST_PORTOLIO_ANALYSIS",
    "ST_STAFFING_ANALYSIS"
  };

  private static Map<String, ScenarioType> s_TypeMap =
    new HashMap<String, ScenarioType>();

  static
  {
    // Keys are the lowercased entries of SCENARIOTYPE_NAMES exactly as spelled there; changing one
    // side alone breaks lookup.
    s_TypeMap.put("st_portolio_analysis",PORTFOLIO_ANALYSIS_SCENARIO);
    s_TypeMap.put("st_staffing_analysis",STAFFING_ANALYSIS_SCENARIO);
  }

  ScenarioType(int type)
  {
    // Out-of-range values leave m_enumValue at -1, which keeps NULL out of the names array.
    if ((type >= 0) && (type <= 1))
    {
      m_enumValue = type;
    }
  }

  @Override
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return SCENARIOTYPE_NAMES [m_enumValue];
    }

    return null;
  }

  /**
   * Returns a localized description for this enumerated type.
   *
   * @param sl The string localizer.
   * @return Localized description for this enumerated type.
   */
  public String getDescription(StringLocalizer sl)
  {
    if (m_enumValue >= 0)
    {
      // With no spaces in the current names, the key is e.g.
      // "enm.ScenarioType.ST_STAFFING_ANALYSIS".
      return sl.getLocalString("enm.ScenarioType." +
           SCENARIOTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    return "";
  }

  public static ScenarioType getScenarioType(String scenarioTypeEnumeration)
  {
    ScenarioType type = null;
    if (scenarioTypeEnumeration != null)
    {
      // "st staffing analysis" normalizes to "st_staffing_analysis"; null or unmatched text gives
      // NULL.
      scenarioTypeEnumeration = scenarioTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(scenarioTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = NULL;
    }

    return type;
  }

  public int rawValue()
  {
    return m_enumValue;
  }

  public static String [] getEnumValues()
  {
    String [] fields = new String [SCENARIOTYPE_NAMES.length];
    System.arraycopy(SCENARIOTYPE_NAMES,0,fields,0,SCENARIOTYPE_NAMES.length);
    return fields;
  }

  /**
   * Returns a list of descriptions of all the possible
   * values for this enumerated type used in the library of the
   * current locale.
   *
   * @param sl The string localizer.
   * @return The list of descriptions.
   */
  public static String [] getEnumDescriptions(StringLocalizer sl)
  {
    String [] fields  = new String [SCENARIOTYPE_NAMES.length];
    for (int i = 0; i < SCENARIOTYPE_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ScenarioType." +
                   SCENARIOTYPE_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Returns a ScenarioType array from a comma separated list of strings.
   *
   * @param csv the comma separated list
   * @return The array of ScenarioType's.
   */
  public static ScenarioType [] csvToScenarioTypeArray(String csv)
  {
    // Matches constant names such as "STAFFING_ANALYSIS_SCENARIO", not the ST_ names; split drops
    // trailing empties, so "PORTFOLIO_ANALYSIS_SCENARIO," yields one element.
    String [] types = csv.split(",");
    ScenarioType [] scenarioTypes = new ScenarioType[types.length];

    for (int t = 0; t < types.length; t++)
    {
      try
      {
        scenarioTypes[t] = Enum.valueOf(ScenarioType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        scenarioTypes[t] = NULL;
      }
    }

    return scenarioTypes;
  }

  /**
   * Returns a comma separated list of ScenarioType's.
   *
   * @param enms the list of ScenarioType's.
   * @return The comma separated list of ScenarioType's in the set
   */
  public static String scenarioTypeArrayToCsv(ScenarioType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (ScenarioType scenarioType : enms)
    {
      csv.append(comma);
      // Uses name(), the form csvToScenarioTypeArray accepts; a null element throws.
      csv.append(scenarioType.name());
      comma = ",";
    }

    return csv.toString();
  }
}
