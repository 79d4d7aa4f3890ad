package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Resource OpenProjects Type constants.
 */
public enum ResourceOpenProjectsType
{
    /**
     * ID: 0
     * @see OP_All
     */
    ALL_CLOSED_PROJECTS(0),
    /**
     * ID: 1
     * @see OP_Priority
     */
    ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY(1),
    /**
     * ID: 2
     * @see OP_None
     */
    OPENED_PROJECTS_ONLY(2),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each resource open projects type enum constant's name.
     */
    private final static String[] RESOURCEOPENPROJECTSTYPE_NAMES =
    {
        "OP_All",
        "OP_Priority",
        "OP_None"
    };
    /**
     * Lookup table for getResourceOpenProjectsType. Keys are the names array entries in lower
     * case, because lookups lowercase their input; a new name needs a matching key here.
     */
    private static Map<String, ResourceOpenProjectsType> s_TypeMap = new HashMap<String, ResourceOpenProjectsType>();
    static
    {
        s_TypeMap.put("op_all", ALL_CLOSED_PROJECTS);
        s_TypeMap.put("op_priority", ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY);
        s_TypeMap.put("op_none", OPENED_PROJECTS_ONLY);
    }
    /**
     * Constructor for the resource open projects enum constant.
     * @param type the enum value.
     */
    private ResourceOpenProjectsType(int type)
    {
        // IDs outside 0 to 2, such as NULL's -1, leave the field at -1. The ID indexes the names
        // array, so IDs and array order must stay aligned.
        if(type >= 0 && type <= 2)
        {
             m_enumValue = type;
        }
    }
    /**
     * get resource open projects type name
     * @return resource open projects type name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return RESOURCEOPENPROJECTSTYPE_NAMES[m_enumValue];
        // NULL has no name in the array, so it prints as null.
        return null;
    }
    /**
     * get resource open projects type string from language specific (English) string
     * @param sl stringlocalizer
     * @return resource open projects type string
     */
    public String getDescription(StringLocalizer sl)
    {
        // With the current names the replace changes nothing, e.g. the key for OP_All is
        // "enm.ResourceOpenProjectsType.OP_All".
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.ResourceOpenProjectsType."+RESOURCEOPENPROJECTSTYPE_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }
    /**
     * get resource open projects type enum constant from its name.
     * @param resourceOpenProjectsTypeEnumeration the resource open projects type string.
     * @return resource open projects type enum constant
     */
    public static ResourceOpenProjectsType getResourceOpenProjectsType(String resourceOpenProjectsTypeEnumeration)
    {
        ResourceOpenProjectsType type = null;
        if(resourceOpenProjectsTypeEnumeration != null)
        {
            // Spaces become underscores and case is folded in the English locale, so "op all" and
            // "OP_ALL" both give ALL_CLOSED_PROJECTS whatever the default locale.
            resourceOpenProjectsTypeEnumeration = resourceOpenProjectsTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(resourceOpenProjectsTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input maps to NULL, so this never returns null.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the resource open projects type enum value.
     * @return -1,0,1,2
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible resource open projects type enum constants.
     * @return the array of resource open projects type ename constants
     */
    public static String[] getEnumValues()
    {
        // A copy, so callers cannot alter the private names; NULL is not included.
        String[] fields = new String [RESOURCEOPENPROJECTSTYPE_NAMES.length];
        System.arraycopy(RESOURCEOPENPROJECTSTYPE_NAMES, 0, fields, 0, RESOURCEOPENPROJECTSTYPE_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible resource open projects type enum constants, language specific.
     * @return the string array of resource open projects type enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[RESOURCEOPENPROJECTSTYPE_NAMES.length];
        for(int i=0; i < RESOURCEOPENPROJECTSTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ResourceOpenProjectsType."+RESOURCEOPENPROJECTSTYPE_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of resourceOpenProjectsTypeEnums to an array of ResourceOpenProjectsType enums.
     *
     * Example: a resource open projects type list as a comma separated string of enums (ResourceOpenProjectsType) as a string:
     * String resourceOpenProjectsTypeEnumList = "ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY,OPENED_PROJECTS_ONLY"
     * Convert the string to an array of ResourceOpenProjectsType enums:
     * ResourceOpenProjectsType[] resourceOpenProjectsTypes = ResourceOpenProjectsType.csvToResourceOpenProjectsTypeArray(resourceOpenProjectsTypeEnumList)
     *
     *
     * @param csv The resourceOpenProjectsType enum list as a comma separated string.
     * @return the arrays of resourceOpenProjectsType enums.
     */
    public static ResourceOpenProjectsType[] csvToResourceOpenProjectsTypeArray(String csv)
    {
        // Entries must be constant names like OPENED_PROJECTS_ONLY, not OP_ names, and must match
        // exactly, with no trimming or case folding. A null csv throws NullPointerException.
        String[] types = csv.split(",");
        ResourceOpenProjectsType[] resourceOpenProjectsTypes = new ResourceOpenProjectsType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                resourceOpenProjectsTypes[t] = Enum.valueOf(ResourceOpenProjectsType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // A bad entry becomes NULL without failing the rest. For example,
                // "OPENED_PROJECTS_ONLY, ALL_CLOSED_PROJECTS" gives [OPENED_PROJECTS_ONLY, NULL]
                // because of the space. An empty csv gives one NULL.
                resourceOpenProjectsTypes[t] = NULL;
            }
        }

        return resourceOpenProjectsTypes;
    }
    /**
     * Convert a array of  ResourceOpenProjectsType enums to comma separated string
     *
     * Example: a list of  ResourceOpenProjectsType enums:
     * ResourceOpenProjectsType[] enms = new ResourceOpenProjectsType[]{ResourceOpenProjectsType.ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY, ResourceOpenProjectsType.OPENED_PROJECTS_ONLY};
     * Convert the list to a comma separated list string:
     * String resourceOpenProjectsTypeList =   ResourceOpenProjectsType.resourceOpenProjectsTypeArrayToCsv(enms)
     *
     *
     * @param enms The array of resourceOpenProjectsType enums.
     * @return the resourceOpenProjectsType enum list as a comma separated string.
     */
    public static String resourceOpenProjectsTypeArrayToCsv(ResourceOpenProjectsType... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (ResourceOpenProjectsType resourceOpenProjectsType : enms)
        {
            csv.append(comma);
            // name() is used so the output reads back through csvToResourceOpenProjectsTypeArray,
            // NULL included. A null element throws NullPointerException.
            csv.append(resourceOpenProjectsType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
