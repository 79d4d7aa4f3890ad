/*
 * Resolves a field name to its id through ActivityDocumentDef.ACTIVITYDOCUMENT_DEF and runs the
 * single matching calculation on the supplied ActivityDocumentCE, passing it the same row set and
 * column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityDocumentCE;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class ActivityDocumentCEDispatch
{
	public static void dispatch(
			final ActivityDocumentCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		final int fieldId =
			ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getFieldId(fieldName);

		// For example, an id of 12 runs calc_DocumentCategoryName alone, while any id other than 8
		// or 12 does nothing.
		switch (fieldId)
		{

			case 8:
			{
				ce.calc_DocumentStatusName(prs, fieldColMap);
				break;
			}

			case 12:
			{
				ce.calc_DocumentCategoryName(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
