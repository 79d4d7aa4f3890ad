package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains the possible types of an individual timescale.
 */
public enum Timescale
{
    // The value assigned to each enumeration should be equal to the index of the enumeration within
    // the TIMESCALE_NAMES array.
    
    /**
     * The time period groups are years and the next level is months.
     */
    YEAR_MONTH(0),

    /**
     * The time period groups are years and the next level is quarters.
     */
    YEAR_QUARTER(1),

    /**
     * The time period groups are quarters and the next level is months.
     */
    QUARTER_MONTH(2),

    /**
     * The time period groups are months and the next level is weeks.
     */
    MONTH_WEEK(3),

    /**
     * The time period groups are decades and the next level is years.
     */
    DECADE_YEAR(4),

    /**
     * The time period groups are weeks and the next level is days.
     */
    WEEK_DAY(5),
    
    /**
     * The time period groups are years and the next level is periods.
     */
    YEAR_PERIOD(6),

    /**
     * Null value
     */
    NULL(-1);

    /**
     * Stays -1 for NULL. The constructor sets it only for values 0 to 6, and those values double
     * as indexes into TIMESCALE_NAMES.
     */
    private int m_enumValue = -1;
    /**
     * An entry's position must equal its constant's value. The lower-cased entries are the
     * s_TypeMap keys.
     */
    private static final String[] TIMESCALE_NAMES = {"TS_YM", "TS_YQ", "TS_QM", "TS_MW", "TS_DY", "TS_WD", "TS_YP"};
    private static Map<String, Timescale> s_TypeMap = new HashMap<String, Timescale>();

    // lookup keys are the lower-case names
    static
    {
        s_TypeMap.put("ts_ym", YEAR_MONTH);
        s_TypeMap.put("ts_yq", YEAR_QUARTER);
        s_TypeMap.put("ts_qm", QUARTER_MONTH);
        s_TypeMap.put("ts_mw", MONTH_WEEK);
        s_TypeMap.put("ts_dy", DECADE_YEAR);
        s_TypeMap.put("ts_wd", WEEK_DAY);
        s_TypeMap.put("ts_yp", YEAR_PERIOD);
    }

    /**
     * A new constant needs this upper bound, the names array and the map extended together.
     */
    Timescale(int type)
    {
        // allow the null value to be instantiated
        if ((type >= 0) && (type <= 6))
            m_enumValue = type;
    }

    @Override
    public String toString()
    {
        // Returns the short code rather than name(), and null for NULL.
        if (m_enumValue >= 0)
            return TIMESCALE_NAMES[m_enumValue];
        return null;
    }

    /**
     * Returns a language specific localized description of this
     * <code>Timescale</code> instance.
     *
     * @param sl {@link StringLocalizer}
     * @return localized description
     */
    public String getDescription(StringLocalizer sl)
    {
        // YEAR_MONTH looks up "enm.Timescale.TS_YM". NULL gets "" without touching the localizer.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.Timescale." + TIMESCALE_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }

    /**
     * Retrieve the Timescale enum given its string name match
     *
     * @param timescaleEnumeration the name match
     * @return the enum, or NULL if not found
     */
    public static Timescale getTimescale(String timescaleEnumeration)
    {
        Timescale type = null;
        if (timescaleEnumeration != null)
        {
            timescaleEnumeration = timescaleEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps lower-casing independent of the default locale. Spaces become
            // underscores first, so "ts ym" and "TS_YM" both find YEAR_MONTH.
            type = s_TypeMap.get(timescaleEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = Timescale.NULL;
        return type;
    }

    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns the enumerated values as an array.
     * @return String[]
     */
    public static String[] getEnumValues()
    {
        // Returns a copy, so callers cannot change the private array. Index i holds the code for
        // raw value i, and NULL has no entry.
        String[] fields = new String[TIMESCALE_NAMES.length];
        System.arraycopy(TIMESCALE_NAMES, 0, fields, 0, TIMESCALE_NAMES.length);
        return fields;
    }

    /**
     * Returns the localized description of the enumerated values as an array.
     * @param sl {@link StringLocalizer}
     * @return String[]
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[TIMESCALE_NAMES.length];
        for (int i = 0; i < TIMESCALE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.Timescale." + TIMESCALE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static Timescale[] csvToTimescaleArray(String csv)
    {
        // Entries must be constant names, not codes, and are neither trimmed nor case-folded.
        // "YEAR_MONTH,TS_YM" gives [YEAR_MONTH, NULL]. A null csv throws.
        String[] types = csv.split(",");
        Timescale[] timescales = new Timescale[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                timescales[t] = Enum.valueOf(Timescale.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                timescales[t] = NULL;
            }
        }
        return timescales;
    }

    public static String timescaleArrayToCsv(Timescale ...enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (Timescale timescale : enms)
        {
            // NULL is written as "NULL", which csvToTimescaleArray reads back as NULL. A null
            // element throws.
            csv.append(comma).append(timescale.name());
            comma = ",";
        }
        return csv.toString();
    }
}
