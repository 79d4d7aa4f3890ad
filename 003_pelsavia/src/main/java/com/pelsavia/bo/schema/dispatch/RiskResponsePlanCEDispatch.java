/*
 * Resolves a RiskResponsePlan field name to its ID and runs one of two RiskResponsePlanCE rollups:
 * ID 13 calls calc_RollupMitigationValues and ID 21 calls calc_RollupImpactValues, each on the
 * given row set and column map. Every other ID leaves the switch with nothing computed.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskResponsePlanCE;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskResponsePlan
 */
public class RiskResponsePlanCEDispatch
{
	public static void dispatch(RiskResponsePlanCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskResponsePlanDef.RISKRESPONSEPLAN_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 13:
				ce.calc_RollupMitigationValues(prs, colNameToIndexMap);
				break;

			case 21:
				ce.calc_RollupImpactValues(prs, colNameToIndexMap);
				break;
		}
	}

}
