package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.spread.SpreadData;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Spreads the expense or unit values to a spread data based 
 * on the start dates of each expense (planned, remaining, actual) and 
 * within the appropriate spread data time bucket.
 * 
 */
public class StartDateExpenseSpreader extends ActivityExpenseSpreader {

	private static Map<String, String> fallbackStartFields = new HashMap<String, String>();
	
	static {
		// If the primary field to use to spread actual and remaining cost and units is null,
		// this maps the spread fields to the secondary field to use if the primary is null
		fallbackStartFields.put(ActivityExpenseDef.FLD_ActualCost, ActivityDef.FLD_PlannedStart);
		// Remaining values fall back to the actual start, and actual values fall back to the
		// planned start.
		fallbackStartFields.put(ActivityExpenseDef.FLD_RemainingCost, ActivityDef.FLD_ActualStart);
		fallbackStartFields.put(ActivityExpenseDef.FLD_ActualUnit, ActivityDef.FLD_PlannedStart);
		fallbackStartFields.put(ActivityExpenseDef.FLD_RemainingUnit, ActivityDef.FLD_ActualStart);
	}
	
	@Override
	public void spreadActivityExpense(String spreadField, double expenseValue,
			Activity activity, SpreadData spreadData) throws PhoenixException {
			
		// The Planned fields have no fallback entry, so their start date must be set or the lookup
		// below runs with a null field name.
		Date startDate = activity.getDate(ActivityDef.ACTIVITY_DEF.getFieldId(getStartDateField(spreadField)));

		// For the actual and remaining cost spread fields, we will need to 
		// check if the appropriate start date is set in Activity. If not
		// pick the date as planned start/ actual start.
		if (startDate == null) {
			// The fallback date may also be null, in which case nothing is written.
			startDate = activity.getDate(ActivityDef.ACTIVITY_DEF.getFieldId(fallbackStartFields.get(spreadField)));
		}
		
		setBucketValue(spreadData, startDate, spreadField, expenseValue);

	}
}
