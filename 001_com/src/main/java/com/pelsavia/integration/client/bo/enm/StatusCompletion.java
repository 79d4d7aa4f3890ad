/*
 * Encodes four combinations of whether an activity and its task are complete, plus a no-activity
 * case. Each is held as a value name like "SC_ActCompTskNotComp", a description equal to the
 * constant name, and an index from 0 to 4. The class builds its constants over two parallel arrays
 * and registers each one's two strings in a lowercase map. Its string and int factories return
 * those shared instances, or NULL when input matches nothing.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines the completion state of an activity and its task.
/// </summary>
public class StatusCompletion extends EnumType {

    /**
     * Position i here and in descriptions belongs to the constant built with i. At index 1,
     * "SC_ActNotCompTskComp" pairs with TASK_COMPLETE_ACTIVITY_NOT, so the word order differs
     * between the two forms.
     */
    private static final String[] valueNames = {
       "SC_ActNotCompTskNotComp",
        "SC_ActNotCompTskComp",
        "SC_ActCompTskNotComp",
        "SC_ActCompTskComp",
        "SC_NoActivity"
    };

    private static final String[] descriptions = {
        "BOTH_NOT_COMPLETE",
        "TASK_COMPLETE_ACTIVITY_NOT",
        "ACTIVITY_COMPLETE_TASK_NOT",
        "BOTH_COMPLETE",
        "NO_ACTIVITY"
    };

    public static final StatusCompletion NULL = new StatusCompletion(-1);

    public static final StatusCompletion BOTH_NOT_COMPLETE = new StatusCompletion(0);
    public static final StatusCompletion TASK_COMPLETE_ACTIVITY_NOT = new StatusCompletion(1);
    public static final StatusCompletion ACTIVITY_COMPLETE_TASK_NOT = new StatusCompletion(2);
    public static final StatusCompletion BOTH_COMPLETE = new StatusCompletion(3);
    public static final StatusCompletion NO_ACTIVITY = new StatusCompletion(4);

    private static Map<String, StatusCompletion> lookup = new HashMap<String, StatusCompletion>();

    private StatusCompletion(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        // Keys are the lowercased value name and description; the lowercase form is required
        // because the string factory lowercases its input before get.
        lookup.put("sc_actnotcomptsknotcomp", BOTH_NOT_COMPLETE);
        lookup.put("both_not_complete", BOTH_NOT_COMPLETE);
        lookup.put("sc_actnotcomptskcomp", TASK_COMPLETE_ACTIVITY_NOT);
        lookup.put("task_complete_activity_not", TASK_COMPLETE_ACTIVITY_NOT);
        lookup.put("sc_actcomptsknotcomp", ACTIVITY_COMPLETE_TASK_NOT);
        lookup.put("activity_complete_task_not", ACTIVITY_COMPLETE_TASK_NOT);
        lookup.put("sc_actcomptskcomp", BOTH_COMPLETE);
        lookup.put("both_complete", BOTH_COMPLETE);
        lookup.put("sc_noactivity", NO_ACTIVITY);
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
     * Example: "SC_ActCompTskNotComp" lowercases to "sc_actcomptsknotcomp" and returns
     * ACTIVITY_COMPLETE_TASK_NOT, and "both_complete" returns BOTH_COMPLETE. Null input or an
     * unregistered string ends as NULL, so the result is never null.
     */
    public static StatusCompletion getStatusCompletion(String sStatusCompletion) {
        StatusCompletion type = NULL;

        if (sStatusCompletion != null) {
            type = lookup.get(sStatusCompletion.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant StatusCompletion object given its int representation.
     * If there isn't any matching StatusCompletion object
     * NULL status completion is returned. */
    public static StatusCompletion getStatusCompletion(int iStatusCompletion) {
        StatusCompletion type = null;
        // Cases follow the constructor indices, so 4 gives NO_ACTIVITY, and 5 or any negative
        // value falls through to NULL.
        switch (iStatusCompletion) {
            case 0:
                type = BOTH_NOT_COMPLETE;
                break;
            case 1:
                type = TASK_COMPLETE_ACTIVITY_NOT;
                break;
            case 2:
                type = ACTIVITY_COMPLETE_TASK_NOT;
                break;
            case 3:
                type = BOTH_COMPLETE;
                break;
            case 4:
                type = NO_ACTIVITY;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Copies, so callers can change the result without touching the shared table.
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
