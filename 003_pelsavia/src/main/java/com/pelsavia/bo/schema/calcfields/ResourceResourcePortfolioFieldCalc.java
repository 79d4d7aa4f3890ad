/*
 * Looks up the field's id in ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF and, for
 * id 7, runs calc_AvailabilityType on the ResourceResourcePortfolioCE with the row set and key
 * map.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourcePortfolioFieldCalc {
	public static void calculateField(ResourceResourcePortfolioCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceResourcePortfolioDef; ids without a calculation are ignored.
		int fId = ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF.getFieldId(fName);
		switch(fId) {

			// Any id other than 7 reaches the empty default, so the call returns without touching
			// boImpl, rowSet or pkColumnMap.
			case	7:
				boImpl.calc_AvailabilityType(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
