package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceCE;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated WbsResource field id from WbsResourceDef to its calc method on WbsResourceCE: one
 * id, one method, one call per dispatch.
 */
public class WbsResourceCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(WbsResourceCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The id comes from WbsResourceDef on each call, so renumbering there changes which case
		// matches.
		int fieldId = WbsResourceDef.WBSRESOURCE_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// 20 must equal the id WbsResourceDef gives SearchCriteria. A mismatch makes every
			// call fall through and return without computing anything.
			case 20 : cec.calc_SearchCriteria( prs, fieldColMap ); break;
		}
	}
}
