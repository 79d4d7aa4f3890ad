/*
 * Converts an external field name to an ActivityFilterDef field id. For id 4 it runs
 * calc_AssociatedUsers and for id 7 calc_GroupCalc, each with the given row set and column map;
 * other ids return without a call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityFilterCE;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityFilterCalcDispatcher
{
	public static void calcField(ActivityFilterCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityFilterDef.ACTIVITYFILTER_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 4:
				object.calc_AssociatedUsers(rowSet, columnList);
				break;
			case 7:
				object.calc_GroupCalc(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
