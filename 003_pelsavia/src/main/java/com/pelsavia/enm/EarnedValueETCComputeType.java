package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes EARNEDVALUEETCCOMPUTETYPE_NAMES. NULL holds -1 and has no
 * entry. Constant names differ from persistence strings, e.g. REMAINING_COST_FOR_ACTIVITY is
 * stored as "EE_Rem_hr".
 */
public enum EarnedValueETCComputeType {
    REMAINING_COST_FOR_ACTIVITY (0),
    PF_1 (1),
    PF_CUSTOM (2),
    PF_CPI (3),
    PF_CPI_SPI (4),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] EARNEDVALUEETCCOMPUTETYPE_NAMES = {
        "EE_Rem_hr",
        "EE_PF_1",
        "EE_PF_user",
        "EE_PF_cpi",
        "EE_PF_cpi_spi",
    };

    EarnedValueETCComputeType(int type) {
        // Values outside 0..4 keep -1. Raise this bound with the names array, or a new constant
        // acts like NULL. The constructor runs before the static names array and s_TypeMap are
        // set, so it must not read them.
        if (type >= 0 && type <= 4) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // Returns the persistence string such as "EE_PF_cpi", not the constant name. Returns null
        // for NULL.
        if (m_enumValue >= 0) {
            return EARNEDVALUEETCCOMPUTETYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For example, PF_CUSTOM looks up "enm.EarnedValueETCComputeType.EE_PF_user".
            return sl.getLocalString("enm.EarnedValueETCComputeType." + EARNEDVALUEETCCOMPUTETYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static EarnedValueETCComputeType getEarnedValueETCComputeType(String earnedValueETCComputeTypeEnumeration) {
        EarnedValueETCComputeType type = null;
        if (earnedValueETCComputeTypeEnumeration != null) {
            // Spaces become underscores and case is ignored, so "ee pf cpi spi" resolves to
            // PF_CPI_SPI.
            earnedValueETCComputeTypeEnumeration = earnedValueETCComputeTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale.
            type = s_TypeMap.get(earnedValueETCComputeTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = EarnedValueETCComputeType.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of EARNEDVALUEETCCOMPUTETYPE_NAMES.
     */
    private static Map<String, EarnedValueETCComputeType> s_TypeMap = new HashMap<String, EarnedValueETCComputeType>();
    static {
        s_TypeMap.put("ee_rem_hr", REMAINING_COST_FOR_ACTIVITY);
        s_TypeMap.put("ee_pf_1", PF_1);
        s_TypeMap.put("ee_pf_user", PF_CUSTOM);
        s_TypeMap.put("ee_pf_cpi", PF_CPI);
        s_TypeMap.put("ee_pf_cpi_spi", PF_CPI_SPI);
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
        String[] fields = new String[EARNEDVALUEETCCOMPUTETYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(EARNEDVALUEETCCOMPUTETYPE_NAMES, 0, fields, 0, EARNEDVALUEETCCOMPUTETYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[EARNEDVALUEETCCOMPUTETYPE_NAMES.length];
        for (int i = 0; i < EARNEDVALUEETCCOMPUTETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.EarnedValueETCComputeType." + EARNEDVALUEETCCOMPUTETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with EarnedValueETCComputeType.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static EarnedValueETCComputeType[] csvToEarnedValueETCComputeTypeArray(String csv) {
        // Parts are matched case-sensitively and untrimmed against constant names, not persistence
        // strings: "EE_PF_1" gives NULL while "PF_1" gives PF_1. A null csv throws, "" gives
        // [NULL], and split drops trailing empty parts.
        String[] types = csv.split(",");
        EarnedValueETCComputeType[] earnedValueETCComputeTypes = new EarnedValueETCComputeType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                earnedValueETCComputeTypes[t] = EarnedValueETCComputeType.valueOf(EarnedValueETCComputeType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                earnedValueETCComputeTypes[t] = NULL;
            }
        }
        return earnedValueETCComputeTypes;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String earnedValueETCComputeTypeArrayToCsv(EarnedValueETCComputeType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EarnedValueETCComputeType earnedValueETCComputeType : enms) {
            csv.append(comma);
            // Writes name(), not toString(), so the output parses back. NULL round-trips as
            // "NULL". A null element throws NullPointerException.
            csv.append(earnedValueETCComputeType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
