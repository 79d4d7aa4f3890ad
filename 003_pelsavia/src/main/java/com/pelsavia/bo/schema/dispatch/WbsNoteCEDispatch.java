package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsNoteCE;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated WbsNote field id from WbsNoteDef to its calc method on WbsNoteCE: one
 * id, one method, one call per dispatch.
 */
public class WbsNoteCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(WbsNoteCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The name is resolved through WbsNoteDef on each call, so the case below follows that
		// definition's numbering.
		int fieldId = WbsNoteDef.WBSNOTE_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// 9 must match the id WbsNoteDef gives RawTextNote. If the two drift apart, the switch
			// matches nothing and no calc runs.
			case 9 : cec.calc_RawTextNote( prs, fieldColMap ); break;
		}
	}
}
