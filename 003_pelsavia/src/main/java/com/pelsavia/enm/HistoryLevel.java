package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>History Level</b>
* <ul/>
* <li>NONE = HL_None
* <li>PROJECT = HL_Project
* <li>WBS = HL_WBS
* <li>ACTIVITY = HL_Task
* </ul>
*/
public enum HistoryLevel
{
    /**
     * Raw values 0 to 3 index HISTORYLEVEL_NAMES, so constants and names share one order.
     */
    NONE(0),

    PROJECT(1),

    WBS(2),

    /**
     * ACTIVITY is stored under the external name "HL_Task".
     */
    ACTIVITY(3),

    /**
     * With raw value -1, toString() is null and getDescription is "".
     */
    NULL(-1);

    private static final String [] HISTORYLEVEL_NAMES = new String[] {
                                                                                "HL_None",
                                                                                "HL_Project",
                                                                                "HL_WBS",
                                                                                "HL_Task"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private HistoryLevel(int type)
    {
        // Enum constants are built before HISTORYLEVEL_NAMES is assigned, so the bound is the
        // literal 3. Keep it equal to the array length minus one.
        if (type >= 0 && type <= 3)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // ACTIVITY prints as "HL_Task", WBS as "HL_WBS".
        if (m_enumValue >= 0)
            return HISTORYLEVEL_NAMES[m_enumValue];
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
        // For ACTIVITY the key is "enm.HistoryLevel.HL_Task", with the array's casing.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.HistoryLevel."+HISTORYLEVEL_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, HistoryLevel> s_TypeMap = new HashMap<String, HistoryLevel>();
    static
    {
       // Lowercase keys pair with the Locale.ENGLISH lowercasing in getHistoryLevel, so "HL_NONE"
       // and "hl_none" both match.
       s_TypeMap.put("hl_none".toLowerCase(Locale.ENGLISH), HistoryLevel.NONE);
       s_TypeMap.put("hl_project".toLowerCase(Locale.ENGLISH), HistoryLevel.PROJECT);
       s_TypeMap.put("hl_wbs".toLowerCase(Locale.ENGLISH), HistoryLevel.WBS);
       s_TypeMap.put("hl_task".toLowerCase(Locale.ENGLISH), HistoryLevel.ACTIVITY);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param historyLevelEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static HistoryLevel getHistoryLevel(String historyLevelEnumeration)
    {
        HistoryLevel type = null;
        if (historyLevelEnumeration != null)
        {
            // "hl task" becomes "hl_task" and matches ACTIVITY. The constant name "ACTIVITY" is
            // not a key and gives NULL.
            historyLevelEnumeration = historyLevelEnumeration.replace(' ', '_');
            type = s_TypeMap.get(historyLevelEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null or unrecognized text yields NULL, never a Java null.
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
        // Returns -1 for NULL. The other constants return 0 to 3, the index into the names.
        return m_enumValue;
    }

    /**
    * Return an array of values (strings). The strings returned
    * by this method must match descriptions returned by the getEnumDescriptions method
    * @return the base values of this enumeration.
    */
    public static String[] getEnumValues()
    {
        // A copy in raw-value order, so callers cannot alter the shared array.
        String[] fields = new String[HISTORYLEVEL_NAMES.length];
        System.arraycopy(HISTORYLEVEL_NAMES, 0, fields, 0, HISTORYLEVEL_NAMES.length);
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
        // Each index lines up with getEnumValues, so fields[3] describes "HL_Task".
        String[] fields = new String[HISTORYLEVEL_NAMES.length];
        for (int i = 0; i < HISTORYLEVEL_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.HistoryLevel."+HISTORYLEVEL_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated HistoryLevel values to a HistoryLevel
    * array. The String should have been generated by the historyLevelArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The HistoryLevel array.
    */
    public static HistoryLevel[] csvToHistoryLevelArray(String csv)
    {
        // Tokens must be exact name() values. "ACTIVITY,HL_Task" gives ACTIVITY then NULL. A null
        // csv throws NullPointerException, and "" yields one NULL.
        String[] types = csv.split(",");
        HistoryLevel[] historyLevels = new HistoryLevel[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                historyLevels[t] = Enum.valueOf(HistoryLevel.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                historyLevels[t] = NULL;
            }
        }
        return historyLevels;
    }

    /**
    * Converts a HistoryLevel array to a String containing one or more comma separated HistoryLevel values.
    * The String can later be converted back to a HistoryLevel array by calling csvToHistoryLevelArray.
    * @param enms the HistoryLevel array to convert
    * @return the String which contains the HistoryLevel array's elements on return.
    */
    public static String historyLevelArrayToCsv(HistoryLevel... enms)
    {
        // An empty array gives "". A null element throws NullPointerException, and NULL
        // round-trips as "NULL".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (HistoryLevel historyLevel : enms)
        {
            csv.append(comma);
            csv.append(historyLevel.name());
            comma = ",";
        }
        return csv.toString();
    }
}
