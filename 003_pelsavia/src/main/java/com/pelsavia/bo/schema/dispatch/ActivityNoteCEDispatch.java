/*
 * Resolves a field name through ActivityNoteDef.ACTIVITYNOTE_DEF and, when it maps to the one
 * handled id, calls calc_RawTextNote on the given ActivityNoteCE.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityNoteCE;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityNoteCEDispatch
{
	public static void dispatch(
			final ActivityNoteCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityNoteDef.ACTIVITYNOTE_DEF.getFieldId(fieldName);

		// A single case exists, so every id except 8 is ignored.
		switch (fieldId)
		{

			case 8:
			{
				ce.calc_RawTextNote(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
