package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StepUpdateCE;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated StepUpdate field id from StepUpdateDef to its calc method on StepUpdateCE: one
 * id, one method, one call per dispatch.
 */
public class StepUpdateCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(StepUpdateCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = StepUpdateDef.STEPUPDATE_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// The same two calc names appear in UserDefinedValueUpdateCEDispatch under ids 32 and
			// 35. Ids belong to each Def, so the numbers cannot be shared across dispatchers.
			case 14 : cec.calc_ApprovalUserActualName( prs, fieldColMap ); break;
			case 25 : cec.calc_UpdatedSinceHeld( prs, fieldColMap ); break;
		}
	}
}
