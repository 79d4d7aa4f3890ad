/*
 * Turns an external field name into a numeric id through the shared ActivityCodeDef definition
 * and, when that id names a calculated field, runs the calculation on the given object with the
 * row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeCE;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCodeCalcDispatcher
{
	public static void calcField(ActivityCodeCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityCodeDef.ACTIVITYCODE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			// Only id 18 leads to any work; every other id returns without a call.
			case 18:
				object.calc_ActivityCodeConcatName(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
