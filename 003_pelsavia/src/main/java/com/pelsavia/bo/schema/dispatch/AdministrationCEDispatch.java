/*
 * Resolves a field name through AdministrationDef.ADMINISTRATION_DEF and calls calc_Name on the
 * given AdministrationCE when the id is 1.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AdministrationCE;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AdministrationCEDispatch
{
	public static void dispatch(
			final AdministrationCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			AdministrationDef.ADMINISTRATION_DEF.getFieldId(fieldName);

		// With a single case, any id other than 1 makes this method a no-op.
		switch (fieldId)
		{

			case 1:
			{
				ce.calc_Name(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
