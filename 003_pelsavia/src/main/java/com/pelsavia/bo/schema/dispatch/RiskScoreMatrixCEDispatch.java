/*
 * Maps a RiskScoreMatrix field name to its ID and dispatches to RiskScoreMatrixCE: ID 8 runs
 * calc_GroupCalc and ID 16 runs calc_MatrixSize. Both receive the row set and column map passed
 * straight through. IDs between and beyond these match no case and return.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskScoreMatrixCE;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskScoreMatrix
 */
public class RiskScoreMatrixCEDispatch
{
	public static void dispatch(RiskScoreMatrixCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskScoreMatrixDef.RISKSCOREMATRIX_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 8:
				ce.calc_GroupCalc(prs, colNameToIndexMap);
				break;

			case 16:
				ce.calc_MatrixSize(prs, colNameToIndexMap);
				break;
		}
	}

}
