package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class which defines enumerated value
 * of TimesheetStatus.
 */
public enum TimesheetStatus
{
    /**
     * An element representing the enumeration value associated with "TS_Review".
     *
     * This corresponds to a raw value of 0.
     */
    SUBMITTED(0),

    /**
     * An element representing the enumeration value associated with "TS_Approv".
     *
     * This corresponds to a raw value of 1.
     */
    APPROVED(1),

    /**
     * An element representing the enumeration value associated with "TS_RMApprov".
     *
     * This corresponds to a raw value of 2.
     */
    RM_APPROVED(2),

    /**
     * An element representing the enumeration value associated with "TS_PMApprov".
     *
     * This corresponds to a raw value of 3.
     */
    PM_APPROVED(3),

    /**
     * An element representing the enumeration value associated with "TS_Active".
     *
     * This corresponds to a raw value of 4.
     */
    ACTIVE(4),

    /**
     * An element representing the enumeration value associated with "TS_Reject".
     *
     * This corresponds to a raw value of 5.
     */
    REJECTED(5),

    /**
     * An element representing the enumeration value associated with "TS_NotStarted".
     *
     * This corresponds to a raw value of 6.
     */
    NOTSTARTED(6),

    /**
     * An element representing the enumeration value associated with "TS_ReSubmit".
     *
     * This corresponds to a raw value of 7.
     */
    RESUBMITTED(7),

    /**
     * An element representing the enumeration value associated with "TS_ReActive".
     *
     * This corresponds to a raw value of 8.
     */
    REACTIVE(8),

    /**
     * An element representing the enumeration value associated with "TS_ReviewRM".
     *
     * This corresponds to a raw value of 9.
     */
    SUBMITTEDRM(9),

    /**
     * An element representing the enumeration value associated with "TS_ReSubmitRM".
     *
     * This corresponds to a raw value of 10.
     */
    RESUBMITTEDRM(10),

    /**
     * An element representing the enumeration value that is null.
     *
     * This corresponds to a raw value of -1.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, because the constructor assigns only raw values inside the label range.
     */
    private int code = -1;
    
    /**
     * Indexed by raw value, so the order must match the constants: labels[5] is "TS_Reject" for
     * REJECTED. A new constant needs a label here, a wider constructor bound and a nameIndex
     * entry.
     */
    private static final String[] labels = { "TS_Review",
            "TS_Approv", "TS_RMApprov", "TS_PMApprov",
            "TS_Active", "TS_Reject", "TS_NotStarted",
            "TS_ReSubmit", "TS_ReActive", "TS_ReviewRM",  "TS_ReSubmitRM" };

    private TimesheetStatus(int type)
    {
        // The upper bound must equal labels.length - 1. Any other value, including NULL's -1,
        // leaves code at -1, so toString and getDescription never index labels out of range.
        if (type  >= 0 && type  <= 10)
            code = type;
    }

    /**
     * Returns a String representation of this enumeration class.
     *
     * @return A String representation of this enumeration class.
     */
    @Override
    public String toString()
    {
        // NULL gives null here, not a label, so callers that concatenate or compare the result
        // must expect null.
        if (code >= 0)
            return labels[code];

        return null;
    }

