/*
 * Turns a field name into a numeric id through ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF and
 * calls the one matching calc_ method on the given ActivityCodeUpdateCE. The row set and column
 * map are passed on unchanged, and the class keeps no state, so calls need no particular order.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeUpdateCE;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityCodeUpdateCEDispatch
{
	public static void dispatch(
			final ActivityCodeUpdateCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getFieldId(fieldName);

		// Ids other than 16, 20, 22 and 23 match no case, so the method returns without calling
		// anything.
		switch (fieldId)
		{

			case 16:
			{
				ce.calc_ApprovalUserActualName(prs, fieldColMap);
				break;
			}

			case 20:
			{
				ce.calc_UpdatedSinceHeld(prs, fieldColMap);
				break;
			}

			case 22:
			{
				ce.calc_PendingActivityCodeName(prs, fieldColMap);
				break;
			}

			case 23:
			{
				ce.calc_OverrideActivityCodeName(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
