/*
 * Fills the default object for a new risk mitigation impact from two related records, each loaded
 * through the DAO factory in the current transaction. When field 5 of the new object is unchanged,
 * the project is taken from the mitigation the impact references. The score type is always taken
 * from the referenced score threshold, whichever fields the caller set.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskMitigationImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

/**
 * CreateRiskMitigationImpactEngine,
 * Business Object rules.
 */
public class CreateRiskMitigationImpactEngine extends CreateEngineImpl
{
    public CreateRiskMitigationImpactEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        RiskMitigationImpact defaultMitigationImpact = (RiskMitigationImpact)defaultBO;
        RiskMitigationImpact newMitigationImpact = (RiskMitigationImpact)newBO;

        if (!newMitigationImpact.isFieldChanged(5))
        { // default the project from the mitigation
            // Asks only for the project field of the mitigation whose id the new impact carries.
            RiskMitigation riskMitigation = (RiskMitigation)
                ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).
                    load(transaction,
                         RiskMitigationDef.FLD_ProjectId,
                         newMitigationImpact.getMitigationId());

            defaultMitigationImpact.setProjectId(riskMitigation.getProjectId());
        }
        
        // Runs on every create, unlike the project lookup above, and asks only for the threshold's
        // score type field.
        RiskScoreThreshold riskScoreThreshold = (RiskScoreThreshold)
            ServerDAOFactory.getInstance().getDAO(RiskScoreThreshold.class).
                load(transaction,
                     RiskScoreThresholdDef.FLD_ScoreTypeId,
                     newMitigationImpact.getThresholdId());
        
        defaultMitigationImpact.setScoreTypeId(riskScoreThreshold.getScoreTypeId());                                                        
    }
}
