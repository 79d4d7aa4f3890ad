package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes GANTTLABELPOSITION_NAMES. NULL holds -1 and has no entry.
 */
public enum GanttLabelPosition {
    LEFT (0),
    ON (1),
    RIGHT (2),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] GANTTLABELPOSITION_NAMES = {
        "LEFT",
        "ON",
        "RIGHT",
    };

    GanttLabelPosition(int type) {
        // Values outside 0..2 keep -1. Raise this bound with GANTTLABELPOSITION_NAMES. The static
        // array and s_TypeMap are unset while constants are built, so the constructor must not
        // read them.
        if (type >= 0 && type <= 2) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // The persistence strings equal the constant names, so this matches name() except for
        // NULL, which returns null.
        if (m_enumValue >= 0) {
            return GANTTLABELPOSITION_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For example, ON looks up "enm.GanttLabelPosition.ON".
            return sl.getLocalString("enm.GanttLabelPosition." + GANTTLABELPOSITION_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static GanttLabelPosition getGanttLabelPosition(String ganttLabelPositionEnumeration) {
        GanttLabelPosition type = null;
        if (ganttLabelPositionEnumeration != null) {
            // Case is ignored, so "Left" resolves to LEFT.
            ganttLabelPositionEnumeration = ganttLabelPositionEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale.
            type = s_TypeMap.get(ganttLabelPositionEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = GanttLabelPosition.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of GANTTLABELPOSITION_NAMES.
     */
    private static Map<String, GanttLabelPosition> s_TypeMap = new HashMap<String, GanttLabelPosition>();
    static {
        s_TypeMap.put("left", LEFT);
        s_TypeMap.put("on", ON);
        s_TypeMap.put("right", RIGHT);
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
        String[] fields = new String[GANTTLABELPOSITION_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(GANTTLABELPOSITION_NAMES, 0, fields, 0, GANTTLABELPOSITION_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[GANTTLABELPOSITION_NAMES.length];
        for (int i = 0; i < GANTTLABELPOSITION_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.GanttLabelPosition." + GANTTLABELPOSITION_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with GanttLabelPosition.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static GanttLabelPosition[] csvToGanttLabelPositionArray(String csv) {
        // Matching is case-sensitive and untrimmed: "LEFT,right" gives [LEFT, NULL]. A null csv
        // throws, "" gives [NULL], and split drops trailing empty parts.
        String[] types = csv.split(",");
        GanttLabelPosition[] ganttLabelPositions = new GanttLabelPosition[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                ganttLabelPositions[t] = GanttLabelPosition.valueOf(GanttLabelPosition.class, types[t]);
            } catch (IllegalArgumentException iae) {
                ganttLabelPositions[t] = NULL;
            }
        }
        return ganttLabelPositions;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String ganttLabelPositionArrayToCsv(GanttLabelPosition... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (GanttLabelPosition ganttLabelPosition : enms) {
            csv.append(comma);
            // Writes name(), so the output parses back. NULL round-trips as "NULL". A null element
            // throws NullPointerException.
            csv.append(ganttLabelPosition.name());
            comma = ",";
        }
        return csv.toString();
    }
}
