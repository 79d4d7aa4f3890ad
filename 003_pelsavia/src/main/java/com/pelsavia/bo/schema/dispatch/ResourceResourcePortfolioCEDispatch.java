/*
 * Resolves the field name through the ResourceResourcePortfolio definition and runs
 * calc_AvailabilityType only when the ID is 8. ResourcePortfolio and RolePortfolio reach their own
 * method of that name through ID 7. Any other ID returns with no calculation.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceResourcePortfolio
 */
public class ResourceResourcePortfolioCEDispatch
{
	public static void dispatch(ResourceResourcePortfolioCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 8:
				ce.calc_AvailabilityType(prs, colNameToIndexMap);
				break;
		}
	}

}
