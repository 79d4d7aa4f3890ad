package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WPDocumentCE;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated WPDocument field id from WPDocumentDef to its calc method on WPDocumentCE: one
 * id, one method, one call per dispatch.
 */
public class WPDocumentCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(WPDocumentCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The name is resolved to an id through WPDocumentDef on every call, so dispatch follows
		// that definition's numbering.
		int fieldId = WPDocumentDef.WPDOCUMENT_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// 15 must stay equal to the id WPDocumentDef gives AuthorUserName. Any other id falls
			// through the switch without a call or an error.
			case 15 : cec.calc_AuthorUserName( prs, fieldColMap ); break;
		}
	}
}