	/**
     * Returns the localized string for this object.
     *
     * @param sl The StringLocalizer to use to localize this object.
     *
     * @return The localized string for this object.
     */
    public String getDescription(StringLocalizer sl)
    {
        // Builds the resource key from the label, not the constant name: REJECTED looks up
        // "enm.TimesheetStatus.TS_Reject". NULL gives an empty string without calling the
        // localizer.
        if (code >= 0)
            return sl.getLocalString("enm.TimesheetStatus." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param timesheetStatusEnumeration String identifying a TimesheetStatus value.
     * @return TimesheetStatus enumeration class object 
     */
    public static TimesheetStatus getTimesheetStatus(String timesheetStatusEnumeration)
    {
        TimesheetStatus type = null;

        if (timesheetStatusEnumeration != null)
        {
            // Spaces become underscores and the text is lower-cased with a fixed English locale so
            // it matches the lower-case label keys whatever the default locale: "TS Review"
            // becomes "ts_review", which is SUBMITTED.
            timesheetStatusEnumeration = timesheetStatusEnumeration.replace(' ', '_');
            type = nameIndex.get(timesheetStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown text both map to NULL, so this method never returns null. Lookup
        // is by label, so "SUBMITTED" itself resolves to NULL.
        if (type == null)
        {
            type = NULL;
        }
        
        return type;
    }

    /**
     * Returns the integer value of this enumeration value.
     *
     * @return The integer value of this enumeration value.
     */
    public int rawValue()
    {
        return code;
    }

    /**
     * Method that returns an array of all possible values.
     *
     * @return an array of all possible values.
     */
    public static String[] getEnumValues()
    {

        // Returns a copy so callers cannot alter the shared labels. NULL has no entry, so the
        // length equals the count of real values.
        String fields[] = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    /**
     * Method that returns an array of all possible values descriptions.
     *
     * @return an array of all possible values descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {

        String fields[] = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
            fields[i] = sl.getLocalString("enm.TimesheetStatus." + labels[i].replace(' ', '_'));

        return fields;
    }

    /**
     * Keys are labels in lower case. It is filled in the static block, after the constants exist,
     * and only read afterwards.
     */
    private static Map<String, TimesheetStatus> nameIndex;

    static
    {
        nameIndex = new HashMap<String, TimesheetStatus>();
        nameIndex.put("ts_review", SUBMITTED);
        nameIndex.put("ts_approv", APPROVED);
        nameIndex.put("ts_rmapprov", RM_APPROVED);
        nameIndex.put("ts_pmapprov", PM_APPROVED);
        nameIndex.put("ts_active", ACTIVE);
        nameIndex.put("ts_reject", REJECTED);
        nameIndex.put("ts_notstarted", NOTSTARTED);
        nameIndex.put("ts_resubmit", RESUBMITTED);
        nameIndex.put("ts_reactive", REACTIVE);
        nameIndex.put("ts_reviewrm", SUBMITTEDRM);
        nameIndex.put("ts_resubmitrm", RESUBMITTEDRM);
    }

	/**
     * Converts a comma-separated list TimesheetStatus names into an array of
     * TimesheetStatus that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid TimesheetStatus, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available TimesheetStatus names
     *
     * @return an array of TimesheetStatus objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static TimesheetStatus[] csvToTimesheetStatusArray(final String csv)
    {
        // Unlike getTimesheetStatus, this matches constant names exactly: case-sensitive, no
        // trimming. "APPROVED, REJECTED" yields APPROVED and NULL because of the space. A null csv
        // throws. An empty csv gives one NULL, and trailing empty fields are dropped by split.
        String types[] = csv.split(",");
        TimesheetStatus timesheetStatuss[] = new TimesheetStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                timesheetStatuss[t] = Enum.valueOf(TimesheetStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the TimesheetStatus is not a valid name, use NULL in its place.
                timesheetStatuss[t] = NULL;
            }
        }

        return timesheetStatuss;
    }

    /**
     * Converts a TimesheetStatus array type list into a comma-delimited list of its type values.
     *
     * <p>
     * For example, [TimesheetStatus.SUBMITTED, TimesheetStatus.REJECTED] turns into "SUBMITTED,REJECTED".
     * </p>
     *
     * @param enms The array of TimesheetStatus to be made into a comma-separated list
     *
     * @return The list (as a String object) of TimesheetStatus objects.
     */
    public static String timesheetStatusArrayToCsv(final TimesheetStatus ... enms)
    {
        // Writes constant names, not labels, so the output parses back through
        // csvToTimesheetStatusArray. An empty array gives "", and a null element throws. The
        // capacity of 10 per element is only an initial size.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final TimesheetStatus timesheetStatus : enms)
        {
            csv.append(comma);
            csv.append(timesheetStatus.name());
            comma = ",";
        }

        return csv.toString();
    }
}
