package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum EarnedValueCalculation
 *
 */
public enum EarnedValueCalculation
{
    /**
     * Enumeration AT_COMPLETION_CURRENT_DATES.
     */
    AT_COMPLETION_CURRENT_DATES(0),
    /**
     * Enumeration PLANNED_VALUES_PLANNED_DATES.
     */
    PLANNED_VALUES_PLANNED_DATES(1),
    /**
     * Enumeration PLANNED_VALUES_CURRENT_DATES.
     */
    PLANNED_VALUES_CURRENT_DATES(2),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * -1 for NULL or a rejected value. It is the index guard for the names array, so it must never
     * be left out of range.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] EARNEDVALUECALCULATION_NAMES =
    {
        "EV_AtCompl",
        "EV_Budg",
        "EV_BudgCur"
    };

    private static Map<String, EarnedValueCalculation> s_TypeMap;

    /**
     * Lookup map from lower-case name to enumeration.
     */
    static
    {
        // Each key is a lower-cased entry of EARNEDVALUECALCULATION_NAMES, so "EV_BudgCur" finds
        // PLANNED_VALUES_CURRENT_DATES. Constant names are not keys.
        s_TypeMap = new HashMap<String, EarnedValueCalculation>();

        s_TypeMap.put("ev_atcompl", AT_COMPLETION_CURRENT_DATES);
        s_TypeMap.put("ev_budg", PLANNED_VALUES_PLANNED_DATES);
        s_TypeMap.put("ev_budgcur", PLANNED_VALUES_CURRENT_DATES);
    }

    /**
     * Static fields after the constants are still unassigned when this runs, so it must not use
     * them.
     */
    EarnedValueCalculation(int type)
    {
        // Keep the bound at the highest value; a constant outside it silently gets -1.
        if (type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }

    /**
     * Convert this enumeration to a String.
     */
    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
        {
            // The array position is the raw value, so reordering entries changes every name and
            // key.
            return EARNEDVALUECALCULATION_NAMES[m_enumValue];
        }
        else
        {
            return null;
        }
    }

    /**
     * Convert this enumeration to a localized String description.
     */
    public String getDescription(
        StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            // The stored case is kept in the key: PLANNED_VALUES_PLANNED_DATES looks up
            // "enm.EarnedValueCalculation.EV_Budg".
            return sl.getLocalString(
                "enm.EarnedValueCalculation." +
                EARNEDVALUECALCULATION_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param earnedValueCalculationEnumeration - the enumeration name.
     * @return A EarnedValueCalculation, or NULL if not found.
     */
    public static EarnedValueCalculation getEarnedValueCalculation(
        String earnedValueCalculationEnumeration)
    {
        EarnedValueCalculation type = null;
        if (earnedValueCalculationEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            earnedValueCalculationEnumeration = earnedValueCalculationEnumeration
                .replace(' ', '_');
            // Locale.ENGLISH makes the lower-casing the same on every default locale.
            type =
                s_TypeMap.get(earnedValueCalculationEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        // A null argument or an unmatched name both give NULL, never a Java null.
        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Get the int representation 
     * @return the int representation
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Get the enumeration string names
     * @return the array of enumeration names
     */
    public static String[] getEnumValues()
    {
        // Copied so callers cannot change the shared names; the three entries follow raw values 0
        // to 2.
        String fields[] = new String[EARNEDVALUECALCULATION_NAMES.length];
        System.arraycopy(EARNEDVALUECALCULATION_NAMES, 0, fields, 0,
            EARNEDVALUECALCULATION_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[EARNEDVALUECALCULATION_NAMES.length];
        for (int i = 0; i < EARNEDVALUECALCULATION_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.EarnedValueCalculation." +
                    EARNEDVALUECALCULATION_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to EarnedValueCalculations
     * @param csv - comma separated list of enumeration constant names
     * @return An array of EarnedValueCalculation; unknown names become NULL
     */
    public static EarnedValueCalculation[] csvToEarnedValueCalculationArray(String csv)
    {
        // Expects exact constant names: "EV_AtCompl" or a lower-cased name becomes NULL. A null
        // csv throws NullPointerException.
        String[] types = csv.split(",");
        EarnedValueCalculation[] earnedValueCalculations =
            new EarnedValueCalculation[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                earnedValueCalculations[t] =
                    Enum.valueOf(EarnedValueCalculation.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                earnedValueCalculations[t] = EarnedValueCalculation.NULL;
            }
        }
        return earnedValueCalculations;
    }

    /**
     * Convert an array of EarnedValueCalculations to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String earnedValueCalculationArrayToCsv(
        EarnedValueCalculation... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EarnedValueCalculation earnedValueCalculation : enms)
        {
            csv.append(comma);
            // name() output round-trips: AT_COMPLETION_CURRENT_DATES and NULL give
            // "AT_COMPLETION_CURRENT_DATES,NULL", which reads back as the same two values.
            csv.append(earnedValueCalculation.name());
            comma = ",";
        }
        return csv.toString();
    }
}
