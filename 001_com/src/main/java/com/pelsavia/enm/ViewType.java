package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Enumeration Wrapper for <code>ViewType</code> objectType Enumeration</p>
 */
public enum ViewType
{
    /**
     * Indicates that the object is <code>VT_PORTFOLIO</code>.
     */
    PORTFOLIO_VIEW(0),
    /**
     * Indicates that the object is <code>VT_STAFFING_ANALYSIS</code>.
     */
    STAFFING_ANALYSIS_VIEW(1),
    /**
     * Indicates that the object is <code>VT_SCENARIO</code>.
     */
    SCENARIO_VIEW(2),
    /**
     * Indicates that the object is <code>VT_ACTIVITY</code>.
     */
    ACTIVITY_VIEW(3),
    /**
     * Indicates that the object is <code>VT_FILTER</code>.
     */
    ACTIVITY_FILTER(4),
    /**
     * Indicates that the object is <code>VT_LWF_FILTER</code>.
     */
    ACTIVITY_LWF_FILTER(5),
    /**
     * Indicates that the object is <code>VT_FILTER_STANDARD</code>.
     */
    STANDARD_ACTIVITY_FILTER(6),
    /**
     * Indicates that the object is <code>VT_StatusUpdate</code>.
     */
    STATUSUPDATE_VIEW(7),
    /**
     * Indicates that the object is <code>VT__STATUS_UPDATE_FILTER</code>.
     */
    STATUSUPDATE_FILTER(8),
    /**
     * Indicates that the object is <code>VT_STATUS_UPDATE_LWF_FILTER</code>.
     */
    STATUSUPDATE_LWF_FILTER(9),
    /**
     * Indicates that the object is <code>VT_STATUS_UPDATE_FILTER_STANDARD</code>.
     */
    STANDARD_STATUSUPDATE_FILTER(10),
    /**
     * Indicates that the object is <code>VT_STATUS_UPDATE_LWF_VIEW</code>.
     */
    STATUSUPDATE_LWF_VIEW(11),
    /**
     * Indicates that the object is <code>VT_PROJECTS_FILTER</code>.
     */
    PROJECTS_FILTER(12),
    /**
     * Indicates that the object is <code>VT_PROJ_LWF_FILTER</code>.
     */
    PROJECTS_LWF_FILTER(13),
    /**
     * Indicates that the object is <code>VT_PROJ_FILTER_STAND</code>.
     */
    STANDARD_PROJECTS_FILTER(14) ,
    /**
     * Indicates that the object is <code>VT_ASSIGNS_FILTER</code>.
     */
    ASSIGNMENTS_FILTER(15),
    /**
     * Indicates that the object is <code>VT_ASSGN_FILT_STAND</code>.
     */
    STANDARD_ASSIGNMENTS_FILTER(16),
    /**
     * Indicates that the object is <code>VT_EPS_FILTER</code>.
     */
    EPS_FILTER(17),
    /**
     * Indicates that the object is <code>VT_EPS_FILTER_STANDARD</code>.
     */
    STANDARD_EPS_FILTER(18),
    /**
     * Indicates that the object is <code>VT_ASSIGNMENT</code>.
     */
    ASSIGNMENT_VIEW(19),
    /**
     * Indicates that the object is <code>VT_ASSGN_LWF_VIEW</code>.
     */
    ASSIGNMENT_LWF_VIEW(20),
    /**
     * Indicates that the object is <code>VT_PROJ_ASSGN_VIEW</code>.
     */
    PROJECT_ASSIGNMENT_VIEW(21),
    /**
     * Indicates that the object is <code>VT_PROJECT</code>.
     */
    PROJECT_VIEW(22),
    /**
     * Indicates that the object is <code>VT_RISK</code>.
     */
    RISK_VIEW(23),
    /**
     * Indicates that the object is <code>VT_ASSGN_LWF_FILTER</code>.
     */
    ASSIGNMENT_LWF_FILTER(24),
    /**
     * Indicates that the object is <code>VT_PROJECT_LWF_VIEW</code>.
     */
    PROJECT_LWF_VIEW(25),
    /**
     * Indicates that the object is <code>VT_ACTIVITY_LWF_VIEW</code>.
     */
    ACTIVITY_LWF_VIEW(26),

    /**
     * Indicates that the object is <code>NULL</code>.
     * It is merely a flag for an unknown or invalid value.
     */
    NULL(-1);

    /**
     * Holds -1 unless the constructor accepts the code, so NULL keeps -1 and every lookup by this
     * index must first check that it is non-negative.
     */
    private int rawIndex = -1;

