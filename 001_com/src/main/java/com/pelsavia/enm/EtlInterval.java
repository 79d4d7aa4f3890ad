/*
 * Maps two constants to indexes, the display strings "0" and "24", and localized descriptions,
 * with NULL for anything unrecognised. getEtlInterval reads those display strings, while the CSV
 * helpers use constant names such as IMMEDIATE, so values written by one side are not understood
 * by the other.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EtlInterval {

    IMMEDIATE(0),
    SCHEDULED(1),
    NULL(-1);

    /**
     * Index into displayNames, -1 only for NULL since the constructor drops values outside 0 to 1.
     */
    private int value = -1;

    private static final String[] displayNames = {
        "0",
        "24"
    };

    /**
     * Keyed by the display strings themselves; lowercasing leaves these digits unchanged, so "24"
     * finds SCHEDULED.
     */
    private static Map<String, EtlInterval> valuesByName = new HashMap<String, EtlInterval>();

    static {
        valuesByName.put("0", IMMEDIATE);
        valuesByName.put("24", SCHEDULED);
    }

    EtlInterval(int type) {
        if ((type >= 0) && (type <= 1)) {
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
     * SCHEDULED resolves the key "enm.EtlInterval.24"; NULL skips the localizer and returns an
     * empty string.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.EtlInterval." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static EtlInterval getEtlInterval(String etlIntervalEnumeration) {

        EtlInterval type = null;

        if (etlIntervalEnumeration != null) {

            etlIntervalEnumeration = etlIntervalEnumeration.replace(' ', '_');

            // A null argument, "IMMEDIATE" or "1" all miss the map and fall through to NULL below.
            type = valuesByName.get(etlIntervalEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)  {
            type = EtlInterval.NULL;
        }

        return type;
    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Copies displayNames so the static array stays unchanged; entries follow rawValue order, 0
     * then 1.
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
            fields[i] = sl.getLocalString("enm.EtlInterval." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EtlInterval[] csvToEtlIntervalArray(String csv) {

        // An empty csv still gives one token, which maps to NULL; a null csv throws
        // NullPointerException here.
        String[] types = csv.split(",");
        EtlInterval[] etlIntervals = new EtlInterval[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Needs exact constant names: "SCHEDULED" works, while "24" or " SCHEDULED" throws
                // and is caught.
                etlIntervals[t] = Enum.valueOf(EtlInterval.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                etlIntervals[t] = EtlInterval.NULL;
            }

        }

        return etlIntervals;
    }

    public static String etlIntervalArrayToCsv(EtlInterval... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EtlInterval etlInterval : enms) {
            csv.append(comma);
            csv.append(etlInterval.name());
            comma = ",";
        }

        return csv.toString();

    }
}
