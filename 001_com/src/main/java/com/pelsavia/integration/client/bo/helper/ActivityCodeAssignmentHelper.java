package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;

/**
 * Helper for ActivityCodeAssignment business objects; the field tables are built from the ActivityCodeAssignment accessors.
 */
public class ActivityCodeAssignmentHelper extends DefinedObjectHelper<ActivityCodeAssignment>
{
    /**
     * Package-private, so only this package builds it; if any listed field lacks a public getter,
     * the base constructor throws BusinessObjectException.
     */
    ActivityCodeAssignmentHelper() throws BusinessObjectException
    {
        super("ActivityCodeAssignment", ActivityCodeAssignment.class, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, ActivityCodeAssignment.getAllFields(), ActivityCodeAssignment.getWritableFields(),
              ActivityCodeAssignment.getRequiredCreateFields(), ActivityCodeAssignment.getInternalDefaultLoadFields(), ActivityCodeAssignment.getInternalAllFieldsSet());
    }
}
