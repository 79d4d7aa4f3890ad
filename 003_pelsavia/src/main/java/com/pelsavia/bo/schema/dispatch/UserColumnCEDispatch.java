package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserColumnCE;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated UserColumn field id from UserColumnDef to its calc method on UserColumnCE: one
 * id, one method, one call per dispatch.
 */
public class UserColumnCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UserColumnCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Only id 4, ObjectName, is dispatched. The literal must stay in step with UserColumnDef's
		// numbering.
		int fieldId = UserColumnDef.USERCOLUMN_DEF.getFieldId( fieldName );

		switch (fieldId) {
			case 4 : cec.calc_ObjectName( prs, fieldColMap ); break;
		}
	}
}
