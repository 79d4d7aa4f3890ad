/*
 * Lists twelve bar constants with indexes 0 to 11, display names, localized descriptions and a
 * NULL fallback. Every display name equals its constant name, so getGanttBarDisplayType and the
 * CSV helpers accept the same spellings, except that the lookup also ignores case and treats
 * spaces as underscores while the CSV reader does neither.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GanttBarDisplayType {

    NORMAL_BAR(0),
    LATE_BAR(1),
    PROJECT_BASELINE_BAR(2),
    PRIMARY_BASELINE_BAR(3),
    FLOAT_BAR(4),
    FREE_FLOAT_BAR(5),
    PLAN_BAR(6),
    PERCENT_COMPLETE_BAR(7),
    FORECAST_BAR(8),
    UDF_BAR(9),
    PRE_RESPONSE_BAR(10),
    POST_RESPONSE_BAR(11),
    NULL(-1);

    /**
     * Serves as both the position in displayNames and the raw value; the constructor accepts 0 to
     * 11, so NULL keeps -1.
     */
    private int value = -1;

    /**
     * Order must match the constructor arguments, since toString and getDescription index this
     * array by value.
     */
    private static final String[] displayNames = {
        "NORMAL_BAR",
        "LATE_BAR",
        "PROJECT_BASELINE_BAR",
        "PRIMARY_BASELINE_BAR",
        "FLOAT_BAR",
        "FREE_FLOAT_BAR",
        "PLAN_BAR",
        "PERCENT_COMPLETE_BAR",
        "FORECAST_BAR",
        "UDF_BAR",
        "PRE_RESPONSE_BAR",
        "POST_RESPONSE_BAR"
    };

    /**
     * Keys are lowercased display names; adding a constant needs a new entry here as well as in
     * displayNames and a wider constructor range.
     */
    private static Map<String, GanttBarDisplayType> valuesByName = new HashMap<String, GanttBarDisplayType>();

    static {
        valuesByName.put("normal_bar", NORMAL_BAR);
        valuesByName.put("late_bar", LATE_BAR);
        valuesByName.put("project_baseline_bar", PROJECT_BASELINE_BAR);
        valuesByName.put("primary_baseline_bar", PRIMARY_BASELINE_BAR);
        valuesByName.put("float_bar", FLOAT_BAR);
        valuesByName.put("free_float_bar", FREE_FLOAT_BAR);
        valuesByName.put("plan_bar", PLAN_BAR);
        valuesByName.put("percent_complete_bar", PERCENT_COMPLETE_BAR);
        valuesByName.put("forecast_bar", FORECAST_BAR);
        valuesByName.put("udf_bar", UDF_BAR);
        valuesByName.put("pre_response_bar", PRE_RESPONSE_BAR);
        valuesByName.put("post_response_bar", POST_RESPONSE_BAR);
    }

    GanttBarDisplayType(int type) {
        if ((type >= 0) && (type <= 11)) {
            this.value = type;
        }
    }

    public String toString() {
        if (this.value >= 0) {
            return displayNames[this.value];
        } else {
            return null;
        }
    }

    /**
     * FLOAT_BAR, value 4, asks for "enm.GanttBarDisplayType.FLOAT_BAR"; NULL returns an empty
     * string.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.GanttBarDisplayType." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static GanttBarDisplayType getGanttBarDisplayType(String ganttBarDisplayTypeEnumeration) {

        GanttBarDisplayType type = null;

        if (ganttBarDisplayTypeEnumeration != null) {

            // Spaces become underscores before lowercasing, so "Free Float Bar" becomes
            // "free_float_bar" and finds FREE_FLOAT_BAR.
            ganttBarDisplayTypeEnumeration = ganttBarDisplayTypeEnumeration.replace(' ', '_');

            type = valuesByName.get(ganttBarDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));

        }

        // Covers both a null argument and a miss in the map.
        if (type == null)  {
            type = GanttBarDisplayType.NULL;
        }

        return type;

    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Returns a copy of the twelve names, excluding NULL, so callers cannot edit the shared array.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[displayNames.length];
        System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
        return fields;
    }

    /**
     * Descriptions come back in the same order as getEnumValues.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[displayNames.length];
        for (int i = 0; i < displayNames.length; i++) {
            // NLS
            fields[i] = sl.getLocalString("enm.GanttBarDisplayType." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static GanttBarDisplayType[] csvToGanttBarDisplayTypeArray(String csv) {

        String[] types = csv.split(",");
        GanttBarDisplayType[] ganttBarDisplayTypes = new GanttBarDisplayType[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Case-sensitive and untrimmed: "plan_bar" or "PLAN_BAR " throws, and the catch
                // turns it into NULL.
                ganttBarDisplayTypes[t] = Enum.valueOf(GanttBarDisplayType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                ganttBarDisplayTypes[t] = GanttBarDisplayType.NULL;
            }

        }

        return ganttBarDisplayTypes;

    }

    /**
     * Output such as "LATE_BAR,UDF_BAR" parses back through csvToGanttBarDisplayTypeArray;
     * elements must be non-null, since name() is called on each.
     */
    public static String ganttBarDisplayTypeArrayToCsv(GanttBarDisplayType... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (GanttBarDisplayType ganttBarDisplayType : enms) {
            csv.append(comma);
            csv.append(ganttBarDisplayType.name());
            comma = ",";
        }

        return csv.toString();

    }
}
