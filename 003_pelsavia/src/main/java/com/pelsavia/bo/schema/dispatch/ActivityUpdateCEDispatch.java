/*
 * Maps a field name to its id through ActivityUpdateDef.ACTIVITYUPDATE_DEF and calls the matching
 * calc_ method on the given ActivityUpdateCE with the same row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityUpdateCE;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityUpdateCEDispatch
{
	public static void dispatch(
			final ActivityUpdateCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityUpdateDef.ACTIVITYUPDATE_DEF.getFieldId(fieldName);

		// These ids are 32 and 36, whereas ActivityCodeUpdateCEDispatch uses 16 and 20 for methods
		// of the same names. Ids come from each def separately and cannot be reused across
		// dispatchers.
		switch (fieldId)
		{

			case 32:
			{
				ce.calc_ApprovalUserActualName(prs, fieldColMap);
				break;
			}

			case 36:
			{
				ce.calc_UpdatedSinceHeld(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
