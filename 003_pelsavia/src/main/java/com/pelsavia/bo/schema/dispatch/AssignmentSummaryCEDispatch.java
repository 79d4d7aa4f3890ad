/*
 * Maps a field name to its id through AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF and calls the
 * matching calc_ method on the given AssignmentSummaryCE with the same row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentSummaryCE;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AssignmentSummaryCEDispatch
{
	public static void dispatch(
			final AssignmentSummaryCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF.getFieldId(fieldName);

		// Only ids 13 and 19 trigger a call. For example, id 19 runs calc_SpreadCalc alone, and
		// any other id does nothing.
		switch (fieldId)
		{

			case 13:
			{
				ce.calc_Roles(prs, fieldColMap);
				break;
			}

			case 19:
			{
				ce.calc_SpreadCalc(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
