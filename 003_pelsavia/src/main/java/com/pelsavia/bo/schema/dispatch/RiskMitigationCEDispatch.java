/*
 * Sends a RiskMitigation field calculation to the matching RiskMitigationCE method. The
 * RiskMitigation definition turns the field name into an ID, and a switch over 34 IDs picks one
 * method, which receives the row set and column-index map as passed in. Each case ends in break,
 * so one call runs at most one method. An ID with no case returns with nothing done, and checked
 * exceptions from either the lookup or the method reach the caller.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMitigationCE;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskMitigation
 */
public class RiskMitigationCEDispatch
{
	public static void dispatch(RiskMitigationCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		// The numbering has gaps, such as 23 to 26 and 98 to 116, and IDs in those gaps get no
		// calculation here.
		int fldCEId = RiskMitigationDef.RISKMITIGATION_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			// Every case ends in break. Removing one would make the next case's method run as well
			// for the same field.
			case 21:
				ce.calc_ActivityStartDate(prs,colNameToIndexMap);
                break;
				
			case 22:
				ce.calc_ActivityFinishDate(prs,colNameToIndexMap);
                break;

			case 27:
				ce.calc_PlannedDuration(prs,colNameToIndexMap);
                break;

			case 28:
				ce.calc_RemainingDuration(prs,colNameToIndexMap);
                break;
				
			case 29:
				ce.calc_TotalFloat(prs,colNameToIndexMap);
                break;

			case 32:
				ce.calc_ActualDuration(prs,colNameToIndexMap);
                break;
				
			case 33:
				ce.calc_ActualProgressDate(prs,colNameToIndexMap);
                break;

			case 52:
				ce.calc_DateMapping(prs,colNameToIndexMap);
                break;

			case 59:
				ce.calc_CostMapping(prs,colNameToIndexMap);
                break;

			// calc_ImpactThresholdValues, calc_ScoreValues and calc_RiskExposure also exist in
			// RiskCE, but there they are reached through IDs 48, 52 and 38.
			case 74:
				ce.calc_ImpactThresholdValues(prs,colNameToIndexMap);
                break;

			case 78:
				ce.calc_ScoreValues(prs,colNameToIndexMap);
                break;

			case 81:
				ce.calc_RiskExposure(prs,colNameToIndexMap);
                break;
                
			case 84:
				ce.calc_DataDate(prs,colNameToIndexMap);
                break;
                
			case 85:
				ce.calc_ExpenseCosts(prs,colNameToIndexMap);
                break;
                
			case 91:
				ce.calc_Costs(prs,colNameToIndexMap);
                break;
				
			case 92:
				ce.calc_RemainingLateLaborUnits(prs,colNameToIndexMap);
                break;
				
			case 93:
				ce.calc_RemainingLateNonLaborUnits(prs,colNameToIndexMap);
                break;
				
			case 96:
				ce.calc_ProjectDefaults(prs,colNameToIndexMap);
                break;

			case 97:
				ce.calc_ActivityActualCost(prs,colNameToIndexMap);
                break;
                
			case 117:
				ce.calc_ActivityRemainingCost(prs,colNameToIndexMap);
                break;

			case 118:
				ce.calc_ActivityPlannedCost(prs,colNameToIndexMap);
                break;

			case 119:
				ce.calc_PlannedValueCost(prs,colNameToIndexMap);
                break;

			case 122:
				ce.calc_SchedulePercentComplete(prs,colNameToIndexMap);
                break;

			case 136:
				ce.calc_BLCommon(prs,colNameToIndexMap);
				break;

			case 139:
				ce.calc_ActivityCompletedCount(prs,colNameToIndexMap);
                break;

			case 140:
				ce.calc_ActivityInProgressCount(prs,colNameToIndexMap);
                break;

			case 141:
				ce.calc_ActivityNotStartedCount(prs,colNameToIndexMap);
                break;

			// IDs 143 to 148 are consecutive, one per AtCompletion method, and 142 has no case.
			case 143:
				ce.calc_AtCompletionLaborCost(prs,colNameToIndexMap);
                break;

			case 144:
				ce.calc_AtCompletionNonLaborCost(prs,colNameToIndexMap);
                break;

			case 145:
				ce.calc_AtCompletionMaterialCost(prs,colNameToIndexMap);
                break;

			case 146:
				ce.calc_AtCompletionExpenseCost(prs,colNameToIndexMap);
                break;

			case 147:
				ce.calc_AtCompletionCost(prs,colNameToIndexMap);
                break;

			case 148:
				ce.calc_AtCompletionDuration(prs,colNameToIndexMap);
                break;

			// 149 is the highest ID handled, so any larger ID from the definition leaves the
			// switch without a call.
			case 149:
				ce.calc_PlannedValueLaborUnits(prs,colNameToIndexMap);
                break;
		}
	}

}
