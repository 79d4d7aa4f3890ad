/*
 * Converts between two constants, their string codes "1" and "5", localized labels and
 * comma-separated lists. Each constant holds an index into the code array, which backs toString,
 * getDescription and getEnumValues. The static map turns a code back into a constant. The CSV pair
 * round-trips constants by their Java names rather than by code, and NULL, with index -1, is the
 * fallback for unmatched input.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: BiWeeklyWeekOrdinalType
 */
public enum BiWeeklyWeekOrdinalType
{
    WO_FIRST (0),
    WO_LAST (1),
    /**
     * NULL is built with -1, which the constructor rejects, so its index stays at the -1 default
     * and every index guard below treats it as absent.
     */
    NULL(-1);

    @Override
    public String toString()
    {
        // Returns the code, not the constant name: WO_LAST prints "5", and NULL yields null rather
        // than a string.
        if (m_enumValue >= 0)
            return BIWEEKLYWEEKORDINALTYPE_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.BiWeeklyWeekOrdinalType." +
                                     BIWEEKLYWEEKORDINALTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    /**
     * Turns spaces into underscores and lowercases with Locale.ENGLISH, then looks the code up.
     * "5" gives WO_LAST, while null, "WO_LAST" or any unknown code gives NULL, never null.
     */
    public static BiWeeklyWeekOrdinalType getBiWeeklyWeekOrdinalType(String biWeeklyWeekOrdinalTypeEnumeration)
    {
        BiWeeklyWeekOrdinalType type = null;
        if (biWeeklyWeekOrdinalTypeEnumeration != null)
        {
            biWeeklyWeekOrdinalTypeEnumeration = biWeeklyWeekOrdinalTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(biWeeklyWeekOrdinalTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return (type);
    }

    public int rawValue()
    {
        return (m_enumValue);
    }

    /**
     * Get enum field values.
     *
     * @return String array of enum values
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[BIWEEKLYWEEKORDINALTYPE_NAMES.length];
        System.arraycopy(BIWEEKLYWEEKORDINALTYPE_NAMES, 0, fields, 0,
                         BIWEEKLYWEEKORDINALTYPE_NAMES.length);
        return (fields);
    }

    /**
     * Get the localized descriptions for the field values.
     *
     * @param sl StringLocalizer
     * @return String array of localized enum values
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[BIWEEKLYWEEKORDINALTYPE_NAMES.length];
        for (int i = 0 ; i < BIWEEKLYWEEKORDINALTYPE_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.BiWeeklyWeekOrdinalType."+
                              BIWEEKLYWEEKORDINALTYPE_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static BiWeeklyWeekOrdinalType[] csvToBiWeeklyWeekOrdinalTypeArray(String csv)
    {
        // csv must be non-null. Each item is matched by Enum.valueOf against constant names
        // exactly, untrimmed and case-sensitive, so "WO_FIRST, WO_LAST" gives WO_FIRST then NULL,
        // and "" gives a one-element array holding NULL.
        String[] types = csv.split(",");
        BiWeeklyWeekOrdinalType[] biWeeklyWeekOrdinalTypes = new BiWeeklyWeekOrdinalType[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                biWeeklyWeekOrdinalTypes[t] = Enum.valueOf(BiWeeklyWeekOrdinalType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                biWeeklyWeekOrdinalTypes[t] = NULL;
            }
        }
        return biWeeklyWeekOrdinalTypes;
    }

    public static String biWeeklyWeekOrdinalTypeArrayToCsv(BiWeeklyWeekOrdinalType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (BiWeeklyWeekOrdinalType biWeeklyWeekOrdinalType : enms)
        {
            csv.append(comma);
            // Writes name(), the form csvToBiWeeklyWeekOrdinalTypeArray reads back. A null element
            // throws NullPointerException here.
            csv.append(biWeeklyWeekOrdinalType.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    BiWeeklyWeekOrdinalType(int type)
    {
        // Enum constants are built before the static array and map below are initialised, so this
        // only range-checks against a literal bound, which must track the code array's last index.
        if ((type >= 0) && (type <= 1))
        {
            m_enumValue = type;
        }
    }

    private static final String[] BIWEEKLYWEEKORDINALTYPE_NAMES =
    {
        "1",
        "5"
    };

    private static Map<String, BiWeeklyWeekOrdinalType> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, BiWeeklyWeekOrdinalType>();
        s_TypeMap.put("1", WO_FIRST);
        s_TypeMap.put("5", WO_LAST);
    }
}
