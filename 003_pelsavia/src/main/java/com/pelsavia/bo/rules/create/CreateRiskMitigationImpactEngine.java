/*
 * Sets defaults for a new RiskMitigationImpact from its related records. Unless the caller set
 * field 4, the project id is taken from the RiskMitigation referenced by getMitigationId. The
 * score type id is always copied from the RiskScoreThreshold referenced by getThresholdId. Each
 * lookup loads a single column by id within the current transaction.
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

public class CreateRiskMitigationImpactEngine extends CreateEngineImpl
{
    public CreateRiskMitigationImpactEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        RiskMitigationImpact defaultMitigationImpact = (RiskMitigationImpact)defaultBO;
        RiskMitigationImpact newMitigationImpact = (RiskMitigationImpact)newBO;

        if (!newMitigationImpact.isFieldChanged(4))
        {
            // Only the project id column of the parent mitigation is loaded, keyed by the
            // mitigation id already on the new impact.
            RiskMitigation riskMitigation = ServerDAOFactory.getInstance()
                    .getDAO(RiskMitigation.class).load(
                    m_pTransaction,	RiskMitigationDef.FLD_ProjectId,
                            newMitigationImpact.getMitigationId());
            defaultMitigationImpact.setProjectId(riskMitigation.getProjectId());
        }
        // This lookup has no isFieldChanged guard, so the score type default always follows the
        // threshold, whatever else the caller set.
        RiskScoreThreshold riskScoreThreshold = ServerDAOFactory.getInstance()
                .getDAO(RiskScoreThreshold.class).load(m_pTransaction,
                        RiskScoreThresholdDef.FLD_ScoreTypeId, newMitigationImpact.getThresholdId());
        defaultMitigationImpact.setScoreTypeId(riskScoreThreshold.getScoreTypeId());
    }
}
