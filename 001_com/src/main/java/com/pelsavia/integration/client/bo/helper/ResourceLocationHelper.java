package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceLocation;

/**
 * Helper for ResourceLocation business objects; the field tables are built from the ResourceLocation accessors.
 */
public class ResourceLocationHelper extends DefinedObjectHelper<ResourceLocation>
{
    ResourceLocationHelper() throws BusinessObjectException
    {
        // Package-private constructor, so only this package creates the helper. Name, class and
        // definition must all describe ResourceLocation; the field lists come from
        // ResourceLocation, so a field added there reaches this helper.
        super("ResourceLocation", ResourceLocation.class, ResourceLocationDef.RESOURCELOCATION_DEF, ResourceLocation.getAllFields(), ResourceLocation.getWritableFields(),
              ResourceLocation.getRequiredCreateFields(), ResourceLocation.getInternalDefaultLoadFields(), ResourceLocation.getInternalAllFieldsSet());
    }
}
