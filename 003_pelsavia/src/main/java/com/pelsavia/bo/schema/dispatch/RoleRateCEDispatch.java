/*
 * Converts a RoleRate field name to its ID and calls the matching RoleRateCE price method with the
 * row set and column map. IDs outside 7 to 12 match no case and return.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleRateCE;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RoleRate
 */
public class RoleRateCEDispatch
{
	public static void dispatch(RoleRateCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		// The six price methods share their names with ResourceRate's but sit at IDs 7 to 12
		// instead of 11 to 16, so each entity's numbers must come from its own definition.
		int fldCEId = RoleRateDef.ROLERATE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 7:
				ce.calc_PricePerUnit(prs, colNameToIndexMap);
				break;

			case 8:
				ce.calc_PricePerUnit2(prs, colNameToIndexMap);
				break;

			case 9:
				ce.calc_PricePerUnit3(prs, colNameToIndexMap);
				break;

			case 10:
				ce.calc_PricePerUnit4(prs, colNameToIndexMap);
				break;

			case 11:
				ce.calc_PricePerUnit5(prs, colNameToIndexMap);
				break;

			case 12:
				ce.calc_PricePerUnitV(prs, colNameToIndexMap);
				break;
		}
	}

}
