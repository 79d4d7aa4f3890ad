package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each workspace type to its English name with a "WT_" prefix. The int given to each constant
 * indexes WORKSPACETYPE_NAMES.
 */
public enum WorkspaceType
{
    SPW(0), // workspacetype: WT_SPW
    PROJECT(1), // workspacetype: WT_PROJECT
    REQUEST(2), // workspacetype: WT_REQUEST
    NULL(-1);

    private WorkspaceType(final int type)
    {
        // Only 0 to 2 are stored, and NULL keeps -1. The bound, the names array and the map must
        // grow together.
        if ((type >= 0 && type <= 2) )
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
            // Returns the prefixed name, e.g. "WT_PROJECT", not name(). NULL returns null.
            return WORKSPACETYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.WorkspaceType." + WORKSPACETYPE_NAMES[m_enumValue].replace( ' ', '_'));
        }
        return "";
    }

    /**
     * Factory method that returns the WorkspaceType for the given English name, or NULL if none matches.
     * Spaces are replaced with '_'.
     */
    public static WorkspaceType getWorkspaceType(String workspaceTypeEnumeration)
    {
        WorkspaceType type = null;

        if (workspaceTypeEnumeration != null)
        {
            workspaceTypeEnumeration = workspaceTypeEnumeration.replace( ' ', '_');
            // Needs the prefixed name in any case, with spaces allowed for underscores. "wt
            // project" gives PROJECT, but "PROJECT" gives NULL, as does null.
            type = s_TypeMap.get(workspaceTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = WorkspaceType.NULL;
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
        // Equals ordinal() for SPW to REQUEST. NULL gives -1.
        return m_enumValue;
    }

    /**
     * Returns a copy of the list of English enumeration names.
     * 
     * @return list of English enumeration names.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[WORKSPACETYPE_NAMES.length];
        System.arraycopy(WORKSPACETYPE_NAMES, 0, fields, 0, WORKSPACETYPE_NAMES.length);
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
        String[] fields = new String[WORKSPACETYPE_NAMES.length];
        for (int i = 0; i < WORKSPACETYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.WorkspaceType." + WORKSPACETYPE_NAMES[i].replace( ' ', '_'));
        }
        return fields;
    }

    /**
     * Converts the given CSV list of WorkspaceType constant names to a WorkspaceType array, e.g.
     * "SPW,PROJECT" --> [WorkspaceType.SPW, WorkspaceType.PROJECT]. Names that match no constant become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a WorkspaceType array.
     */
    public static WorkspaceType[] csvToWorkspaceTypeArray(final String csv)
    {
        final String[] types = csv.split(",");
        final WorkspaceType[] workspaceTypes = new WorkspaceType[types.length];
    
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Takes unprefixed constant names with exact case. "SPW" parses, while "WT_SPW" or
                // "spw" become NULL. A null csv throws NullPointerException.
                workspaceTypes[t] = Enum.valueOf(WorkspaceType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                workspaceTypes[t] = NULL;
            }
        }
    
        return workspaceTypes;
    }

    /**
     * Converts the given WorkspaceType array to a CSV list of WorkspaceType constant names, e.g.
     * [WorkspaceType.SPW, WorkspaceType.PROJECT] --> "SPW,PROJECT"
     *
     * @param enms the WorkspaceType array to convert.
     * 
     * @return the input WorkspaceType array as a comma separated String.
     */
    public static String workspaceTypeArrayToCsv(final WorkspaceType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
    
        for (final WorkspaceType workspaceType : enms)
        {
            csv.append(comma);
            // name() keeps the output parseable by csvToWorkspaceTypeArray, with NULL written as
            // "NULL". An empty array gives "".
            csv.append(workspaceType.name());
            comma = ",";
        }
    
        return csv.toString();
    }



    // enum value
    private int m_enumValue = -1;

    // English names of constants, indexed by enum value.
    private static final String WORKSPACETYPE_NAMES[] = {
        "WT_SPW",
        "WT_PROJECT",
        "WT_REQUEST"
    };

    private static Map<String, WorkspaceType> s_TypeMap = new HashMap<String, WorkspaceType>();
    
    /**
     * The map is filled after the constants exist, since enum constants are built before static
     * fields are initialized.
     */
    static
    {
        s_TypeMap.put("wt_spw", SPW);
        s_TypeMap.put("wt_project", PROJECT);
        s_TypeMap.put("wt_request", REQUEST);
    }
}
