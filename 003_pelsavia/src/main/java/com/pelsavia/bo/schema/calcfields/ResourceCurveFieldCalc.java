/*
 * Maps a resource-curve field name to its ResourceCurveDef id and calls one of two calc_ methods
 * on the ResourceCurveCE, passing the row set and key map through unchanged.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCurveCE;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCurveFieldCalc {
	public static void calculateField(ResourceCurveCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceCurveDef; ids without a calculation are ignored.
		int fId = ResourceCurveDef.RESOURCECURVE_DEF.getFieldId(fName);
		switch(fId) {

			// Ids 6 and 9 are separate cases with their own breaks, so requesting calc_CurveValues
			// never also runs calc_CurveCalc. Ids 7 and 8 are ignored.
			case	6:
				boImpl.calc_CurveCalc(rowSet, pkColumnMap);
				break;
			case	9:
				boImpl.calc_CurveValues(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
