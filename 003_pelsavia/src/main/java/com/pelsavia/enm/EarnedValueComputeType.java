package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum EarnedValueComputeType
 *
 */
public enum EarnedValueComputeType
{
    /**
     * Enumeration ACTIVITY_PERCENT_COMPLETE.
     */
    ACTIVITY_PERCENT_COMPLETE(0),
    /**
     * Enumeration ZERO_HUNDRED.
     */
    ZERO_HUNDRED(1),
    /**
     * Enumeration FIFTY_FIFTY.
     */
    FIFTY_FIFTY(2),
    /**
     * Enumeration CUSTOM_PERCENT_COMPLETE.
     */
    CUSTOM_PERCENT_COMPLETE(3),
    /**
     * Enumeration WBS_MILESTONES_PERCENT_COMPLETE.
     */
    WBS_MILESTONES_PERCENT_COMPLETE(4),
    /**
     * Enumeration ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE.
     */
    ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE(5),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * Left at -1 for NULL and for rejected values; every name lookup first checks that it is not
     * negative.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] EARNEDVALUECOMPUTETYPE_NAMES =
    {
        "EC_Cmp_pct",
        "EC_0_pct",
        "EC_50_pct",
        "EC_User_pct",
        "EC_MS",
        "EC_Curve"
    };

    private static Map<String, EarnedValueComputeType> s_TypeMap;

    /**
     * Lookup map from lower-case name to enumeration.
     */
    static
    {
        // Keys are the lower-cased stored names, e.g. "EC_0_pct" is stored as "ec_0_pct". Constant
        // names such as "ZERO_HUNDRED" do not match.
        s_TypeMap = new HashMap<String, EarnedValueComputeType>();

        s_TypeMap.put("ec_cmp_pct", ACTIVITY_PERCENT_COMPLETE);
        s_TypeMap.put("ec_0_pct", ZERO_HUNDRED);
        s_TypeMap.put("ec_50_pct", FIFTY_FIFTY);
        s_TypeMap.put("ec_user_pct", CUSTOM_PERCENT_COMPLETE);
        s_TypeMap.put("ec_ms", WBS_MILESTONES_PERCENT_COMPLETE);
        s_TypeMap.put("ec_curve", ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE);
    }

    /**
     * The names array and map are assigned only after every constant is built, so this must not
     * read them.
     */
    EarnedValueComputeType(int type)
    {
        // Raise this bound when adding a constant and add its name at the matching index.
        // Otherwise it keeps -1.
        if (type >= 0 && type <= 5)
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
            // WBS_MILESTONES_PERCENT_COMPLETE prints "EC_MS"; use name() for the constant name.
            return EARNEDVALUECOMPUTETYPE_NAMES[m_enumValue];
        }
        else
        {
            // NULL prints as a Java null but has an empty description.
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
            // ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE looks up
            // "enm.EarnedValueComputeType.EC_Curve".
            return sl.getLocalString(
                "enm.EarnedValueComputeType." +
                EARNEDVALUECOMPUTETYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param earnedValueComputeTypeEnumeration - the enumeration name.
     * @return A EarnedValueComputeType, or NULL if not found.
     */
    public static EarnedValueComputeType getEarnedValueComputeType(
        String earnedValueComputeTypeEnumeration)
    {
        EarnedValueComputeType type = null;
        if (earnedValueComputeTypeEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            earnedValueComputeTypeEnumeration = earnedValueComputeTypeEnumeration
                .replace(' ', '_');
            // Locale.ENGLISH keeps the result independent of the default locale, so "EC User pct"
            // becomes "ec_user_pct" and finds CUSTOM_PERCENT_COMPLETE.
            type =
                s_TypeMap.get(earnedValueComputeTypeEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown names both end as NULL, never a Java null.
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
        // A copy with the six real values in raw-value order; NULL is excluded.
        String fields[] = new String[EARNEDVALUECOMPUTETYPE_NAMES.length];
        System.arraycopy(EARNEDVALUECOMPUTETYPE_NAMES, 0, fields, 0,
            EARNEDVALUECOMPUTETYPE_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[EARNEDVALUECOMPUTETYPE_NAMES.length];
        // Entry i is the description of the constant whose raw value is i.
        for (int i = 0; i < EARNEDVALUECOMPUTETYPE_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.EarnedValueComputeType." +
                    EARNEDVALUECOMPUTETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to EarnedValueComputeTypes
     * @param csv - comma separated list of enumeration constant names
     * @return An array of EarnedValueComputeType; unknown names become NULL
     */
    public static EarnedValueComputeType[] csvToEarnedValueComputeTypeArray(String csv)
    {
        // Needs exact, case-sensitive constant names with no surrounding spaces; anything else
        // becomes NULL. Trailing empty fields are dropped, and a null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        EarnedValueComputeType[] earnedValueComputeTypes =
            new EarnedValueComputeType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                earnedValueComputeTypes[t] =
                    Enum.valueOf(EarnedValueComputeType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                earnedValueComputeTypes[t] = EarnedValueComputeType.NULL;
            }
        }
        return earnedValueComputeTypes;
    }

    /**
     * Convert an array of EarnedValueComputeTypes to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String earnedValueComputeTypeArrayToCsv(
        EarnedValueComputeType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EarnedValueComputeType earnedValueComputeType : enms)
        {
            csv.append(comma);
            // Writes name(), matching what csvToEarnedValueComputeTypeArray parses; a null element
            // throws NullPointerException.
            csv.append(earnedValueComputeType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
