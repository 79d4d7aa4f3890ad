package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThreshold;

/**
 * Helper for RiskThreshold business objects; the field tables are built from the RiskThreshold accessors.
 */
public class RiskThresholdHelper extends DefinedObjectHelper<RiskThreshold>
{
    RiskThresholdHelper() throws BusinessObjectException
    {
        // The definition is RiskScoreTypeDef although the object is RiskThreshold. The name
        // string, class and field lists stay RiskThreshold; only the definition differs.
        super("RiskThreshold", RiskThreshold.class, RiskScoreTypeDef.RISKSCORETYPE_DEF, RiskThreshold.getAllFields(), RiskThreshold.getWritableFields(),
              RiskThreshold.getRequiredCreateFields(), RiskThreshold.getInternalDefaultLoadFields(), RiskThreshold.getInternalAllFieldsSet());
    }
}
