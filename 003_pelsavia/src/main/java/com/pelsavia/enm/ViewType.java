package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each view or filter type to its English viewtype string. The int given to each constant
 * indexes VIEWTYPE_NAMES, and the trailing comments show that entry.
 */
public enum ViewType
{
    PORTFOLIO_VIEW(0),              // viewtype string: VT_PORTFOLIO
    STAFFING_ANALYSIS_VIEW(1),      // viewtype string: VT_STAFFING_ANALYSIS
    SCENARIO_VIEW(2),               // viewtype string: VT_SCENARIO
    ACTIVITY_VIEW(3),               // viewtype string: VT_ACTIVITY
    ACTIVITY_FILTER(4),             // viewtype string: VT_FILTER
    STANDARD_ACTIVITY_FILTER(5),    // viewtype string: VT_FILTER_STANDARD
    PROJECTS_FILTER(6),             // viewtype string: VT_PROJECTS_FILTER
    STANDARD_PROJECTS_FILTER(7),    // viewtype string: VT_PROJ_FILTER_STAND
    ASSIGNMENTS_FILTER(8),          // viewtype string: VT_ASSIGNS_FILTER
    STANDARD_ASSIGNMENTS_FILTER(9), // viewtype string: VT_ASSGN_FILT_STAND
    EPS_FILTER(10),                 // viewtype string: VT_EPS_FILTER
    STANDARD_EPS_FILTER(11),        // viewtype string: VT_EPS_FILTER_STANDARD
    ASSIGNMENT_VIEW(12),            // viewtype string: VT_ASSIGNMENT
    PROJECT_VIEW(13),               // viewtype string: VT_PROJECT
    RISK_VIEW(14),                  // viewtype string: VT_RISK
    NULL(-1);

    private ViewType(final int type)
    {
        // Only 0 to 14 are stored, and NULL keeps -1. A new view type needs a higher bound, an
        // entry at that index in VIEWTYPE_NAMES and a map key.
        if ((type >= 0 && type <= 14) )
        {
            m_enumValue = type;
        }
    }

    /**
     * Returns English text representation of this type.
     * 
     * @return English text representation of this type, or null for NULL.
     */
    public String toString()
    {
        if (m_enumValue >= 0)
        {
            // The viewtype string, not the constant name. For example, ACTIVITY_FILTER returns
            // "VT_FILTER". NULL returns null.
            return VIEWTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns <code>String</code> representation of this type (for UI presentation).
     * 
     * @param sl StringLocalizer for the currently active locale.
     * 
     * @return String representation of this type.
     */
    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.ViewType." + VIEWTYPE_NAMES[m_enumValue].replace( ' ', '_'));
        }
        return "";
    }

