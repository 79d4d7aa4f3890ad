/*
 * Maps three node kinds (WBS, project, EPS) to an index, an external name and a localization key,
 * with NULL for missing or unknown values. toString, getDescription and rawValue index the name
 * table with the value stored by the constructor. getProjwbsType reads external names
 * case-insensitively through the static map. The CSV methods use the constant names, so PROJECT is
 * written as "PROJECT" while its external name is "Project".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ProjwbsType {
    WBS(0),
    PROJECT(1),
    EPS(2),
    NULL(-1);

    /**
     * -1 for NULL; 0 to 2 index the name table, so constants and table must keep the same order.
     */
    private int m_enumValue = -1;

    ProjwbsType(int type) {
        if((type >= 0) && (type <= 2)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // PROJECT returns "Project", differing in case from name().
            return PROJWBSTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For PROJECT the key is "enm.ProjwbsType.Project"; NULL returns "" without calling
            // the localizer.
            return sl.getLocalString("enm.ProjwbsType." + PROJWBSTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static ProjwbsType getProjwbsType(String projwbsTypeEnumeration) {
        ProjwbsType type = null;

        if (projwbsTypeEnumeration != null) {
            // "PROJECT", "project" and "Project" all end as "project" and resolve to PROJECT; a
            // null or unmatched name gives NULL.
            projwbsTypeEnumeration = projwbsTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(projwbsTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = ProjwbsType.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[PROJWBSTYPE_NAMES.length];
        // Three entries, copied so the private table can't be changed through the result.
        System.arraycopy(PROJWBSTYPE_NAMES, 0, fields, 0, PROJWBSTYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[PROJWBSTYPE_NAMES.length];
        for (int i = 0; i < PROJWBSTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ProjwbsType." + PROJWBSTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ProjwbsType[] csvToProjwbsTypeArray(String csv) {
        String[] types = csv.split(",");
        ProjwbsType[] projwbsTypes = new ProjwbsType[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // Only exact constant names parse: "PROJECT" works, "Project" stores NULL.
                projwbsTypes[t] = Enum.valueOf(ProjwbsType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                projwbsTypes[t] = NULL;
            }
        }
        return projwbsTypes;
    }

    public static String projwbsTypeArrayToCsv(ProjwbsType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (ProjwbsType enm : enms) {
            csv.append(comma);
            // name() gives "PROJECT", not "Project", keeping the output readable by
            // csvToProjwbsTypeArray.
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] PROJWBSTYPE_NAMES = {
        "WBS",
        "Project",
        "EPS",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, ProjwbsType> s_TypeMap;

    static {
        // Map the lowercase projwbsType names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        // Each key is a table name in lowercase.
        s_TypeMap.put("wbs", WBS);
        s_TypeMap.put("project", PROJECT);
        s_TypeMap.put("eps", EPS);
    }
}
