/*
 * Resolves a calculated field name through the LWF view definition, then sends the row set and
 * column map to the associated-users calculation for id 5 or to the group calculation for id 6.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentLWFViewCE;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentLWFViewFieldCalc {

	public static void calculateField(final AssignmentLWFViewCE ce,
			String calculatedFieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException {

		int fieldID = AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF
				.getFieldId(calculatedFieldName);
		switch (fieldID) {

		case 5:
			ce.calc_AssociatedUsers(prs, fieldColMap);
			break;

		case 6:
			ce.calc_GroupCalc(prs, fieldColMap);
			break;


		// Other ids are ignored without error.
		default:
			break;
		}

	}

}
