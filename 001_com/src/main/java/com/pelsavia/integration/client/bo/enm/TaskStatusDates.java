/*
 * Classifies where task dates fall against their activity: at least one outside, all within, or no
 * task dates. Each is held as a value name such as "TSD_InsideActivity", a description equal to
 * the constant name, and an index from 0 to 2. Constants are built at class load over parallel
 * arrays, and the static block registers both strings of each in lowercase. The factories return
 * the shared instances or NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines where task dates lie relative to the activity.
/// </summary>
public class TaskStatusDates extends EnumType {

    private static final String[] valueNames = {
       "TSD_OutsideActivity",
        "TSD_InsideActivity",
        "TSD_NoTasksDates"
    };

    /**
     * Position i here matches position i in valueNames. The value names speak of the activity
     * while the descriptions speak of task dates, so "TSD_OutsideActivity" pairs with
     * "AT_LEAST_ONE_OUTSIDE".
     */
    private static final String[] descriptions = {
        "AT_LEAST_ONE_OUTSIDE",
        "ALL_WITHIN",
        "NO_TASK_DATES"

    };

    public static final TaskStatusDates NULL = new TaskStatusDates(-1);

    public static final TaskStatusDates AT_LEAST_ONE_OUTSIDE = new TaskStatusDates(0);
    public static final TaskStatusDates ALL_WITHIN = new TaskStatusDates(1);
    public static final TaskStatusDates NO_TASK_DATES = new TaskStatusDates(2);

    private static Map<String, TaskStatusDates> lookup = new HashMap<String, TaskStatusDates>();

    private TaskStatusDates(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        // Both forms of each constant are keys, so "TSD_InsideActivity" and "ALL_WITHIN" both
        // resolve to ALL_WITHIN once lowercased.
        lookup.put("tsd_outsideactivity", AT_LEAST_ONE_OUTSIDE);
        lookup.put("at_least_one_outside", AT_LEAST_ONE_OUTSIDE);
        lookup.put("tsd_insideactivity", ALL_WITHIN);
        lookup.put("all_within", ALL_WITHIN);
        lookup.put("tsd_notasksdates", NO_TASK_DATES);
        lookup.put("no_task_dates", NO_TASK_DATES);
    }

    @Override
    public String toString() {
        return getDescription();
    }

    /** Returns string representation of this enum type. */
    @Override
    public String getValue() {
        return index >= 0 ? valueNames[index] : null;
    }

    /** Returns a string description of this enum type. */
    @Override
    public String getDescription() {
        return index >= 0 ? descriptions[index] : "";
    }

    /**
     * Null input keeps NULL. Other input is lowercased before lookup, and a miss such as "partial"
     * yields null from the map, which is replaced by NULL below.
     */
    public static TaskStatusDates getTaskStatusDates(String sTaskStatusDates) {
        TaskStatusDates type = NULL;

        if (sTaskStatusDates != null) {
            type = lookup.get(sTaskStatusDates.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant TaskStatusDates object given its int representation.
     * If there isn't any matching TaskStatusDates object
     * NULL task status dates is returned. */
    public static TaskStatusDates getTaskStatusDates(int iTaskStatusDates) {
        TaskStatusDates type = null;
        // Only 0 to 2 match, in constructor order; anything else ends as NULL.
        switch (iTaskStatusDates) {
            case 0:
                type = AT_LEAST_ONE_OUTSIDE;
                break;
            case 1:
                type = ALL_WITHIN;
                break;
            case 2:
                type = NO_TASK_DATES;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[valueNames.length];
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        // Copies, so callers get the descriptions without access to the private array.
        String[] fields = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return fields;
    }
}
