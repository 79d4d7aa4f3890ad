/*
 * Maps an external field name to an ActivityUpdateDef field id and calls one of three calculations
 * on the object.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityUpdateCE;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityUpdateCalcDispatcher
{
	public static void calcField(ActivityUpdateCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getFieldId(extFieldName);
		// The same three method names appear in the activity-code-update dispatcher at ids 16, 18
		// and 27, but here they sit at 40, 43 and 51, because each switch follows its own
		// definition's numbering.
		switch (fieldId)
		{
			case 40:
				object.calc_ApprovalUserActualName(rowSet, columnList);
				break;
			case 43:
				object.calc_ReviewerUserId(rowSet, columnList);
				break;
			case 51:
				object.calc_UpdatedSinceHeld(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
