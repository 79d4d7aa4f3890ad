package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;

/**
 * Helper for RiskResponsePlan business objects; the field tables are built from the RiskResponsePlan accessors.
 */
public class RiskResponsePlanHelper extends DefinedObjectHelper<RiskResponsePlan>
{
    RiskResponsePlanHelper() throws BusinessObjectException
    {
        // Package-private constructor. Name string, class and definition must agree on
        // RiskResponsePlan, and all five field lists come from RiskResponsePlan's static
        // accessors.
        super("RiskResponsePlan", RiskResponsePlan.class, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, RiskResponsePlan.getAllFields(), RiskResponsePlan.getWritableFields(),
              RiskResponsePlan.getRequiredCreateFields(), RiskResponsePlan.getInternalDefaultLoadFields(), RiskResponsePlan.getInternalAllFieldsSet());
    }
}
