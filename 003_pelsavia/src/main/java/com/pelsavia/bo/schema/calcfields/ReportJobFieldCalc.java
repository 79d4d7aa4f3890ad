/*
 * Looks up a report-job field name's id in ReportJobDef.REPORTJOB_DEF and, for id 20, calls
 * calc_RecurrenceScheduleType on the given ReportJobCE with the row set and key map. Exceptions
 * from that call propagate.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ReportJobCE;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ReportJobFieldCalc {
	public static void calculateField(ReportJobCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ReportJobDef; ids without a calculation are ignored.
		int fId = ReportJobDef.REPORTJOB_DEF.getFieldId(fName);
		switch(fId) {

			// Id 20 is the only case, so every other id reaches the empty default and returns
			// without touching boImpl.
			case	20:
				boImpl.calc_RecurrenceScheduleType(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
