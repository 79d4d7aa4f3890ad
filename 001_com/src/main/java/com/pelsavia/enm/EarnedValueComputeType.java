/*
 * Converts six earned-value compute types, plus a NULL sentinel, between enum constants, codes 0
 * to 5, label codes, localization keys and comma-separated name lists. Output methods read labels
 * at the constant's code, and getEarnedValueComputeType reverses a label through lookupMap. The
 * CSV pair round-trips constant names. Constant codes, the labels array and the lookupMap keys
 * must stay in step for these conversions to agree.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EarnedValueComputeType
{
    ACTIVITY_PERCENT_COMPLETE(0),
    ZERO_HUNDRED(1),
    FIFTY_FIFTY(2),
    CUSTOM_PERCENT_COMPLETE(3),
    WBS_MILESTONES_PERCENT_COMPLETE(4),
    ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE(5),
    NULL(-1);

    private int value = -1;

    /**
     * Six entries, one per code 0 to 5; the constructor's bound of 5 relies on this length.
     */
    private static final String[] labels =
        new String[] {
        "EC_Cmp_pct", "EC_0_pct", "EC_50_pct", "EC_User_pct", "EC_MS", "EC_Curve"};

    private static Map<String,EarnedValueComputeType> lookupMap = new HashMap<String,EarnedValueComputeType>();

    static
    {
        // Each key is its label lower-cased, so "EC_User_pct" gives "ec_user_pct" for
        // CUSTOM_PERCENT_COMPLETE.
        lookupMap.put("ec_cmp_pct",                  ACTIVITY_PERCENT_COMPLETE);
        lookupMap.put("ec_0_pct",                    ZERO_HUNDRED);
        lookupMap.put("ec_50_pct",                   FIFTY_FIFTY);
        lookupMap.put("ec_user_pct",                 CUSTOM_PERCENT_COMPLETE);
        lookupMap.put("ec_ms",                       WBS_MILESTONES_PERCENT_COMPLETE);
        lookupMap.put("ec_curve",                    ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE);
    }

    private EarnedValueComputeType(int type)
    {
        if (type >= 0 && type <= 5)
        {
            this.value = type;
        }
    }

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
            // For ZERO_HUNDRED this asks for "enm.EarnedValueComputeType.EC_0_pct". For NULL the
            // method returns "" without calling getLocalString.
            return sl.getLocalString("enm.EarnedValueComputeType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * "EC_50_PCT" becomes "ec_50_pct" and yields FIFTY_FIFTY. Spaces are turned into underscores
     * first, and anything not found, or null, yields NULL.
     */
    public static EarnedValueComputeType getEarnedValueComputeType(String earnedValueComputeTypeEnumeration)
    {
        EarnedValueComputeType type = null;

        if (earnedValueComputeTypeEnumeration != null)
        {
            earnedValueComputeTypeEnumeration = earnedValueComputeTypeEnumeration.replace(' ', '_');

            type = (EarnedValueComputeType)lookupMap.get(earnedValueComputeTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = EarnedValueComputeType.NULL;

        return type;
    }

    /**
     * Returns the code given to the constant, such as 4 for WBS_MILESTONES_PERCENT_COMPLETE, or -1
     * for NULL.
     */
    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // Built in labels order, so index i lines up with getEnumValues()[i] and with the constant
        // whose code is i.
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.EarnedValueComputeType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EarnedValueComputeType[] csvToEarnedValueComputeTypeArray(String csv)
    {
        String[] types = csv.split(",");
        EarnedValueComputeType[] earnedValueComputeTypes = new EarnedValueComputeType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // Matches exact, case-sensitive constant names, so "ZERO_HUNDRED,EC_0_pct" gives
                // ZERO_HUNDRED and then NULL.
                earnedValueComputeTypes[t] = Enum.valueOf(EarnedValueComputeType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                earnedValueComputeTypes[t] = EarnedValueComputeType.NULL;
            }
        }
        return earnedValueComputeTypes;
    }

    /**
     * Joins name() values in argument order, the format csvToEarnedValueComputeTypeArray parses.
     * No arguments give an empty string.
     */
    public static String earnedValueComputeTypeArrayToCsv(EarnedValueComputeType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EarnedValueComputeType earnedValueComputeType : enms)
        {
            csv.append(comma);
            csv.append(earnedValueComputeType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
