package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.EPSSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;

/**
 * Fills the WBS spread column of an existing row set from summary task spreads. The row set and
 * field-to-column map come from the base class.
 */
public class WBSSummarySpreadCalculator extends BaseSummarySpreadCalculator {

	/**
	 * Create a WBS spread calculator.
	 *
	 * @param prs A row set.
	 * @param fieldColMap The map of BO fields to column indexes.
	 * @param pTran Provides connection to database.
	 * @param spreadParam Defines spread by bucket type for for specified BO fields.
	 */
	public WBSSummarySpreadCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction pTran, SpreadParam spreadParam)
			throws PhoenixException {
		super(prs, fieldColMap, pTran, spreadParam);
	}

	/**
	 * Fill in WBS spreads from the specified rowset.
	 */
	public void calculateWBSSummarySpreads() throws SQLException, PrmRowSetException, PhoenixException {

		// Load all SummaryTaskSpreads for the WBS part of the query.
		String[] spreadFields = spreadParam.m_fields;
		SpreadBucketType bucketType = spreadParam.m_bucketType;
		// The result is keyed by WBS id, with the summary spreads of each WBS ordered by date.
		Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> wbsFinPeriodSummaryMap = loadSummarySpreads(spreadFields, bucketType);

		// Create a spread for each WBS in resultset based on the SummaryTaskSpreads.
		// Insert them into the result set.
		if (wbsFinPeriodSummaryMap != null && wbsFinPeriodSummaryMap.size() > 0) {

			int colWbsId = ColumnFinder.findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
			int colWbsSpread = ColumnFinder.findColumn(ProjwbsDef.FLD_WBSSpread, fieldColMap);

			// Rewinds so that every row is visited, even if the caller has already moved the
			// cursor.
			rowSet.beforeFirst();
			while (rowSet.next()) {
				ObjectId wbsId = new ObjectId(rowSet.getInt(colWbsId));

				// A WBS with no summary spreads passes null here; in that case buildSpread may
				// return null, and then null is written to the column.
				Spread spread = buildSpread(wbsFinPeriodSummaryMap.get(wbsId));

				EPSSpread epsSpread = spread == null ? null : new EPSSpread(spread);
				rowSet.updateObject(colWbsSpread, epsSpread);
			}
		}
	}
}
