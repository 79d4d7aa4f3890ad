/*
 * Maps an external field name to an id in the AssignmentAssignmentCodeDef definition. Id 7
 * triggers calc_AssignmentCodeConcatName on the object, any other id returns at once, and checked
 * I/O, SQL and application exceptions propagate to the caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentAssignmentCodeCE;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentAssignmentCodeCalcDispatcher
{
	public static void calcField(AssignmentAssignmentCodeCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 7:
				object.calc_AssignmentCodeConcatName(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
