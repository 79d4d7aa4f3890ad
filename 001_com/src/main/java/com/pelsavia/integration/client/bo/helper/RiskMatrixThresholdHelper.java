package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;

/**
 * Helper for RiskMatrixThreshold business objects; the field tables are built from the RiskMatrixThreshold accessors.
 */
public class RiskMatrixThresholdHelper extends DefinedObjectHelper<RiskMatrixThreshold>
{
    RiskMatrixThresholdHelper() throws BusinessObjectException
    {
        // The definition is RiskMatrixScoreTypeDef although the object is RiskMatrixThreshold. The
        // name string, class and field lists stay RiskMatrixThreshold; only the definition
        // differs.
        super("RiskMatrixThreshold", RiskMatrixThreshold.class, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, RiskMatrixThreshold.getAllFields(), RiskMatrixThreshold.getWritableFields(),
              RiskMatrixThreshold.getRequiredCreateFields(), RiskMatrixThreshold.getInternalDefaultLoadFields(), RiskMatrixThreshold.getInternalAllFieldsSet());
    }
}
