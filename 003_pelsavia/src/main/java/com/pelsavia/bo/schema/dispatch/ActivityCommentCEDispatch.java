/*
 * Looks up the field name's id in ActivityCommentDef.ACTIVITYCOMMENT_DEF and forwards the row set
 * and column map to the matching calc_ method on the given ActivityCommentCE. Exceptions from the
 * lookup or the calculation propagate to the caller.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCommentCE;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityCommentCEDispatch
{
	public static void dispatch(
			final ActivityCommentCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityCommentDef.ACTIVITYCOMMENT_DEF.getFieldId(fieldName);

		// Only ids 6 and 7 lead to a call; any other id leaves the switch with nothing done.
		switch (fieldId)
		{

			case 6:
			{
				ce.calc_ReadFlag(prs, fieldColMap);
				break;
			}

			case 7:
			{
				ce.calc_TimeDiff(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
