/*
 * Turns a field name into an id with ActivityViewDef.ACTIVITYVIEW_DEF and runs the matching calc_
 * method on the given ActivityViewCE, passing it the caller's row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityViewCE;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityViewCEDispatch
{
	public static void dispatch(
			final ActivityViewCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityViewDef.ACTIVITYVIEW_DEF.getFieldId(fieldName);

		// Only ids 4 and 7 are handled. An unmatched id returns without a call.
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
