/*
 * Looks up the ActivityNoteUpdateDef field id for an external name. Id 5 triggers calc_Status on
 * the object with the row set and column map, and any other id makes the call a no-op.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityNoteUpdateCE;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityNoteUpdateCalcDispatcher
{
	public static void calcField(ActivityNoteUpdateCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 5:
				object.calc_Status(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
