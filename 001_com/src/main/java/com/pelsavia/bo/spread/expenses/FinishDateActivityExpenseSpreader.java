package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.enm.ActivityStatus;

/**
 * 
 *  
 * Spreads the expense or unit values to a spread data based 
 * on the finish dates of each expense (planned, remaining, actual).
 *
 */
public class FinishDateActivityExpenseSpreader extends ActivityExpenseSpreader {

	@Override
	public void spreadActivityExpense(String spreadField, double expenseValue,
			Activity activity, SpreadData spreadData) throws PhoenixException {

		// The default is the finish field mapped for this spread field; the actual fields may
		// replace it below.
		int finishDateFieldId = ActivityDef.ACTIVITY_DEF.getFieldId(getFinishDateField(spreadField));
		
		// handle special cases
		if (isActualCost(spreadField) || isActualUnit(spreadField)) {
			  // Actual values of an activity that has not started, or is in progress, cannot use
			  // the actual progress date mapping and are moved to another activity date.
			  if (isNotStarted(activity)) {
				  finishDateFieldId = 68;
			  } else if (ActivityStatus.IN_PROGRESS == activity.getActivityStatus()) {
				  finishDateFieldId = 121;
			  }
		}
		
		// If the chosen date is null, setBucketValue drops the value.
		setBucketValue(spreadData, activity.getDate(finishDateFieldId), spreadField, expenseValue);

	}
}
