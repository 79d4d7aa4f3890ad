/*
 * Classifies status dates as outside the activity, inside it, or having no activity. Each is held
 * as a value name such as "SD_InsideActivity", a description equal to the constant name, and an
 * index from 0 to 2. Constants are built at class load over the two parallel arrays, and the
 * static block registers each constant's two strings in lowercase. The factories return those
 * shared instances or NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines where status dates lie relative to the activity.
/// </summary>
public class StatusDates extends EnumType {

    private static final String[] valueNames = {
       "SD_OutsideActivity",
        "SD_InsideActivity",
        "SD_NoActivity"
    };

    private static final String[] descriptions = {
        "OUTSIDE_ACTIVITY",
        "INSIDE_ACTIVITY",
        "NO_ACTIVITY"

    };

    /**
     * The constructor assigns no index for -1, so NULL is the only constant not tied to an array
     * position; it is what both factories return on a miss.
     */
    public static final StatusDates NULL = new StatusDates(-1);

    public static final StatusDates OUTSIDE_ACTIVITY = new StatusDates(0);
    public static final StatusDates INSIDE_ACTIVITY = new StatusDates(1);
    public static final StatusDates NO_ACTIVITY = new StatusDates(2);

    private static Map<String, StatusDates> lookup = new HashMap<String, StatusDates>();

    private StatusDates(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        lookup.put("sd_outsideactivity", OUTSIDE_ACTIVITY);
        lookup.put("outside_activity", OUTSIDE_ACTIVITY);
        lookup.put("sd_insideactivity", INSIDE_ACTIVITY);
        lookup.put("inside_activity", INSIDE_ACTIVITY);
        lookup.put("sd_noactivity", NO_ACTIVITY);
        lookup.put("no_activity", NO_ACTIVITY);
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
     * Case is ignored: "SD_OutsideActivity" and "OUTSIDE_ACTIVITY" both lowercase to registered
     * keys and give OUTSIDE_ACTIVITY. Null input keeps NULL, and an unknown string such as "late"
     * turns the map's null into NULL.
     */
    public static StatusDates getStatusDates(String sStatusDates) {
        StatusDates type = NULL;

        if (sStatusDates != null) {
            type = lookup.get(sStatusDates.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant StatusDates object given its int representation.
     * If there isn't any matching StatusDates object
     * NULL status dates is returned. */
    public static StatusDates getStatusDates(int iStatusDates) {
        StatusDates type = null;
        // Only 0, 1 and 2 match; any other int leaves type null and yields NULL.
        switch (iStatusDates) {
            case 0:
                type = OUTSIDE_ACTIVITY;
                break;
            case 1:
                type = INSIDE_ACTIVITY;
                break;
            case 2:
                type = NO_ACTIVITY;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Returns a fresh copy, so the private names cannot be changed through it.
        String[] fields = new String[valueNames.length];
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return fields;
    }
}
