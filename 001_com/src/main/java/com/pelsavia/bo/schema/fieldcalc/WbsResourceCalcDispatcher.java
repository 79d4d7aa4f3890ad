/*
 * Looks up a WbsResourceDef field id from its external name and dispatches to calc_SearchCriteria
 * for id 22 or calc_TotalUnits for id 23, passing the row set and column map. Any other id returns
 * without a call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceCE;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsResourceCalcDispatcher
{
	public static void calcField(WbsResourceCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = WbsResourceDef.WBSRESOURCE_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 22:
				object.calc_SearchCriteria(rowSet, columnList);
				break;
			case 23:
				object.calc_TotalUnits(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
