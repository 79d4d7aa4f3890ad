/*
 * Maps a resource-rate field name to its ResourceRateDef id and calls the matching calc_ method on
 * the ResourceRateCE with the caller's row set and key map.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRateCE;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRateFieldCalc {
	public static void calculateField(ResourceRateCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceRateDef; ids without a calculation are ignored.
		int fId = ResourceRateDef.RESOURCERATE_DEF.getFieldId(fName);
		switch(fId) {

			// Ids 11 to 15 select calc_PricePerUnit through calc_PricePerUnit5 one to one; for
			// example, id 13 runs only calc_PricePerUnit3. Ids 16 to 20 have no case, and 21 goes
			// to calc_UnitAbbrev.
			case	11:
				boImpl.calc_PricePerUnit(rowSet, pkColumnMap);
				break;
			case	12:
				boImpl.calc_PricePerUnit2(rowSet, pkColumnMap);
				break;
			case	13:
				boImpl.calc_PricePerUnit3(rowSet, pkColumnMap);
				break;
			case	14:
				boImpl.calc_PricePerUnit4(rowSet, pkColumnMap);
				break;
			case	15:
				boImpl.calc_PricePerUnit5(rowSet, pkColumnMap);
				break;
			case	21:
				boImpl.calc_UnitAbbrev(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
