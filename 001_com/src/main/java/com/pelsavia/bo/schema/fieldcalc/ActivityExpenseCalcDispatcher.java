/*
 * Resolves an external field name to an ActivityExpenseDef field id and invokes the one
 * calculation tied to that id on the object. Exceptions from the lookup or the calculation reach
 * the caller unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityExpenseCE;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityExpenseCalcDispatcher
{
	public static void calcField(ActivityExpenseCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getFieldId(extFieldName);
		// Nine ids map to nine distinct methods. Ids in the gaps (24, 25, 28, 33 to 39) and ids
		// outside 22 to 40 reach the default branch and do nothing.
		switch (fieldId)
		{
			case 22:
				object.calc_RemainingLateCost(rowSet, columnList);
				break;
			case 23:
				object.calc_ExpenseCategorySpread(rowSet, columnList);
				break;
			case 26:
				object.calc_ActualUnit(rowSet, columnList);
				break;
			case 27:
				object.calc_RemainingUnit(rowSet, columnList);
				break;
			case 29:
				object.calc_AtCompletionUnits(rowSet, columnList);
				break;
			case 30:
				object.calc_AtCompletionCosts(rowSet, columnList);
				break;
			case 31:
				object.calc_ExpensePercentComplete(rowSet, columnList);
				break;
			case 32:
				object.calc_OverBudget(rowSet, columnList);
				break;
			case 40:
				object.calc_CBSCode(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
