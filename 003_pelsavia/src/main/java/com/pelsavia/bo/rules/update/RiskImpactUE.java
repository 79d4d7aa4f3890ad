package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.RiskImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

/**
 * Update engine for Risk Impacts.
 */
public class RiskImpactUE extends UpdateEngineImpl {

    public RiskImpactUE(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Makes sure the risk score type is unchanged and the project id is valid.
     */
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
        throws PhoenixException {

        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // If the users have not changed the row then
        // skip potentially expensive field validation.
        if (!bUserChanged) {
            return bfe;
        }

        // On update with field 10 changed, the threshold is loaded by getPreThresholdId, reading
        // only ScoreTypeId. Its score type must equal the impact's ScoreTypeId, so the score type
        // itself cannot be switched.
        if (!m_bCalledByCreateEngine && bo.isFieldChanged(10)) {
            // Make sure that the old and the new risk scores threshold id have the same risk score type id
            RiskImpact riskImpact = (RiskImpact) bo;

            RiskScoreThreshold riskScoreThreshold = ServerDAOFactory.getInstance().getDAO(
                RiskScoreThreshold.class).load(
                m_pTransaction,
                RiskScoreThresholdDef.FLD_ScoreTypeId,
                riskImpact.getPreThresholdId());

            if (!riskImpact.getScoreTypeId().equals(riskScoreThreshold.getScoreTypeId())) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                    "err.CannotChangeScoreTypeIdInRiskImpact");
                bfe = BOFieldException.addFieldError(bfe, RiskImpactDef.FLD_ScoreTypeId, sError);
            }
        }

        // Make sure that the project id is valid.
        bfe = EngineUtils.validateProjId(this, getPTransaction(), bo, 4, bfe);

        return bfe;
    }
}
