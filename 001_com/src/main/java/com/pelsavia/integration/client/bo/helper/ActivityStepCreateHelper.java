package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepCreate;

/**
 * Helper for ActivityStepCreate business objects; the field tables are built from the ActivityStepCreate accessors.
 */
public class ActivityStepCreateHelper extends DefinedObjectHelper<ActivityStepCreate>
{
    ActivityStepCreateHelper() throws BusinessObjectException
    {
        // The backing def is StepCreateDef, but pluralName comes from the name string, giving
        // "ActivityStepCreates", not anything from the def.
        super("ActivityStepCreate", ActivityStepCreate.class, StepCreateDef.STEPCREATE_DEF, ActivityStepCreate.getAllFields(), ActivityStepCreate.getWritableFields(),
              ActivityStepCreate.getRequiredCreateFields(), ActivityStepCreate.getInternalDefaultLoadFields(), ActivityStepCreate.getInternalAllFieldsSet());
    }
}
