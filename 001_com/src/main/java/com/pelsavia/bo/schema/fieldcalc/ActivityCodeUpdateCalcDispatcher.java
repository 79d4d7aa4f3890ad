/*
 * Resolves an external field name to a field id in the ActivityCodeUpdateDef definition and calls
 * the one matching calculation method on the object, handing it the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeUpdateCE;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCodeUpdateCalcDispatcher
{
	public static void calcField(ActivityCodeUpdateCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getFieldId(extFieldName);
		// The case labels must equal the ids the definition assigns. They are not contiguous (16,
		// 18, 27, 30 to 33), so a renumbered definition would silently call the wrong method or
		// none.
		switch (fieldId)
		{
			case 16:
				object.calc_ApprovalUserActualName(rowSet, columnList);
				break;
			case 18:
				object.calc_ReviewerUserId(rowSet, columnList);
				break;
			case 27:
				object.calc_UpdatedSinceHeld(rowSet, columnList);
				break;
			case 30:
				object.calc_PendingActivityCodeName(rowSet, columnList);
				break;
			case 31:
				object.calc_PendingActivityCodeShortName(rowSet, columnList);
				break;
			case 32:
				object.calc_OverrideActivityCodeName(rowSet, columnList);
				break;
			case 33:
				object.calc_OverrideActivityCodeShortName(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
