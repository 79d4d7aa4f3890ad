/*
 * Looks up the field name's ProjectReportDef id. For id 3, it runs calc_ReportJobRef on the
 * ProjectReportCE with the caller's row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectReportCE;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectReportCEDispatch
{

	public static void dispatch(ProjectReportCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ProjectReportDef.PROJECTREPORT_DEF.getFieldId( fieldName );

		// A name that resolves to any id but 3 leaves nothing computed and raises no error.
		switch (fieldId) {
			case 3 : cec.calc_ReportJobRef( prs, fieldColMap ); break;
		}

	}

}
