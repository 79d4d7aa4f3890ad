/*
 * Defines job recurrence status constants (enabled, disabled, web as soon as possible, none). Each
 * holds an index into parallel lback and descr arrays of "RT_"-prefixed codes and short display
 * names. getJobRecurringType(String) lowercases its input and resolves either form through a map,
 * and getJobRecurringType(int) takes the array position. Both substitute NULL when nothing
 * matches. Static fields initialize in textual order, so the arrays come before the constants and
 * the constants come before the map block.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the job recurringtype status
 *
 */
public class JobRecurringType extends EnumType {
    /**
     * Codes and names differ beyond the prefix: "RT_RecurDisabled" pairs with "Disabled" and
     * "RT_WebEnabled" with "Enabled". Keep the arrays aligned by position.
     */
    private static final String lback[] = {
        "RT_WebEnabled", "RT_RecurDisabled", "RT_WebASAP", "RT_None"
    };

    private static final String descr[] = {
        "Enabled", "Disabled", "WebASAP", "None"
    };

    
    /**
     * Sentinel returned for unmatched input. It is built with -1, which the constructor does not
     * store; the accessors return null and an empty string only when index is negative.
     */
    public static final JobRecurringType NULL = new JobRecurringType(-1);
    /**
     * A JobRecurringType object representing "RT_WebEnabled".
     */
    public static final JobRecurringType ENABLED = new JobRecurringType(0);
    /**
     * A JobRecurringType object representing "RT_RecurDisabled".
     */
    public static final JobRecurringType DISABLED = new JobRecurringType(1);
    /**
     * A JobRecurringType object representing "RT_WebASAP".
     */
    public static final JobRecurringType WEBASAP = new JobRecurringType(2);
    /**
     * A JobRecurringType object representing "RT_None".
     */
    public static final JobRecurringType NONE = new JobRecurringType(3);

    /**
     * Holds eight keys, two per constant: the lowercased code and the lowercased name.
     */
    private static Map<String, JobRecurringType> lookup = new HashMap<String, JobRecurringType>();

    static {
        lookup.put("rt_webenabled",
                ENABLED);
        lookup.put("enabled",
                ENABLED);
        lookup.put("rt_recurdisabled",
                DISABLED);
        lookup.put("disabled",
                DISABLED);
        lookup.put("rt_webasap",
                WEBASAP);
        lookup.put("webasap",
                WEBASAP);
        lookup.put("rt_none",
                NONE);
        lookup.put("none",
                NONE);
    }

    private JobRecurringType(int type) {
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the JobRecurringType.
     */
    @Override
    public String getValue() {

        if (this.index >= 0) {
            return lback[this.index];
        } else {
            return null;
        }
    }

    /**
     * Returns the string description associated with the JobRecurringType.
     */
    @Override
    public String getDescription() {

        if (this.index >= 0) {
            return descr[this.index];
        } else {
            return "";
        }
    }

    /**
     * Returns the JobRecurringType object corresponding to the specified string.
     */
    public static JobRecurringType getJobRecurringType(String sJobRecurringType) {

        JobRecurringType type = null;

        if (sJobRecurringType != null) {
            // Example: "RT_WebASAP" becomes "rt_webasap" and "WebASAP" becomes "webasap", and both
            // return WEBASAP. "asap" gives NULL.
            type = lookup.get(sJobRecurringType.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static JobRecurringType getJobRecurringType(int iJobRecurringType) {

        JobRecurringType type = null;

        // Position 3 gives NONE, which differs from NULL: NONE is a real constant with value
        // "RT_None", while NULL marks an unmatched argument such as 4.
        switch (iJobRecurringType) {
            case 0:
                type = ENABLED;
                break;
            case 1:
                type = DISABLED;
                break;
            case 2:
                type = WEBASAP;
                break;
            case 3:
                type = NONE;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Returns a copy so the shared table cannot be altered through the result.
        String[] fields = new String[lback.length];
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
