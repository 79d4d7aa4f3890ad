/*
 * Turns a field name into its ProjectThresholdDef id. Id 11 runs calc_FromDate and id 12 runs
 * calc_ToDate on the ProjectThresholdCE.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectThresholdCE;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectThresholdCEDispatch
{

	public static void dispatch(ProjectThresholdCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getFieldId( fieldName );

		// Other ids match no case and return silently. The labels are literals, so they must track
		// ProjectThresholdDef's numbering.
		switch (fieldId) {
			case 11 : cec.calc_FromDate( prs, fieldColMap ); break;
			case 12 : cec.calc_ToDate( prs, fieldColMap ); break;
		}

	}

}
