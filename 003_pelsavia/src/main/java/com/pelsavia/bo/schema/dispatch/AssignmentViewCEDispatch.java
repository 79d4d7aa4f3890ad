/*
 * Converts a field name into an id with AssignmentViewDef.ASSIGNMENTVIEW_DEF and calls the
 * matching calc_ method on the given AssignmentViewCE, passing the row set and column map on
 * unchanged.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentViewCE;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AssignmentViewCEDispatch
{
	public static void dispatch(
			final AssignmentViewCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			AssignmentViewDef.ASSIGNMENTVIEW_DEF.getFieldId(fieldName);

		// calc_GroupCalc is reached by id 6 here but by id 7 in ActivityViewCEDispatch, since the
		// ids depend on each def.
		switch (fieldId)
		{

			case 4:
			{
				ce.calc_AssociatedUsers(prs, fieldColMap);
				break;
			}

			case 6:
			{
				ce.calc_GroupCalc(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
