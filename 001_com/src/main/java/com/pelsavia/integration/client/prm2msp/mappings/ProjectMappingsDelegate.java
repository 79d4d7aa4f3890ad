package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.logging.Logger;

/**
 * Delegate class for the ProjectMappings object. There is one instance 
 * of this class per converter.  The delegate is responsible for returning 
 * the appropriate ProjectMappings object to the client.
 *
 */
public class ProjectMappingsDelegate
{
    private ProjectMappings mappings = null;


    /**
     * Creates a ProjectMapping delegate object.
     * 
     * 
     */
    public ProjectMappingsDelegate()
    {
        this.mappings = new ProjectMappings();
    }


    /**
     * Creates a ProjectMapping delegate object.
     * @param logger Logger object
     */
    public ProjectMappingsDelegate(Logger logger)
    {
        this.mappings = new ProjectMappings(logger);
    }


    /**
     * The value is the Microsoft Project task type code: 0, 1 or 2.
     */
    public int getDefaultTaskType(String prmDurationType)
    {        
        return this.mappings.getDefaultTaskType(prmDurationType);
    }
}
