/*
 * Resolves an external name through the ActivityStepTemplateGroupDef definition. Only id 3 leads
 * to work, calling calc_StepCount with the row set and column map, and any exception from the
 * lookup or the calculation reaches the caller unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityStepTemplateGroupCE;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityStepTemplateGroupCalcDispatcher
{
	public static void calcField(ActivityStepTemplateGroupCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 3:
				object.calc_StepCount(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
