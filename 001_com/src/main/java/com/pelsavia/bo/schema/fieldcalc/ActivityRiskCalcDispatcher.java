/*
 * Dispatches a request for one computed activity-risk field. The external name is turned into an
 * id by the shared ActivityRiskDef definition, and a switch over 28 ids calls the matching
 * calculation method on the object. Each call handles a single field, so a caller filling several
 * fields calls calcField once per name. Checked I/O, SQL and application exceptions from the
 * lookup or the calculation pass straight to the caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityRiskCE;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityRiskCalcDispatcher
{
	public static void calcField(ActivityRiskCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityRiskDef.ACTIVITYRISK_DEF.getFieldId(extFieldName);
		// Each case calls a different method. Ids between or beyond the labels, such as 14 or 103,
		// fall to the default and do nothing.
		switch (fieldId)
		{
			// The labels must stay in step with the ids the definition hands out; a renumbered
			// definition would route to the wrong method with no error.
			case 13:
				object.calc_PlannedDuration(rowSet, columnList);
				break;
			case 20:
				object.calc_RemainingDuration(rowSet, columnList);
				break;
			case 21:
				object.calc_TotalFloat(rowSet, columnList);
				break;
			case 28:
				object.calc_DataDate(rowSet, columnList);
				break;
			case 29:
				object.calc_ActualDuration(rowSet, columnList);
				break;
			case 30:
				object.calc_ActualProgressDate(rowSet, columnList);
				break;
			case 37:
				object.calc_StartDate(rowSet, columnList);
				break;
			case 38:
				object.calc_FinishDate(rowSet, columnList);
				break;
			case 40:
				object.calc_ExpenseCosts(rowSet, columnList);
				break;
			case 46:
				object.calc_Costs(rowSet, columnList);
				break;
			case 47:
				object.calc_RemainingLateLaborUnits(rowSet, columnList);
				break;
			case 48:
				object.calc_RemainingLateNonLaborUnits(rowSet, columnList);
				break;
			case 51:
				object.calc_ActualCost(rowSet, columnList);
				break;
			case 70:
				object.calc_RemainingCost(rowSet, columnList);
				break;
			case 71:
				object.calc_PlannedCost(rowSet, columnList);
				break;
			case 72:
				object.calc_PlannedValueCost(rowSet, columnList);
				break;
			case 75:
				object.calc_SchedulePercentComplete(rowSet, columnList);
				break;
			case 89:
				object.calc_BLCommon(rowSet, columnList);
				break;
			case 92:
				object.calc_ActivityCompletedCount(rowSet, columnList);
				break;
			case 93:
				object.calc_ActivityInProgressCount(rowSet, columnList);
				break;
			case 94:
				object.calc_ActivityNotStartedCount(rowSet, columnList);
				break;
			case 96:
				object.calc_AtCompletionLaborCost(rowSet, columnList);
				break;
			case 97:
				object.calc_AtCompletionNonLaborCost(rowSet, columnList);
				break;
			case 98:
				object.calc_AtCompletionMaterialCost(rowSet, columnList);
				break;
			case 99:
				object.calc_AtCompletionExpenseCost(rowSet, columnList);
				break;
			case 100:
				object.calc_AtCompletionCost(rowSet, columnList);
				break;
			case 101:
				object.calc_AtCompletionDuration(rowSet, columnList);
				break;
			case 102:
				object.calc_PlannedValueLaborUnits(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
