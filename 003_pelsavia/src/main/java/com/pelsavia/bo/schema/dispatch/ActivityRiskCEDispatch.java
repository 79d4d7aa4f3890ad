/*
 * Turns a field name into a numeric id via ActivityRiskDef.ACTIVITYRISK_DEF and calls exactly one
 * calc_ method on the supplied ActivityRiskCE. Each call receives the caller's row set and column
 * map as they are. The method holds no state, and each request triggers at most one calculation.
 * Checked exceptions from the lookup or the calculation propagate.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityRiskCE;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityRiskCEDispatch
{
	public static void dispatch(
			final ActivityRiskCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		// The case labels below are int literals matched against this id, so any renumbering in
		// ActivityRiskDef must be mirrored here or requests will reach the wrong method or none.
		final int fieldId =
			ActivityRiskDef.ACTIVITYRISK_DEF.getFieldId(fieldName);

		// The handled ids are not contiguous. An id that falls in a gap, such as 15 through 20 or
		// 76 through 88, matches no case and returns without any call.
		switch (fieldId)
		{

			case 14:
			{
				// Each break ends the switch, so id 14 runs only calc_PlannedDuration and never
				// continues into calc_RemainingDuration.
				ce.calc_PlannedDuration(prs, fieldColMap);
				break;
			}

			case 21:
			{
				ce.calc_RemainingDuration(prs, fieldColMap);
				break;
			}

			case 22:
			{
				ce.calc_TotalFloat(prs, fieldColMap);
				break;
			}

			case 29:
			{
				ce.calc_DataDate(prs, fieldColMap);
				break;
			}

			case 30:
			{
				ce.calc_ActualDuration(prs, fieldColMap);
				break;
			}

			case 31:
			{
				ce.calc_ActualProgressDate(prs, fieldColMap);
				break;
			}

			case 37:
			{
				ce.calc_StartDate(prs, fieldColMap);
				break;
			}

			case 38:
			{
				ce.calc_FinishDate(prs, fieldColMap);
				break;
			}

			case 40:
			{
				ce.calc_ExpenseCosts(prs, fieldColMap);
				break;
			}

			case 46:
			{
				ce.calc_Costs(prs, fieldColMap);
				break;
			}

			case 47:
			{
				ce.calc_RemainingLateLaborUnits(prs, fieldColMap);
				break;
			}

			case 48:
			{
				ce.calc_RemainingLateNonLaborUnits(prs, fieldColMap);
				break;
			}

			case 51:
			{
				ce.calc_ActualCost(prs, fieldColMap);
				break;
			}

			case 70:
			{
				ce.calc_RemainingCost(prs, fieldColMap);
				break;
			}

			case 71:
			{
				ce.calc_PlannedCost(prs, fieldColMap);
				break;
			}

			case 72:
			{
				ce.calc_PlannedValueCost(prs, fieldColMap);
				break;
			}

			case 75:
			{
				ce.calc_SchedulePercentComplete(prs, fieldColMap);
				break;
			}

			case 89:
			{
				ce.calc_BLCommon(prs, fieldColMap);
				break;
			}

			case 91:
			{
				ce.calc_ProjectDefaults(prs, fieldColMap);
				break;
			}

			// Ids 93, 94 and 95 each run their own count method. A caller that needs all three
			// counts must dispatch three separate field names.
			case 93:
			{
				ce.calc_ActivityCompletedCount(prs, fieldColMap);
				break;
			}

			case 94:
			{
				ce.calc_ActivityInProgressCount(prs, fieldColMap);
				break;
			}

			case 95:
			{
				ce.calc_ActivityNotStartedCount(prs, fieldColMap);
				break;
			}

			case 97:
			{
				ce.calc_AtCompletionLaborCost(prs, fieldColMap);
				break;
			}

			case 98:
			{
				ce.calc_AtCompletionNonLaborCost(prs, fieldColMap);
				break;
			}

			case 99:
			{
				ce.calc_AtCompletionMaterialCost(prs, fieldColMap);
				break;
			}

			case 100:
			{
				ce.calc_AtCompletionExpenseCost(prs, fieldColMap);
				break;
			}

			case 101:
			{
				ce.calc_AtCompletionCost(prs, fieldColMap);
				break;
			}

			case 102:
			{
				ce.calc_AtCompletionDuration(prs, fieldColMap);
				break;
			}

			case 103:
			{
				ce.calc_PlannedValueLaborUnits(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
