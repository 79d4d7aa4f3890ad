package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration Wrapper for WorkspaceType objectType Enumeration
 */
public enum WorkspaceType
{
    /**
     * Indicates that the object is <code>WT_SPW</code>.
     */
    SPW(0),
    /**
     * Indicates that the object is <code>WT_PROJECT</code>.
     */
    PROJECT(1),
    /**
     * Indicates that the object is <code>WT_REQUEST</code>.
     */
    REQUEST(2),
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
     * Indexed by rawIndex, so the order must match the constructor codes 0 to 2.
     */
    private static final String[] workspaceTypeNames =
        {
            "WT_SPW", "WT_PROJECT", "WT_REQUEST"
        };

    private static Map<String, WorkspaceType> workspaceTypeLookup;

    static
    {
        // Each key is the lower-cased form of a workspaceTypeNames entry, matching how
        // getWorkspaceType normalizes its input.
        workspaceTypeLookup = new HashMap<String, WorkspaceType>();
        workspaceTypeLookup.put("wt_spw", SPW);
        workspaceTypeLookup.put("wt_project", PROJECT);
        workspaceTypeLookup.put("wt_request", REQUEST);
    }

    private WorkspaceType(int type)
    {
        // Only codes 0 to 2 are accepted as indexes into workspaceTypeNames; NULL's -1 leaves
        // rawIndex at -1. The upper bound must grow with the names array.
        if(type>=0 && type <= 2)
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
        // NULL has no name entry and gives null here.
        if(rawIndex>=0)
        {
            return workspaceTypeNames[rawIndex];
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
        // NULL gives an empty string, for example, while SPW looks up "enm.WorkspaceType.WT_SPW".
        if (rawIndex >= 0)
        {
            return sl.getLocalString("enm.WorkspaceType."+workspaceTypeNames[this.rawIndex].replace(' ','_'));
        }
        return "";
    }

    /**
     * Static "factory" method that returns the corresponding
     * <code>WorkspaceType</code> instance for a given stringified enumeration.
     *
     * @param workspaceTypeEnumeration the representation of the enumeration.
     *
     * @return   The corresponding enumeration.
     */
    public static WorkspaceType getWorkspaceType(String workspaceTypeEnumeration)
    {
        // A null argument or an unknown name resolves to NULL, never to a null reference.
        WorkspaceType type = null;

        if (workspaceTypeEnumeration != null)
        {
            // Spaces become underscores and the result is lower-cased with Locale.ENGLISH so the
            // lookup does not vary with the default locale.
            workspaceTypeEnumeration = workspaceTypeEnumeration.replace(' ','_');
            type = workspaceTypeLookup.get(workspaceTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
        // A copy is returned so callers cannot change the shared name table.
        String[] fields = new String[workspaceTypeNames.length];
        System.arraycopy(workspaceTypeNames, 0, fields, 0, workspaceTypeNames.length);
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
        String fields[] = new String[workspaceTypeNames.length];
        for (int i = 0; i < workspaceTypeNames.length; ++i)
        {
            fields[i] = sl.getLocalString("enm.WorkspaceType."+workspaceTypeNames[i].replace(' ','_'));
        }
        return fields;
    }

    /**
     * Converts a comma-separated list (CSV) of the names
     * of this Enumeration to an array of the WorkspaceType Enumerations.<br />
     * Note: Invalid enums are set to NULL
     *
     * @param csv Comma-separated enum names,
     *         e.g. REQUEST,SPW,PROJECT
     * @return An array of the corresponding WorkspaceType Enumerations.
     */
    public static WorkspaceType[] csvToWorkspaceTypeArray(String csv)
    {
        // Split the CSV into an array of WorkspaceType name Strings
        final String types[] = csv.split(",");

        // Change types[] into an array of WorkspaceType enums
        WorkspaceType[] workspaceTypes = new WorkspaceType[types.length];
        // Entries must be exact constant names such as SPW, not the WT_ strings; unknown names
        // become NULL. A null csv throws.
        for (int t=0; t < types.length; t++)
        {
            try
            {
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
     * Converts an array of WorkspaceType Enumerations
     * to a comma-separated string of the names of each
     * WorkspaceType Enumeration.
     * e.g. REQUEST,SPW,PROJECT
     *
     * @param enms array of enums.
     * @return A comma-separated string of the names of each
     *         WorkspaceType Enumeration.
     */
    public static String workspaceTypeArrayToCsv(WorkspaceType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10); // estimate Length
        String comma = "";

        for (WorkspaceType workspaceType : enms)
        {
            csv.append(comma);
            // name() is used so the output can be read back by csvToWorkspaceTypeArray; a null
            // element throws NullPointerException.
            csv.append(workspaceType.name());
            comma = ",";
        }
        return csv.toString();
    }

}
