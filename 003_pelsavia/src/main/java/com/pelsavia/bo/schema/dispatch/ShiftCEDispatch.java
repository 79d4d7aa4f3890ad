package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ShiftCE;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated Shift field id from ShiftDef to its calc method on ShiftCE: one
 * id, one method, one call per dispatch.
 */
public class ShiftCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(ShiftCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// ShiftPeriods is the only calculated field here, so any id other than 2 ends the call
		// with no effect.
		int fieldId = ShiftDef.SHIFT_DEF.getFieldId( fieldName );

		switch (fieldId) {
			case 2 : cec.calc_ShiftPeriods( prs, fieldColMap ); break;
		}
	}
}
