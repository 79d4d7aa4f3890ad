/*
 * Converts three earned-value calculation choices, plus a NULL sentinel, between enum constants,
 * codes 0 to 2, label codes, localization keys and comma-separated name lists. Each constant's
 * code indexes labels, which feeds toString, getDescription, getEnumValues and
 * getEnumDescriptions. getEarnedValueCalculation reverses labels through lookupMap, and the CSV
 * methods use constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EarnedValueCalculation
{
    AT_COMPLETION_CURRENT_DATES(0),
    PLANNED_VALUES_PLANNED_DATES(1),
    PLANNED_VALUES_CURRENT_DATES(2),
    NULL(-1);

    private int value = -1;

    private static final String[] labels =
        new String[] {
        "EV_AtCompl", "EV_Budg", "EV_BudgCur"};

    /**
     * Filled once in the static block below, with keys that are the labels lower-cased so the
     * lookup can compare case-insensitively.
     */
    private static Map<String,EarnedValueCalculation> lookupMap = new HashMap<String,EarnedValueCalculation>();

    static
    {
        lookupMap.put("ev_atcompl",                  AT_COMPLETION_CURRENT_DATES);
        lookupMap.put("ev_budg",                     PLANNED_VALUES_PLANNED_DATES);
        lookupMap.put("ev_budgcur",                  PLANNED_VALUES_CURRENT_DATES);
    }

    private EarnedValueCalculation(int type)
    {
        // Codes outside 0 to 2, including NULL's -1, leave value at -1, so no index into labels
        // goes out of range.
        if (type >= 0 && type <= 2)
        {
            this.value = type;
        }
    }

    /**
     * PLANNED_VALUES_CURRENT_DATES returns "EV_BudgCur"; NULL returns null rather than a label.
     */
    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    /**
     * retrieve a localized string for this enum value
     * @param sl local string localizer
     * @return the localized string, or "" if the enum value is invalid
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            return sl.getLocalString("enm.EarnedValueCalculation." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * "ev_budg" and "EV_BUDG" both yield PLANNED_VALUES_PLANNED_DATES. Null, unknown text and
     * constant names yield NULL, so callers never get a Java null.
     */
    public static EarnedValueCalculation getEarnedValueCalculation(String earnedValueCalculationEnumeration)
    {
        EarnedValueCalculation type = null;

        if (earnedValueCalculationEnumeration != null)
        {
            earnedValueCalculationEnumeration = earnedValueCalculationEnumeration.replace(' ', '_');

            type = (EarnedValueCalculation)lookupMap.get(earnedValueCalculationEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = EarnedValueCalculation.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Returns a fresh copy of the three labels, with NULL left out.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.EarnedValueCalculation." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EarnedValueCalculation[] csvToEarnedValueCalculationArray(String csv)
    {
        // csv must not be null. A trailing comma adds no element, since split drops trailing empty
        // strings.
        String[] types = csv.split(",");
        EarnedValueCalculation[] earnedValueCalculations = new EarnedValueCalculation[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // valueOf is exact and case-sensitive: "AT_COMPLETION_CURRENT_DATES" works, while
                // a label such as "EV_AtCompl" is caught and becomes NULL.
                earnedValueCalculations[t] = Enum.valueOf(EarnedValueCalculation.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                earnedValueCalculations[t] = EarnedValueCalculation.NULL;
            }
        }
        return earnedValueCalculations;
    }

    public static String earnedValueCalculationArrayToCsv(EarnedValueCalculation... enms)
    {
        // Ten characters per element is only a starting capacity; longer names simply grow the
        // builder.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EarnedValueCalculation earnedValueCalculation : enms)
        {
            csv.append(comma);
            csv.append(earnedValueCalculation.name());
            comma = ",";
        }

        return csv.toString();
    }
}
