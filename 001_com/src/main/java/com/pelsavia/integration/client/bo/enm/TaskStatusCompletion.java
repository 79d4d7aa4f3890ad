/*
 * Encodes whether an activity and its tasks are complete, in four combinations plus a no-tasks
 * case. Each is held as a value name such as "TSC_ActCompTskNotComp", a description equal to the
 * constant name, and an index from 0 to 4. The constants are built at class load over parallel
 * arrays, and the static block registers each one's two strings lowercased. The string and int
 * factories hand back those shared instances or NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines the completion state of an activity and its tasks.
/// </summary>
public class TaskStatusCompletion extends EnumType {

    /**
     * Position i here and in descriptions belongs to the constant built with i. The last entry
     * pairs "TSC_NoTasksAssigned" with "NO_TASKS", so the two forms do not always share words.
     */
    private static final String[] valueNames = {
        "TSC_ActNotCompTskNotComp",
        "TSC_ActNotCompTskComp",
        "TSC_ActCompTskNotComp",
        "TSC_ActCompTskComp",
        "TSC_NoTasksAssigned"
    };

    private static final String[] descriptions = {
        "BOTH_NOT_COMPLETE",
        "TASKS_COMPLETE_ACTIVITY_NOT",
        "ACTIVITY_COMPLETE_TASKS_NOT",
        "BOTH_COMPLETE",
        "NO_TASKS"

    };

    public static final TaskStatusCompletion NULL = new TaskStatusCompletion(-1);

    public static final TaskStatusCompletion BOTH_NOT_COMPLETE = new TaskStatusCompletion(0);
    public static final TaskStatusCompletion TASKS_COMPLETE_ACTIVITY_NOT = new TaskStatusCompletion(1);
    public static final TaskStatusCompletion ACTIVITY_COMPLETE_TASKS_NOT = new TaskStatusCompletion(2);
    public static final TaskStatusCompletion BOTH_COMPLETE = new TaskStatusCompletion(3);
    public static final TaskStatusCompletion NO_TASKS = new TaskStatusCompletion(4);

    private static Map<String, TaskStatusCompletion> lookup = new HashMap<String, TaskStatusCompletion>();

    private TaskStatusCompletion(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        // Keys must be lowercase because the string factory lowercases input before get; each
        // constant gets its value name and its description.
        lookup.put("tsc_actnotcomptsknotcomp", BOTH_NOT_COMPLETE);
        lookup.put("both_not_complete", BOTH_NOT_COMPLETE);
        lookup.put("tsc_actnotcomptskcomp", TASKS_COMPLETE_ACTIVITY_NOT);
        lookup.put("tasks_complete_activity_not", TASKS_COMPLETE_ACTIVITY_NOT);
        lookup.put("tsc_actcomptsknotcomp", ACTIVITY_COMPLETE_TASKS_NOT);
        lookup.put("activity_complete_tasks_not", ACTIVITY_COMPLETE_TASKS_NOT);
        lookup.put("tsc_actcomptskcomp", BOTH_COMPLETE);
        lookup.put("both_complete", BOTH_COMPLETE);
        lookup.put("tsc_notasksassigned", NO_TASKS);
        lookup.put("no_tasks", NO_TASKS);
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
     * Example: "TSC_NoTasksAssigned" becomes "tsc_notasksassigned" and returns NO_TASKS, and
     * "Tasks_Complete_Activity_Not" returns TASKS_COMPLETE_ACTIVITY_NOT. Null input keeps NULL,
     * and any unregistered text ends as NULL, never null.
     */
    public static TaskStatusCompletion getTaskStatusCompletion(String sTaskStatusCompletion) {
        TaskStatusCompletion type = NULL;

        if (sTaskStatusCompletion != null) {
            type = lookup.get(sTaskStatusCompletion.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant TaskStatusCompletion object given its int representation.
     * If there isn't any matching TaskStatusCompletion object
     * NULL task status completion is returned. */
    public static TaskStatusCompletion getTaskStatusCompletion(int iTaskStatusCompletion) {
        TaskStatusCompletion type = null;
        // Cases follow the constructor indices, so 1 gives TASKS_COMPLETE_ACTIVITY_NOT; 5 or any
        // negative value leaves type null and yields NULL.
        switch (iTaskStatusCompletion) {
            case 0:
                type = BOTH_NOT_COMPLETE;
                break;
            case 1:
                type = TASKS_COMPLETE_ACTIVITY_NOT;
                break;
            case 2:
                type = ACTIVITY_COMPLETE_TASKS_NOT;
                break;
            case 3:
                type = BOTH_COMPLETE;
                break;
            case 4:
                type = NO_TASKS;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Returns a fresh copy of the five names in index order, so callers cannot alter the
        // shared table.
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
