/*
 * Turns a field name into its ProjectViewDef id. Id 4 runs calc_AssociatedUsers and id 6 runs
 * calc_GroupCalc on the ProjectViewCE.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectViewCE;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectViewCEDispatch
{

	public static void dispatch(ProjectViewCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ProjectViewDef.PROJECTVIEW_DEF.getFieldId( fieldName );

		// Id 5 and every other unlisted id match no case, so the call has no effect.
		switch (fieldId) {
			case 4 : cec.calc_AssociatedUsers( prs, fieldColMap ); break;
			case 6 : cec.calc_GroupCalc( prs, fieldColMap ); break;
		}

	}

}
