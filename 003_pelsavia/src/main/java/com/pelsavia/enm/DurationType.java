package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum DurationType
 *
 */
public enum DurationType
{
    /**
     * Enumeration FIXED_UNITS_PER_TIME.
     */
    FIXED_UNITS_PER_TIME(0),
    /**
     * Enumeration FIXED_DURATION.
     */
    FIXED_DURATION(1),
    /**
     * Enumeration FIXED_UNITS.
     */
    FIXED_UNITS(2),
    /**
     * Enumeration FIXED_DURATION_AND_UNITS.
     */
    FIXED_DURATION_AND_UNITS(3),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * Remains -1 for NULL and for any value outside 0 to 3, and rawValue() reports it unchanged.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] DURATIONTYPE_NAMES =
    {
        "DT_FixedRate",
        "DT_FixedDrtn",
        "DT_FixedQty",
        "DT_FixedDUR2"
    };

    private static Map<String, DurationType> s_TypeMap;

    /**
     * Lookup map from lower-case name to enumeration.
     */
    static
    {
        // Keys are the lower-cased stored names: "DT_FixedQty" finds FIXED_UNITS, but
        // "FIXED_UNITS" finds nothing.
        s_TypeMap = new HashMap<String, DurationType>();

        s_TypeMap.put("dt_fixedrate", FIXED_UNITS_PER_TIME);
        s_TypeMap.put("dt_fixeddrtn", FIXED_DURATION);
        s_TypeMap.put("dt_fixedqty", FIXED_UNITS);
        s_TypeMap.put("dt_fixeddur2", FIXED_DURATION_AND_UNITS);
    }

    /**
     * Constants are constructed before the static names array and map, so this must not read
     * either.
     */
    DurationType(int type)
    {
        // Extend this bound together with the names array, or a new constant keeps -1.
        if (type >= 0 && type <= 3)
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
            // FIXED_DURATION prints "DT_FixedDrtn", not its constant name.
            return DURATIONTYPE_NAMES[m_enumValue];
        }
        else
        {
            // NULL prints as a Java null here but has an empty description.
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
            // FIXED_UNITS_PER_TIME looks up "enm.DurationType.DT_FixedRate".
            return sl.getLocalString(
                "enm.DurationType." +
                DURATIONTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param durationTypeEnumeration - the enumeration name.
     * @return A DurationType, or NULL if not found.
     */
    public static DurationType getDurationType(
        String durationTypeEnumeration)
    {
        DurationType type = null;
        if (durationTypeEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            durationTypeEnumeration = durationTypeEnumeration
                .replace(' ', '_');
            type =
                s_TypeMap.get(durationTypeEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        // Null and unknown input both end as NULL, so callers need no null check.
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
        // Returned as a copy so the shared array stays unchanged; NULL has no entry.
        String fields[] = new String[DURATIONTYPE_NAMES.length];
        System.arraycopy(DURATIONTYPE_NAMES, 0, fields, 0,
            DURATIONTYPE_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[DURATIONTYPE_NAMES.length];
        for (int i = 0; i < DURATIONTYPE_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.DurationType." +
                    DURATIONTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to DurationTypes
     * @param csv - comma separated list of enumeration constant names
     * @return An array of DurationType; unknown names become NULL
     */
    public static DurationType[] csvToDurationTypeArray(String csv)
    {
        // Matches constant names case-sensitively with no trimming. "FIXED_UNITS,,FIXED_DURATION"
        // gives a NULL in the middle, and an empty csv gives one NULL.
        String[] types = csv.split(",");
        DurationType[] durationTypes =
            new DurationType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                durationTypes[t] =
                    Enum.valueOf(DurationType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                durationTypes[t] = DurationType.NULL;
            }
        }
        return durationTypes;
    }

    /**
     * Convert an array of DurationTypes to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String durationTypeArrayToCsv(
        DurationType... enms)
    {
        // Initial capacity assumes about ten characters per element; longer names only make the
        // builder grow.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (DurationType durationType : enms)
        {
            csv.append(comma);
            csv.append(durationType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
