package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserObsCE;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated UserObs field id from UserObsDef to its calc method on UserObsCE: one
 * id, one method, one call per dispatch.
 */
public class UserObsCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UserObsCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = UserObsDef.USEROBS_DEF.getFieldId( fieldName );

		// ObsProjects, id 3, is the only calc. Any other UserObsDef field returns with no call
		// made.
		switch (fieldId) {
			case 3 : cec.calc_ObsProjects( prs, fieldColMap ); break;
		}
	}
}
