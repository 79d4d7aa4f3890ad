package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.MSPTemplate;

/**
 * Helper for MSPTemplate business objects; the field tables are built from the MSPTemplate accessors.
 */
public class MSPTemplateHelper extends DefinedObjectHelper<MSPTemplate>
{
    MSPTemplateHelper() throws BusinessObjectException
    {
        super("MSPTemplate", MSPTemplate.class, MSPTemplateDef.MSPTEMPLATE_DEF, MSPTemplate.getAllFields(), MSPTemplate.getWritableFields(),
              MSPTemplate.getRequiredCreateFields(), MSPTemplate.getInternalDefaultLoadFields(), MSPTemplate.getInternalAllFieldsSet());
    }
}
