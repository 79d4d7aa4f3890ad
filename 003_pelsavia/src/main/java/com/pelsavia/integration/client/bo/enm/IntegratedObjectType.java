package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides information for the Type property of the IntegratedObject
 * Business Object.
 */
public class IntegratedObjectType extends EnumType
{
    /**
     * Each position in this array is the index passed to the constructor, so it must stay in the
     * same order as descriptions and as the int switch below.
     */
    private static final String[] valueNames = 
    {
        "ERP",
        "Fusion"
    };

    private static final String[] descriptions =
    {
        "ERP",
        "Fusion"
    };

    /**
     * Null IntegratedObject Type.
     */
    public static final IntegratedObjectType NULL = new IntegratedObjectType(-1);

    /**
     * ERP - Indicates an ERP integrated object
     */
    public static final IntegratedObjectType ERP = new IntegratedObjectType(0);

    /**
     * FUSION - Indicates a Fusion integrated object
     */
    public static final IntegratedObjectType FUSION = new IntegratedObjectType(1);

    /**
     * Indexes outside 0 to valueNames.length - 1, such as the -1 given for NULL, leave index at
     * whatever EnumType sets, and the getters below treat a negative index as the null value.
     */
    private IntegratedObjectType(int type)
    {
        super();
        if(type >= 0 && type < valueNames.length)
            index = type;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }
    @Override
    public String getValue()
    {
        // A negative index marks NULL, which has no XML value, so null is returned in place of a
        // string.
        if(index >= 0)
            return valueNames[index];
        return null;
    }

    @Override
    public String getDescription()
    {
        // NULL describes itself as an empty string rather than null, so toString never returns
        // null.
        if(index >= 0)
            return descriptions[index];
        return "";
    }
    
    /**
     * Contains the enumerated values in case-insensitive key form.
     */
    private static Map<String, IntegratedObjectType> lookupByKey  = new HashMap<String, IntegratedObjectType>();

    /**
     * Add all of the enumerated values in the list of key-value pairs above.
     * We do this so that we can look up an enum value in a case-insensitive way.
     */
    static
    {
        lookupByKey.put("erp", ERP);
        // The value names and descriptions match here ignoring case, so each key is put twice with
        // the same mapping and the map holds only two entries.
        lookupByKey.put("erp", ERP);
        lookupByKey.put("fusion", FUSION);
        lookupByKey.put("fusion", FUSION);
    }

    /**
     * Returns the IntegratedObjectType corresponding to the string value given.
     * If the IntegratedObject Type value given is invalid, then
     * the NULL Type will be returned.
     * 
     * @param sIntegratedObjectType IntegratedObjectType XML string value
     * 
     * @return the IntegratedObjectType constant
     */
    public static IntegratedObjectType getIntegratedObjectType(String sIntegratedObjectType)
    {
        IntegratedObjectType type = null;
        
        // A null argument skips the lookup and falls through to NULL instead of throwing.
        if (sIntegratedObjectType != null)
            type = lookupByKey.get(sIntegratedObjectType.toLowerCase());

        if (type == null)
            type = NULL;
        
        return type;
    }

    /**
     * Returns the IntegratedObjectType corresponding to the integer value given.
     * If the IntegratedObject Type value given is invalid, then
     * the NULL Type will be returned.
     * 
     * @param iIntegratedObjectType IntegratedObjectType in int form
     * 
     * @return the IntegratedObjectType constant
     */
    public static IntegratedObjectType getIntegratedObjectType(int iIntegratedObjectType)
    {
        IntegratedObjectType type = null;

        // The case labels must match the constructor indexes above; any other number, including
        // negatives, gives NULL.
        switch (iIntegratedObjectType)
        {
            case 0: type = ERP; break;
            case 1: type = FUSION; break;
                
            default: break;
        }
        if (type == null)
            type = NULL;
        
        return type;
    }
    
    /**
     * Returns all of the enum values for this enum type.
     * The value is the XML string value. 
     * 
     * @return all of the string enum values
     */
    public static String[] getEnumValues()
    {
        // A copy is returned so that callers cannot change the private arrays that every constant
        // shares.
        String[] fields = new String[valueNames.length];
        
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        
        return fields;
    }

    /**
     * Returns all of the enum descriptions for this enum type.
     * The description is the human readable description of what the XML value string means. 
     * 
     * @return all of the enum descriptions
     */
    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];
        
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        
        return fields;
    }
    
}
