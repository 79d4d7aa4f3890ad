package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DependencyType.
 *
 */
public enum DependencyType {
    /**
     * Each value doubles as an index into DEPENDENCYTYPE_NAMES, so the values must stay 0 to 3 in
     * this order.
     */
    FINISH_TO_START(0),
    FINISH_TO_FINISH(1),
    START_TO_START(2),
    START_TO_FINISH(3),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DEPENDENCYTYPE_NAMES = {"PR_FS", "PR_FF", "PR_SS", "PR_SF" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DependencyType> s_TypeMap = new HashMap<String, DependencyType>();

    static {
        // Each key is the lowercased form of the matching DEPENDENCYTYPE_NAMES entry.
        s_TypeMap.put("pr_fs", FINISH_TO_START);
        s_TypeMap.put("pr_ff", FINISH_TO_FINISH);
        s_TypeMap.put("pr_ss", START_TO_START);
        s_TypeMap.put("pr_sf", START_TO_FINISH);
    }

    /**
     * Values outside 0 to 3 leave m_enumValue at -1, which every method treats as NULL.
     */
    DependencyType(int type) {
        if (type >= 0 && type <= 3) {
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
            return DEPENDENCYTYPE_NAMES[m_enumValue];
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
            // START_TO_START reads "enm.DependencyType.PR_SS". NULL gets "" rather than null.
            return sl.getLocalString("enm.DependencyType." + DEPENDENCYTYPE_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DependencyType enumeration type based on the
     * 'English' enumeration string.
     *
     * @param dependencyTypeEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DependencyType enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DependencyType getDependencyType(String dependencyTypeEnumeration) {
        DependencyType type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (dependencyTypeEnumeration != null) {
            // "Pr SS" becomes "pr_ss" and matches START_TO_START, but the constant name
            // "START_TO_START" gives NULL.
            dependencyTypeEnumeration = dependencyTypeEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(dependencyTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
        String[] fields = new String[DEPENDENCYTYPE_NAMES.length];
        System.arraycopy(DEPENDENCYTYPE_NAMES, 0, fields, 0, DEPENDENCYTYPE_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DEPENDENCYTYPE_NAMES.length];

        for (int i = 0; i < DEPENDENCYTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DependencyType." + DEPENDENCYTYPE_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DependencyType enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DependencyType enumerations
     *
     * @return an array of DependencyType enumerations
     */
    public static DependencyType[] csvToDependencyTypeArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "FINISH_TO_START,," gives one entry.
        final String[] types = csv.split(",");

        final DependencyType[] dependencyTypes = new DependencyType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // This expects constant names such as "FINISH_TO_START", not "PR_FS", matched
                // exactly with no trimming.
                dependencyTypes[t] = Enum.valueOf(DependencyType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                dependencyTypes[t] = NULL;
            }
        }

        return dependencyTypes;
    }

    /**
     * Convert an array of DependencyType enumerations to a CSV string
     */
    public static String dependencyTypeArrayToCsv(final DependencyType... enms) {
        // Writing name() rather than toString() lets csvToDependencyTypeArray read the output
        // back. An empty array gives "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DependencyType dependencyType: enms) {
            csv.append(comma);
            csv.append(dependencyType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
