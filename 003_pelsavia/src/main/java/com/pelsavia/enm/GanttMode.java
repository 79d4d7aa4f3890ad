package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>Gantt Modes</b>
* <ul/>
* <li>BARS = GM_BARS
* <li>TABLE = GM_TABLES
* <li>SPREAD = GM_SPREAD
* </ul>
*/
public enum GanttMode
{
    /**
     * The raw values 0 to 2 are indexes into GANTTMODE_NAMES, so the order of the constants and
     * the order of the array must stay aligned.
     */
    BARS(0),

    TABLE(1),

    SPREAD(2),

    /**
     * NULL keeps raw value -1. For NULL, toString() returns null and getDescription returns an
     * empty string.
     */
    NULL(-1);

    /**
     * Indexed by raw value. TABLE maps to the plural "GM_TABLES", so getGanttMode("GM_TABLE")
     * returns NULL.
     */
    private static final String [] GANTTMODE_NAMES = new String[] {
                                                                                "GM_BARS",
                                                                                "GM_TABLES",
                                                                                "GM_SPREAD"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private GanttMode(int type)
    {
        // GANTTMODE_NAMES cannot be checked here because enum constants are built before the other
        // static fields. Keep the bound 2 equal to the array length minus one.
        if (type >= 0 && type <= 2)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // Gives the external name, not name(): BARS prints "GM_BARS", while BARS.name() is "BARS".
        if (m_enumValue >= 0)
            return GANTTMODE_NAMES[m_enumValue];
        else
            return null;
    }

    /**
    * Return a localized description of the type or rate
    * @param sl localizer
    * @return the description.
    */
    public String getDescription(StringLocalizer sl)
    {
        // For BARS the key is "enm.GanttMode.GM_BARS". No current name holds a space, so the
        // replace leaves the key unchanged.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.GanttMode."+GANTTMODE_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, GanttMode> s_TypeMap = new HashMap<String, GanttMode>();
    static
    {
       // Keys are lowercased with Locale.ENGLISH, and lookups lowercase the same way, so a default
       // locale cannot alter the letters.
       s_TypeMap.put("gm_bars".toLowerCase(Locale.ENGLISH), GanttMode.BARS);
       s_TypeMap.put("gm_tables".toLowerCase(Locale.ENGLISH), GanttMode.TABLE);
       s_TypeMap.put("gm_spread".toLowerCase(Locale.ENGLISH), GanttMode.SPREAD);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param ganttModeEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static GanttMode getGanttMode(String ganttModeEnumeration)
    {
        GanttMode type = null;
        if (ganttModeEnumeration != null)
        {
            // Only spaces become underscores. "gm bars" matches, but " GM_BARS" becomes "_gm_bars"
            // and finds nothing.
            ganttModeEnumeration = ganttModeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(ganttModeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown text both end here, so this method never returns a Java null.
        if (type == null)
            type = NULL;

        return type;
    }

    /**
    * Get an enum's underlying integer value.
    * @return The enum's underlying integer value.
    */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
    * Return an array of values (strings). The strings returned
    * by this method must match descriptions returned by the getEnumDescriptions method
    * @return the base values of this enumeration.
    */
    public static String[] getEnumValues()
    {
        // Returns a copy so callers cannot change the shared array. NULL has no entry.
        String[] fields = new String[GANTTMODE_NAMES.length];
        System.arraycopy(GANTTMODE_NAMES, 0, fields, 0, GANTTMODE_NAMES.length);
        return fields;
    }

    /**
    * Return an array of localized descriptions for enum values. The strings returned
    * by this method must match values returned by the getEnumValues method
    * @param sl localizer
    * @return Descriptions for every value of the enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[GANTTMODE_NAMES.length];
        for (int i = 0; i < GANTTMODE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.GanttMode."+GANTTMODE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated GanttMode values to a GanttMode
    * array. The String should have been generated by the ganttModeArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The GanttMode array.
    */
    public static GanttMode[] csvToGanttModeArray(String csv)
    {
        // This expects name() values, not the GM_ names, and Enum.valueOf is case and space
        // sensitive. "BARS" parses, but "GM_BARS" or " BARS" becomes NULL. A null csv throws
        // NullPointerException. Trailing empty fields are dropped, so "BARS," gives one element,
        // while "" gives a single NULL.
        String[] types = csv.split(",");
        GanttMode[] ganttModes = new GanttMode[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                ganttModes[t] = Enum.valueOf(GanttMode.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                ganttModes[t] = NULL;
            }
        }
        return ganttModes;
    }

    /**
    * Converts a GanttMode array to a String containing one or more comma separated GanttMode values.
    * The String can later be converted back to a GanttMode array by calling csvToGanttModeArray.
    * @param enms the GanttMode array to convert
    * @return the String which contains the GanttMode array's elements on return.
    */
    public static String ganttModeArrayToCsv(GanttMode... enms)
    {
        // Ten characters per element is only the starting capacity. An empty array yields "", and
        // a null element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (GanttMode ganttMode : enms)
        {
            csv.append(comma);
            // NULL is written as "NULL", which csvToGanttModeArray reads back as NULL.
            csv.append(ganttMode.name());
            comma = ",";
        }
        return csv.toString();
    }
}
