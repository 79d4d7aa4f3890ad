/*
 * Looks up an ActivityCommentDef field id from its external name and runs that field's calculation
 * on the object. Ids 6 and 7 are the only ones with work, and any other id returns quietly.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCommentCE;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCommentCalcDispatcher
{
	public static void calcField(ActivityCommentCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 6:
				object.calc_ReadFlag(rowSet, columnList);
				break;
			case 7:
				object.calc_TimeDiff(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
