package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains the possible statuses of a timesheet.
 */
public enum TimesheetStatus
{
    // The value assigned to each enumeration should be equal to the index of the enumeration within
    // the TIMESHEETSTATUS_NAMES array.

    /**
     * Timesheet is submitted waiting for approvals.
     */
    SUBMITTED(0),

    /**
     * Timesheet is fully approved.
     */
    APPROVED(1),

    /**
     * Timesheet is approved by RM, waiting for approval of PM.
     */
    RM_APPROVED(2),

    /**
     * Timesheet is approved by PM, waiting for approval of RM.
     */
    PM_APPROVED(3),

    /**
     * Timesheet is edited but not yet submitted.
     */
    ACTIVE(4),

    /**
     * Timesheet is rejected.
     */
    REJECTED(5),

    /**
     * Timesheet is not started.
     */
    NOTSTARTED(6),

    /**
     * approved timesheet is resubmitted.
     */
    RESUBMITTED(7),

    /**
     * Timesheet is edited but not yet resubmitted.
     */
    REACTIVE(8),

    /**
     * Timesheet is submitted waiting for approvals of RM.
     */
    SUBMITTEDRM(9),

    /**
     * Approved timesheet resubmitted to RM.
     */
    RESUBMITTEDRM(10),

    /**
     * Null value
     */
    NULL(-1);

    /**
     * Stays -1 for NULL. The constructor accepts only 0 to 10, each an index into
     * TIMESHEETSTATUS_NAMES.
     */
    private int m_enumValue = -1;
    /**
     * Order matters: an entry's position must equal its constant's value, e.g. index 9 is
     * "TS_ReviewRM" for SUBMITTEDRM. The lower-cased entries are the s_TypeMap keys.
     */
    private static final String[] TIMESHEETSTATUS_NAMES = {"TS_Review", "TS_Approv", "TS_RMApprov", "TS_PMApprov", "TS_Active", "TS_Reject", "TS_NotStarted", "TS_ReSubmit", "TS_ReActive", "TS_ReviewRM", "TS_ReSubmitRM"};
    private static Map<String, TimesheetStatus> s_TypeMap = new HashMap<String, TimesheetStatus>();

    // lookup keys are the lower-case names
    static
    {
        s_TypeMap.put("ts_review", SUBMITTED);
        s_TypeMap.put("ts_approv", APPROVED);
        s_TypeMap.put("ts_rmapprov", RM_APPROVED);
        s_TypeMap.put("ts_pmapprov", PM_APPROVED);
        s_TypeMap.put("ts_active", ACTIVE);
        s_TypeMap.put("ts_reject", REJECTED);
        s_TypeMap.put("ts_notstarted", NOTSTARTED);
        s_TypeMap.put("ts_resubmit", RESUBMITTED);
        s_TypeMap.put("ts_reactive", REACTIVE);
        s_TypeMap.put("ts_reviewrm", SUBMITTEDRM);
        s_TypeMap.put("ts_resubmitrm", RESUBMITTEDRM);
    }

    /**
     * Adding a status means raising this bound and extending both the names array and the map.
     */
    TimesheetStatus(int type)
    {
        // allow the null value to be instantiated
        if ((type >= 0) && (type <= 10))
            m_enumValue = type;
    }

    @Override
    public String toString()
    {
        // Returns the code, e.g. "TS_Review" for SUBMITTED, not name(). NULL returns null.
        if (m_enumValue >= 0)
            return TIMESHEETSTATUS_NAMES[m_enumValue];
        return null;
    }

    /**
     * Returns a language specific localized description of this
     * <code>TimesheetStatus</code> instance.
     *
     * @param sl {@link StringLocalizer}
     * @return localized description
     */
    public String getDescription(StringLocalizer sl)
    {
        // SUBMITTED looks up "enm.TimesheetStatus.TS_Review". NULL gets "" with no localizer call.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.TimesheetStatus." + TIMESHEETSTATUS_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }

    /**
     * Retrieve the TimesheetStatus enum given its string name match
     *
     * @param timesheetStatusEnumeration the name match
     * @return the enum, or NULL if not found
     */
    public static TimesheetStatus getTimesheetStatus(String timesheetStatusEnumeration)
    {
        TimesheetStatus type = null;
        if (timesheetStatusEnumeration != null)
        {
            timesheetStatusEnumeration = timesheetStatusEnumeration.replace(' ', '_');
            // Spaces become underscores and case folds under Locale.ENGLISH, so "ts review" finds
            // SUBMITTED whatever the default locale.
            type = s_TypeMap.get(timesheetStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unrecognised input maps to NULL, never null.
        if (type == null)
            type = TimesheetStatus.NULL;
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
        // Returns a copy, so the private array stays unchanged. Index i is the code for raw value
        // i, and NULL is excluded.
        String[] fields = new String[TIMESHEETSTATUS_NAMES.length];
        System.arraycopy(TIMESHEETSTATUS_NAMES, 0, fields, 0, TIMESHEETSTATUS_NAMES.length);
        return fields;
    }

    /**
     * Returns the localized description of the enumerated values as an array.
     * @param sl {@link StringLocalizer}
     * @return String[]
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[TIMESHEETSTATUS_NAMES.length];
        for (int i = 0; i < TIMESHEETSTATUS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.TimesheetStatus." + TIMESHEETSTATUS_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static TimesheetStatus[] csvToTimesheetStatusArray(String csv)
    {
        // Parts must be exact constant names, not codes, with no trimming. "SUBMITTED, APPROVED"
        // gives [SUBMITTED, NULL] because of the leading space. A null csv throws.
        String[] types = csv.split(",");
        TimesheetStatus[] timesheetStatuss = new TimesheetStatus[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                timesheetStatuss[t] = Enum.valueOf(TimesheetStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // Any unmatched entry becomes NULL, so the result has one slot per part.
                timesheetStatuss[t] = NULL;
            }
        }
        return timesheetStatuss;
    }

    public static String timesheetStatusArrayToCsv(TimesheetStatus ...enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (TimesheetStatus timesheetStatus : enms)
        {
            // Writes name(), so csvToTimesheetStatusArray reads it back. NULL becomes "NULL", and
            // a null element throws.
            csv.append(comma).append(timesheetStatus.name());
            comma = ",";
        }
        return csv.toString();
    }
}
