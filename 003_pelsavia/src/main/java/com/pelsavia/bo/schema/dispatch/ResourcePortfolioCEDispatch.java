/*
 * Dispatches a ResourcePortfolio field calculation. The field name becomes an ID through the
 * ResourcePortfolio definition, and IDs 7, 8 and 9 each select one ResourcePortfolioCE method,
 * which works on the supplied row set and column map. Other IDs leave the switch without a call.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourcePortfolio
 */
public class ResourcePortfolioCEDispatch
{
	public static void dispatch(ResourcePortfolioCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 7:
				ce.calc_AvailabilityType(prs, colNameToIndexMap);
				break;

			case 8:
				ce.calc_ResourceList(prs, colNameToIndexMap);
				break;

			case 9:
				ce.calc_ResourcePortfolioList(prs, colNameToIndexMap);
				break;
		}
	}

}
