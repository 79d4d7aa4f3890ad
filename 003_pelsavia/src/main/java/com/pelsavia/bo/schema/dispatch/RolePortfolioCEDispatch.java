/*
 * Dispatches a RolePortfolio field calculation. The RolePortfolio definition converts the name to
 * an ID, and IDs 7, 8 and 9 each call one RolePortfolioCE method with the row set and column map.
 * ID 7 matches the number ResourcePortfolio uses for calc_AvailabilityType, and unlisted IDs do
 * nothing.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RolePortfolioCE;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RolePortfolio
 */
public class RolePortfolioCEDispatch
{
	public static void dispatch(RolePortfolioCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RolePortfolioDef.ROLEPORTFOLIO_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 7:
				ce.calc_AvailabilityType(prs, colNameToIndexMap);
				break;

			case 8:
				ce.calc_RoleList(prs, colNameToIndexMap);
				break;

			case 9:
				ce.calc_RoleNameList(prs, colNameToIndexMap);
				break;
		}
	}

}
