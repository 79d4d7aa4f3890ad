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

/**
 * This class defines an engine that is used to create RiskImpact business objects.
 *
 */
public class CreateRiskImpactEngine extends CreateEngineImpl
{
    /**
     * C'tor
     */
    public CreateRiskImpactEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Initializes the default values of the new risk impact.
     *
     * @param defaultBO   The default BO.
     * @param newBO       The new BO to be created.
     *
     * @throws PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
    throws PhoenixException
    {
        RiskImpact defaultImpact = (RiskImpact)defaultBO;
        RiskImpact newImpact = (RiskImpact)newBO;

        // ProjectId defaults from the parent risk only when not set by the caller; the risk must
        // exist or the dereference fails.
        if (!newImpact.isFieldChanged(3)) {
            Risk risk = (Risk)ServerDAOFactory.getInstance().getDAO(Risk.class).load(this.transaction, RiskDef.FLD_ProjectId, newImpact.getRiskId());
            defaultImpact.setProjectId(risk.getProjectId());
        }
        
        // The score type always follows the pre-threshold, whether or not the caller set one;
        // PreThresholdId must reference an existing threshold.
        RiskScoreThreshold riskScoreThreshold = (RiskScoreThreshold) ServerDAOFactory.getInstance().getDAO(RiskScoreThreshold.class).
                    load(this.transaction, RiskScoreThresholdDef.FLD_ScoreTypeId,newImpact.getPreThresholdId());
        
        defaultImpact.setScoreTypeId(riskScoreThreshold.getScoreTypeId());
        
    }
}
