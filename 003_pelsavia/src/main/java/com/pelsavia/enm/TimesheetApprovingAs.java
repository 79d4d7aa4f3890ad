package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains the possible roles in which a timesheet is approved.
 */
public enum TimesheetApprovingAs
{
    // The value assigned to each enumeration should be equal to the index of the enumeration within
    // the TIMESHEETAPPROVINGAS_NAMES array.

    /**
     *Approving as the project manager.
     */
    APPROVINGASPM(0),

    /**
     *Approving as the resource manager.
     */
    APPROVINGASRM(1),

    /**
     *Approving as a delegate of the project manager.
     */
    APPROVINGASPMDELEGATE(2),

    /**
     *Approving as a delegate of the resource manager.
     */
    APPROVINGASRMDELEGATE(3),

    /**
     * Null value
     */
    NULL(-1);

    /**
     * Stays -1 for NULL. Only values 0 to 3 are stored, and each one indexes
     * TIMESHEETAPPROVINGAS_NAMES.
     */
    private int m_enumValue = -1;
    /**
     * An entry's position must equal its constant's value. The lower-cased entries are the
     * s_TypeMap keys.
     */
    private static final String[] TIMESHEETAPPROVINGAS_NAMES = {"ApproveAsPM", "ApproveAsRM", "ApproveAsPMDelegate", "ApproveAsRMDelegate"};
    private static Map<String, TimesheetApprovingAs> s_TypeMap = new HashMap<String, TimesheetApprovingAs>();

    // lookup keys are the lower-case names
    static
    {
        s_TypeMap.put("approveaspm", APPROVINGASPM);
        s_TypeMap.put("approveasrm", APPROVINGASRM);
        s_TypeMap.put("approveaspmdelegate", APPROVINGASPMDELEGATE);
        s_TypeMap.put("approveasrmdelegate", APPROVINGASRMDELEGATE);
    }

    /**
     * The upper bound here, the names array and the map must grow together.
     */
    TimesheetApprovingAs(int type)
    {
        // allow the null value to be instantiated
        if ((type >= 0) && (type <= 3))
            m_enumValue = type;
    }

    @Override
    public String toString()
    {
        // Gives the code, such as "ApproveAsPM", not name(). NULL gives null.
        if (m_enumValue >= 0)
            return TIMESHEETAPPROVINGAS_NAMES[m_enumValue];
        return null;
    }

    /**
     * Returns a language specific localized description of this
     * <code>TimesheetApprovingAs</code> instance.
     *
     * @param sl {@link StringLocalizer}
     * @return localized description
     */
    public String getDescription(StringLocalizer sl)
    {
        // APPROVINGASPM looks up "enm.TimesheetApprovingAs.ApproveAsPM". NULL returns "" without a
        // lookup.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.TimesheetApprovingAs." + TIMESHEETAPPROVINGAS_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }

    /**
     * Retrieve the TimesheetApprovingAs enum given its string name match
     *
     * @param timesheetApprovingAsEnumeration the name match
     * @return the enum, or NULL if not found
     */
    public static TimesheetApprovingAs getTimesheetApprovingAs(String timesheetApprovingAsEnumeration)
    {
        TimesheetApprovingAs type = null;
        if (timesheetApprovingAsEnumeration != null)
        {
            timesheetApprovingAsEnumeration = timesheetApprovingAsEnumeration.replace(' ', '_');
            // Matching ignores case under Locale.ENGLISH, so "APPROVEASPM" finds APPROVINGASPM. No
            // key holds an underscore, so input with spaces never matches.
            type = s_TypeMap.get(timesheetApprovingAsEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = TimesheetApprovingAs.NULL;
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
        // Returns a copy that leaves the private array unchanged. Positions follow rawValue, and
        // NULL is not listed.
        String[] fields = new String[TIMESHEETAPPROVINGAS_NAMES.length];
        System.arraycopy(TIMESHEETAPPROVINGAS_NAMES, 0, fields, 0, TIMESHEETAPPROVINGAS_NAMES.length);
        return fields;
    }

    /**
     * Returns the localized description of the enumerated values as an array.
     * @param sl {@link StringLocalizer}
     * @return String[]
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[TIMESHEETAPPROVINGAS_NAMES.length];
        for (int i = 0; i < TIMESHEETAPPROVINGAS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.TimesheetApprovingAs." + TIMESHEETAPPROVINGAS_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static TimesheetApprovingAs[] csvToTimesheetApprovingAsArray(String csv)
    {
        // Entries must be exact constant names, not codes, and are not trimmed.
        // "APPROVINGASPM,ApproveAsPM" gives [APPROVINGASPM, NULL]. A null csv throws.
        String[] types = csv.split(",");
        TimesheetApprovingAs[] timesheetApprovingAss = new TimesheetApprovingAs[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                timesheetApprovingAss[t] = Enum.valueOf(TimesheetApprovingAs.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                timesheetApprovingAss[t] = NULL;
            }
        }
        return timesheetApprovingAss;
    }

    public static String timesheetApprovingAsArrayToCsv(TimesheetApprovingAs ...enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (TimesheetApprovingAs timesheetApprovingAs : enms)
        {
            // Uses name(), so the output parses back through csvToTimesheetApprovingAsArray. A
            // null element throws.
            csv.append(comma).append(timesheetApprovingAs.name());
            comma = ",";
        }
        return csv.toString();
    }
}
