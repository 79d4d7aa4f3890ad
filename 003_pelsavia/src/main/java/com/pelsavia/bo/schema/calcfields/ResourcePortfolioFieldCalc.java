/*
 * Resolves a resource-portfolio field name through ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF and
 * calls one of three calc_ methods on the ResourcePortfolioCE, forwarding the row set and key map.
 * Checked exceptions from that method propagate.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourcePortfolioFieldCalc {
	public static void calculateField(ResourcePortfolioCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourcePortfolioDef; ids without a calculation are ignored.
		int fId = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getFieldId(fName);
		switch(fId) {

			// Ids 7, 8 and 9 each run a single method, and removing a break would chain into the
			// next method for the same call.
			case	7:
				boImpl.calc_AvailabilityType(rowSet, pkColumnMap);
				break;
			case	8:
				boImpl.calc_ResourceList(rowSet, pkColumnMap);
				break;
			case	9:
				boImpl.calc_ResourcePortfolioList(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
