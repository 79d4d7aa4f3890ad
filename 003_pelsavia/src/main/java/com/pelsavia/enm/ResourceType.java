package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Resource Type constants.
 */
public enum ResourceType
{
    /**
     * ID: 0
     * @see RT_Labor
     */
    LABOR(0),
    /**
     * ID: 1
     * @see RT_Equip
     */
    NONLABOR(1),
    /**
     * ID: 2
     * @see RT_Mat
     */
    MATERIAL(2),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each resource type enum constant's name.
     */
    private final static String[] RESOURCETYPE_NAMES =
    {
        "RT_Labor",
        "RT_Equip",
        "RT_Mat"
    };
    /**
     * Maps the RESOURCETYPE_NAMES entries, in lower case, to their constants for getResourceType.
     * Each key must equal its array entry in lower case, or that name cannot be parsed.
     */
    private static Map<String, ResourceType> s_TypeMap = new HashMap<String, ResourceType>();
    static
    {
        s_TypeMap.put("rt_labor", LABOR);
        s_TypeMap.put("rt_equip", NONLABOR);
        s_TypeMap.put("rt_mat", MATERIAL);
    }
    /**
     * Constructor for the resource type enum constant.
     * @param type the enum value.
     */
    private ResourceType(int type)
    {
        // Only 0 to 2 are stored; NULL keeps the -1 default. rawValue is also the index into
        // RESOURCETYPE_NAMES, so NONLABOR at 1 reads "RT_Equip".
        if(type >= 0 && type <= 2)
        {
             m_enumValue = type;
        }
    }
    /**
     * get resource type name
     * @return resource type name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return RESOURCETYPE_NAMES[m_enumValue];
        // Returned for NULL, which has no entry in the names array.
        return null;
    }
    /**
     * get resource type string from language specific (English) string
     * @param sl stringlocalizer
     * @return resource type string
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.ResourceType."+RESOURCETYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL gets an empty string and no localizer call.
        return "";
    }
    /**
     * get resource type enum constant from its name.
     * @param resourceTypeEnumeration the resource type string.
     * @return resource type enum constant
     */
    public static ResourceType getResourceType(String resourceTypeEnumeration)
    {
        ResourceType type = null;
        if(resourceTypeEnumeration != null)
        {
            // "RT Labor" becomes "rt_labor" here and finds LABOR. The English locale keeps case
            // folding independent of the default locale.
            resourceTypeEnumeration = resourceTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(resourceTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown names give NULL, never null.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the resource type enum value.
     * @return -1,0,1,2
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible resource type enum constants.
     * @return the array of resource type ename constants
     */
    public static String[] getEnumValues()
    {
        // Returns a copy of the three names, without NULL, so the private array stays unchanged.
        String[] fields = new String [RESOURCETYPE_NAMES.length];
        System.arraycopy(RESOURCETYPE_NAMES, 0, fields, 0, RESOURCETYPE_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible resource type enum constants, language specific.
     * @return the string array of resource type enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[RESOURCETYPE_NAMES.length];
        for(int i=0; i < RESOURCETYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ResourceType."+RESOURCETYPE_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of resourceTypeEnums to an array of ResourceType enums.
     *
     * Example: a resource type list as a comma separated string of enums (ResourceType) as a string:
     * String resourceTypeEnumList = "LABOR,NONLABOR"
     * Convert the string to an array of ResourceType enums:
     * ResourceType[] resourceTypes = ResourceType.csvToResourceTypeArray(resourceTypeEnumList)
     *
     *
     * @param csv The resourceType enum list as a comma separated string.
     * @return the arrays of resourceType enums.
     */
    public static ResourceType[] csvToResourceTypeArray(String csv)
    {
        // Expects constant names such as NONLABOR, not RT_ names, matched exactly. split drops
        // trailing empty entries, so "LABOR," gives one element. A null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        ResourceType[] resourceTypes = new ResourceType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                resourceTypes[t] = Enum.valueOf(ResourceType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // Unknown or blank entries become NULL, e.g. "LABOR,,MATERIAL" gives [LABOR, NULL,
                // MATERIAL].
                resourceTypes[t] = NULL;
            }
        }

        return resourceTypes;
    }
    /**
     * Convert a array of  ResourceType enums to comma separated string
     *
     * Example: a list of  ResourceType enums:
     * ResourceType[] enms = new ResourceType[]{ResourceType.LABOR, ResourceType.NONLABOR};
     * Convert the list to a comma separated list string:
     * String resourceTypeList =   ResourceType.resourceTypeArrayToCsv(enms)
     *
     *
     * @param enms The array of resourceType enums.
     * @return the resourceType enum list as a comma separated string.
     */
    public static String resourceTypeArrayToCsv(ResourceType... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (ResourceType resourceType : enms)
        {
            csv.append(comma);
            // name() makes the result readable by csvToResourceTypeArray. An empty array gives "",
            // and a null element throws NullPointerException.
            csv.append(resourceType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
