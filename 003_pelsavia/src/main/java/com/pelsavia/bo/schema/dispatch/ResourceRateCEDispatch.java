/*
 * Turns a ResourceRate field name into its ID with the ResourceRate definition and calls the
 * matching ResourceRateCE method on the row set and column map. IDs 11 to 16 run the six price
 * calculations and 27 runs calc_UnitAbbrev. Anything else falls out of the switch.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRateCE;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceRate
 */
public class ResourceRateCEDispatch
{
	public static void dispatch(ResourceRateCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		// These IDs belong to ResourceRate alone. Here 11 runs calc_PricePerUnit, while in
		// ResourceCodeCEDispatch the same 11 selects a different method.
		int fldCEId = ResourceRateDef.RESOURCERATE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 11:
				ce.calc_PricePerUnit(prs, colNameToIndexMap);
				break;

			case 12:
				ce.calc_PricePerUnit2(prs, colNameToIndexMap);
				break;

			case 13:
				ce.calc_PricePerUnit3(prs, colNameToIndexMap);
				break;

			case 14:
				ce.calc_PricePerUnit4(prs, colNameToIndexMap);
				break;

			case 15:
				ce.calc_PricePerUnit5(prs, colNameToIndexMap);
				break;

			case 16:
				ce.calc_PricePerUnitV(prs, colNameToIndexMap);
				break;

			case 27:
				ce.calc_UnitAbbrev(prs, colNameToIndexMap);
				break;
		}
	}

}
