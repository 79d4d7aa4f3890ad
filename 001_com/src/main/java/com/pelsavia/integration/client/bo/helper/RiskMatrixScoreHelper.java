package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;

/**
 * Helper for RiskMatrixScore business objects; the field tables are built from the RiskMatrixScore accessors.
 */
public class RiskMatrixScoreHelper extends DefinedObjectHelper<RiskMatrixScore>
{
    RiskMatrixScoreHelper() throws BusinessObjectException
    {
        // Package-private constructor. Name string, class and definition must agree on
        // RiskMatrixScore, and all five field lists come from RiskMatrixScore's static accessors.
        super("RiskMatrixScore", RiskMatrixScore.class, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, RiskMatrixScore.getAllFields(), RiskMatrixScore.getWritableFields(),
              RiskMatrixScore.getRequiredCreateFields(), RiskMatrixScore.getInternalDefaultLoadFields(), RiskMatrixScore.getInternalAllFieldsSet());
    }
}
