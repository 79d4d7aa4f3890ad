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
 * This class calculates the summarized spreads of WBS.
 */
public class WBSSummarySpreadCalculator extends BaseSummarySpreadCalculator
{
	/**
	 * Constructs this WBS summary spread calculator.
	 * 
	 * @param prs
	 *            an updatable PrmRowSet object whose rows contain WBS
	 *            spreads.
	 * @param fieldColMap
	 *            a Map object whose keys are field names of project WBS and
	 *            whose values are column numbers.
	 * @param pTran
	 *            a PTransaction object.
	 * @param spreadParam
	 *            a 'SpreadParam' object containing the spread data fields and
	 *            the spread bucket type.
	 * @throws PhoenixException
	 */
	public WBSSummarySpreadCalculator(PrmRowSet prs,
			Map<String, Integer> fieldColMap, PTransaction pTran,
			SpreadParam spreadParam) throws PhoenixException
	{
		super(prs, fieldColMap, pTran, spreadParam);
	}

	/**
	 * Calculates WBS summarized spreads and loads the calculated summary
	 * spreads into each row's wbsSpread field of the PrmRowSet object passed
	 * in to the constructor.
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calculateWBSSummarySpreads() throws SQLException,
			PrmRowSetException, PhoenixException
	{
		String[] spreadFields = m_spreadParam.m_fields;
		SpreadBucketType bucketType = m_spreadParam.m_bucketType;
		// The result maps each WBS id to its summaries, sorted by date.
		Map<ObjectId,SortedMap<Date,SummaryTaskSpread>> wbsFinPeriodSummaryMap = loadSummaryTaskSpreads(
				spreadFields, bucketType);
		// If nothing was loaded, the loop is skipped and every row keeps whatever wbsSpread value
		// it already had. The column is not cleared.
		if (wbsFinPeriodSummaryMap != null && wbsFinPeriodSummaryMap.size() > 0)
		{
			// Both column indexes are looked up once, before scanning the rows.
			int colWbsId = ColumnFinder.findColumn(ProjwbsDef.FLD_WbsId,
					m_fieldColMap);
			int colWbsSpread = ColumnFinder.findColumn(
					ProjwbsDef.FLD_WBSSpread, m_fieldColMap);

			// Rewinds the cursor so every row is visited, even if the row set was read earlier.
			m_prs.beforeFirst();
			while (m_prs.next())
			{
				// A WBS with no entry in the map passes null to getSpreadFromSummaries. A null
				// result from that call is written as null to the spread column.
				ObjectId wbsId = new ObjectId(m_prs.getInt(colWbsId));	
				Spread spread = getSpreadFromSummaries(wbsFinPeriodSummaryMap
						.get(wbsId));
				EPSSpread epsSpread = spread == null ? null : new EPSSpread(
						spread);
				m_prs.updateObject(colWbsSpread, epsSpread);
			}
		}
	}
}
