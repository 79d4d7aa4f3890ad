/*
 * Maps an external field name to an ActivityStepDef field id and, for id 13 alone, calls
 * calc_StepPercent on the object. Every other id passes through the default branch without doing
 * anything.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityStepCE;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityStepCalcDispatcher
{
	public static void calcField(ActivityStepCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityStepDef.ACTIVITYSTEP_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 13:
				object.calc_StepPercent(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
