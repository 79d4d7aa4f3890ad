/*
 * Maps four display modes to indexes 0 to 3, display names prefixed "GM_", localized descriptions
 * and a NULL fallback. Text lookup goes by display name while the CSV helpers go by constant name,
 * and the two differ: TABLE displays as "GM_TABLES".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GanttMode {

    BARS(0),
    TABLE(1),
    SPREAD(2),
    EXCEL(3),
    NULL(-1);

    /**
     * Selects the displayNames entry; NULL keeps -1 since only 0 to 3 is stored.
     */
    private int value = -1;

    private static final String[] displayNames = {
        "GM_BARS",
        "GM_TABLES",
        "GM_SPREAD",
        "GM_EXCEL"
    };

    /**
     * Looking up "gm tables" gives "gm_tables" and so TABLE, but "TABLE" or "GM_TABLE" give NULL.
     */
    private static Map<String, GanttMode> valuesByName = new HashMap<String, GanttMode>();

    static {
        valuesByName.put("gm_bars", BARS);
        valuesByName.put("gm_tables", TABLE);
        valuesByName.put("gm_spread", SPREAD);
        valuesByName.put("gm_excel", EXCEL);
    }

    GanttMode(int type) {
        if ((type >= 0) && (type <= 3)) {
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
     * EXCEL, value 3, resolves "enm.GanttMode.GM_EXCEL"; NULL returns an empty string.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.GanttMode." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static GanttMode getGanttMode(String ganttModeEnumeration) {

        GanttMode type = null;

        if (ganttModeEnumeration != null) {

            ganttModeEnumeration = ganttModeEnumeration.replace(' ', '_');

            // Lowercasing with Locale.ENGLISH matches keys the same way under any default locale.
            type = valuesByName.get(ganttModeEnumeration.toLowerCase(Locale.ENGLISH));

        }

        if (type == null)  {
            type = GanttMode.NULL;
        }

        return type;

    }

    public int rawValue() {
        return this.value;
    }

    /**
     * A fresh copy each call, holding the four display names and no NULL entry.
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
            fields[i] = sl.getLocalString("enm.GanttMode." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static GanttMode[] csvToGanttModeArray(String csv) {

        // A null csv throws here; an empty one yields a single NULL element.
        String[] types = csv.split(",");
        GanttMode[] ganttModes = new GanttMode[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Expects constant names, so "SPREAD" parses while "GM_SPREAD" throws and is
                // caught as NULL.
                ganttModes[t] = Enum.valueOf(GanttMode.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                ganttModes[t] = GanttMode.NULL;
            }

        }

        return ganttModes;

    }

    /**
     * Writes constant names such as "BARS,EXCEL", which csvToGanttModeArray reads back; null
     * elements are not allowed.
     */
    public static String ganttModeArrayToCsv(GanttMode... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (GanttMode ganttMode : enms) {
            csv.append(comma);
            csv.append(ganttMode.name());
            comma = ",";
        }

        return csv.toString();

    }
}
