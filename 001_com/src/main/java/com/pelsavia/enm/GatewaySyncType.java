/*
 * Holds two directions, IMPORT and EXPORT, with indexes 0 and 1, display names equal to the
 * constant names, localized descriptions and a NULL fallback. Text lookup ignores case and reads
 * spaces as underscores, while the CSV reader requires exact constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GatewaySyncType {

    IMPORT(0),
    EXPORT(1),
    NULL(-1);

    /**
     * Indexes displayNames; NULL keeps -1 because the constructor only stores 0 or 1.
     */
    private int value = -1;

    private static final String[] displayNames = {
        "IMPORT",
        "EXPORT"
    };

    /**
     * Lowercase keys, so "Export" or "EXPORT" both find EXPORT.
     */
    private static Map<String, GatewaySyncType> valuesByName = new HashMap<String, GatewaySyncType>();

    static {
        valuesByName.put("import", IMPORT);
        valuesByName.put("export", EXPORT);
    }

    GatewaySyncType(int type) {
        if ((type >= 0) && (type <= 1)) {
            this.value = type;
        }
    }

    /**
     * Returns null for NULL, where name() would give "NULL".
     */
    public String toString() {
        if (this.value >= 0) {
            return displayNames[this.value];
        } else {
            return null;
        }
    }

    /**
     * IMPORT builds "enm.GatewaySyncType.IMPORT"; NULL returns an empty string and never calls the
     * localizer.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.GatewaySyncType." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static GatewaySyncType getGatewaySyncType(String gatewaySyncTypeEnumeration) {

        GatewaySyncType type = null;

        if (gatewaySyncTypeEnumeration != null) {

            gatewaySyncTypeEnumeration = gatewaySyncTypeEnumeration.replace(' ', '_');

            // A null argument skips this lookup; it and any unmatched string both end as NULL.
            type = valuesByName.get(gatewaySyncTypeEnumeration.toLowerCase(Locale.ENGLISH));

        }

        if (type == null)  {
            type = GatewaySyncType.NULL;
        }

        return type;

    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Copy of the two display names; NULL is not included.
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
            fields[i] = sl.getLocalString("enm.GatewaySyncType." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static GatewaySyncType[] csvToGatewaySyncTypeArray(String csv) {

        // A null csv throws here; an empty csv splits into one empty token that becomes NULL.
        String[] types = csv.split(",");
        GatewaySyncType[] gatewaySyncTypes = new GatewaySyncType[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Case-sensitive and untrimmed: "import" or " EXPORT" throws and is stored as
                // NULL.
                gatewaySyncTypes[t] = Enum.valueOf(GatewaySyncType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                gatewaySyncTypes[t] = GatewaySyncType.NULL;
            }

        }

        return gatewaySyncTypes;

    }

    /**
     * Joins name() values, so "IMPORT,EXPORT" reads back through csvToGatewaySyncTypeArray;
     * elements must be non-null.
     */
    public static String gatewaySyncTypeArrayToCsv(GatewaySyncType... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (GatewaySyncType gatewaySyncType : enms) {
            csv.append(comma);
            csv.append(gatewaySyncType.name());
            comma = ",";
        }

        return csv.toString();

    }
}
