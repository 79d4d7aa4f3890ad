/*
 * Defines history level constants, from none through project and WBS to activity at daily, weekly
 * and monthly granularity. Each constant holds an index into parallel lback and descr arrays.
 * lback holds "HL_"-prefixed codes and descr holds display names, and the string factory accepts
 * either, ignoring case, through a lowercase-keyed map. The int factory maps positions 0 to 5
 * straight to constants, and unknown input of either kind yields NULL rather than Java null. The
 * static fields must stay in this textual order: arrays, then constants, then the map-filling
 * block.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the history levels
 *
 */
public class HistoryLevel extends EnumType {
    /**
     * The codes do not mirror the descriptions: "HL_Task" pairs with "Activity_Daily" and
     * "HL_TASK_WK" with "Activity_Weekly". Keep the two arrays aligned by position rather than by
     * name.
     */
    private static final String lback[] = {
        "HL_None", "HL_Project", "HL_WBS", "HL_Task", "HL_TASK_WK", "HL_TASK_MN"
    };

    private static final String descr[] = {
        "None", "Project", "WBS", "Activity_Daily", "Activity_Weekly", "Activity_Monthly"
    };
    /**
     * A HistoryLevel object representing a null reference.
     */
    public static final HistoryLevel NULL = new HistoryLevel(-1);
    /**
     * A HistoryLevel object representing "None".
     */
    public static final HistoryLevel NONE = new HistoryLevel(0);
    /**
     * A HistoryLevel object representing "Project".
     */
    public static final HistoryLevel PROJECT = new HistoryLevel(1);
    /**
     * A HistoryLevel object representing "WBS".
     */
    public static final HistoryLevel WBS = new HistoryLevel(2);
    /**
     * A HistoryLevel object representing "Activity_Daily".
     */
    public static final HistoryLevel ACTIVITY_DAILY = new HistoryLevel(3);
    /**
     * A HistoryLevel object representing "Activity_Weekly".
     */
    public static final HistoryLevel ACTIVITY_WEEKLY = new HistoryLevel(4);
    /**
     * A HistoryLevel object representing "Activity_Monthly".
     */
    public static final HistoryLevel ACTIVITY_MONTHLY = new HistoryLevel(5);

    /**
     * Each constant is registered under its lowercased code and its lowercased description, which
     * gives twelve keys for six constants.
     */
    private static Map<String, HistoryLevel> lookup = new HashMap<String, HistoryLevel>();

    static {
        lookup.put("hl_none",
                NONE);
        lookup.put("none",
                NONE);
        lookup.put("hl_project",
                PROJECT);
        lookup.put("project",
                PROJECT);
        lookup.put("hl_wbs",
                WBS);
        lookup.put("wbs",
                WBS);
        // The daily level's code has no suffix, while the weekly and monthly codes end in _wk and
        // _mn.
        lookup.put("hl_task",
                ACTIVITY_DAILY);
        lookup.put("activity_daily",
                ACTIVITY_DAILY);
        lookup.put("hl_task_wk",
                ACTIVITY_WEEKLY);
        lookup.put("activity_weekly",
                ACTIVITY_WEEKLY);
        lookup.put("hl_task_mn",
                ACTIVITY_MONTHLY);
        lookup.put("activity_monthly",
                ACTIVITY_MONTHLY);

    }

    private HistoryLevel(int type) {
        // Only positions inside lback are stored, so NULL's -1 is skipped. The accessors return
        // null or an empty string when index is negative.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the HistoryLevel.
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
     * Returns the string description associated with the HistoryLevel.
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
     * Returns the HistoryLevel object corresponding to the specified string.
     */
    public static HistoryLevel getHistoryLevel(String sHistoryLevel) {

        HistoryLevel type = null;

        if (sHistoryLevel != null) {
            // Example: "Activity_Weekly" becomes "activity_weekly" and returns ACTIVITY_WEEKLY,
            // whose getValue is "HL_TASK_WK". "HL_TASK" also matches, as "hl_task".
            type = lookup.get(sHistoryLevel.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static HistoryLevel getHistoryLevel(int iHistoryLevel) {

        HistoryLevel type = null;

        // The argument is the array position: 3 gives ACTIVITY_DAILY, while 6 or any negative
        // number leaves type null and ends as NULL.
        switch (iHistoryLevel) {
            case 0:
                type = NONE;
                break;
            case 1:
                type = PROJECT;
                break;
            case 2:
                type = WBS;
                break;
            case 3:
                type = ACTIVITY_DAILY;
                break;
            case 4:
                type = ACTIVITY_WEEKLY;
                break;
            case 5:
                type = ACTIVITY_MONTHLY;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[lback.length];
        // Returns a copy, so writing into the result does not affect the constants.
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
