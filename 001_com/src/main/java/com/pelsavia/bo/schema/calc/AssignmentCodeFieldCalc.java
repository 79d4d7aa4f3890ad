/*
 * Resolves a calculated field name to its id through the shared definition, then forwards the row
 * set and column map to the one matching calculation on the given object.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCodeCE;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentCodeFieldCalc {

	public static void calculateField(final AssignmentCodeCE ce,
			String calculatedFieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException {

		int fieldID = AssignmentCodeDef.ASSIGNMENTCODE_DEF
				.getFieldId(calculatedFieldName);
		switch (fieldID) {

		case 11:
			ce.calc_AssignmentCodeConcatName(prs, fieldColMap);
			break;


		// Any other id is ignored without error.
		default:
			break;
		}

	}

}
