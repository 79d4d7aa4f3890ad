/*
 * Looks up a ResourceCurve field's numeric ID from its name and hands the row set and column map
 * to one of two ResourceCurveCE methods. ID 6 runs calc_CurveCalc and ID 9 runs calc_CurveValues.
 * IDs 7 and 8, like any other unlisted ID, match no case, and the call returns with nothing
 * computed.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCurveCE;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceCurve
 */
public class ResourceCurveCEDispatch
{
	public static void dispatch(ResourceCurveCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceCurveDef.RESOURCECURVE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 6:
				ce.calc_CurveCalc(prs, colNameToIndexMap);
				break;

			case 9:
				ce.calc_CurveValues(prs, colNameToIndexMap);
				break;
		}
	}

}
