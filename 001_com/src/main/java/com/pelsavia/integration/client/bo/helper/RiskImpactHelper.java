package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskImpact;

/**
 * Helper for RiskImpact business objects; the field tables are built from the RiskImpact accessors.
 */
public class RiskImpactHelper extends DefinedObjectHelper<RiskImpact>
{
    RiskImpactHelper() throws BusinessObjectException
    {
        // Package-private constructor. Name string, class and definition must agree on RiskImpact,
        // and all field lists come from RiskImpact's static accessors.
        super("RiskImpact", RiskImpact.class, RiskImpactDef.RISKIMPACT_DEF, RiskImpact.getAllFields(), RiskImpact.getWritableFields(),
              RiskImpact.getRequiredCreateFields(), RiskImpact.getInternalDefaultLoadFields(), RiskImpact.getInternalAllFieldsSet());
    }
}
