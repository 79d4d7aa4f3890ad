/*
 * Resolves an external field name through the AlertDef definition. When it yields id 6, it calls
 * calc_AlertParams on the object with the row set and column map; other ids do nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AlertCE;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AlertCalcDispatcher
{
	public static void calcField(AlertCE object, String extFieldName,
								PrmRowSet rowSet, Map<String, Integer> columnList)
		throws IOException, PhoenixException, SQLException
	{
		int fieldId = AlertDef.ALERT_DEF.getFieldId(extFieldName);
		switch (fieldId)
		{
			case 6:
				object.calc_AlertParams(rowSet, columnList);
				break;
			default:
				break;
		}
	}
}
