/*
 * Looks up the field name's ReportJobDef id. For id 21, it runs calc_RecurrenceScheduleType on the
 * ReportJobCE with the caller's row set and column map.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ReportJobCE;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ReportJobCEDispatch
{

	public static void dispatch(ReportJobCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ReportJobDef.REPORTJOB_DEF.getFieldId( fieldName );

		// Any id other than 21 matches no case, so the call returns with nothing computed.
		switch (fieldId) {
			case 21 : cec.calc_RecurrenceScheduleType( prs, fieldColMap ); break;
		}

	}

}
