/*
 * Defines three label positions, LEFT, ON and RIGHT, with indexes 0 to 2, plus NULL for unknown
 * input. Display names match constant names, so text lookup and the CSV helpers share spellings;
 * only getGanttLabelPosition ignores case and reads spaces as underscores.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GanttLabelPosition {

    LEFT(0),
    ON(1),
    RIGHT(2),
    NULL(-1);

    /**
     * Index into displayNames; left at -1 for NULL because the constructor only stores 0 to 2.
     */
    private int value = -1;

    private static final String[] displayNames = {
        "LEFT",
        "ON",
        "RIGHT"
    };

    /**
     * Lowercased display names as keys; "Right" is lowercased to "right" and finds RIGHT.
     */
    private static Map<String, GanttLabelPosition> valuesByName = new HashMap<String, GanttLabelPosition>();

    static {
        valuesByName.put("left", LEFT);
        valuesByName.put("on", ON);
        valuesByName.put("right", RIGHT);
    }

    GanttLabelPosition(int type) {
        if ((type >= 0) && (type <= 2)) {
            this.value = type;
        }
    }

    /**
     * Returns null for NULL, unlike name(), which gives "NULL".
     */
    public String toString() {
        if (this.value >= 0) {
            return displayNames[this.value];
        } else {
            return null;
        }
    }

    /**
     * ON builds the key "enm.GanttLabelPosition.ON"; NULL returns an empty string without calling
     * the localizer.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.GanttLabelPosition." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static GanttLabelPosition getGanttLabelPosition(String ganttLabelPositionEnumeration) {

        GanttLabelPosition type = null;

        if (ganttLabelPositionEnumeration != null) {

            ganttLabelPositionEnumeration = ganttLabelPositionEnumeration.replace(' ', '_');

            // English-locale lowercasing keeps the match stable under any default locale; anything
            // unmatched, including null input, becomes NULL below.
            type = valuesByName.get(ganttLabelPositionEnumeration.toLowerCase(Locale.ENGLISH));

        }

        if (type == null)  {
            type = GanttLabelPosition.NULL;
        }

        return type;

    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Copy of displayNames without NULL, indexed the same as rawValue.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[displayNames.length];
        System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[displayNames.length];
        for (int i = 0; i < displayNames.length; i++) {
            // NLS
            fields[i] = sl.getLocalString("enm.GanttLabelPosition." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static GanttLabelPosition[] csvToGanttLabelPositionArray(String csv) {

        // Split is on bare commas: "LEFT, RIGHT" yields " RIGHT", which Enum.valueOf rejects, so
        // that entry becomes NULL.
        String[] types = csv.split(",");
        GanttLabelPosition[] ganttLabelPositions = new GanttLabelPosition[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Exact constant names only; "left" throws and is stored as NULL.
                ganttLabelPositions[t] = Enum.valueOf(GanttLabelPosition.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                ganttLabelPositions[t] = GanttLabelPosition.NULL;
            }

        }

        return ganttLabelPositions;

    }

    /**
     * Joins name() values with commas and no spaces, the form csvToGanttLabelPositionArray reads;
     * elements must be non-null.
     */
    public static String ganttLabelPositionArrayToCsv(GanttLabelPosition... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (GanttLabelPosition ganttLabelPosition : enms) {
            csv.append(comma);
            csv.append(ganttLabelPosition.name());
            comma = ",";
        }

        return csv.toString();

    }
}
