/*
 * Converts an external field name to a field id in the ActivityLWFViewDef definition. It runs
 * calc_AssociatedUsers for id 5 or calc_GroupCalc for id 8, and every other id returns without a
 * call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityLWFViewCE;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityLWFViewCalcDispatcher
{
	public static void calcField(ActivityLWFViewCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF.getFieldId(extFieldName);
		// These ids differ from the 4 and 7 that the filter and view dispatchers use for the same
		// methods.
		switch (fieldId)
		{
			case 5:
				object.calc_AssociatedUsers(rowSet, columnList);
				break;
			case 8:
				object.calc_GroupCalc(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
