package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DecimalCount.
 *
 */
public enum DecimalCount {
    /**
     * Each value doubles as an index into DECIMALCOUNT_NAMES, so the values must stay 0 to 2 in
     * this order.
     */
    ZERO(0),
    ONE(1),
    TWO(2),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DECIMALCOUNT_NAMES = {"0", "1", "2" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DecimalCount> s_TypeMap = new HashMap<String, DecimalCount>();

    static {
        // Here the string equals the raw value: "0" is ZERO (raw 0) and "2" is TWO (raw 2).
        s_TypeMap.put("0", ZERO);
        s_TypeMap.put("1", ONE);
        s_TypeMap.put("2", TWO);
    }

    /**
     * Values outside 0 to 2 leave m_enumValue at -1, which every method treats as NULL.
     */
    DecimalCount(int type) {
        if (type >= 0 && type <= 2) {
            m_enumValue = type;
        }
    }

    /**
     * Return the 'English' enumeration string for this enumeration.
     *
     * @return The 'English' enumeration string for this enumeration, or
     *         null for null enumerations
     */
    @Override
    public String toString() {
        // NULL has no entry in the names array, so printing it gives null.
        if (m_enumValue >= 0) {
            return DECIMALCOUNT_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Return a localized description for this enumeration. This is typically used
     * when displaying enumeration descriptions to users.
     *
     * @return a localized description for this enumeration.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // The key uses the string, so ONE reads "enm.DecimalCount.1". NULL gets "" rather than
            // null.
            return sl.getLocalString("enm.DecimalCount." + DECIMALCOUNT_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DecimalCount enumeration type based on the
     * 'English' enumeration string.
     *
     * @param decimalCountEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DecimalCount enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DecimalCount getDecimalCount(String decimalCountEnumeration) {
        DecimalCount type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (decimalCountEnumeration != null) {
            // Only "0", "1" and "2" match, so "TWO" gives NULL.
            decimalCountEnumeration = decimalCountEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(decimalCountEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Make null safe
        if (type == null) {
            // Null or unknown input yields NULL, never a Java null.
            type = NULL;
        }

        return type;
    }

    /**
     * Get the 'raw' value for this enumeration
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Return an array of the enumeration string constants for this enumeration type
     */
    public static String[] getEnumValues() {
        // This is a copy, so callers cannot change the shared names. NULL is not listed.
        String[] fields = new String[DECIMALCOUNT_NAMES.length];
        System.arraycopy(DECIMALCOUNT_NAMES, 0, fields, 0, DECIMALCOUNT_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DECIMALCOUNT_NAMES.length];

        for (int i = 0; i < DECIMALCOUNT_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DecimalCount." + DECIMALCOUNT_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DecimalCount enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DecimalCount enumerations
     *
     * @return an array of DecimalCount enumerations
     */
    public static DecimalCount[] csvToDecimalCountArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "ONE,," gives one entry.
        final String[] types = csv.split(",");

        final DecimalCount[] decimalCounts = new DecimalCount[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // This expects constant names such as "TWO", not "2", matched exactly with no
                // trimming.
                decimalCounts[t] = Enum.valueOf(DecimalCount.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                decimalCounts[t] = NULL;
            }
        }

        return decimalCounts;
    }

    /**
     * Convert an array of DecimalCount enumerations to a CSV string
     */
    public static String decimalCountArrayToCsv(final DecimalCount... enms) {
        // Writing name() lets csvToDecimalCountArray read the output back. An empty array gives
        // "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DecimalCount decimalCount: enms) {
            csv.append(comma);
            csv.append(decimalCount.name());
            comma = ",";
        }

        return csv.toString();
    }
}
