/*
 * Looks up the field name's id in AlertDef.ALERT_DEF and calls calc_AlertParams on the supplied
 * AlertCE for the one handled id.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AlertCE;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AlertCEDispatch
{
	public static void dispatch(
			final AlertCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			AlertDef.ALERT_DEF.getFieldId(fieldName);

		// Ids other than 9 match nothing and return silently.
		switch (fieldId)
		{

			case 9:
			{
				ce.calc_AlertParams(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
