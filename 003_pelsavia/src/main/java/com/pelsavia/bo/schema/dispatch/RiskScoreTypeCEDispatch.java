/*
 * Looks up the RiskScoreType field ID for the given name and, when it is 3, runs calc_ImpactLevel
 * on the row set and column map. Every other ID returns without a calculation.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskScoreTypeCE;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskScoreType
 */
public class RiskScoreTypeCEDispatch
{
	public static void dispatch(RiskScoreTypeCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskScoreTypeDef.RISKSCORETYPE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 3:
				ce.calc_ImpactLevel(prs, colNameToIndexMap);
				break;
		}
	}

}
