/*
 * Maps four project-set data kinds to a table index, an external name such as "PS_Project" and a
 * localization key, with NULL standing in for any missing or unknown value. The constructor stores
 * the index; toString, getDescription and rawValue use it to read the name table.
 * getProjectSetDataType goes the other way through a lowercase-keyed map built in the static
 * block. The CSV methods use the Java constant names instead, so the two string forms can't be
 * swapped.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ProjectSetDataType {
    PROJECT(0),
    EPS(1),
    PROJECTCODE(2),
    PORTFOLIO(3),
    NULL(-1);

    /**
     * Stays -1 for NULL and is the name-table position for every other constant, so the table
     * order must follow the numbers passed to the constants.
     */
    private int m_enumValue = -1;

    ProjectSetDataType(int type) {
        if((type >= 0) && (type <= 3)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // NULL returns null here, not "NULL", because it has no table entry.
            return PROJECTSETDATATYPE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For PORTFOLIO the key is "enm.ProjectSetDataType.PS_Portfolio"; no current name
            // holds a space, so the replace leaves it unchanged.
            return sl.getLocalString("enm.ProjectSetDataType." + PROJECTSETDATATYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static ProjectSetDataType getProjectSetDataType(String projectSetDataTypeEnumeration) {
        ProjectSetDataType type = null;

        if (projectSetDataTypeEnumeration != null) {
            // Spaces become underscores and case is dropped, so "ps project" becomes "ps_project"
            // and finds PROJECT; a null or unknown name yields NULL, never null.
            projectSetDataTypeEnumeration = projectSetDataTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(projectSetDataTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = ProjectSetDataType.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[PROJECTSETDATATYPE_NAMES.length];
        // Hands out a copy so callers can't alter the shared table; NULL has no entry, so the
        // length is four.
        System.arraycopy(PROJECTSETDATATYPE_NAMES, 0, fields, 0, PROJECTSETDATATYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[PROJECTSETDATATYPE_NAMES.length];
        for (int i = 0; i < PROJECTSETDATATYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ProjectSetDataType." + PROJECTSETDATATYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ProjectSetDataType[] csvToProjectSetDataTypeArray(String csv) {
        String[] types = csv.split(",");
        ProjectSetDataType[] projectSetDataTypes = new ProjectSetDataType[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf needs the exact constant name: "EPS" works, "PS_EPS" or " EPS" with a
                // space after a comma gives NULL. An empty csv gives one NULL element, and a null
                // csv throws.
                projectSetDataTypes[t] = Enum.valueOf(ProjectSetDataType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                projectSetDataTypes[t] = NULL;
            }
        }
        return projectSetDataTypes;
    }

    public static String projectSetDataTypeArrayToCsv(ProjectSetDataType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (ProjectSetDataType enm : enms) {
            csv.append(comma);
            // Writes name(), not toString(), so the result reads back through
            // csvToProjectSetDataTypeArray.
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] PROJECTSETDATATYPE_NAMES = {
        "PS_Project",
        "PS_EPS",
        "PS_ProjectCode",
        "PS_Portfolio",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, ProjectSetDataType> s_TypeMap;

    static {
        // Map the lowercase projectSetDataType names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        // Keys are the table names in lowercase, the form getProjectSetDataType produces before
        // its lookup.
        s_TypeMap.put("ps_project", PROJECT);
        s_TypeMap.put("ps_eps", EPS);
        s_TypeMap.put("ps_projectcode", PROJECTCODE);
        s_TypeMap.put("ps_portfolio", PORTFOLIO);
    }
}
