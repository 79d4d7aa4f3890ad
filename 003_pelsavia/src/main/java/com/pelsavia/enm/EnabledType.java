package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes ENABLEDTYPE_NAMES. NULL holds -1 and has no entry.
 */
public enum EnabledType {
    ENABLED (0),
    DISABLED (1),
    DELETED (2),
    PENDING (3),
    UPDATED (4),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] ENABLEDTYPE_NAMES = {
        "Enabled",
        "Disabled",
        "Deleted",
        "Pending",
        "Updated",
    };

    EnabledType(int type) {
        // Values outside 0..4 keep -1. Raise this bound with ENABLEDTYPE_NAMES, or a new constant
        // acts like NULL. The static array and s_TypeMap are unset while constants are built, so
        // the constructor must not read them.
        if (type >= 0 && type <= 4) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // Returns the persistence string, e.g. "Pending" rather than PENDING. Returns null for
        // NULL.
        if (m_enumValue >= 0) {
            return ENABLEDTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For example, DELETED looks up "enm.EnabledType.Deleted".
            return sl.getLocalString("enm.EnabledType." + ENABLEDTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static EnabledType getEnabledType(String enabledTypeEnumeration) {
        EnabledType type = null;
        if (enabledTypeEnumeration != null) {
            // Case is ignored, so "DISABLED" and "disabled" both resolve to DISABLED.
            enabledTypeEnumeration = enabledTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale.
            type = s_TypeMap.get(enabledTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = EnabledType.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of ENABLEDTYPE_NAMES.
     */
    private static Map<String, EnabledType> s_TypeMap = new HashMap<String, EnabledType>();
    static {
        s_TypeMap.put("enabled", ENABLED);
        s_TypeMap.put("disabled", DISABLED);
        s_TypeMap.put("deleted", DELETED);
        s_TypeMap.put("pending", PENDING);
        s_TypeMap.put("updated", UPDATED);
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
        String[] fields = new String[ENABLEDTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(ENABLEDTYPE_NAMES, 0, fields, 0, ENABLEDTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[ENABLEDTYPE_NAMES.length];
        for (int i = 0; i < ENABLEDTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.EnabledType." + ENABLEDTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with EnabledType.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static EnabledType[] csvToEnabledTypeArray(String csv) {
        // Parts match constant names case-sensitively and untrimmed: "ENABLED,Disabled" gives
        // [ENABLED, NULL]. A null csv throws, "" gives [NULL], and split drops trailing empty
        // parts such as in "UPDATED,".
        String[] types = csv.split(",");
        EnabledType[] enabledTypes = new EnabledType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                enabledTypes[t] = EnabledType.valueOf(EnabledType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                enabledTypes[t] = NULL;
            }
        }
        return enabledTypes;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String enabledTypeArrayToCsv(EnabledType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EnabledType enabledType : enms) {
            csv.append(comma);
            // Writes name(), so the output parses back. NULL round-trips as "NULL". A null element
            // throws NullPointerException.
            csv.append(enabledType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
