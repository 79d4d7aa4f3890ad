package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.RiskImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

// Update Processor Business Object
public class RiskImpactUE extends BOUpdateProcessor
{
    public RiskImpactUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Rejects a change of score type on an impact whose threshold belongs to another score type.
     * The base validation runs first, and its errors carry through in bfe.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        //if the current object was not changed return.
        if (!bUserChanged)
        {
            return bfe;
        }

        // if the score_type_id field was changed and the skipFieldRules flag is not set
        if (!skipFieldRules && bo.isFieldChanged(9))
        {
            // load risk score threshold so we can compare score type ids
            RiskImpact riskImpact = (RiskImpact)bo;

            // Only the score type id of the threshold is loaded. The comparison below needs
            // nothing else.
            RiskScoreThreshold riskScoreThreshold =
                (RiskScoreThreshold)ServerDAOFactory.getInstance().getDAO(RiskScoreThreshold.class).load(
                    ImportState,
                    RiskScoreThresholdDef.FLD_ScoreTypeId,
                    riskImpact.getPreThresholdId());

            // The bo's new score type id must match the score type that owns its previous
            // threshold. On a mismatch a field error is added rather than thrown, so other field
            // errors still collect.
            if (!riskImpact.getScoreTypeId().equals(riskScoreThreshold.getScoreTypeId()))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeScoreTypeIdInRiskImpact");
                bfe = BOFieldException.addFieldError(bfe, RiskImpactDef.FLD_ScoreTypeId, sError);
            }
        }

        // validate ObjectId field associations
        return ObjectIdHelper.validateFieldRules(getPTransaction(),bo,3,bfe);
    }

}
