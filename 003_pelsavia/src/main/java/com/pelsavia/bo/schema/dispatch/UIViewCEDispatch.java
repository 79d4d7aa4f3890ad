package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UIViewCE;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated UIView field id from UIViewDef to its calc method on UIViewCE: one
 * id, one method, one call per dispatch.
 */
public class UIViewCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UIViewCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = UIViewDef.UIVIEW_DEF.getFieldId( fieldName );

		// Ids 8 through 13 run without gaps. Inserting a field into that range in UIViewDef shifts
		// every later literal here.
		switch (fieldId) {
			case 8 : cec.calc_Users( prs, fieldColMap ); break;
			case 9 : cec.calc_Dashboards( prs, fieldColMap ); break;
			case 10 : cec.calc_GroupCalc( prs, fieldColMap ); break;
			case 11 : cec.calc_IsDefault( prs, fieldColMap ); break;
			case 12 : cec.calc_DefaultUIViewName( prs, fieldColMap ); break;
			case 13 : cec.calc_DefaultUIViewID( prs, fieldColMap ); break;
		}
	}
}
