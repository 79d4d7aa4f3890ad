/*
 * Translates resource type strings into numeric resource types and keeps two per-instance lookups:
 * the object IDs found to be material while mapping types, and names registered by ID. isMaterial
 * therefore answers 1 only for IDs already passed to getResourceType with a material type.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.enm.ResourceType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class ResourceMappings
{
    // Object IDs of material resources
    final private Set<Integer> materialObjectIds = new HashSet<Integer>();
    private Map<Integer, String> resourceNames = new HashMap<Integer, String>();


    public ResourceMappings()
    {
        
    }

    
    public ResourceMappings(Logger logger)
    {
        
    }

    
    public int getResourceType(int prmObjectId, String prmResourceType)
    {
        ResourceType type = ResourceType.getResourceType(prmResourceType);
        
        if (type == ResourceType.MATERIAL)
        {
            materialObjectIds.add(prmObjectId);
            return 0; // Material
        }
                
        // Every other type, including a string that matches no enum value, maps to 1, and the ID
        // is not recorded as material.
        return 1;  // Work
    }

    
    public int isMaterial(int prmResourceObjectId)
    {
        if (this.materialObjectIds.contains(prmResourceObjectId))
        {
            return 1;
        }
        
        return 0;
    }
    
    
    public String getResourceNameById(int resId)
    {
        // Returns null for an ID never passed to addResourceIdAndName; adding the same ID again
        // replaces its name.
        return this.resourceNames.get(resId);
    }
    
    
    public void addResourceIdAndName(int resId, String name)
    {
        this.resourceNames.put(resId, name);
    }
    
}
