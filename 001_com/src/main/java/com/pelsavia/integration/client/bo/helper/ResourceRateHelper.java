package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceRate;

/**
 * Helper for ResourceRate business objects; the field tables are built from the ResourceRate accessors.
 */
public class ResourceRateHelper extends DefinedObjectHelper<ResourceRate>
{
    ResourceRateHelper() throws BusinessObjectException
    {
        // Package-private constructor. Name string, class and definition must agree on
        // ResourceRate, and all five field lists come from ResourceRate's static accessors.
        super("ResourceRate", ResourceRate.class, ResourceRateDef.RESOURCERATE_DEF, ResourceRate.getAllFields(), ResourceRate.getWritableFields(),
              ResourceRate.getRequiredCreateFields(), ResourceRate.getInternalDefaultLoadFields(), ResourceRate.getInternalAllFieldsSet());
    }
}
