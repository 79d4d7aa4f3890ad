/*
 * Translates a duration type string into a numeric default task type; it keeps no state, and both
 * constructors do nothing.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.enm.DurationType;

import java.util.logging.Logger;

public class ProjectMappings
{
    
    public ProjectMappings()
    {
        
    }

    
    public ProjectMappings(Logger logger)
    {
        
    }

    
    public int getDefaultTaskType(String prmDurationType)
    {
        
        DurationType type = DurationType.getDurationType(prmDurationType);

        if (type == DurationType.FIXED_UNITS_PER_TIME)
        {
            return 0;
        }
        if (type == DurationType.FIXED_DURATION_AND_UNITS)
        {
            return 1;
        }
        if (type == DurationType.FIXED_UNITS)
        {
            return 2;
        }

        // Any type not matched above falls back to 0, the same value as fixed units per time.
        return 0;

    }

}
