/*
 * Converts a field name into its id through ActivityFilterDef.ACTIVITYFILTER_DEF and calls the
 * matching calc_ method on the given ActivityFilterCE with the row set and column map it received.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityFilterCE;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityFilterCEDispatch
{
	public static void dispatch(
			final ActivityFilterCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityFilterDef.ACTIVITYFILTER_DEF.getFieldId(fieldName);

		// Ids 4 and 7 are the only ones handled; any other id returns without a call.
		switch (fieldId)
		{

			case 4:
			{
				ce.calc_AssociatedUsers(prs, fieldColMap);
				break;
			}

			case 7:
			{
				ce.calc_GroupCalc(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
