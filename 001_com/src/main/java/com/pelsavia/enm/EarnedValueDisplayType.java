/*
 * Converts two earned-value display types, COST and LABOR_UNITS, plus a NULL sentinel, between
 * enum constants, codes 0 and 1, labels, localization keys and comma-separated name lists. Labels
 * are read at each constant's code for output, and getEarnedValueDisplayType maps labels back
 * through lookupMap. The CSV methods use constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EarnedValueDisplayType
{
    COST(0),
    LABOR_UNITS(1),
    NULL(-1);

    /**
     * Holds 0 or 1 for the real constants and -1 for NULL; every label access first checks that it
     * is not negative.
     */
    private int value = -1;

    /**
     * "Labor_Units" already holds an underscore, so the space-to-underscore steps leave it
     * unchanged and its localization key ends in "Labor_Units".
     */
    private static final String[] labels =
        new String[] {
        "Cost", "Labor_Units"};

    private static Map<String,EarnedValueDisplayType> lookupMap = new HashMap<String,EarnedValueDisplayType>();

    static
    {
        lookupMap.put("cost",                        COST);
        lookupMap.put("labor_units",                 LABOR_UNITS);
    }

    private EarnedValueDisplayType(int type)
    {
        if (type >= 0 && type <= 1)
        {
            this.value = type;
        }
    }

    public String toString()
    {
        if (value >= 0)
        {
            // Returns "Cost" or "Labor_Units", or null for NULL.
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
            return sl.getLocalString("enm.EarnedValueDisplayType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Here labels and lower-cased constant names coincide, so "LABOR_UNITS", "Labor Units" and
     * "cost" all resolve. Null or other text yields NULL.
     */
    public static EarnedValueDisplayType getEarnedValueDisplayType(String earnedValueDisplayTypeEnumeration)
    {
        EarnedValueDisplayType type = null;

        if (earnedValueDisplayTypeEnumeration != null)
        {
            earnedValueDisplayTypeEnumeration = earnedValueDisplayTypeEnumeration.replace(' ', '_');

            type = (EarnedValueDisplayType)lookupMap.get(earnedValueDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = EarnedValueDisplayType.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Returns a copy of both labels; changes to it do not reach the shared array.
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
            fields[i] = sl.getLocalString("enm.EarnedValueDisplayType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EarnedValueDisplayType[] csvToEarnedValueDisplayTypeArray(String csv)
    {
        // csv must not be null; each comma-separated piece becomes one element, in order.
        String[] types = csv.split(",");
        EarnedValueDisplayType[] earnedValueDisplayTypes = new EarnedValueDisplayType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // The name match is case-sensitive, so "COST" works but "Cost", the label, is
                // caught and becomes NULL.
                earnedValueDisplayTypes[t] = Enum.valueOf(EarnedValueDisplayType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                earnedValueDisplayTypes[t] = EarnedValueDisplayType.NULL;
            }
        }
        return earnedValueDisplayTypes;
    }

    /**
     * Writes constant names, so (COST, LABOR_UNITS) gives "COST,LABOR_UNITS", which
     * csvToEarnedValueDisplayTypeArray reads back unchanged.
     */
    public static String earnedValueDisplayTypeArrayToCsv(EarnedValueDisplayType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EarnedValueDisplayType earnedValueDisplayType : enms)
        {
            csv.append(comma);
            csv.append(earnedValueDisplayType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
