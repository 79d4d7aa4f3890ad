/*
 * Calculation engine for baseline type rows: it registers itself when the class loads and sends
 * named field calculations to BaselineTypeFieldDispatcher. calc_EnterpriseDataUsage fills in
 * enterprise data usage. It runs one query from buildUsageQuery, whose SQL dialect depends on the
 * database type, and gets back one row per baseline type. It groups those rows in a map keyed by
 * baseline type id, then walks the caller's row set and writes the project count and the latest
 * dates into every matching row. dbEngine, getColumnIndex and isCalculationEnabled come from
 * CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.BaselineTypeFieldDispatcher;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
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

public class BaselineTypeCE extends CalculateEngineImpl
{

	// Register calc engine with the dispatcher
	static
	{
		// Runs once, when the class is first initialized, so the registration takes effect only
		// after something loads this class.
		CalculateEngineImpl.registerEngine(BaselineTypeDef.BASELINETYPE_DEF);
	}

	public BaselineTypeCE(LDBEngine engine)
	{
		super(engine, BaselineTypeDef.BASELINETYPE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> columnMap) throws IOException, PhoenixException, SQLException
	{
		// Delegate work to the field dispatcher.
		BaselineTypeFieldDispatcher.dispatch(this, fieldName, rowSet, columnMap);
	}

	/**
	 * Calculates the Baseline type enterprise data usage.
	 * 
	 * @param rowSet
	 *            set of Baseline type.
	 * @param columnMap
	 *            mapping of Baseline type fields to result set columns.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @throws PrmRowSetException
	 *             if an error occurs while navigating the rowset.
	 * @throws com.pelsavia.PhoenixException
	 *             if an error occurs while setting value changes
	 */

	public void calc_EnterpriseDataUsage(PrmRowSet rowSet, Map<String, Integer> columnMap) throws SQLException, IOException, PrmRowSetException,
			PhoenixException
	{
		// When calculation is disabled, the row set is left untouched, including its cursor
		// position.
		if (isCalculationEnabled())
		{
			// Column indexes are resolved once, before any row is visited, and then reused for
			// every row in the loop below.
			int projCount = getColumnIndex(BaselineTypeDef.FLD_ProjectCount, columnMap);
			int lastDataUpdateDate = getColumnIndex(BaselineTypeDef.FLD_LastDataUpdateDate, columnMap);
			int lastProjUpdateDate = getColumnIndex(BaselineTypeDef.FLD_LastProjectUpdateDate, columnMap);
			int lastSumDate = getColumnIndex(BaselineTypeDef.FLD_LastSummarizedDate, columnMap);
			int lastPubDate = getColumnIndex(BaselineTypeDef.FLD_LastPublishedDate, columnMap);
			int lastSchedDate = getColumnIndex(BaselineTypeDef.FLD_LastScheduledDate, columnMap);
			int baselineTypeId = getColumnIndex(BaselineTypeDef.FLD_BaselineTypeId, columnMap);

			// Rewinds the cursor so the update loop starts at the first row, wherever an earlier
			// calculation left it.
			rowSet.beforeFirst();
			PrmRowSet results;
			Map<String, String> usage = null;
			String query = buildUsageQuery();
			Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();

			// The list stays empty because the query has no bind parameters; a single call returns
			// usage for all baseline types rather than one query per row.
			List<PrmBindParam> params = new ArrayList<PrmBindParam>();
			results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

			while (results.next())
			{
				usage = new HashMap<String, String>();
				// Result columns follow the SELECT list. Column 2 is the baseline type's own
				// update_date, 4 is the latest px_last_update_date (stored as lastPubDate), 5 is
				// the latest last_tasksum_date (lastSumDate), 6 is the latest last_schedule_date
				// (lastSchedDate), and 7 is the latest baseline project update_date
				// (lastProjUpdateDate).
				usage.put("baselineTypeId", results.getString(1));
				usage.put("lastDataUpdateDate", results.getString(2));
				usage.put("projCount", results.getString(3));
				usage.put("lastPubDate", results.getString(4));
				usage.put("lastSumDate", results.getString(5));
				usage.put("lastSchedDate", results.getString(6));
				usage.put("lastProjUpdateDate", results.getString(7));
				// Both query variants keep only rn = 1, so each baseline type id appears once; a
				// repeated key would overwrite the earlier entry.
				enpUsageMap.put(results.getString(1), usage);
			}

			while (rowSet.next())
			{
				String bsTypeId = rowSet.getString(baselineTypeId);
				Map<String, String> usageMapFDB = enpUsageMap.get(bsTypeId);

				// A type with no query row yields null and is skipped, so its existing field
				// values stay as they were. This happens when none of its baselines comes from an
				// original project with project_flag 'Y'.
				if (usageMapFDB != null && !usageMapFDB.isEmpty())
				{					
					// The count arrives as a string and is parsed to an Integer. The date fields
					// are written as the strings the query returned.
					rowSet.updateObject(projCount, Integer.valueOf(usageMapFDB.get("projCount")));
					rowSet.updateObject(lastDataUpdateDate, usageMapFDB.get("lastDataUpdateDate"));
					rowSet.updateObject(lastProjUpdateDate, usageMapFDB.get("lastProjUpdateDate"));
					rowSet.updateObject(lastSumDate, usageMapFDB.get("lastSumDate"));
					rowSet.updateObject(lastPubDate, usageMapFDB.get("lastPubDate"));
					rowSet.updateObject(lastSchedDate, usageMapFDB.get("lastSchedDate"));
				}
			}

		}

	}

	private String buildUsageQuery()
	{
		StringBuilder query = new StringBuilder();
		// Oracle gets its latest-date columns from KEEP(DENSE_RANK LAST) analytics. Other
		// databases rebuild the same values with a CTE and correlated DENSE_RANK subqueries.
		if (dbEngine.getDBType() == DBType.Oracle)
		{
			query.append("SELECT base_type_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
			// Inner view v has one row per distinct original project and type. Example: a type
			// with baselines from original projects 10, 10 and 11 gives v rows for 10 and 11.
			// After the join keeps only original projects flagged 'Y', project_count is 2 if both
			// are flagged.
			query.append(" FROM (SELECT v.orig_proj_id, v.base_type_id, v.update_date, COUNT(distinct v.orig_proj_id) OVER(PARTITION BY v.base_type_id) AS project_count,");
			// NULLS FIRST sorts nulls ahead of dates, so LAST picks the latest non-null date; the
			// result is null only when every date in the type is null.
			query.append(" MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.base_type_id) AS max_px_last_update_date,");
			query.append(" MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.base_type_id) AS max_last_tasksum_date,");
			query.append(" MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.base_type_id) AS max_last_schedule_date,");
			// Every analytic column holds the same value across a type's partition, so the
			// arbitrary row that rn numbers as 1 carries the same values as any other.
			query.append(" max_project_update_date, ROW_NUMBER() OVER(PARTITION BY v.base_type_id ORDER BY v.base_type_id) AS rn");
			query.append(" FROM ( SELECT DISTINCT p.orig_proj_id, b.base_type_id, b.update_date,");
			query.append(" MAX(p.update_date) KEEP(DENSE_RANK LAST ORDER BY p.update_date NULLS FIRST) OVER(PARTITION BY b.base_type_id) AS max_project_update_date");
			query.append(" FROM project  p, basetype b WHERE p.base_type_id = b.base_type_id AND p.base_type_id IS NOT NULL) v, project  p");
			query.append(" WHERE v.orig_proj_id = p.proj_id AND p.project_flag = 'Y') WHERE rn = 1");
		} else
		{
			// vw lists each original project of the baseline projects of a type together with the
			// type's latest baseline project update date. The count is over vw rows, which are
			// distinct original projects.
			query.append("WITH vw(proj_id,base_type_id,update_date,max_project_update_date) AS (SELECT DISTINCT p.orig_proj_id, b.base_type_id, b.update_date, (SELECT v2.update_date FROM (SELECT v1.base_type_id,MAX(v1.update_date) update_date FROM (SELECT b.base_type_id, p.update_date, DENSE_RANK() over (PARTITION BY b.base_type_id ORDER BY CASE WHEN p.update_date IS NULL THEN 1 ELSE 0 END, p.update_date DESC) rnk");
			query.append(" FROM project p, basetype b WHERE p.base_type_id = b.base_type_id AND p.base_type_id IS NOT NULL ) AS v1 WHERE rnk = 1 group by v1.base_type_id ) AS v2 WHERE v2.base_type_id = b.base_type_id ) AS max_project_update_date FROM project p, basetype b WHERE p.base_type_id = b.base_type_id AND p.base_type_id IS NOT NULL ) SELECT base_type_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
			query.append(" FROM ( SELECT vw.proj_id, vw.base_type_id, vw.update_date, vw.max_project_update_date, COUNT(vw.proj_id) OVER(PARTITION BY vw.base_type_id) AS project_count, ROW_NUMBER() OVER(PARTITION BY vw.base_type_id ORDER BY vw.base_type_id) AS rn, (SELECT v2.max_px_last_update_date FROM (SELECT v1.base_type_id,max(v1.px_last_update_date) max_px_last_update_date");
			// Ordering the CASE ahead of the date pushes nulls after all dates and sorts dates
			// descending, so rank 1 is the latest non-null date. This matches the Oracle branch's
			// result.
			query.append(" FROM (SELECT vw.base_type_id, p.px_last_update_date, DENSE_RANK() over (PARTITION BY vw.base_type_id ORDER BY CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END, p.px_last_update_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.base_type_id ) AS v2 WHERE v2.base_type_id = vw.base_type_id )");
			query.append(" AS max_px_last_update_date, (SELECT v2.max_last_tasksum_date FROM (SELECT v1.base_type_id,max(v1.last_tasksum_date) max_last_tasksum_date FROM (SELECT vw.base_type_id, p.last_tasksum_date, DENSE_RANK() over (PARTITION BY vw.base_type_id ORDER BY CASE WHEN p.last_tasksum_date IS NULL THEN 1 ELSE 0 END, p.last_tasksum_date DESC) rnk");
			query.append(" FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.base_type_id ) AS v2 WHERE v2.base_type_id = vw.base_type_id ) AS max_last_tasksum_date, (SELECT v2.max_last_schedule_date FROM");
			query.append(" (SELECT v1.base_type_id,max(v1.last_schedule_date) max_last_schedule_date FROM (SELECT vw.base_type_id, p.last_schedule_date, DENSE_RANK() over (PARTITION BY vw.base_type_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END, p.last_schedule_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id");
			// Filtering on rn = 1 reduces the result to one row per baseline type, which the
			// caller relies on when it builds its map.
			query.append(" AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.base_type_id ) AS v2 WHERE v2.base_type_id = vw.base_type_id ) AS max_last_schedule_date FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS mv WHERE rn = 1");
		}
		return query.toString();
	}

}
