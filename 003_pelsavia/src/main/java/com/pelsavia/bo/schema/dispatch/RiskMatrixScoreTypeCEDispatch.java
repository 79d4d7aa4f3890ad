/*
 * Resolves a RiskMatrixScoreType field name to its ID and, only for ID 10, runs calc_GroupCalc
 * with the row set and column map. RiskScoreMatrixCEDispatch calls a method of the same name under
 * ID 8, so the number depends on which definition resolved it.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMatrixScoreTypeCE;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskMatrixScoreType
 */
public class RiskMatrixScoreTypeCEDispatch
{
	public static void dispatch(RiskMatrixScoreTypeCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 10:
				ce.calc_GroupCalc(prs, colNameToIndexMap);
				break;
		}
	}

}
