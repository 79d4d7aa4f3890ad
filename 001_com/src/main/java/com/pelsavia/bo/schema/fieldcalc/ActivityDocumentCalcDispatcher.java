/*
 * Maps an external field name to an ActivityDocumentDef field id and dispatches to the matching
 * calculation on the object, passing along the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityDocumentCE;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityDocumentCalcDispatcher
{
	public static void calcField(ActivityDocumentCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 8:
				object.calc_DocumentStatusName(rowSet, columnList);
				break;
			case 12:
				object.calc_DocumentCategoryName(rowSet, columnList);
				break;
			case 20:
				object.calc_WbsShortNamePath(rowSet, columnList);
				break;
			// Any id other than 8, 12 or 20 returns here without calling a calculation.
			default:
				break;
		}
	}
}
