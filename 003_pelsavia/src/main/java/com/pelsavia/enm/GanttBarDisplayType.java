package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes GANTTBARDISPLAYTYPE_NAMES, so constant order, raw values and
 * names must stay aligned. NULL holds -1 and has no entry.
 */
public enum GanttBarDisplayType {
    NORMAL_BAR (0),
    LATE_BAR (1),
    PROJECT_BASELINE_BAR (2),
    PRIMARY_BASELINE_BAR (3),
    FLOAT_BAR (4),
    FREE_FLOAT_BAR (5),
    PLAN_BAR (6),
    PERCENT_COMPLETE_BAR (7),
    FORECAST_BAR (8),
    PESSIMISTIC_BAR (9),
    OPTIMISTIC_BAR (10),
    UDF_BAR (11),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] GANTTBARDISPLAYTYPE_NAMES = {
        "NORMAL_BAR",
        "LATE_BAR",
        "PROJECT_BASELINE_BAR",
        "PRIMARY_BASELINE_BAR",
        "FLOAT_BAR",
        "FREE_FLOAT_BAR",
        "PLAN_BAR",
        "PERCENT_COMPLETE_BAR",
        "FORECAST_BAR",
        "PESSIMISTIC_BAR",
        "OPTIMISTIC_BAR",
        "UDF_BAR",
    };

    GanttBarDisplayType(int type) {
        // Values outside 0..11 keep -1. Raise this bound when a bar type is added, or the new
        // constant behaves like NULL. The static array and s_TypeMap are not yet set while
        // constants are built, so the constructor must not read them.
        if (type >= 0 && type <= 11) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // The persistence strings equal the constant names here, so this matches name() except for
        // NULL, which returns null.
        if (m_enumValue >= 0) {
            return GANTTBARDISPLAYTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For example, FLOAT_BAR looks up "enm.GanttBarDisplayType.FLOAT_BAR".
            return sl.getLocalString("enm.GanttBarDisplayType." + GANTTBARDISPLAYTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static GanttBarDisplayType getGanttBarDisplayType(String ganttBarDisplayTypeEnumeration) {
        GanttBarDisplayType type = null;
        if (ganttBarDisplayTypeEnumeration != null) {
            // Spaces become underscores and case is ignored, so "free float bar" resolves to
            // FREE_FLOAT_BAR.
            ganttBarDisplayTypeEnumeration = ganttBarDisplayTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale.
            type = s_TypeMap.get(ganttBarDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = GanttBarDisplayType.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of GANTTBARDISPLAYTYPE_NAMES, one per non-NULL constant.
     */
    private static Map<String, GanttBarDisplayType> s_TypeMap = new HashMap<String, GanttBarDisplayType>();
    static {
        s_TypeMap.put("normal_bar", NORMAL_BAR);
        s_TypeMap.put("late_bar", LATE_BAR);
        s_TypeMap.put("project_baseline_bar", PROJECT_BASELINE_BAR);
        s_TypeMap.put("primary_baseline_bar", PRIMARY_BASELINE_BAR);
        s_TypeMap.put("float_bar", FLOAT_BAR);
        s_TypeMap.put("free_float_bar", FREE_FLOAT_BAR);
        s_TypeMap.put("plan_bar", PLAN_BAR);
        s_TypeMap.put("percent_complete_bar", PERCENT_COMPLETE_BAR);
        s_TypeMap.put("forecast_bar", FORECAST_BAR);
        s_TypeMap.put("pessimistic_bar", PESSIMISTIC_BAR);
        s_TypeMap.put("optimistic_bar", OPTIMISTIC_BAR);
        s_TypeMap.put("udf_bar", UDF_BAR);
    }

    /**
     * Sort of equivalent to enum.value() in C++
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Retrieve the persistence Strings which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumValues() {
        String[] fields = new String[GANTTBARDISPLAYTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(GANTTBARDISPLAYTYPE_NAMES, 0, fields, 0, GANTTBARDISPLAYTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[GANTTBARDISPLAYTYPE_NAMES.length];
        for (int i = 0; i < GANTTBARDISPLAYTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.GanttBarDisplayType." + GANTTBARDISPLAYTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with GanttBarDisplayType.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static GanttBarDisplayType[] csvToGanttBarDisplayTypeArray(String csv) {
        // Unlike getGanttBarDisplayType, matching is case-sensitive with no space handling:
        // "late_bar" or " LATE_BAR" gives NULL. A null csv throws, "" gives [NULL], and split
        // drops trailing empty parts.
        String[] types = csv.split(",");
        GanttBarDisplayType[] ganttBarDisplayTypes = new GanttBarDisplayType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                ganttBarDisplayTypes[t] = GanttBarDisplayType.valueOf(GanttBarDisplayType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                ganttBarDisplayTypes[t] = NULL;
            }
        }
        return ganttBarDisplayTypes;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String ganttBarDisplayTypeArrayToCsv(GanttBarDisplayType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (GanttBarDisplayType ganttBarDisplayType : enms) {
            csv.append(comma);
            // Writes name(), so the output parses back. NULL round-trips as "NULL". A null element
            // throws NullPointerException.
            csv.append(ganttBarDisplayType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
