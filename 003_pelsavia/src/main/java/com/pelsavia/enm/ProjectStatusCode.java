/*
 * Maps six project status values to an index, an external "WS_" name and a localization key, with
 * NULL for anything unrecognised. The external names don't always echo the constants: ACTIVE is
 * "WS_Open" and INACTIVE is "WS_Closed". toString, getDescription and rawValue read the name table
 * by the stored index. getProjectStatusCode parses external names through the static map. The CSV
 * pair parses and writes constant names only.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ProjectStatusCode {
    PLANNED(0),
    ACTIVE(1),
    INACTIVE(2),
    WHAT_IF(3),
    REQUESTED(4),
    TEMPLATE(5),
    NULL(-1);

    /**
     * Holds -1 for NULL and a name-table index from 0 to 5 for the others; each constant's number
     * must match its table position.
     */
    private int m_enumValue = -1;

    ProjectStatusCode(int type) {
        if((type >= 0) && (type <= 5)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // Returns the external name, e.g. "WS_Open" for ACTIVE, or null for NULL.
            return PROJECTSTATUSCODE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For INACTIVE this asks the localizer for "enm.ProjectStatusCode.WS_Closed"; NULL
            // skips the localizer and gets "".
            return sl.getLocalString("enm.ProjectStatusCode." + PROJECTSTATUSCODE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static ProjectStatusCode getProjectStatusCode(String projectStatusCodeEnumeration) {
        ProjectStatusCode type = null;

        if (projectStatusCodeEnumeration != null) {
            // "WS Open" becomes "ws_open" and resolves to ACTIVE; the constant name "ACTIVE" isn't
            // a map key, so it gives NULL here.
            projectStatusCodeEnumeration = projectStatusCodeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(projectStatusCodeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = ProjectStatusCode.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[PROJECTSTATUSCODE_NAMES.length];
        // Copies the table so the caller's array can be changed without touching the private one;
        // it has six entries and none for NULL.
        System.arraycopy(PROJECTSTATUSCODE_NAMES, 0, fields, 0, PROJECTSTATUSCODE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[PROJECTSTATUSCODE_NAMES.length];
        for (int i = 0; i < PROJECTSTATUSCODE_NAMES.length; i++) {
            // Descriptions come out in table order, so index i matches the constant whose rawValue
            // is i.
            fields[i] = sl.getLocalString("enm.ProjectStatusCode." + PROJECTSTATUSCODE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ProjectStatusCode[] csvToProjectStatusCodeArray(String csv) {
        String[] types = csv.split(",");
        ProjectStatusCode[] projectStatusCodes = new ProjectStatusCode[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // Here "ACTIVE" parses but "WS_Open" doesn't; tokens are not trimmed or
                // case-folded, and any failure stores NULL rather than aborting the whole list.
                projectStatusCodes[t] = Enum.valueOf(ProjectStatusCode.class, types[t]);
            } catch (IllegalArgumentException iae) {
                projectStatusCodes[t] = NULL;
            }
        }
        return projectStatusCodes;
    }

    public static String projectStatusCodeArrayToCsv(ProjectStatusCode... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (ProjectStatusCode enm : enms) {
            csv.append(comma);
            // name() keeps the output in the form csvToProjectStatusCodeArray accepts; no
            // arguments give an empty string.
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] PROJECTSTATUSCODE_NAMES = {
        "WS_Planned",
        "WS_Open",
        "WS_Closed",
        "WS_Whatif",
        "WS_Requested",
        "WS_Template",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, ProjectStatusCode> s_TypeMap;

    static {
        // Map the lowercase projectStatusCode names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        s_TypeMap.put("ws_planned", PLANNED);
        // The external open and closed names map to ACTIVE and INACTIVE, not to constants of the
        // same name.
        s_TypeMap.put("ws_open", ACTIVE);
        s_TypeMap.put("ws_closed", INACTIVE);
        s_TypeMap.put("ws_whatif", WHAT_IF);
        s_TypeMap.put("ws_requested", REQUESTED);
        s_TypeMap.put("ws_template", TEMPLATE);
    }
}
