/*
 * Computes enterprise data usage fields for phase rows. A static block registers the phase field
 * definitions, and dispatch hands each requested field to CalcDispatcher. calc_EnterpriseDataUsage
 * runs one aggregate query and copies its per-phase results into the caller's row set.
 * buildEnterpriseUsageQuery supplies that query, choosing Oracle analytic syntax or a portable CTE
 * form by the engine's database type. Results are first collected into a map keyed by phase id,
 * then the row set is walked once and matching rows are updated in place.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.CalcDispatcher;
import com.pelsavia.bo.schema.def.PhaseDef;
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

public class PhaseCE extends CalculateEngineImpl 
{
	/**
	 * Runs once at class load, before any PhaseCE is constructed, passing the phase definition to
	 * initFields.
	 */
	static 
	{
		initFields(PhaseDef.PHASE_DEF);
	}

	public PhaseCE(LDBEngine engine)
	{
		// Uses the same PhaseDef.PHASE_DEF as the static block, together with the given engine.
		super(engine, PhaseDef.PHASE_DEF);
	}

	@Override
	public void dispatch(final String fieldName, final PrmRowSet prs,
			final Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException 
	{
		// Passes this instance, the row set and the column map through unchanged; CalcDispatcher
		// decides which calculation runs for fieldName.
		CalcDispatcher.dispatchField(this, fieldName, prs, fieldColMap);
	}

	/**
	 * Fills project count and latest update, summarize, publish and schedule dates for each phase
	 * row from one aggregate query. Rows whose phase has no enabled project keep their values
	 * unchanged.
	 */
	public void calc_EnterpriseDataUsage(PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException 
	{
		{
			// Column indexes are resolved once from fieldColMap before any row is read, so the
			// update loop below reuses fixed positions.
			int projCount = findColumn(PhaseDef.FLD_ProjectCount, fieldColMap);
			int lastDataUpdateDate = findColumn(
					PhaseDef.FLD_LastDataUpdateDate, fieldColMap);
			int lastProjUpdateDate = findColumn(
					PhaseDef.FLD_LastProjectUpdateDate, fieldColMap);
			int lastSumDate = findColumn(
					PhaseDef.FLD_LastSummarizedDate, fieldColMap);
			int lastPubDate = findColumn(
					PhaseDef.FLD_LastPublishedDate, fieldColMap);
			int lastSchedDate = findColumn(
					PhaseDef.FLD_LastScheduledDate, fieldColMap);

			int phaseId = findColumn(
					PhaseDef.FLD_PhaseId, fieldColMap);

			// reset all rows cursor to pre-first position
			prs.beforeFirst();

			// build query
			String query = buildEnterpriseUsageQuery();

			// set the params
			List<PrmBindParam> params = new ArrayList<>();

			// The list is empty, so the select runs with no bind parameters; the query text has no
			// placeholders.
			PrmRowSet results = m_dBEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

			Map<String, String> usage = null;
			Map<String, Map<String, String>> enpUsageMap = new HashMap<>();
			
			// get results and fill-in the enpUsageMap
			while (results.next()) 
			{
				usage = new HashMap<>();
				// Columns are read by position, so this order must match the SELECT list: 1
				// phase_id, 2 phase update_date, 3 project_count, 4 max_px_last_update_date, 5
				// max_last_tasksum_date, 6 max_last_schedule_date, 7 max_project_update_date.
				// Column 2 goes to lastDataUpdateDate and column 4 to lastPubDate.
				usage.put("phaseId", results.getString(1));
				usage.put("lastDataUpdateDate", results.getString(2));
				usage.put("projCount", results.getString(3));
				usage.put("lastPubDate", results.getString(4));
				usage.put("lastSumDate", results.getString(5));
				usage.put("lastSchedDate", results.getString(6));
				usage.put("lastProjUpdateDate", results.getString(7));
				
				// Both queries keep only rn = 1 per phase, so each phase id appears once; a
				// repeated id would replace the earlier entry.
				enpUsageMap.put(results.getString(1), usage);
			}

			// loop thru each row of recordset
			while (prs.next()) 
			{
				// The phase id is read as a string so it matches the map keys, which also came
				// from getString.
				String wbsCatId = prs.getString(phaseId);
				
				// look up the enpUsageMap to fill-in the existing values
				Map<String, String> usageMapFDB = enpUsageMap.get(wbsCatId);
				// A phase with no row in the results gives a null lookup and is skipped without
				// touching its columns.
				if (usageMapFDB != null && !usageMapFDB.isEmpty()) 
				{
					// project_count comes from COUNT, so it is non-null for any returned phase;
					// e.g. phase 10 linked to flagged projects A and B yields "2", stored as
					// Integer 2. The date values below are stored as the strings getString
					// returned.
					prs.updateObject(projCount, Integer.valueOf(usageMapFDB.get("projCount")));
					prs.updateObject(lastDataUpdateDate,
							usageMapFDB.get("lastDataUpdateDate"));
					prs.updateObject(lastProjUpdateDate,
							usageMapFDB.get("lastProjUpdateDate"));
					prs.updateObject(lastSumDate, usageMapFDB.get("lastSumDate"));
					prs.updateObject(lastPubDate, usageMapFDB.get("lastPubDate"));
					prs.updateObject(lastSchedDate,
							usageMapFDB.get("lastSchedDate"));
				}
			}
		}
	}

	// get query based on database type - Oracle or other
	private String buildEnterpriseUsageQuery() 
	{
		StringBuilder query = new StringBuilder();
		
		// Only Oracle gets the KEEP (DENSE_RANK LAST) form; every other DBType falls through to
		// the CTE query below.
		if(m_dBEngine.getDBType() == DBType.Oracle)
		{
			// The innermost select makes one row per distinct project and phase, and takes the
			// latest projwbs update_date over all projwbs rows of the phase, before the
			// project_flag filter. NULLS FIRST puts nulls at the lowest rank, so DENSE_RANK LAST
			// picks the greatest non-null date. COUNT over the phase then counts its flagged
			// projects, and rn = 1 keeps one row per phase.
			query.append("SELECT phase_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
			query.append(" FROM (SELECT v.proj_id, v.phase_id, v.update_date, COUNT(v.proj_id) OVER(PARTITION BY v.phase_id) AS project_count,");
			query.append(" MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.phase_id) AS max_px_last_update_date,");
			query.append(" MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.phase_id) AS max_last_tasksum_date,");
			query.append(" MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.phase_id) AS max_last_schedule_date,");
			query.append(" max_project_update_date, ROW_NUMBER() OVER(PARTITION BY v.phase_id ORDER BY v.phase_id) AS rn");
			query.append(" FROM (SELECT DISTINCT pw.proj_id, p.phase_id, p.update_date,");
			query.append(" MAX(pw.update_date) KEEP(DENSE_RANK LAST ORDER BY pw.update_date NULLS FIRST) OVER(PARTITION BY p.phase_id) AS max_project_update_date");
			query.append(" FROM projwbs  pw, phase p WHERE pw.phase_id = p.phase_id AND pw.phase_id IS NOT NULL) v,");
			query.append(" project  p WHERE v.proj_id = p.proj_id AND p.project_flag = 'Y') WHERE rn = 1");
		}
		else
		{
			// Query for non-Oracle databases
			query.append("WITH vw(proj_id,phase_id,update_date,max_project_update_date) AS (SELECT DISTINCT pw.proj_id, p.phase_id, p.update_date, (SELECT v2.update_date FROM (SELECT v1.phase_id,MAX(v1.update_date) update_date FROM");
			// DENSE_RANK ordered by a null flag and then by date DESC puts nulls last, so rank 1
			// holds the newest non-null date and MAX collapses ties. If all dates are null, the
			// rank 1 rows are null and the result is null. The same pattern repeats below for
			// px_last_update_date, last_tasksum_date and last_schedule_date.
			query.append(" (SELECT p.phase_id, pw.update_date, DENSE_RANK() over (PARTITION BY p.phase_id ORDER BY CASE WHEN pw.update_date IS NULL THEN 1 ELSE 0 END, pw.update_date DESC) rnk FROM projwbs pw, phase p");
			query.append(" WHERE pw.phase_id = p.phase_id AND pw.phase_id IS NOT NULL ) AS v1 WHERE rnk = 1 group by v1.phase_id ) AS v2 WHERE v2.phase_id = p.phase_id ) AS max_project_update_date FROM projwbs pw, phase p");
			query.append(" WHERE pw.phase_id = p.phase_id AND pw.phase_id IS NOT NULL ) SELECT phase_id,update_date,project_count,max_px_last_update_date,max_last_tasksum_date,max_last_schedule_date,max_project_update_date FROM");
			// vw holds one row per distinct project and phase. Counting its proj_id after the join
			// to projects with project_flag 'Y' gives the per-phase project count, and rn = 1
			// keeps one output row per phase.
			query.append(" ( SELECT vw.proj_id,vw.phase_id, vw.update_date, vw.max_project_update_date, COUNT(vw.proj_id) OVER(PARTITION BY vw.phase_id) AS project_count, ROW_NUMBER() OVER(PARTITION BY vw.phase_id ORDER BY vw.phase_id) AS rn,");
			query.append(" (SELECT v2.max_px_last_update_date FROM (SELECT v1.phase_id,max(v1.px_last_update_date) max_px_last_update_date FROM (SELECT vw.phase_id, p.px_last_update_date, DENSE_RANK() over (PARTITION BY vw.phase_id ORDER BY CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END,");
			query.append(" p.px_last_update_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y') AS v1 WHERE rnk = 1 group by v1.phase_id ) AS v2 WHERE v2.phase_id = vw.phase_id) AS max_px_last_update_date,(SELECT v2.max_last_tasksum_date FROM (SELECT v1.phase_id,max(v1.last_tasksum_date) max_last_tasksum_date FROM");
			query.append(" (SELECT vw.phase_id, p.last_tasksum_date, DENSE_RANK() over (PARTITION BY vw.phase_id ORDER BY CASE WHEN p.last_tasksum_date IS NULL THEN 1 ELSE 0 END, p.last_tasksum_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y') AS v1 WHERE rnk = 1 group by v1.phase_id) AS v2 WHERE v2.phase_id = vw.phase_id) AS max_last_tasksum_date,");
			query.append(" (SELECT v2.max_last_schedule_date FROM (SELECT v1.phase_id,max(v1.last_schedule_date) max_last_schedule_date FROM (SELECT vw.phase_id,p.last_schedule_date, DENSE_RANK() over (PARTITION BY vw.phase_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END, p.last_schedule_date DESC) rnk FROM vw,");
			query.append(" project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y') AS v1 WHERE rnk = 1 group by v1.phase_id) AS v2 WHERE v2.phase_id = vw.phase_id) AS max_last_schedule_date FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y') AS mv WHERE rn = 1");
		}
		// The positional getString calls in calc_EnterpriseDataUsage rely on both branches listing
		// their SELECT columns in the same order.
		return query.toString();
	}
}
