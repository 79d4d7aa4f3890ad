package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.SummaryAssignmentSpreadCE;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated SummaryAssignmentSpread field id from SummaryAssignmentSpreadDef to its calc method on SummaryAssignmentSpreadCE: one
 * id, one method, one call per dispatch.
 */
public class SummaryAssignmentSpreadCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(SummaryAssignmentSpreadCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Only id 88, ProjectDataDate, is calculated. The literal depends entirely on
		// SummaryAssignmentSpreadDef's field order.
		int fieldId = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// A renumbered ProjectDataDate leaves this case unreachable, and no exception marks
			// the miss.
			case 88 : cec.calc_ProjectDataDate( prs, fieldColMap ); break;
		}
	}
}
