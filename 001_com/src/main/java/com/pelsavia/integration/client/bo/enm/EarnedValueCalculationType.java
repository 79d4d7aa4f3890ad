package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Earned value calculation types.
 *
 * <UL>
 * <LI>EV_AtCompl - At Completion Values with Current Dates</LI>
 * <LI>EV_Budg - Planned Values with Planned Dates</LI>
 * <LI>EV_BudgCur - Planned Values with Current Dates</LI>
 * </UL>
 */
public class EarnedValueCalculationType extends EnumType
{
  /**
   * String values that represent the EarnedValueCalculationType enum values.
   */
  private final static String[] values = {"EV_AtCompl","EV_Budg","EV_BudgCur"};
  /**
   * String descriptions of the EarnedValueCalculationType
   */
  private final static String[] descriptions = {"At Completion Values with Current Dates",
      "Planned Values with Planned Dates", "Planned Values with Current Dates"};

  /**
   * Null descriptor enum
   */
  public final static EarnedValueCalculationType NULL = new EarnedValueCalculationType(-1);
  /**
   * At Completion Values with Current Dates
   */
  public final static EarnedValueCalculationType
              AT_COMPLETION_VALUES_WITH_CURRENT_DATES =
                new EarnedValueCalculationType(0);

  /**
   * Planned Values with Planned Dates
   */
  public final static EarnedValueCalculationType
              PLANNED_VALUES_WITH_PLANNED_DATES =
                new EarnedValueCalculationType(1);

  /**
   * Planned Values with Current Dates
   */
  public final static EarnedValueCalculationType PLANNED_VALUES_WITH_CURRENT_DATES =
                new EarnedValueCalculationType(2);

  /**
   * Lookup table that returns an EarnedValueCalculationType
   * instance based on a case-insensitive String.
   */
  private static Map<String,EarnedValueCalculationType> lookup =
                          new HashMap<String,EarnedValueCalculationType>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
     // Codes are stored lowercased, e.g. "EV_AtCompl" becomes "ev_atcompl", to match the
     // lowercased lookup input.
     lookup.put("ev_atcompl", AT_COMPLETION_VALUES_WITH_CURRENT_DATES);
     lookup.put("at completion values with current dates", AT_COMPLETION_VALUES_WITH_CURRENT_DATES);
     lookup.put("ev_budg", PLANNED_VALUES_WITH_PLANNED_DATES);
     // Keys "ev_budg" and "ev_budgcur" are distinct exact keys, so a lookup of one never resolves
     // to the other.
     lookup.put("planned values with planned dates", PLANNED_VALUES_WITH_PLANNED_DATES);
     lookup.put("ev_budgcur", PLANNED_VALUES_WITH_CURRENT_DATES);
     lookup.put("planned values with current dates", PLANNED_VALUES_WITH_CURRENT_DATES);
  }

  /**
   * Constructs a EarnedValueCalculationType enum type by index.
   */
  private EarnedValueCalculationType(int type)
  {
    // Only 0 to 2 are stored; NULL (-1) keeps its inherited index.
    if(type >= 0 && type < values.length)
      index = type;
  }

  /**
   * Returns description
   */
  @Override
  public String toString()
  {
    return getDescription();
  }

  /**
   * Returns the EarnedValueCalculationType value as a String.
   */
  @Override
  public String getValue()
  {
    // getValue returns the mixed-case code, e.g. "EV_BudgCur" for index 2.
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the EarnedValueCalculationType description.
   */
  @Override
  public String getDescription()
  {
    // NULL yields an empty description, keeping toString non-null.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the EarnedValueCalculationType type by String.
   *
   * @param sEarnedValueCalculationType a String representation of the type
   */
  public static EarnedValueCalculationType getEarnedValueCalculationType(String sEarnedValueCalculationType)
  {
    EarnedValueCalculationType type = null;
    if(sEarnedValueCalculationType != null)
    {
      // Both the code and the full description are accepted in any casing.
      type = lookup.get(sEarnedValueCalculationType.toLowerCase());
    }

    // Null or unmatched input returns the shared NULL instance.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the EarnedValueCalculationType type by int.
   *
   * @param iEarnedValueCalculationType an int representation of the type
   */
  public static EarnedValueCalculationType getEarnedValueCalculationType(int iEarnedValueCalculationType)
  {
    EarnedValueCalculationType type = null;

    // Ints follow the array order 0 to 2; anything else gives NULL.
    switch (iEarnedValueCalculationType)
    {
    case 0 : type = AT_COMPLETION_VALUES_WITH_CURRENT_DATES; break;
    case 1 : type = PLANNED_VALUES_WITH_PLANNED_DATES; break;
    case 2 : type = PLANNED_VALUES_WITH_CURRENT_DATES; break;
    }

    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Get the string equivalent of the values of the type enum.
   *
   * @return array of string values as used in the enum
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[values.length];
    // A fresh copy of the codes is returned on each call.
    System.arraycopy(values, 0, fields, 0, values.length);
    return fields;
  }

  /**
   * Get the string descriptions of the type enum.
   *
   * @return array of string descriptions
   */
  public static String[] getEnumDescriptions()
  {
    String[] fields = new String[descriptions.length];
    System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
    return fields;
  }
}
