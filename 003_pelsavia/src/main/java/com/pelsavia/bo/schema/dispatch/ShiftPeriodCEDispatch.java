package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ShiftPeriodCE;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated ShiftPeriod field id from ShiftPeriodDef to its calc method on ShiftPeriodCE: one
 * id, one method, one call per dispatch.
 */
public class ShiftPeriodCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(ShiftPeriodCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Only id 3, ShiftStartHour, is dispatched. Keep the literal in step with ShiftPeriodDef
		// when fields are added or reordered.
		int fieldId = ShiftPeriodDef.SHIFTPERIOD_DEF.getFieldId( fieldName );

		switch (fieldId) {
			case 3 : cec.calc_ShiftStartHour( prs, fieldColMap ); break;
		}
	}
}
