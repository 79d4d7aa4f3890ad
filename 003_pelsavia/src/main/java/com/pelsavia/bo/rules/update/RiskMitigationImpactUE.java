/*
 * Validates edits to a mitigation impact row. When a user edit changes field 10, it loads that
 * threshold's score type and compares it with the impact's own score type. A mismatch is added as
 * a field error against the score type field. Edits made through the create engine skip this
 * comparison. Every user-changed row then goes through project id validation on field 4.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.RiskMitigationImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;
import com.pelsavia.common.value.ObjectId;

import java.util.Set;

public class RiskMitigationImpactUE extends UpdateEngineImpl
{
    public RiskMitigationImpactUE(PTransaction pTran)
    { super(pTran); }

    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // A threshold change is checked against the impact's score type, so it must be loaded.
        if (bo.isFieldChanged(10))
            fieldSet.add(RiskMitigationImpactDef.FLD_ScoreTypeId);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        // Base field validation runs first, and its errors are carried forward into the same
        // accumulator.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Changes not made by the user return the base result at once, skipping both the threshold
        // check and the project id check.
        if (!bUserChanged)
            return bfe;

        // Rows reached through the create engine skip the score type comparison.
        if (!m_bCalledByCreateEngine)
        {
            if (bo.isFieldChanged(10)) // ThresholdId
            {
                RiskMitigationImpact riskMitigationImpact = (RiskMitigationImpact)bo;
                // Loads only the threshold's score type field, which is all the comparison needs.
                RiskScoreThreshold riskScoreThreshold =
                        ServerDAOFactory.getInstance().getDAO(RiskScoreThreshold.class).load(m_pTransaction, RiskScoreThresholdDef.FLD_ScoreTypeId, riskMitigationImpact.getThresholdId());
                
                ObjectId oidScoreTypeId = riskMitigationImpact.getScoreTypeId();
                ObjectId oidThresholdScoreTypeId = riskScoreThreshold.getScoreTypeId();
                if (!oidScoreTypeId.equals(oidThresholdScoreTypeId))
                {
                    String sError =
                        getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeScoreTypeIdInRiskResponseActionImpact");
                    
                    // The error is appended to any already gathered in bfe, so earlier field
                    // errors are kept.
                    bfe = BOFieldException.addFieldError(bfe,
                            RiskMitigationImpactDef.FLD_ScoreTypeId,
                            sError);
                }
            }
        }

        // Field index 4 is passed as the project id field to validate.
        return EngineUtils.validateProjId(this, getPTransaction(), bo,
                4, bfe);
    }
}
