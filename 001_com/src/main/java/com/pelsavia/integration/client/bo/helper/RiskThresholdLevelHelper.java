package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;

/**
 * Helper for RiskThresholdLevel business objects; the field tables are built from the RiskThresholdLevel accessors.
 */
public class RiskThresholdLevelHelper extends DefinedObjectHelper<RiskThresholdLevel>
{
    RiskThresholdLevelHelper() throws BusinessObjectException
    {
        // The definition is RiskScoreThresholdDef although the object is RiskThresholdLevel. The
        // name string, class and field lists stay RiskThresholdLevel; only the definition differs.
        super("RiskThresholdLevel", RiskThresholdLevel.class, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, RiskThresholdLevel.getAllFields(), RiskThresholdLevel.getWritableFields(),
              RiskThresholdLevel.getRequiredCreateFields(), RiskThresholdLevel.getInternalDefaultLoadFields(), RiskThresholdLevel.getInternalAllFieldsSet());
    }
}
