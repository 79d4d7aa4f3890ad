/*
 * Sets defaults for a new RiskImpact. Unless the caller set field 4, the project id is copied from
 * the parent Risk found through getRiskId. The score type id is always copied from the
 * RiskScoreThreshold found through getPreThresholdId.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

public class CreateRiskImpactEngine extends CreateEngineImpl
{
    public CreateRiskImpactEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        RiskImpact defaultImpact = (RiskImpact)defaultBO;
        RiskImpact newImpact = (RiskImpact)newBO;

        if (!newImpact.isFieldChanged(4))
        {
            // Only the project id column of the parent risk is loaded, by the risk id already on
            // the new impact.
            Risk risk = ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_pTransaction,
                    RiskDef.FLD_ProjectId, newImpact.getRiskId());
            defaultImpact.setProjectId(risk.getProjectId());
        }
        // This lookup has no isFieldChanged guard, so the score type default is set on every
        // create from the pre-threshold's score type.
        RiskScoreThreshold riskScoreThreshold = ServerDAOFactory.getInstance()
                .getDAO(RiskScoreThreshold.class)
                .load(m_pTransaction, RiskScoreThresholdDef.FLD_ScoreTypeId, newImpact.getPreThresholdId());
        defaultImpact.setScoreTypeId(riskScoreThreshold.getScoreTypeId());
    }
}
