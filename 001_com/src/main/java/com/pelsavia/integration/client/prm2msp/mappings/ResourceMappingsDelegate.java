package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.logging.Logger;

/**
 * Delegate class for the ResourceMappings object. There is one instance 
 * of this class per converter.  The delegate is responsible for returning 
 * the appropriate ResourceMappings object to the client.
 *
 */
public class ResourceMappingsDelegate
{
    private ResourceMappings mappings = null;


    /**
     * Creates a ResourceMappings delegate object.
     */
    public ResourceMappingsDelegate()
    {
        this.mappings = new ResourceMappings();
    }


    /**
     * Creates a ResourceMappings delegate object.
     * @param logger Logger object
     */
    public ResourceMappingsDelegate(Logger logger)
    {
        this.mappings = new ResourceMappings(logger);
    }


    /**
     * Returns the Microsoft Project Resource type. Only if the PRM Resource 
     * Type maps to "Material" is the returned value not (Work) Resource.
     * 
     * @param prmObjectId
     *            The PRM Object ID of the subject Resource.
     * @param prmResourceType
     *            The PRM Resource type.
     * @return The appropriate Microsoft Project Resource type.
     */
    public int getResourceType(int prmObjectId, String prmResourceType)
    {
        // Call this for every resource before calling isMaterial, because this call is what
        // records material resources.
        return this.mappings.getResourceType(prmObjectId, prmResourceType);
    }

    
    /**
     * Determines whether the specified Resource was registered as a material
     * Resource.
     * 
     * @param prmResourceObjectId
     *            The PRM Object ID of the subject Resource.
     * @return 1 if the Resource is a material Resource; 0 otherwise.
     */
    public int isMaterial(int prmResourceObjectId)
    {
        // Returns 0 for a material resource that was never passed through getResourceType.
        return this.mappings.isMaterial(prmResourceObjectId);
    }
    
    
    public String getResourceNameById(int resId)
    {
        // Returns null if no name was added for this ID.
        return this.mappings.getResourceNameById(resId);
    }
    
    
    /**
     * 
     * @param resId Resource ID
     * @param name Resource Name
     */
    public void addResourceIdAndName(int resId, String name)
    {
        // A repeated ID overwrites the stored name.
        this.mappings.addResourceIdAndName(resId, name);
    }
}
