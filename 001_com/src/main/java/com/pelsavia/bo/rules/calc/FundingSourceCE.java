/*
 * Fills funding-source rows with enterprise usage figures: the project count and the latest data,
 * project, summary, publish and schedule dates. The static block registers the definition once,
 * when the class is initialized, and field dispatch is handed to FundingSourceFieldDispatcher.
 * calc_EnterpriseDataUsage runs one aggregate query over every funding source, indexes the result
 * by funding id, then walks the caller's row set and writes matched values into its columns.
 * buildUsageQuery picks SQL by database type, and both forms return one row per funding source
 * with columns in the order the reader expects.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.FundingSourceFieldDispatcher;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundingSourceCE extends CalculateEngineImpl {

	public FundingSourceCE(LDBEngine ldb) {
		super(ldb, FundingSourceDef.FUNDINGSOURCE_DEF);
	}

	static {
		registerDef(FundingSourceDef.FUNDINGSOURCE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowset,
			Map<String, Integer> fieldColIndexes) throws IOException,
			PhoenixException, SQLException {
		// Passes this engine, the row set and the column map on, so field handling lives in the
		// dispatcher rather than here.
		FundingSourceFieldDispatcher.dispatch(this, fieldName, rowset, fieldColIndexes);
	}

	public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
		// When the feature is off, the row set is neither read nor moved.
		if (isEnterpriseDataUsageEnabled()) {
			// Column positions are resolved once from fieldColMap before either loop runs.
			int projCount = getFieldColumn(FundingSourceDef.FLD_ProjectCount, fieldColMap);
			int lastDataUpdateDate = getFieldColumn(FundingSourceDef.FLD_LastDataUpdateDate, fieldColMap);
			int lastProjUpdateDate = getFieldColumn(FundingSourceDef.FLD_LastProjectUpdateDate, fieldColMap);
			int lastSumDate = getFieldColumn(FundingSourceDef.FLD_LastSummarizedDate, fieldColMap);
			int lastPubDate = getFieldColumn(FundingSourceDef.FLD_LastPublishedDate, fieldColMap);
			int lastSchedDate = getFieldColumn(FundingSourceDef.FLD_LastScheduledDate, fieldColMap);
			int fundSrcId = getFieldColumn(FundingSourceDef.FLD_FundingId, fieldColMap);
	
			// Rewinds the cursor so the update loop below starts at the first row; rows before the
			// current position would otherwise be skipped.
			prs.beforeFirst();
			String query = buildUsageQuery();
			// The list stays empty because the SQL has no placeholders, so the query reads all
			// funding sources, not just those in prs.
			List<PrmBindParam> params = new ArrayList<>();
			PrmRowSet results = ldbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
	
			Map<String, String> usage = null;
			Map<String, Map<String, String>> enpUsageMap = new HashMap<>();
			// Positions 1 to 7 follow the SELECT list: 2 is the fund's own update_date, 4 is
			// max_px_last_update_date (stored as lastPubDate), 5 is max_last_tasksum_date
			// (lastSumDate), 6 is max_last_schedule_date and 7 is max_project_update_date.
			while (results.next()) {
				usage = new HashMap<>();
				usage.put("fundingSourcesId", results.getString(1));
				usage.put("lastDataUpdateDate", results.getString(2));
				usage.put("projCount", results.getString(3));
				usage.put("lastPubDate", results.getString(4));
				usage.put("lastSumDate", results.getString(5));
				usage.put("lastSchedDate", results.getString(6));
				usage.put("lastProjUpdateDate", results.getString(7));
				// Keyed by fund id; the query's rn = 1 filter yields one row per fund, so entries
				// are not overwritten.
				enpUsageMap.put(results.getString(1), usage);
			}
	
			while (prs.next()) {
				String fundingSourcesId = prs.getString(fundSrcId);
				Map<String, String> usageMapFDB = enpUsageMap.get(fundingSourcesId);
				// Funds with no projfund rows are absent from the query result, so their columns
				// keep whatever values they already held.
				if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
					// COUNT never yields null, so the count text parses to an Integer; the date
					// fields are written as the strings getString returned.
					prs.updateObject(projCount, Integer.valueOf(usageMapFDB.get("projCount")));
					prs.updateObject(lastDataUpdateDate, usageMapFDB.get("lastDataUpdateDate"));
					prs.updateObject(lastProjUpdateDate, usageMapFDB.get("lastProjUpdateDate"));
					prs.updateObject(lastSumDate, usageMapFDB.get("lastSumDate"));
					prs.updateObject(lastPubDate, usageMapFDB.get("lastPubDate"));
					prs.updateObject(lastSchedDate, usageMapFDB.get("lastSchedDate"));
				}
	
			}
		}
	}

	private String buildUsageQuery() {
		StringBuilder query = new StringBuilder();
		// In Oracle, MAX ... KEEP(DENSE_RANK LAST ORDER BY x NULLS FIRST) puts nulls first and
		// takes the last rank, which gives the latest non-null value per fund; for project values
		// null, 5 and 9 it yields 9.
		if (ldbEngine.getDBType() == DBType.Oracle) {
			// for oracle use analytic functions
			query.append("SELECT "
					+ "fund_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
			query.append(" FROM "
					+ "( SELECT v.proj_id, v.fund_id, v.update_date, COUNT(v.proj_id) OVER(PARTITION BY v.fund_id) AS project_count,");
			query.append(" MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.fund_id) AS max_px_last_update_date,");
			query.append(" MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.fund_id) AS max_last_tasksum_date,");
			query.append(" MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.fund_id) AS max_last_schedule_date,");
			// Every window value is the same across a fund's partition, so keeping rn = 1 gives
			// one row per fund without changing any figure.
			query.append(" max_project_update_date, ROW_NUMBER() OVER(PARTITION BY v.fund_id ORDER BY v.fund_id) AS rn");
			// DISTINCT on project, fund and update date makes COUNT(v.proj_id) count each linked
			// project once.
			query.append(" FROM ( SELECT DISTINCT p.proj_id, f.fund_id, f.update_date,");
			query.append(" MAX(p.update_date) KEEP(DENSE_RANK LAST ORDER BY p.update_date NULLS FIRST) OVER(PARTITION BY f.fund_id) AS max_project_update_date");
			query.append(" FROM "
					+ "projfund  p, fundsrc   f WHERE p.fund_id = f.fund_id AND p.fund_id IS NOT NULL) v, project  p");
			query.append(" WHERE v.proj_id = p.proj_id) WHERE rn = 1");
		} else {
			// Other databases emulate KEEP: DENSE_RANK orders nulls last and then descending, rank
			// 1 holds the latest non-null value, or null if all are null, and MAX collapses ties
			// into one value per fund.
			query.append("WITH vw(proj_id,fund_id,update_date,max_project_update_date) AS"
					+ " (SELECT DISTINCT p.proj_id, f.fund_id, f.update_date,"
					+ " (SELECT v2.update_date FROM (SELECT v1.fund_id,MAX(v1.update_date) update_date"
					+ " FROM (SELECT f.fund_id, p.update_date, DENSE_RANK() over (PARTITION BY f.fund_id" 
					+ " ORDER BY CASE WHEN p.update_date IS NULL THEN 1 ELSE 0 END, p.update_date DESC) rnk");
			query.append(" FROM projfund p, fundsrc f WHERE p.fund_id = f.fund_id AND p.fund_id IS NOT NULL )"
					+ " AS v1 WHERE rnk = 1 group by v1.fund_id ) AS v2 WHERE v2.fund_id = f.fund_id ) AS max_project_update_date"
					+ " FROM projfund p, fundsrc f WHERE p.fund_id = f.fund_id AND p.fund_id IS NOT NULL )"
					+ " SELECT fund_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
			// The outer SELECT keeps the same column list and order as the Oracle branch, so the
			// positional reads in calc_EnterpriseDataUsage fit both.
			query.append(" FROM ( SELECT vw.proj_id, vw.fund_id, vw.update_date, vw.max_project_update_date,"
					+ " COUNT(vw.proj_id) OVER(PARTITION BY vw.fund_id) AS project_count,"
					+ " ROW_NUMBER() OVER(PARTITION BY vw.fund_id ORDER BY vw.fund_id) AS rn,"
					+ " (SELECT v2.max_px_last_update_date FROM (SELECT v1.fund_id,max(v1.px_last_update_date) max_px_last_update_date"
					+ " FROM (SELECT vw.fund_id, p.px_last_update_date, DENSE_RANK() over");
			// The correlated subqueries for publish, summary and schedule dates look only at
			// projects whose project_flag is 'Y'.
			query.append( " (PARTITION BY vw.fund_id ORDER BY CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END, p.px_last_update_date DESC) rnk" 
					+ " FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.fund_id"
					+ " ) AS v2 WHERE v2.fund_id = vw.fund_id ) AS max_px_last_update_date,"
					+ " (SELECT v2.max_last_tasksum_date FROM");
			query.append(" (SELECT v1.fund_id,max(v1.last_tasksum_date) max_last_tasksum_date FROM (SELECT vw.fund_id, p.last_tasksum_date,"
					+ " DENSE_RANK() over (PARTITION BY vw.fund_id ORDER BY CASE WHEN p.last_tasksum_date IS NULL THEN 1 ELSE 0 END, p.last_tasksum_date DESC) rnk"
					+ " FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.fund_id ) AS v2");
			query.append(" WHERE v2.fund_id = vw.fund_id ) AS max_last_tasksum_date,"
					+ " (SELECT v2.max_last_schedule_date FROM (SELECT v1.fund_id,max(v1.last_schedule_date) max_last_schedule_date"
					+ " FROM (SELECT vw.fund_id, p.last_schedule_date, DENSE_RANK() over (PARTITION BY vw.fund_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END, p.last_schedule_date DESC) rnk"
					+ " FROM vw, project p");
			// The outer join to project has no flag filter, so project_count covers every linked
			// project that exists in project.
			query.append(" WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.fund_id ) AS v2 WHERE v2.fund_id = vw.fund_id ) AS max_last_schedule_date"
					+ " FROM vw, project p WHERE vw.proj_id = p.proj_id ) AS mv WHERE rn = 1");
		}
		return query.toString();
	}

}