    /**
     * Indexed by rawIndex, so entry order must match the constructor codes 0 to 26 exactly;
     * inserting a name out of order shifts toString and every description key for later constants.
     */
    private static final String[] viewTypeNames =
        {
            "VT_PORTFOLIO",
            "VT_STAFFING_ANALYSIS",
            "VT_SCENARIO",
            "VT_ACTIVITY",
            "VT_FILTER",
            "VT_LWF_FILTER",
            "VT_FILTER_STANDARD",
            "VT_StatusUpdate",
            "VT__STATUS_UPDATE_FILTER",
            "VT_STATUS_UPDATE_LWF_FILTER",
            "VT_STATUS_UPDATE_FILTER_STANDARD" ,
            "VT_STATUS_UPDATE_LWF_VIEW",
            "VT_PROJECTS_FILTER",
            "VT_PROJ_LWF_FILTER",
            "VT_PROJ_FILTER_STAND",
            "VT_ASSIGNS_FILTER",
            "VT_ASSGN_FILT_STAND",
            "VT_EPS_FILTER",
            "VT_EPS_FILTER_STANDARD",
            "VT_ASSIGNMENT",
            "VT_ASSGN_LWF_VIEW",
            "VT_PROJ_ASSGN_VIEW",
            "VT_PROJECT",
            "VT_RISK",
            "VT_ASSGN_LWF_FILTER",
            "VT_PROJECT_LWF_VIEW",
            "VT_ACTIVITY_LWF_VIEW"
        };

    /**
     * Keys are the lower-cased names with spaces already replaced by underscores, matching how
     * getViewType normalizes its input before the lookup.
     */
    private static Map<String, ViewType> viewTypeLookup;
    static
    {
        // Each key must equal the lower-cased form of the matching viewTypeNames entry, so
        // getViewType(v.toString()) returns v for every constant except NULL.
        viewTypeLookup = new HashMap<String, ViewType>();
        viewTypeLookup.put("vt_portfolio", PORTFOLIO_VIEW);
        viewTypeLookup.put("vt_staffing_analysis", STAFFING_ANALYSIS_VIEW);
        viewTypeLookup.put("vt_scenario", SCENARIO_VIEW);
        viewTypeLookup.put("vt_activity", ACTIVITY_VIEW);
        viewTypeLookup.put("vt_filter", ACTIVITY_FILTER);
        viewTypeLookup.put("vt_lwf_filter", ACTIVITY_LWF_FILTER);
        viewTypeLookup.put("vt_filter_standard", STANDARD_ACTIVITY_FILTER);
        viewTypeLookup.put("vt_statusupdate", STATUSUPDATE_VIEW);
        // The double underscore is kept because it matches the stored name
        // "VT__STATUS_UPDATE_FILTER"; a single underscore would not be found.
        viewTypeLookup.put("vt__status_update_filter", STATUSUPDATE_FILTER);
        viewTypeLookup.put("vt_status_update_lwf_filter", STATUSUPDATE_LWF_FILTER);
        viewTypeLookup.put("vt_status_update_filter_standard", STANDARD_STATUSUPDATE_FILTER);
        viewTypeLookup.put("vt_status_update_lwf_view", STATUSUPDATE_LWF_VIEW);
        viewTypeLookup.put("vt_projects_filter", PROJECTS_FILTER);
        viewTypeLookup.put("vt_proj_lwf_filter", PROJECTS_LWF_FILTER);
        viewTypeLookup.put("vt_proj_filter_stand", STANDARD_PROJECTS_FILTER);
        viewTypeLookup.put("vt_assigns_filter", ASSIGNMENTS_FILTER);
        viewTypeLookup.put("vt_assgn_filt_stand", STANDARD_ASSIGNMENTS_FILTER);
        viewTypeLookup.put("vt_eps_filter", EPS_FILTER);
        viewTypeLookup.put("vt_eps_filter_standard", STANDARD_EPS_FILTER);
        viewTypeLookup.put("vt_assignment", ASSIGNMENT_VIEW);
        viewTypeLookup.put("vt_assgn_lwf_view", ASSIGNMENT_LWF_VIEW);
        viewTypeLookup.put("vt_proj_assgn_view", PROJECT_ASSIGNMENT_VIEW);
        viewTypeLookup.put("vt_project", PROJECT_VIEW);
        viewTypeLookup.put("vt_risk", RISK_VIEW);
        viewTypeLookup.put("vt_assgn_lwf_filter", ASSIGNMENT_LWF_FILTER);
        viewTypeLookup.put("vt_project_lwf_view", PROJECT_LWF_VIEW);
        viewTypeLookup.put("vt_activity_lwf_view", ACTIVITY_LWF_VIEW);
    }

    /**
     * Only codes 0 to 26 are accepted as indexes into viewTypeNames; any other code, such as
     * NULL's -1, leaves rawIndex at -1. The upper bound must grow with the names array.
     */
    private ViewType(int type)
    {
        if(type>=0 && type <= 26)
        {
            rawIndex = type;
        }
    }

    /**
     * This method returns the internal String value of the object.
     *
     * @return  A <code>String</code> object representing the internal value.
     */
    @Override
    public String toString()
    {
        // NULL has no entry in the names array, so it gives null here rather than a name, and
        // callers that concatenate the result will see "null".
        if(rawIndex>=0)
        {
            return viewTypeNames[rawIndex];
        }
        return null;
    }

