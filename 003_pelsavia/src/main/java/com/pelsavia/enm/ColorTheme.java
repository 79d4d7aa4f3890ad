/*
 * Lists two color themes and converts them between constants, the codes "TH_PASTEL" and
 * "TH_PRIMARY", localized text and comma-separated lists. Raw values index COLORTHEME_NAMES for
 * printing and localization, s_TypeMap maps lowercased codes back, and CSV conversion works on
 * Java constant names. NULL is returned in place of null whenever input cannot be matched.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: ColorTheme
 */
public enum ColorTheme
{
    PASTEL (0),
    PRIMARY (1),
    NULL(-1);

    @Override
    public String toString()
    {
        // PRIMARY prints "TH_PRIMARY". NULL has no code and returns null.
        if (m_enumValue >= 0)
            return COLORTHEME_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.ColorTheme." +
                                     COLORTHEME_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    /**
     * Matching ignores case in effect: "th_pastel", "TH_PASTEL" and "Th_Pastel" all give PASTEL,
     * while "PASTEL" gives NULL.
     */
    public static ColorTheme getColorTheme(String colorThemeEnumeration)
    {
        ColorTheme type = null;
        if (colorThemeEnumeration != null)
        {
            colorThemeEnumeration = colorThemeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(colorThemeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return (type);
    }

    /**
     * Returns 0 or 1 for the two themes and -1 for NULL, matching the index used in
     * COLORTHEME_NAMES.
     */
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
        String[] fields = new String[COLORTHEME_NAMES.length];
        System.arraycopy(COLORTHEME_NAMES, 0, fields, 0,
                         COLORTHEME_NAMES.length);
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
        String[] fields = new String[COLORTHEME_NAMES.length];
        for (int i = 0 ; i < COLORTHEME_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.ColorTheme."+
                              COLORTHEME_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static ColorTheme[] csvToColorThemeArray(String csv)
    {
        // A trailing comma adds nothing, because String.split drops trailing empty items:
        // "PASTEL," yields one PASTEL. The csv argument must not be null.
        String[] types = csv.split(",");
        ColorTheme[] colorThemes = new ColorTheme[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                colorThemes[t] = Enum.valueOf(ColorTheme.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                colorThemes[t] = NULL;
            }
        }
        return colorThemes;
    }

    public static String colorThemeArrayToCsv(ColorTheme... enms)
    {
        // A NULL element is written as "NULL", which parses back to NULL.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ColorTheme colorTheme : enms)
        {
            csv.append(comma);
            csv.append(colorTheme.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    ColorTheme(int type)
    {
        // Only indices 0 and 1 are stored. The -1 passed by NULL leaves the field at its default.
        if ((type >= 0) && (type <= 1))
        {
            m_enumValue = type;
        }
    }

    private static final String[] COLORTHEME_NAMES =
    {
        "TH_PASTEL",
        "TH_PRIMARY"
    };

    private static Map<String, ColorTheme> s_TypeMap;
    static
    {
        // Filled once at class initialisation and afterwards only read, by getColorTheme.
        s_TypeMap = new HashMap<String, ColorTheme>();
        s_TypeMap.put("th_pastel", PASTEL);
        s_TypeMap.put("th_primary", PRIMARY);
    }
}
