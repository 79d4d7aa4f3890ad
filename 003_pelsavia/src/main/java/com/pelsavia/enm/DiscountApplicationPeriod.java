package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DiscountApplicationPeriod.
 *
 */
public enum DiscountApplicationPeriod {
    /**
     * Each value doubles as an index into DISCOUNTAPPLICATIONPERIOD_NAMES, so the values must stay
     * 0 to 2 in this order.
     */
    MONTH(0),
    QUARTER(1),
    YEAR(2),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DISCOUNTAPPLICATIONPERIOD_NAMES = {"Month", "Quarter", "Year" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DiscountApplicationPeriod> s_TypeMap = new HashMap<String, DiscountApplicationPeriod>();

    static {
        // Each key is the lowercased form of the matching names entry, so "Month" and "MONTH" both
        // find MONTH.
        s_TypeMap.put("month", MONTH);
        s_TypeMap.put("quarter", QUARTER);
        s_TypeMap.put("year", YEAR);
    }

    /**
     * Values outside 0 to 2 leave m_enumValue at -1, which every method treats as NULL.
     */
    DiscountApplicationPeriod(int type) {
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
        // NULL has no entry in the names array, so printing it gives null. QUARTER prints
        // "Quarter".
        if (m_enumValue >= 0) {
            return DISCOUNTAPPLICATIONPERIOD_NAMES[m_enumValue];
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
            // QUARTER reads "enm.DiscountApplicationPeriod.Quarter", keeping the capital letter.
            // NULL gets "" rather than null.
            return sl.getLocalString("enm.DiscountApplicationPeriod." + DISCOUNTAPPLICATIONPERIOD_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DiscountApplicationPeriod enumeration type based on the
     * 'English' enumeration string.
     *
     * @param discountApplicationPeriodEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DiscountApplicationPeriod enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DiscountApplicationPeriod getDiscountApplicationPeriod(String discountApplicationPeriodEnumeration) {
        DiscountApplicationPeriod type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (discountApplicationPeriodEnumeration != null) {
            // Lowercasing with a fixed locale keeps matching the same under any default locale, so
            // "YEAR" gives YEAR.
            discountApplicationPeriodEnumeration = discountApplicationPeriodEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(discountApplicationPeriodEnumeration.toLowerCase(Locale.ENGLISH));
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
        String[] fields = new String[DISCOUNTAPPLICATIONPERIOD_NAMES.length];
        System.arraycopy(DISCOUNTAPPLICATIONPERIOD_NAMES, 0, fields, 0, DISCOUNTAPPLICATIONPERIOD_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DISCOUNTAPPLICATIONPERIOD_NAMES.length];

        for (int i = 0; i < DISCOUNTAPPLICATIONPERIOD_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DiscountApplicationPeriod." + DISCOUNTAPPLICATIONPERIOD_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DiscountApplicationPeriod enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DiscountApplicationPeriod enumerations
     *
     * @return an array of DiscountApplicationPeriod enumerations
     */
    public static DiscountApplicationPeriod[] csvToDiscountApplicationPeriodArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "MONTH,," gives one entry.
        final String[] types = csv.split(",");

        final DiscountApplicationPeriod[] discountApplicationPeriods = new DiscountApplicationPeriod[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // This expects exact constant names: "MONTH" parses, but "Month" or " MONTH"
                // becomes NULL.
                discountApplicationPeriods[t] = Enum.valueOf(DiscountApplicationPeriod.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                discountApplicationPeriods[t] = NULL;
            }
        }

        return discountApplicationPeriods;
    }

    /**
     * Convert an array of DiscountApplicationPeriod enumerations to a CSV string
     */
    public static String discountApplicationPeriodArrayToCsv(final DiscountApplicationPeriod... enms) {
        // Writing name() rather than toString() lets csvToDiscountApplicationPeriodArray read the
        // output back. An empty array gives "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DiscountApplicationPeriod discountApplicationPeriod: enms) {
            csv.append(comma);
            csv.append(discountApplicationPeriod.name());
            comma = ",";
        }

        return csv.toString();
    }
}
