/*
 * Looks up a calculated field's id in the assignment code type definition and, for id 10 only,
 * passes the row set and column map to the enterprise data usage calculation.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCodeTypeCE;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentCodeTypeFieldCalc {

	public static void calculateField(final AssignmentCodeTypeCE ce,
			String calculatedFieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException {

		int fieldID = AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF
				.getFieldId(calculatedFieldName);
		switch (fieldID) {

		case 10:
			ce.calc_EnterpriseDataUsage(prs, fieldColMap);
			break;


		// Every other id returns without calculating or throwing.
		default:
			break;
		}

	}

}
