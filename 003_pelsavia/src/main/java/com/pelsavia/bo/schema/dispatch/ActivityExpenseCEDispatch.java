/*
 * Maps a field name to an id with ActivityExpenseDef.ACTIVITYEXPENSE_DEF and invokes the one
 * matching calc_ method on the given ActivityExpenseCE. The row set and column map go through
 * untouched, and checked exceptions propagate.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityExpenseCE;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityExpenseCEDispatch
{
	public static void dispatch(
			final ActivityExpenseCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getFieldId(fieldName);

		// Six ids are handled: 39, 42, 43, 45, 50 and 51. An unlisted id falls out of the switch
		// silently.
		switch (fieldId)
		{

			case 39:
			{
				// The break below stops fall-through, so a request for id 39 runs
				// calc_ExpenseCategorySpread and not calc_ActualUnit as well.
				ce.calc_ExpenseCategorySpread(prs, fieldColMap);
				break;
			}

			case 42:
			{
				ce.calc_ActualUnit(prs, fieldColMap);
				break;
			}

			case 43:
			{
				ce.calc_RemainingUnit(prs, fieldColMap);
				break;
			}

			case 45:
			{
				ce.calc_AtCompletionUnits(prs, fieldColMap);
				break;
			}

			case 50:
			{
				ce.calc_ExpensePercentComplete(prs, fieldColMap);
				break;
			}

			case 51:
			{
				ce.calc_OverBudget(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
