/*
 * Turns an external field name into a field id through the WbsResourceQtyDef definition. Only id 6
 * causes work, calling calc_FinancialPeriodId on the object with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceQtyCE;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsResourceQtyCalcDispatcher
{
	public static void calcField(WbsResourceQtyCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 6:
				object.calc_FinancialPeriodId(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
