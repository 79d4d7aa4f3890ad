/*
 * Resolves an external field name through the ActivityNoteDef definition. Only when the id is 8
 * does it call calc_RawTextNote on the object with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityNoteCE;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityNoteCalcDispatcher
{
	public static void calcField(ActivityNoteCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityNoteDef.ACTIVITYNOTE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 8:
				object.calc_RawTextNote(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
