package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedFieldValueCE;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated UserDefinedFieldValue field id from UserDefinedFieldValueDef to its calc method on UserDefinedFieldValueCE: one
 * id, one method, one call per dispatch.
 */
public class UserDefinedFieldValueCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UserDefinedFieldValueCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Ids 31 and 34 are the only calculated fields. Ids 32 and 33 fall between them without a
		// case and are ignored.
		int fieldId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getFieldId( fieldName );

		switch (fieldId) {
			case 31 : cec.calc_ConditionalIndicator( prs, fieldColMap ); break;
			case 34 : cec.calc_TaskCommon( prs, fieldColMap ); break;
		}
	}
}
