/*
 * Looks up a field name's id in ActivityStepDef.ACTIVITYSTEP_DEF and calls calc_StepPercent on the
 * given ActivityStepCE when the id is the one handled.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityStepCE;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityStepCEDispatch
{
	public static void dispatch(
			final ActivityStepCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityStepDef.ACTIVITYSTEP_DEF.getFieldId(fieldName);

		// Only id 13 leads to a call; any other id leaves this method having done nothing.
		switch (fieldId)
		{

			case 13:
			{
				ce.calc_StepPercent(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
