package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DayOfWeekType.
 *
 */
public enum DayOfWeekType {
    /**
     * Each value doubles as an index into DAYOFWEEKTYPE_NAMES, so the values must stay 0 to 6 in
     * this order.
     */
    DOW_SUNDAY(0),
    DOW_MONDAY(1),
    DOW_TUESDAY(2),
    DOW_WEDNESDAY(3),
    DOW_THURSDAY(4),
    DOW_FRIDAY(5),
    DOW_SATURDAY(6),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DAYOFWEEKTYPE_NAMES = {"1", "2", "3", "4", "5", "6", "7" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DayOfWeekType> s_TypeMap = new HashMap<String, DayOfWeekType>();

    static {
        // Each string is one more than the raw value: "1" is DOW_SUNDAY (raw 0) and "7" is
        // DOW_SATURDAY (raw 6).
        s_TypeMap.put("1", DOW_SUNDAY);
        s_TypeMap.put("2", DOW_MONDAY);
        s_TypeMap.put("3", DOW_TUESDAY);
        s_TypeMap.put("4", DOW_WEDNESDAY);
        s_TypeMap.put("5", DOW_THURSDAY);
        s_TypeMap.put("6", DOW_FRIDAY);
        s_TypeMap.put("7", DOW_SATURDAY);
    }

    /**
     * Values outside 0 to 6 leave m_enumValue at -1, which every method treats as NULL.
     */
    DayOfWeekType(int type) {
        if (type >= 0 && type <= 6) {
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
            return DAYOFWEEKTYPE_NAMES[m_enumValue];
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
            // The key uses the string, not the constant name: DOW_MONDAY reads
            // "enm.DayOfWeekType.2". NULL gets "" rather than null.
            return sl.getLocalString("enm.DayOfWeekType." + DAYOFWEEKTYPE_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DayOfWeekType enumeration type based on the
     * 'English' enumeration string.
     *
     * @param dayOfWeekTypeEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DayOfWeekType enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DayOfWeekType getDayOfWeekType(String dayOfWeekTypeEnumeration) {
        DayOfWeekType type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (dayOfWeekTypeEnumeration != null) {
            // Matching uses the strings "1" to "7", so "DOW_TUESDAY" gives NULL while "3" gives
            // DOW_TUESDAY.
            dayOfWeekTypeEnumeration = dayOfWeekTypeEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(dayOfWeekTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
        String[] fields = new String[DAYOFWEEKTYPE_NAMES.length];
        System.arraycopy(DAYOFWEEKTYPE_NAMES, 0, fields, 0, DAYOFWEEKTYPE_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DAYOFWEEKTYPE_NAMES.length];

        for (int i = 0; i < DAYOFWEEKTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DayOfWeekType." + DAYOFWEEKTYPE_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DayOfWeekType enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DayOfWeekType enumerations
     *
     * @return an array of DayOfWeekType enumerations
     */
    public static DayOfWeekType[] csvToDayOfWeekTypeArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "DOW_MONDAY,," gives one entry.
        final String[] types = csv.split(",");

        final DayOfWeekType[] dayOfWeekTypes = new DayOfWeekType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // This matches constant names exactly, with no trimming or case folding, so "
                // DOW_FRIDAY" becomes NULL.
                dayOfWeekTypes[t] = Enum.valueOf(DayOfWeekType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                dayOfWeekTypes[t] = NULL;
            }
        }

        return dayOfWeekTypes;
    }

    /**
     * Convert an array of DayOfWeekType enumerations to a CSV string
     */
    public static String dayOfWeekTypeArrayToCsv(final DayOfWeekType... enms) {
        // Writing name() rather than toString() lets csvToDayOfWeekTypeArray read the output back.
        // An empty array gives "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DayOfWeekType dayOfWeekType: enms) {
            csv.append(comma);
            csv.append(dayOfWeekType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
