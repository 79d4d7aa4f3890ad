/*
 * Validates a risk score threshold row after the base checks. When the threshold has a nonzero
 * score level and new values, it loads the threshold's score type and requires the value column
 * that matches that type. A missing value is reported as one error on the Value field, whichever
 * column was checked.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;
import com.pelsavia.bo.schema.server.RiskScoreType;
import com.pelsavia.common.i18n.StringLocalizer;

public class RiskScoreThresholdUE extends UpdateEngineImpl
{
	public RiskScoreThresholdUE(PTransaction pTran)
	{
		super(pTran);
	}

	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {
		
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		
		RiskScoreThreshold riskScoreThreshold = (RiskScoreThreshold) bo;
		
		// If 0 then it is BLANK, no validation necessary
		if(riskScoreThreshold.getRiskScoreLevel() == 0)
		{
			return bfe;
		}

		// Nothing to validate without new values
		if (bo.getNewRowSet() == null)
		{
			return bfe;
		}
		
		// Only the ScoreType field is loaded, and its value picks which column below must hold a
		// value.
		RiskScoreType riskScoreType = ServerDAOFactory.getInstance().getDAO(RiskScoreType.class).
						load(m_pTransaction, RiskScoreTypeDef.FLD_ScoreType, riskScoreThreshold.getScoreTypeId());

		StringLocalizer stringLocalizer = getPTransaction().getStringLocalizer();

		boolean error = false;
		
		// Check is a value has been inserted into the Value based upon the score type
		switch(riskScoreType.getScoreType())
		{
			case COST:
				// && binds tighter than ||, so the error is set when the cost was changed to null,
				// or when the cost column is in neither the new nor the current row set; a changed
				// non-null cost whose column is present passes.
				if (riskScoreThreshold.isFieldChanged(RiskScoreThresholdDef.ID_Cost) && (riskScoreThreshold.getCost() == null) ||
						!bo.getNewRowSet().columnExists(RiskScoreThresholdDef.FLD_Cost) &&
						!bo.getCurrentPrmRowSet().columnExists(RiskScoreThresholdDef.FLD_Cost))
				{
					error = true;
				}
				break;
			// These three score types all keep their value in the probability column.
			case PROBABILITY:
			case RELATIVE_COST:
			case RELATIVE_SCHEDULE:
				if (riskScoreThreshold.isFieldChanged(RiskScoreThresholdDef.ID_Probability) && (riskScoreThreshold.getProbability() == null) ||
						!bo.getNewRowSet().columnExists(RiskScoreThresholdDef.FLD_Probability) &&
						!bo.getCurrentPrmRowSet().columnExists(RiskScoreThresholdDef.FLD_Probability))
				{
					error = true;
				}
				break;
			case SCHEDULE:
				if (riskScoreThreshold.isFieldChanged(RiskScoreThresholdDef.ID_Schedule) && (riskScoreThreshold.getSchedule() == null) ||
						!bo.getNewRowSet().columnExists(RiskScoreThresholdDef.FLD_Schedule) &&
						!bo.getCurrentPrmRowSet().columnExists(RiskScoreThresholdDef.FLD_Schedule))
				{
					error = true;
				}
				break;
			// Tolerance only needs its column present in either row set; no null check is made.
			case TOLERANCE:
				if (!bo.getNewRowSet().columnExists(RiskScoreThresholdDef.FLD_Tolerance) &&
						!bo.getCurrentPrmRowSet().columnExists(RiskScoreThresholdDef.FLD_Tolerance))
				{
					error = true;
				}
				break;
			default:
				break;
		}
		
		if (error)
		{
			// The message names the Value field's title, not the column that failed.
			String sError = stringLocalizer.getFormattedLocalString("error.field_cant_be_empty", 
								getPTransaction().getFieldTitle("RiskScoreThreshold","Value"));
			
			bfe = BOFieldException.addFieldError(bfe, RiskScoreThresholdDef.FLD_Value, sError);
		}
		
		return bfe;
	}
}
