package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.SpwCE;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated Spw field id from SpwDef to its calc method on SpwCE: one
 * id, one method, one call per dispatch.
 */
public class SpwCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(SpwCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = SpwDef.SPW_DEF.getFieldId( fieldName );

		// Ids 7 and 8 are separate cases, so a single dispatch runs only one of the list and array
		// calcs. Id 9 has no case.
		switch (fieldId) {
			case 7 : cec.calc_AssignedActivitiesIdList( prs, fieldColMap ); break;
			case 8 : cec.calc_AssignedActivitiesIdArray( prs, fieldColMap ); break;
			case 10 : cec.calc_Settings( prs, fieldColMap ); break;
		}
	}
}
