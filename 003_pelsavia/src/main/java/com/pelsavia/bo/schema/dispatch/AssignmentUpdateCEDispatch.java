/*
 * Resolves a field name via AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF and runs the single matching
 * calc_ method on the supplied AssignmentUpdateCE, handing over the row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentUpdateCE;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AssignmentUpdateCEDispatch
{
	public static void dispatch(
			final AssignmentUpdateCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getFieldId(fieldName);

		// Ids 28 and 32 here correspond to methods of the same names that other dispatchers reach
		// through different ids, because each def numbers its own fields.
		switch (fieldId)
		{

			case 28:
			{
				ce.calc_ApprovalUserActualName(prs, fieldColMap);
				break;
			}

			case 32:
			{
				ce.calc_UpdatedSinceHeld(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
