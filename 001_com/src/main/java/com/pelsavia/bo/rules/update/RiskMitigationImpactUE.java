package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.server.RiskMitigationImpact;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

// Update Processor Business Object
public class RiskMitigationImpactUE extends BOUpdateProcessor
{
    public RiskMitigationImpactUE(PTransaction pTran)
    {
        super(pTran);
    }

	/**
	 * Rejects a change of score type on a response action impact when the score type differs from
	 * that of its threshold. Errors from the base validation are kept in bfe.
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
	    if (!skipFieldRules && bo.isFieldChanged(11))
	    {
	        // load risk score threshold so we can compare score type ids
	        RiskMitigationImpact riskMitigationImpact = (RiskMitigationImpact)bo;

	        // The threshold is looked up by the bo's current threshold id, and only its score type
	        // id is loaded.
	        RiskScoreThreshold riskScoreThreshold =
                (RiskScoreThreshold)ServerDAOFactory.getInstance().getDAO(RiskScoreThreshold.class).load(
                	ImportState,
                	RiskScoreThresholdDef.FLD_ScoreTypeId,
                	riskMitigationImpact.getThresholdId());

	        // On a mismatch a field error is added, so validation goes on and returns every error
	        // together.
	        if (!riskMitigationImpact.getScoreTypeId().equals(riskScoreThreshold.getScoreTypeId()))
	        {
	            String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeScoreTypeIdInRiskResponseActionImpact");
	            bfe = BOFieldException.addFieldError(bfe, RiskMitigationImpactDef.FLD_ScoreTypeId, sError);
	        }
	    }
	    // validate ObjectId field associations
	    return ObjectIdHelper.validateFieldRules(getPTransaction(),bo,5,bfe);
	}

}
