/*
 * Maps six project kinds to an index, an external name and a localization key, with NULL for
 * missing or unknown input. Here the external names equal the constant names, so toString and
 * name() agree for every constant but NULL. Lookups by name go through a lowercase-keyed map built
 * in the static block. The CSV methods rely on Enum.valueOf and name(), which are case-sensitive.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ProjectType {
    PROJECT(0),
    BASELINE(1),
    EPS(2),
    TEMPLATE(3),
    SCENARIO(4),
    WBS(5),
    NULL(-1);

    /**
     * -1 marks NULL; other values are positions in the name table and must stay in step with it.
     */
    private int m_enumValue = -1;

    ProjectType(int type) {
        if((type >= 0) && (type <= 5)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // NULL yields null instead of its constant name.
            return PROJECTTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For SCENARIO the key is "enm.ProjectType.SCENARIO".
            return sl.getLocalString("enm.ProjectType." + PROJECTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static ProjectType getProjectType(String projectTypeEnumeration) {
        ProjectType type = null;

        if (projectTypeEnumeration != null) {
            // Case doesn't matter here: "Baseline" becomes "baseline" and resolves to BASELINE; a
            // null argument skips the lookup and ends as NULL.
            projectTypeEnumeration = projectTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(projectTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = ProjectType.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[PROJECTTYPE_NAMES.length];
        // A fresh copy of the six names; NULL isn't listed.
        System.arraycopy(PROJECTTYPE_NAMES, 0, fields, 0, PROJECTTYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[PROJECTTYPE_NAMES.length];
        for (int i = 0; i < PROJECTTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ProjectType." + PROJECTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ProjectType[] csvToProjectTypeArray(String csv) {
        String[] types = csv.split(",");
        ProjectType[] projectTypes = new ProjectType[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // Unlike getProjectType, "Baseline" fails here and stores NULL, since valueOf
                // compares exact constant names. An empty csv gives a single NULL element.
                projectTypes[t] = Enum.valueOf(ProjectType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                projectTypes[t] = NULL;
            }
        }
        return projectTypes;
    }

    public static String projectTypeArrayToCsv(ProjectType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (ProjectType enm : enms) {
            csv.append(comma);
            // Joins constant names with commas and no spaces, e.g. "PROJECT,WBS", which parses
            // back to the same array.
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] PROJECTTYPE_NAMES = {
        "PROJECT",
        "BASELINE",
        "EPS",
        "TEMPLATE",
        "SCENARIO",
        "WBS",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, ProjectType> s_TypeMap;

    static {
        // Map the lowercase projectType names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        // Keys are lowercase, so they only match input that has been passed through toLowerCase
        // first.
        s_TypeMap.put("project", PROJECT);
        s_TypeMap.put("baseline", BASELINE);
        s_TypeMap.put("eps", EPS);
        s_TypeMap.put("template", TEMPLATE);
        s_TypeMap.put("scenario", SCENARIO);
        s_TypeMap.put("wbs", WBS);
    }
}
