package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.EPSSpendingPlanDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;

/**
 * Helper for EPSSpendingPlan business objects; the field tables are built from the EPSSpendingPlan accessors.
 */
public class EPSSpendingPlanHelper extends DefinedObjectHelper<EPSSpendingPlan>
{
    EPSSpendingPlanHelper() throws BusinessObjectException
    {
        super("EPSSpendingPlan", EPSSpendingPlan.class, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, EPSSpendingPlan.getAllFields(), EPSSpendingPlan.getWritableFields(),
              EPSSpendingPlan.getRequiredCreateFields(), EPSSpendingPlan.getInternalDefaultLoadFields(), EPSSpendingPlan.getInternalAllFieldsSet());
    }
}
