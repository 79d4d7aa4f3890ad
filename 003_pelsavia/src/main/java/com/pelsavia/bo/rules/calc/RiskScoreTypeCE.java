/*
 * Computes the impact level of risk score types from how many threshold rows each type has in
 * riskscrthr. dispatch routes the calculated field name through the dispatcher class to
 * calc_ImpactLevel. That method gathers all score type ids, counts thresholds per id in one
 * grouped query, then writes the count minus one to each matching row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.dispatch.RiskScoreTypeCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bossproxy CE for the RISKSCORETYPE table.
 *
 */
public class RiskScoreTypeCE extends CalculateEngineImpl
{
	static {
		initFields(RiskScoreTypeDef.RISKSCORETYPE_DEF);
	}

	public RiskScoreTypeCE(LDBEngine dbEngine) {
		super(dbEngine, RiskScoreTypeDef.RISKSCORETYPE_DEF);
	}

	@Override
	public void dispatch(String calcFldName, PrmRowSet rowSet, Map<String, Integer> fieldCols)
			throws IOException, PhoenixException, SQLException {
		RiskScoreTypeCEDispatch.dispatch(this, calcFldName, rowSet, fieldCols);
	}

	public void calc_ImpactLevel(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws SQLException, PrmRowSetException, PhoenixException, IOException {
		List<Object> stIds = rowSet.getColumnValues(RiskScoreTypeDef.FLD_ScoreTypeId);
		String filter = SQLStatementUtil.getKeyORClause("scoretype_id", stIds);
		String query = "select scoretype_id, count(*) cnt from riskscrthr where " + filter + " group by scoretype_id";
		// A single grouped query covers every score type in the row set instead of one query per
		// row.
		PrmRowSet prs = m_dBEngine.executeSelect(query);
		Map<Integer, Integer> stIdToCount = new HashMap<Integer, Integer>();
		while (prs.next()) {
			stIdToCount.put(Integer.valueOf(prs.getInt(1)), Integer.valueOf(prs.getInt(2)));
		}
		rowSet.beforeFirst();
		int colScoreTypeId = findColumn(RiskScoreTypeDef.FLD_ScoreTypeId, fieldCols);
		int colLevel = findColumn(RiskScoreTypeDef.FLD_ImpactLevel, fieldCols);
		while (rowSet.next()) {
			Integer count = stIdToCount.get(Integer.valueOf(rowSet.getInt(colScoreTypeId)));
			if (count != null) {
				// The level is the count minus one, so five thresholds give impact level 4. Rows
				// whose type has no thresholds keep whatever value they already held.
				rowSet.updateInt(colLevel, count.intValue() - 1);
			}
		}
	}
}
