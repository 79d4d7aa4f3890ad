package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScenarioCE;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated Scenario field id from ScenarioDef to its calc method on ScenarioCE: one
 * id, one method, one call per dispatch.
 */
public class ScenarioCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(ScenarioCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ScenarioDef.SCENARIO_DEF.getFieldId( fieldName );

		// Ids 14 and 15 have no case. Fields with those ids pass through uncalculated, as any name
		// outside 12, 13 and 16 does.
		switch (fieldId) {
			case 12 : cec.calc_Users( prs, fieldColMap ); break;
			case 13 : cec.calc_ProjectIds( prs, fieldColMap ); break;
			case 16 : cec.calc_RoleIds( prs, fieldColMap ); break;
		}
	}
}
