package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskMatrix;

/**
 * Helper for RiskMatrix business objects; the field tables are built from the RiskMatrix accessors.
 */
public class RiskMatrixHelper extends DefinedObjectHelper<RiskMatrix>
{
    RiskMatrixHelper() throws BusinessObjectException
    {
        // The definition is RiskScoreMatrixDef although the object is RiskMatrix. The name string,
        // class and field lists stay RiskMatrix; only the definition differs.
        super("RiskMatrix", RiskMatrix.class, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, RiskMatrix.getAllFields(), RiskMatrix.getWritableFields(),
              RiskMatrix.getRequiredCreateFields(), RiskMatrix.getInternalDefaultLoadFields(), RiskMatrix.getInternalAllFieldsSet());
    }
}
