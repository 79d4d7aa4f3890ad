package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains the possible lengths of a timesheet period.
 */
public enum TimesheetPeriodType
{
    // The value assigned to each enumeration should be equal to the index of the enumeration within
    // the TIMESHEETPERIODTYPE_NAMES array.

    /**
     *Each timesheet period is week based.
     */
    EVERYWEEK(0),

    /**
     *Each timesheet period is two week based.
     */
    EVERYTWOWEEKS(1),

    /**
     *Each timesheet period is four week based.
     */
    EVERYFOURWEEKS(2),

    /**
     *Each timesheet period is month based.
     */
    EVERYMONTH(3),

    /**
     * Null value
     */
    NULL(-1);

    /**
     * Remains -1 for NULL. Values 0 to 3 are stored and index TIMESHEETPERIODTYPE_NAMES.
     */
    private int m_enumValue = -1;
    /**
     * An entry's position must equal its constant's value. The lower-cased entries are the
     * s_TypeMap keys.
     */
    private static final String[] TIMESHEETPERIODTYPE_NAMES = {"tpt_week", "tpt_twoweek", "tpt_fourweek", "tpt_month"};
    private static Map<String, TimesheetPeriodType> s_TypeMap = new HashMap<String, TimesheetPeriodType>();

    // lookup keys are the lower-case names
    static
    {
        s_TypeMap.put("tpt_week", EVERYWEEK);
        s_TypeMap.put("tpt_twoweek", EVERYTWOWEEKS);
        s_TypeMap.put("tpt_fourweek", EVERYFOURWEEKS);
        s_TypeMap.put("tpt_month", EVERYMONTH);
    }

    /**
     * Keep this upper bound, the names array and the map in step when adding a constant.
     */
    TimesheetPeriodType(int type)
    {
        // allow the null value to be instantiated
        if ((type >= 0) && (type <= 3))
            m_enumValue = type;
    }

    @Override
    public String toString()
    {
        // Returns the code, such as "tpt_week", not name(). NULL returns null.
        if (m_enumValue >= 0)
            return TIMESHEETPERIODTYPE_NAMES[m_enumValue];
        return null;
    }

    /**
     * Returns a language specific localized description of this
     * <code>TimesheetPeriodType</code> instance.
     *
     * @param sl {@link StringLocalizer}
     * @return localized description
     */
    public String getDescription(StringLocalizer sl)
    {
        // EVERYWEEK looks up "enm.TimesheetPeriodType.tpt_week". NULL returns "".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.TimesheetPeriodType." + TIMESHEETPERIODTYPE_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }

    /**
     * Retrieve the TimesheetPeriodType enum given its string name match
     *
     * @param timesheetPeriodTypeEnumeration the name match
     * @return the enum, or NULL if not found
     */
    public static TimesheetPeriodType getTimesheetPeriodType(String timesheetPeriodTypeEnumeration)
    {
        TimesheetPeriodType type = null;
        if (timesheetPeriodTypeEnumeration != null)
        {
            timesheetPeriodTypeEnumeration = timesheetPeriodTypeEnumeration.replace(' ', '_');
            // Spaces become underscores and case is folded under Locale.ENGLISH, so "TPT week"
            // finds EVERYWEEK.
            type = s_TypeMap.get(timesheetPeriodTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Unknown or null input gives NULL, never null.
        if (type == null)
            type = TimesheetPeriodType.NULL;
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
        // Returns a copy, so the private array cannot be altered. Index equals rawValue, and NULL
        // is absent.
        String[] fields = new String[TIMESHEETPERIODTYPE_NAMES.length];
        System.arraycopy(TIMESHEETPERIODTYPE_NAMES, 0, fields, 0, TIMESHEETPERIODTYPE_NAMES.length);
        return fields;
    }

    /**
     * Returns the localized description of the enumerated values as an array.
     * @param sl {@link StringLocalizer}
     * @return String[]
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[TIMESHEETPERIODTYPE_NAMES.length];
        for (int i = 0; i < TIMESHEETPERIODTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.TimesheetPeriodType." + TIMESHEETPERIODTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static TimesheetPeriodType[] csvToTimesheetPeriodTypeArray(String csv)
    {
        // Entries are matched against constant names exactly, untrimmed and case sensitive.
        // "EVERYWEEK,tpt_week" gives [EVERYWEEK, NULL]. A null csv throws.
        String[] types = csv.split(",");
        TimesheetPeriodType[] timesheetPeriodTypes = new TimesheetPeriodType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                timesheetPeriodTypes[t] = Enum.valueOf(TimesheetPeriodType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                timesheetPeriodTypes[t] = NULL;
            }
        }
        return timesheetPeriodTypes;
    }

    public static String timesheetPeriodTypeArrayToCsv(TimesheetPeriodType ...enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (TimesheetPeriodType timesheetPeriodType : enms)
        {
            // Writes name() so csvToTimesheetPeriodTypeArray restores the same constants. A null
            // element throws.
            csv.append(comma).append(timesheetPeriodType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
