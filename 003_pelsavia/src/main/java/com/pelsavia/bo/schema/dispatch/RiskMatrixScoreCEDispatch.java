/*
 * Maps a RiskMatrixScore field name to its ID via the RiskMatrixScore definition and runs
 * calc_ProbabilityName on the row set and column map when that ID is 3. For any other ID the
 * method returns without a call.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMatrixScoreCE;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity RiskMatrixScore
 */
public class RiskMatrixScoreCEDispatch
{
	public static void dispatch(RiskMatrixScoreCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = RiskMatrixScoreDef.RISKMATRIXSCORE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 3:
				ce.calc_ProbabilityName(prs, colNameToIndexMap);
				break;
		}
	}

}
