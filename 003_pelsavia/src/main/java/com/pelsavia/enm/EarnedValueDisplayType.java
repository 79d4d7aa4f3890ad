package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value is its index into EARNEDVALUEDISPLAYTYPE_NAMES. NULL holds -1 and has
 * no name entry.
 */
public enum EarnedValueDisplayType {
    COST (0),
    LABOR_UNITS (1),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] EARNEDVALUEDISPLAYTYPE_NAMES = {
        "Cost",
        "Labor_Units",
    };

    EarnedValueDisplayType(int type) {
        // Values outside 0..1 keep the default -1. Raise this bound when a name is added, or the
        // new constant behaves like NULL. The names array and s_TypeMap are still unset while
        // constants are built, so the constructor must not read them.
        if (type >= 0 && type <= 1) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // Returns the persistence string, e.g. "Cost" rather than COST. Returns null for NULL.
        if (m_enumValue >= 0) {
            return EARNEDVALUEDISPLAYTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // The key is built from the persistence string, e.g.
            // "enm.EarnedValueDisplayType.Labor_Units".
            return sl.getLocalString("enm.EarnedValueDisplayType." + EARNEDVALUEDISPLAYTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static EarnedValueDisplayType getEarnedValueDisplayType(String earnedValueDisplayTypeEnumeration) {
        EarnedValueDisplayType type = null;
        if (earnedValueDisplayTypeEnumeration != null) {
            // Spaces become underscores and case is ignored, so "labor units" resolves to
            // LABOR_UNITS.
            earnedValueDisplayTypeEnumeration = earnedValueDisplayTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale, such as a
            // Turkish one.
            type = s_TypeMap.get(earnedValueDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = EarnedValueDisplayType.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of EARNEDVALUEDISPLAYTYPE_NAMES.
     */
    private static Map<String, EarnedValueDisplayType> s_TypeMap = new HashMap<String, EarnedValueDisplayType>();
    static {
        s_TypeMap.put("cost", COST);
        s_TypeMap.put("labor_units", LABOR_UNITS);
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
        String[] fields = new String[EARNEDVALUEDISPLAYTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(EARNEDVALUEDISPLAYTYPE_NAMES, 0, fields, 0, EARNEDVALUEDISPLAYTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[EARNEDVALUEDISPLAYTYPE_NAMES.length];
        for (int i = 0; i < EARNEDVALUEDISPLAYTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.EarnedValueDisplayType." + EARNEDVALUEDISPLAYTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with EarnedValueDisplayType.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static EarnedValueDisplayType[] csvToEarnedValueDisplayTypeArray(String csv) {
        // Parts match constant names (COST), not persistence strings (Cost), case-sensitively and
        // untrimmed, so "COST, LABOR_UNITS" gives [COST, NULL]. A null csv throws, "" gives
        // [NULL], and split drops trailing empty parts.
        String[] types = csv.split(",");
        EarnedValueDisplayType[] earnedValueDisplayTypes = new EarnedValueDisplayType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                earnedValueDisplayTypes[t] = EarnedValueDisplayType.valueOf(EarnedValueDisplayType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                earnedValueDisplayTypes[t] = NULL;
            }
        }
        return earnedValueDisplayTypes;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String earnedValueDisplayTypeArrayToCsv(EarnedValueDisplayType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EarnedValueDisplayType earnedValueDisplayType : enms) {
            csv.append(comma);
            // Writes name(), not toString(), so the output parses back. NULL is written as "NULL"
            // and round-trips. A null element throws NullPointerException.
            csv.append(earnedValueDisplayType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
