/*
 * Supplies shared loading for calculators that summarise activity spreads per WBS row.
 * loadSummarySpreads reads the WbsId values from the row set, loads SummaryTaskSpread records for
 * them under a bucket-type filter, and groups the records by WBS and start date. configure builds
 * the field info from the interpreted field names. Both go through the WBS field-name interpreter
 * passed to the parent constructor.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This class calculates summary spread information for activities per WBS.
 */
public abstract class BaseSummarySpreadCalculator extends SummarySpreadCalculator<SummaryTaskSpread> {
	
	protected final PrmRowSet rowSet;
	protected final Map<String, Integer> fieldColMap;

	public BaseSummarySpreadCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction pTran, SpreadParam spreadParam) throws PhoenixException {
		super(WBSSummarySpreadFieldNameInterpreter.getInstance(), pTran , spreadParam);
		
		this.rowSet = prs;
		this.fieldColMap = fieldColMap;
	}

	protected Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> loadSummarySpreads(String[] spreadFields, SpreadBucketType bucketType) throws PhoenixException, PrmRowSetException {

		// Requested names are translated by the interpreter, then StartDate, FinishDate and WbsId
		// are always appended because the grouping below reads them.
		String fields = StrUtil.toCSV(fieldNameInterpreter.interpret(spreadFields));
		fields += ",StartDate,FinishDate,WbsId";

		List<Object> wbsIds = rowSet.getColumnValues(ProjwbsDef.FLD_WbsId);
		wbsIds = filterValidWbsIds(wbsIds);
		
		// Returns null, not an empty map, when no row has a WbsId, so callers must check for null.
		if (wbsIds == null || wbsIds.size() == 0) {
			return null;
		}

		StringBuilder filter = new StringBuilder();
		filter.append("SpreadType");
		// Financial-period buckets select records whose SpreadType equals periodTypeLiteral; every
		// other bucket type selects the rest.
		filter.append(bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD ? "=" : "<>");
		filter.append(periodTypeLiteral);
		filter.append(" AND ");
		filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
		filter.append(" ORDER BY WbsId,StartDate");
		
		SummaryTaskSpread[] sumSpreads = ServerDAOFactory.getInstance().getDAO(SummaryTaskSpread.class).load(transaction, fields, filter.toString());

		Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> wbsSummaryMap = new HashMap<ObjectId, SortedMap<Date, SummaryTaskSpread>>();

		if (sumSpreads != null) {
			for (SummaryTaskSpread sumSpread : sumSpreads) {
				ObjectId wbsId = sumSpread.getWbsId();
				SortedMap<Date, SummaryTaskSpread> map = wbsSummaryMap.get(wbsId);
				if (map == null) {
					map = new TreeMap<Date, SummaryTaskSpread>();
					wbsSummaryMap.put(wbsId, map);
				}
				// Records of one WBS go into a TreeMap keyed by start date, so on a duplicate
				// start date the later record replaces the earlier one.
				map.put(sumSpread.getStartDate(), sumSpread);
			}
		}
		return wbsSummaryMap;
	}	

	/**
	 * Walks the list backwards, so the kept ids come out in reverse row order, with nulls dropped.
	 */
	private List<Object> filterValidWbsIds(List<Object> wbsIds) {
		List<Object> validWbsIds = new ArrayList<Object>();
		for (int i = wbsIds.size() - 1; i >= 0; i--) {
			Object obj = wbsIds.get(i);
			if (obj != null) {
				validWbsIds.add(obj);
			}
		}		
		return validWbsIds;
	}

	/**
	 * Final, so subclasses cannot change how fieldsInfo is built from the interpreted field names
	 * and the transaction's localizer.
	 */
	@Override
	final protected void configure(SpreadParam sp) throws PhoenixException {
		this.fieldsInfo = new WBSSummaryTaskSpreadFieldProvider().createFieldInfo(transaction.getStringLocalizer(), fieldNameInterpreter.interpret(sp.m_fields));
	}
}
