package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;

/**
 * Helper for ResourceCodeAssignment business objects; the field tables are built from the ResourceCodeAssignment accessors.
 */
public class ResourceCodeAssignmentHelper extends DefinedObjectHelper<ResourceCodeAssignment>
{
    ResourceCodeAssignmentHelper() throws BusinessObjectException
    {
        super("ResourceCodeAssignment", ResourceCodeAssignment.class, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, ResourceCodeAssignment.getAllFields(), ResourceCodeAssignment.getWritableFields(),
              ResourceCodeAssignment.getRequiredCreateFields(), ResourceCodeAssignment.getInternalDefaultLoadFields(), ResourceCodeAssignment.getInternalAllFieldsSet());
    }
}
