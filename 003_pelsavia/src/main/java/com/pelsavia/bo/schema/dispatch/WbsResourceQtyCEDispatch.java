package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceQtyCE;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated WbsResourceQty field id from WbsResourceQtyDef to its calc method on WbsResourceQtyCE: one
 * id, one method, one call per dispatch.
 */
public class WbsResourceQtyCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(WbsResourceQtyCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The id is looked up in WbsResourceQtyDef on each call, so the case number depends on
		// that definition.
		int fieldId = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// 7 must match the id WbsResourceQtyDef gives FinancialPeriodId. Otherwise the switch
			// skips the calc and the caller sees no error.
			case 7 : cec.calc_FinancialPeriodId( prs, fieldColMap ); break;
		}
	}
}
