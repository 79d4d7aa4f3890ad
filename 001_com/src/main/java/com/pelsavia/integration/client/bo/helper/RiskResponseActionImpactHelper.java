package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;

/**
 * Helper for RiskResponseActionImpact business objects; the field tables are built from the RiskResponseActionImpact accessors.
 */
public class RiskResponseActionImpactHelper extends DefinedObjectHelper<RiskResponseActionImpact>
{
    RiskResponseActionImpactHelper() throws BusinessObjectException
    {
        // The definition is RiskMitigationImpactDef although the object is
        // RiskResponseActionImpact. The name string, class and all field lists stay
        // RiskResponseActionImpact; only the definition differs.
        super("RiskResponseActionImpact", RiskResponseActionImpact.class, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, RiskResponseActionImpact.getAllFields(), RiskResponseActionImpact.getWritableFields(),
              RiskResponseActionImpact.getRequiredCreateFields(), RiskResponseActionImpact.getInternalDefaultLoadFields(), RiskResponseActionImpact.getInternalAllFieldsSet());
    }
}
