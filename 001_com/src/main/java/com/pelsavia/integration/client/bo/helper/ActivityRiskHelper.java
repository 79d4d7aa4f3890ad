package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityRisk;

/**
 * Helper for ActivityRisk business objects; the field tables are built from the ActivityRisk accessors.
 */
public class ActivityRiskHelper extends DefinedObjectHelper<ActivityRisk>
{
    ActivityRiskHelper() throws BusinessObjectException
    {
        // The name passed first also yields the plural "ActivityRisks" and names the helper in the
        // initialization error message.
        super("ActivityRisk", ActivityRisk.class, ActivityRiskDef.ACTIVITYRISK_DEF, ActivityRisk.getAllFields(), ActivityRisk.getWritableFields(),
              ActivityRisk.getRequiredCreateFields(), ActivityRisk.getInternalDefaultLoadFields(), ActivityRisk.getInternalAllFieldsSet());
    }
}
