/*
 * Defines sixteen named colors plus NULL and converts them among constants, stored codes such as
 * "CO_NAVY", localized labels and CSV text. Each constant's raw value, 0 to 15, indexes
 * COLOR_NAMES, which feeds toString, getDescription and the description list in the same order.
 * The static map inverts the codes for case-insensitive lookup, while the CSV methods round-trip
 * by Java constant name. Unmatched input resolves to NULL.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: Color
 */
public enum Color
{
    RED (0),
    MAROON (1),
    PURPLE (2),
    MAGENTA (3),
    NAVY (4),
    BLUE (5),
    CYAN (6),
    TEAL (7),
    GREEN (8),
    LIME (9),
    YELLOW (10),
    OLIVE (11),
    SILVER (12),
    GRAY (13),
    BLACK (14),
    WHITE (15),
    NULL(-1);

    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
            return COLOR_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        // Builds the key from the code; for example, TEAL reads "enm.Color.CO_TEAL". NULL returns
        // "" without calling the localizer.
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.Color." +
                                     COLOR_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    public static Color getColor(String colorEnumeration)
    {
        Color type = null;
        if (colorEnumeration != null)
        {
            // Input such as "co_gray" or "CO_GRAY" maps to GRAY, but "GRAY" lacks the prefix and
            // returns NULL. A null argument skips the lookup and also returns NULL.
            colorEnumeration = colorEnumeration.replace(' ', '_');
            type = s_TypeMap.get(colorEnumeration.toLowerCase(Locale.ENGLISH));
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
        String[] fields = new String[COLOR_NAMES.length];
        // Returns a copy so the caller may modify the result. It holds sixteen codes, ordered by
        // raw value.
        System.arraycopy(COLOR_NAMES, 0, fields, 0,
                         COLOR_NAMES.length);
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
        String[] fields = new String[COLOR_NAMES.length];
        // Entry i is the label for the constant whose rawValue is i.
        for (int i = 0 ; i < COLOR_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.Color."+
                              COLOR_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static Color[] csvToColorArray(String csv)
    {
        // Splitting "RED,,BLUE" yields three items, and the empty middle one fails Enum.valueOf,
        // giving RED, NULL, BLUE. Trailing empty items are dropped by split, so "RED," gives just
        // RED.
        String[] types = csv.split(",");
        Color[] colors = new Color[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                colors[t] = Enum.valueOf(Color.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                colors[t] = NULL;
            }
        }
        return colors;
    }

    public static String colorArrayToCsv(Color... enms)
    {
        // Joins name() values with commas and no spaces. For example, RED and NULL give
        // "RED,NULL", which csvToColorArray reads back to the same constants.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (Color color : enms)
        {
            csv.append(comma);
            csv.append(color.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    Color(int type)
    {
        // The bound 15 is the last index of the sixteen-entry COLOR_NAMES array.
        if ((type >= 0) && (type <= 15))
        {
            m_enumValue = type;
        }
    }

    private static final String[] COLOR_NAMES =
    {
        "CO_RED",
        "CO_MAROON",
        "CO_PURPLE",
        "CO_MAGENTA",
        "CO_NAVY",
        "CO_BLUE",
        "CO_CYAN",
        "CO_TEAL",
        "CO_GREEN",
        "CO_LIME",
        "CO_YELLOW",
        "CO_OLIVE",
        "CO_SILVER",
        "CO_GRAY",
        "CO_BLACK",
        "CO_WHITE"
    };

    private static Map<String, Color> s_TypeMap;
    static
    {
        // Keys are the codes lowercased, to match getColor's normalisation. A new color needs a
        // code, a key here and a raised constructor bound.
        s_TypeMap = new HashMap<String, Color>();
        s_TypeMap.put("co_red", RED);
        s_TypeMap.put("co_maroon", MAROON);
        s_TypeMap.put("co_purple", PURPLE);
        s_TypeMap.put("co_magenta", MAGENTA);
        s_TypeMap.put("co_navy", NAVY);
        s_TypeMap.put("co_blue", BLUE);
        s_TypeMap.put("co_cyan", CYAN);
        s_TypeMap.put("co_teal", TEAL);
        s_TypeMap.put("co_green", GREEN);
        s_TypeMap.put("co_lime", LIME);
        s_TypeMap.put("co_yellow", YELLOW);
        s_TypeMap.put("co_olive", OLIVE);
        s_TypeMap.put("co_silver", SILVER);
        s_TypeMap.put("co_gray", GRAY);
        s_TypeMap.put("co_black", BLACK);
        s_TypeMap.put("co_white", WHITE);
    }
}
