/*
 * Routes a Risk field calculation to RiskCE. The Risk definition converts the field name to an ID,
 * and a switch over five IDs calls the corresponding method with the row set and column-index map.
 * Each case breaks, so at most one method runs per call, and an ID outside those five returns
 * without a call.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskCE;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity Risk
 */
public class RiskCEDispatch
{
	public static void dispatch(RiskCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskDef.RISK_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 11:
				ce.calc_ActivityDependentFields(prs, colNameToIndexMap);
				break;

			case 15:
				ce.calc_CalcTotalCost(prs, colNameToIndexMap);
				break;

			case 38:
				ce.calc_RiskExposure(prs, colNameToIndexMap);
				break;

			case 48:
				ce.calc_ImpactThresholdValues(prs, colNameToIndexMap);
				break;

			case 52:
				ce.calc_ScoreValues(prs, colNameToIndexMap);
				break;
		}
	}

}
