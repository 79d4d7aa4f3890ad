/*
 * Resolves a field name via ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF and calls
 * calc_StepCount on the supplied ActivityStepTemplateGroupCE when the id matches, passing the row
 * set and column map on.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityStepTemplateGroupCE;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityStepTemplateGroupCEDispatch
{
	public static void dispatch(
			final ActivityStepTemplateGroupCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF.getFieldId(fieldName);

		// Id 3 is the only case, so every other field name is ignored.
		switch (fieldId)
		{

			case 3:
			{
				ce.calc_StepCount(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
