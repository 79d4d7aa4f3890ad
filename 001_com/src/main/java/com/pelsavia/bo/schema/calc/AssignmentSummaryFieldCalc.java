/*
 * Turns a calculated field name into an id through the assignment summary definition, then runs
 * the roles calculation for id 14 or the spread calculation for id 19 on the given row set and
 * column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentSummaryCE;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentSummaryFieldCalc {

	public static void calculateField(final AssignmentSummaryCE ce,
			String calculatedFieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException {

		int fieldID = AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF
				.getFieldId(calculatedFieldName);
		switch (fieldID) {

		case 14:
			ce.calc_Roles(prs, fieldColMap);
			break;

		case 19:
			ce.calc_SpreadCalc(prs, fieldColMap);
			break;


		// Other ids do nothing.
		default:
			break;
		}

	}

}
