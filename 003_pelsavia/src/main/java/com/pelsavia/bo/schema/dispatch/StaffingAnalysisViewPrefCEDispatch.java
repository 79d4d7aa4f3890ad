package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StaffingAnalysisViewPrefCE;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated StaffingAnalysisViewPref field id from StaffingAnalysisViewPrefDef to its calc method on StaffingAnalysisViewPrefCE: one
 * id, one method, one call per dispatch.
 */
public class StaffingAnalysisViewPrefCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(StaffingAnalysisViewPrefCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Id 4 maps to calc_GroupCalc. Any other id from StaffingAnalysisViewPrefDef falls out of
		// the switch untouched.
		int fieldId = StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getFieldId( fieldName );

		switch (fieldId) {
			case 4 : cec.calc_GroupCalc( prs, fieldColMap ); break;
		}
	}
}
