/*
 * Converts an external field name to an ActivityViewDef field id and runs calc_AssociatedUsers for
 * id 4 or calc_GroupCalc for id 7 on the object. These are the same ids the filter dispatcher
 * uses, while the LWF view uses 5 and 8.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityViewCE;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityViewCalcDispatcher
{
	public static void calcField(ActivityViewCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityViewDef.ACTIVITYVIEW_DEF.getFieldId(extFieldName);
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
