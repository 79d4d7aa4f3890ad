package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScheduleCheckReportCE;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated ScheduleCheckReport field id from ScheduleCheckReportDef to its calc method on ScheduleCheckReportCE: one
 * id, one method, one call per dispatch.
 */
public class ScheduleCheckReportCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(ScheduleCheckReportCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The case literal below must match the number ScheduleCheckReportDef assigns to
		// ScheduleCheckReportData, or dispatch does nothing.
		int fieldId = ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF.getFieldId( fieldName );

		// With one case and no default, any field other than id 2 returns without calling the calc
		// engine.
		switch (fieldId) {
			case 2 : cec.calc_ScheduleCheckReportData( prs, fieldColMap ); break;
		}
	}
}
