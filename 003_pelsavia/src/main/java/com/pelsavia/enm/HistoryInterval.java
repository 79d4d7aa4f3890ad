package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>History Interval</b>
* <ul/>
* <li>MONTH = Month
* <li>WEEK = Week
* <li>QUARTER = Quarter
* <li>YEAR = Year
* <li>FINANCIAL_PERIOD = FP
* </ul>
*/
public enum HistoryInterval
{
    /**
     * Raw values 0 to 4 index HISTORYINTERVAL_NAMES, so the two must stay in step.
     */
    MONTH(0),

    WEEK(1),

    QUARTER(2),

    YEAR(3),

    FINANCIAL_PERIOD(4),

    /**
     * Raw value -1 means NULL has no name string, and its description is "".
     */
    NULL(-1);

    /**
     * These names are mixed case, unlike the constants. FINANCIAL_PERIOD is "FP".
     */
    private static final String [] HISTORYINTERVAL_NAMES = new String[] {
                                                                                "Month",
                                                                                "Week",
                                                                                "Quarter",
                                                                                "Year",
                                                                                "FP"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private HistoryInterval(int type)
    {
        // The bound 4 cannot come from the array, which is not yet initialized while enum
        // constants are built. Keep the bound equal to the array length minus one.
        if (type >= 0 && type <= 4)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // MONTH prints as "Month" and FINANCIAL_PERIOD as "FP", not as their name() values.
        if (m_enumValue >= 0)
            return HISTORYINTERVAL_NAMES[m_enumValue];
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
        // The key keeps the array's case, for example "enm.HistoryInterval.Month", not the
        // lowercase map key.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.HistoryInterval."+HISTORYINTERVAL_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, HistoryInterval> s_TypeMap = new HashMap<String, HistoryInterval>();
    static
    {
       // Keys are lowercase, so "MONTH", "Month" and "month" all resolve to MONTH. Locale.ENGLISH
       // keeps the result independent of the default locale.
       s_TypeMap.put("month".toLowerCase(Locale.ENGLISH), HistoryInterval.MONTH);
       s_TypeMap.put("week".toLowerCase(Locale.ENGLISH), HistoryInterval.WEEK);
       s_TypeMap.put("quarter".toLowerCase(Locale.ENGLISH), HistoryInterval.QUARTER);
       s_TypeMap.put("year".toLowerCase(Locale.ENGLISH), HistoryInterval.YEAR);
       // Only "fp" reaches FINANCIAL_PERIOD. "financial period" becomes "financial_period", which
       // is not a key, and returns NULL.
       s_TypeMap.put("fp".toLowerCase(Locale.ENGLISH), HistoryInterval.FINANCIAL_PERIOD);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param historyIntervalEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static HistoryInterval getHistoryInterval(String historyIntervalEnumeration)
    {
        HistoryInterval type = null;
        if (historyIntervalEnumeration != null)
        {
            // Only spaces are replaced. A leading space turns into an underscore and defeats the
            // match.
            historyIntervalEnumeration = historyIntervalEnumeration.replace(' ', '_');
            type = s_TypeMap.get(historyIntervalEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null and unknown input both become NULL, so callers need not test for a Java null.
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
        // Returns a copy in raw-value order: Month, Week, Quarter, Year, FP.
        String[] fields = new String[HISTORYINTERVAL_NAMES.length];
        System.arraycopy(HISTORYINTERVAL_NAMES, 0, fields, 0, HISTORYINTERVAL_NAMES.length);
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
        // The description order matches getEnumValues index by index.
        String[] fields = new String[HISTORYINTERVAL_NAMES.length];
        for (int i = 0; i < HISTORYINTERVAL_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.HistoryInterval."+HISTORYINTERVAL_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated HistoryInterval values to a HistoryInterval
    * array. The String should have been generated by the historyIntervalArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The HistoryInterval array.
    */
    public static HistoryInterval[] csvToHistoryIntervalArray(String csv)
    {
        // This reads name() tokens, unlike getHistoryInterval. "FINANCIAL_PERIOD,Month" gives
        // FINANCIAL_PERIOD then NULL. Matching is exact, a null csv throws NullPointerException,
        // and "" yields a single NULL.
        String[] types = csv.split(",");
        HistoryInterval[] historyIntervals = new HistoryInterval[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                historyIntervals[t] = Enum.valueOf(HistoryInterval.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                historyIntervals[t] = NULL;
            }
        }
        return historyIntervals;
    }

    /**
    * Converts a HistoryInterval array to a String containing one or more comma separated HistoryInterval values.
    * The String can later be converted back to a HistoryInterval array by calling csvToHistoryIntervalArray.
    * @param enms the HistoryInterval array to convert
    * @return the String which contains the HistoryInterval array's elements on return.
    */
    public static String historyIntervalArrayToCsv(HistoryInterval... enms)
    {
        // Writes name() values, so "FINANCIAL_PERIOD" rather than "FP". An empty array gives "",
        // and a null element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (HistoryInterval historyInterval : enms)
        {
            csv.append(comma);
            csv.append(historyInterval.name());
            comma = ",";
        }
        return csv.toString();
    }
}
