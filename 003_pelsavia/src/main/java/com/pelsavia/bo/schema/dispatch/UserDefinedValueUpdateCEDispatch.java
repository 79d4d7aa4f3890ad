package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedValueUpdateCE;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated UserDefinedValueUpdate field id from UserDefinedValueUpdateDef to its calc method on UserDefinedValueUpdateCE: one
 * id, one method, one call per dispatch.
 */
public class UserDefinedValueUpdateCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UserDefinedValueUpdateCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getFieldId( fieldName );

		// These calc names match StepUpdateCEDispatch, but the ids come from
		// UserDefinedValueUpdateDef, so 32 and 35 here are not 14 and 25 there.
		switch (fieldId) {
			case 32 : cec.calc_ApprovalUserActualName( prs, fieldColMap ); break;
			case 35 : cec.calc_UpdatedSinceHeld( prs, fieldColMap ); break;
		}
	}
}