    /**
     * Returns a localized description of this Enumeration.<br />
     *
     * @param sl Localizer used to look up the description.
     * @return  A localized description of this Enumeration.
     */
    public String getDescription(StringLocalizer sl)
    {
        // NULL gives an empty string rather than asking the localizer for a key.
        if (rawIndex >= 0)
        {
            // The key is built from the stored name, for example "enm.ViewType.VT_PROJECT" for
            // PROJECT_VIEW; the space replacement has no effect on the current names.
            return sl.getLocalString("enm.ViewType."+viewTypeNames[this.rawIndex].replace(' ','_'));
        }
        return "";
    }

    /**
     * Static "factory" method that returns the corresponding
     * <code>ViewType</code> instance for a given stringified enumeration.
     *
     * @param viewTypeEnumeration the representation of the enumeration.
     *
     * @return   The corresponding enumeration.
     */
    public static ViewType getViewType(String viewTypeEnumeration)
    {
        // A null argument or an unknown name never yields null; both resolve to the NULL constant.
        ViewType type = null;

        if (viewTypeEnumeration != null)
        {
            // Spaces are replaced before lower-casing, so "vt project" and "VT_PROJECT" both find
            // PROJECT_VIEW. Locale.ENGLISH keeps the lower-casing independent of the default
            // locale.
            viewTypeEnumeration = viewTypeEnumeration.replace(' ','_');
            type = viewTypeLookup.get(viewTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return type;
    }

    /**
     * Returns the raw value of this enumeration.
     *
     * @return  The raw value of this enumeration as an <code>int</code>.
     */
    public int rawValue()
    {
        return rawIndex;
    }

    /**
     * Returns the internal String values of each object.
     *
     * @return A String array representing the internal values.
     */
    public static String[] getEnumValues()
    {
        // A copy is returned so callers cannot reorder or overwrite the shared name table that
        // rawIndex depends on.
        String[] fields = new String[viewTypeNames.length];
        System.arraycopy(viewTypeNames, 0, fields, 0, viewTypeNames.length);
        return fields;
    }

    /**
     * Returns localized descriptions of each of the Enumerations.<br />
     * 
     * @param sl Localizer used to look up the descriptions.
     * @return A localized String array representing each description.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // There is one description per real constant in code order; NULL has none, so the length
        // is 27, not values().length.
        String fields[] = new String[viewTypeNames.length];
        for (int i = 0; i < viewTypeNames.length; ++i)
        {
            fields[i] = sl.getLocalString("enm.ViewType."+viewTypeNames[i].replace(' ','_'));
        }
        return fields;
    }

    /**
     * Converts a comma-separated list (CSV) of the names
     * of this Enumeration to an array of the ViewType Enumerations.<br />
     * Note: Invalid enums are set to NULL
     *
     * @param csv Comma-separated enum names,
     *         e.g. ASSIGNMENT_VIEW,PROJECT_VIEW,STANDARD_EPS_FILTER
     * @return An array of the corresponding ViewType Enumerations.
     */
    public static ViewType[] csvToViewTypeArray(String csv)
    {
        // Split the CSV into an array of ViewType name Strings
        final String types[] = csv.split(",");

        // Change types[] into an array of ViewType enums
        ViewType[] viewTypes = new ViewType[types.length];
        // Entries are matched against the Java constant names, such as PROJECT_VIEW, not the VT_
        // strings, and case and surrounding spaces must match exactly. A null csv throws; an empty
        // csv gives a one-element array holding NULL.
        for (int t=0; t < types.length; t++)
        {
            try
            {
                // Enum.valueOf throws IllegalArgumentException for an unknown name, which is
                // turned into NULL below so one bad entry does not fail the whole list.
                viewTypes[t] = Enum.valueOf(ViewType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                viewTypes[t] = NULL;
            }
        }

        return viewTypes;
    }

    /**
     * Converts an array of ViewType Enumerations
     * to a comma-separated string of the names of each
     * ViewType Enumeration.
     * e.g. ASSIGNMENT_VIEW,PROJECT_VIEW,STANDARD_EPS_FILTER
     *
     * @param enms array of enums.
     * @return A comma-separated string of the names of each
     *         ViewType Enumeration.
     */
    public static String viewTypeArrayToCsv(ViewType... enms)
    {
        // The capacity is only an estimate; the builder grows as needed. An empty argument list
        // gives an empty string.
        StringBuilder csv = new StringBuilder(enms.length * 10); // estimate Length
        String comma = "";

        for (ViewType viewType : enms)
        {
            csv.append(comma);
            // name() is used, not toString(), so the output can be read back by
            // csvToViewTypeArray; a null array element throws NullPointerException.
            csv.append(viewType.name());
            comma = ",";
        }
        return csv.toString();
    }

}