    /**
     * Factory method that returns the ViewType for the given English name, or NULL if none matches.
     * Spaces are replaced with '_'.
     */
    public static ViewType getViewType(String viewTypeEnumeration)
    {
        ViewType type = null;

        if (viewTypeEnumeration != null)
        {
            viewTypeEnumeration = viewTypeEnumeration.replace( ' ', '_');
            // Looks up viewtype strings, not constant names. "VT_FILTER" gives ACTIVITY_FILTER,
            // "vt filter standard" gives STANDARD_ACTIVITY_FILTER, and "ACTIVITY_FILTER" gives
            // NULL.
            type = s_TypeMap.get(viewTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = ViewType.NULL;
        }
        return type;
    }

    /**
     * Returns "raw" value of this type enumeration, the enum value itself. 
     * 
     * @return enum value of the type.
     */
    public int rawValue()
    {
        // Equals the constructor argument. NULL gives -1 while its ordinal is 15, so stored
        // numbers should come from this method.
        return m_enumValue;
    }

    /**
     * Returns a copy of the list of English enumeration names.
     * 
     * @return list of English enumeration names.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[VIEWTYPE_NAMES.length];
        System.arraycopy(VIEWTYPE_NAMES, 0, fields, 0, VIEWTYPE_NAMES.length);
        return fields;
    }

    /**
     * Returns list of enumeration String representations for use in user interface.
     * 
     * @param sl StringLocalizer for the currently active locale.
     * 
     * @return list of localized enumeration Strings.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[VIEWTYPE_NAMES.length];
        for (int i = 0; i < VIEWTYPE_NAMES.length; i++)
        {
            // Fifteen entries indexed by rawValue, keyed like "enm.ViewType.VT_ASSGN_FILT_STAND".
            // NULL has none.
            fields[i] = sl.getLocalString("enm.ViewType." + VIEWTYPE_NAMES[i].replace( ' ', '_'));
        }
        return fields;
    }

    /**
     * Converts the given CSV list of ViewType constant names to a ViewType array, e.g.
     * "PROJECT_VIEW,RISK_VIEW" --> [ViewType.PROJECT_VIEW, ViewType.RISK_VIEW]. Names that match no constant
     * become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a ViewType array.
     */
    public static ViewType[] csvToViewTypeArray(final String csv)
    {
        final String[] types = csv.split(",");
        final ViewType[] viewTypes = new ViewType[types.length];
    
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Takes constant names, exact and case-sensitive. "PROJECT_VIEW" parses, while
                // "VT_PROJECT" or "PROJECT_VIEW " become NULL. Empty fields, as in "A,,B", also
                // become NULL. A null csv throws NullPointerException.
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
     * Converts the given ViewType array to a CSV list of ViewType constant names, e.g.
     * [ViewType.PROJECT_VIEW, ViewType.RISK_VIEW] --> "PROJECT_VIEW,RISK_VIEW"
     *
     * @param enms the ViewType array to convert.
     * 
     * @return the input ViewType array as a comma separated String.
     */
    public static String viewTypeArrayToCsv(final ViewType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
    
        for (final ViewType viewType : enms)
        {
            csv.append(comma);
            // name() makes the output parseable by csvToViewTypeArray. toString() gives viewtype
            // strings that it would turn into NULL, and a null element throws
            // NullPointerException.
            csv.append(viewType.name());
            comma = ",";
        }
    
        return csv.toString();
    }



    // enum value
    private int m_enumValue = -1;

    // English names of constants, indexed by enum value.
    private static final String VIEWTYPE_NAMES[] = {
        "VT_PORTFOLIO",
        "VT_STAFFING_ANALYSIS",
        "VT_SCENARIO",
        "VT_ACTIVITY",
        "VT_FILTER",
        "VT_FILTER_STANDARD",
        "VT_PROJECTS_FILTER",
        "VT_PROJ_FILTER_STAND",
        "VT_ASSIGNS_FILTER",
        "VT_ASSGN_FILT_STAND",
        "VT_EPS_FILTER",
        "VT_EPS_FILTER_STANDARD",
        "VT_ASSIGNMENT",
        "VT_PROJECT",
        "VT_RISK"
    };

    private static Map<String, ViewType> s_TypeMap = new HashMap<String, ViewType>();
    
    /**
     * Each key is the lowercased VIEWTYPE_NAMES entry for the same value. A mismatch makes
     * getViewType return NULL for a string that toString produces.
     */
    static
    {
        s_TypeMap.put("vt_portfolio", PORTFOLIO_VIEW);
        s_TypeMap.put("vt_staffing_analysis", STAFFING_ANALYSIS_VIEW);
        s_TypeMap.put("vt_scenario", SCENARIO_VIEW);
        s_TypeMap.put("vt_activity", ACTIVITY_VIEW);
        s_TypeMap.put("vt_filter", ACTIVITY_FILTER);
        s_TypeMap.put("vt_filter_standard", STANDARD_ACTIVITY_FILTER);
        s_TypeMap.put("vt_projects_filter", PROJECTS_FILTER);
        s_TypeMap.put("vt_proj_filter_stand", STANDARD_PROJECTS_FILTER);
        s_TypeMap.put("vt_assigns_filter", ASSIGNMENTS_FILTER);
        s_TypeMap.put("vt_assgn_filt_stand", STANDARD_ASSIGNMENTS_FILTER);
        s_TypeMap.put("vt_eps_filter", EPS_FILTER);
        s_TypeMap.put("vt_eps_filter_standard", STANDARD_EPS_FILTER);
        s_TypeMap.put("vt_assignment", ASSIGNMENT_VIEW);
        s_TypeMap.put("vt_project", PROJECT_VIEW);
        s_TypeMap.put("vt_risk", RISK_VIEW);
    }
}
