/*
 * Maps an external field name to its id in the ActivityCodeTypeDef definition and sends the call
 * to one of three calculation methods on the object. The row set and column map pass through
 * unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeTypeCE;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCodeTypeCalcDispatcher
{
	public static void calcField(ActivityCodeTypeCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 15:
				object.calc_RefProjectIds(rowSet, columnList);
				break;
			case 16:
				object.calc_EPSCodeTypeHierarchy(rowSet, columnList);
				break;
			case 17:
				object.calc_EnterpriseDataUsage(rowSet, columnList);
				break;
			// Ids other than 15, 16 and 17 fall through here silently, so a caller may pass any
			// field name without error.
			default:
				break;
		}
	}
}
