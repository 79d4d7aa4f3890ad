/*
 * Fills the enterprise data usage columns of non-work type rows with figures read in one query
 * over rsrchour joined to nonwork. The constructor gives the shared engine and the non-work type
 * definition to CalculateEngineImpl, and dispatch hands a field name, the row set and the column
 * map to NonWorkTypeDispatcher. calc_EnterpriseDataUsage builds a query for the current database
 * type and loads its rows into a map keyed by non-work type id. It then walks the caller's row set
 * and writes the matching counts and dates into it. Nothing is read or written when enterprise
 * data usage is disabled.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.NonWorkTypeDispatcher;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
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

public class NonWorkTypeCE extends CalculateEngineImpl
{
  /**
   * Runs once when the class is loaded, so the non-work type definition is registered before any
   * instance is built.
   */
  static
  {
    registerDefinition(NonWorkTypeDef.NONWORKTYPE_DEF);
  }

  public NonWorkTypeCE(LDBEngine engine)
  {
    super(engine, NonWorkTypeDef.NONWORKTYPE_DEF);
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap )
    throws IOException, PhoenixException, SQLException
  {
    NonWorkTypeDispatcher.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Makes two passes: first the usage query is read into a map with one entry per non-work type
   * id, then each row of prs is looked up by its id string and gets a timesheet count, last data
   * update date, last timesheet update date and resource count. Rows whose id has no query row
   * keep their current values, and ids are matched as strings, so both sides must render an id the
   * same way.
   */
  public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException,
          PhoenixException, IOException {

    if (isEnterpriseDataUsageEnabled()) {
      int timesheetCount = getColumnIndex(NonWorkTypeDef.FLD_TimesheetCount, fieldColMap);
      int lastDataUpdateDate = getColumnIndex(NonWorkTypeDef.FLD_LastDataUpdateDate, fieldColMap);
      int lastTimesheetUpdateDate = getColumnIndex(NonWorkTypeDef.FLD_LastTimesheetUpdateDate, fieldColMap);
      int rsrcCount = getColumnIndex(NonWorkTypeDef.FLD_ResourceCount, fieldColMap);

      int nonworkTypeId = getColumnIndex(NonWorkTypeDef.FLD_NonWorkTypeId, fieldColMap);

      // Rewinds prs so the update loop below starts at the first row; without it, rows the cursor
      // had already passed would be left unfilled.
      prs.beforeFirst();

      String query = buildQuery();

      // Neither query has placeholders, so an empty bind array is passed.
      List<PrmBindParam> params = new ArrayList<PrmBindParam>();
      PrmRowSet results = db.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
      Map<String, String> usage = null;

      Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
      // Column positions follow the SELECT list: id, nonwork update_date, timesheet count, newest
      // rsrchour update date, resource count. A repeated id would replace the earlier entry, but
      // the rn = 1 filter leaves one row per id.
      while (results.next()) {
        usage = new HashMap<String, String>();
        usage.put("nonworkTypeId", results.getString(1));
        usage.put("lastDataUpdateDate", results.getString(2));
        usage.put("timesheetCount", results.getString(3));
        usage.put("lastTimesheetUpdateDate", results.getString(4));
        usage.put("rsrcCount", results.getString(5));

        enpUsageMap.put(results.getString(1), usage);
      }

      while (prs.next()) {
        String overheadCodesId = prs.getString(nonworkTypeId);
        Map<String, String> usageMapFDB = enpUsageMap.get(overheadCodesId);

        if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
          // Counts arrive as strings and are parsed here, while both dates are stored as the
          // strings the query returned.
          prs.updateObject(timesheetCount, Integer.valueOf(usageMapFDB.get("timesheetCount")));
          prs.updateObject(lastDataUpdateDate, usageMapFDB.get("lastDataUpdateDate"));
          prs.updateObject(lastTimesheetUpdateDate, usageMapFDB.get("lastTimesheetUpdateDate"));
          prs.updateObject(rsrcCount, Integer.valueOf(usageMapFDB.get("rsrcCount")));
        }
      }
    }
  }

  /**
   * Builds one of two queries chosen by database type; both return one row per non-work type
   * referenced by rsrchour. The timesheet count is the number of distinct (ts_id, rsrc_id) pairs
   * for the type and the resource count is the number of distinct rsrc_id values, so rows (ts 1,
   * A), (ts 1, A), (ts 2, B) give 2 and 2. The last timesheet date is the newest non-null rsrchour
   * update_date, or null when all are null.
   */
  private String buildQuery() {
    StringBuilder query = new StringBuilder();

    if (db.getDBType() == DBType.Oracle) {
      query.append("SELECT nonwork_type_id, update_date, rsrc_timsht_count, max_rsrchour_update_date, rsrc_count");
      query.append(" FROM (SELECT v.ts_id, v.rsrc_id, v.nonwork_type_id, v.update_date, COUNT(*) OVER(PARTITION BY");
      query.append(" v.nonwork_type_id) rsrc_timsht_count,");
      query.append(" COUNT(distinct v.rsrc_id) OVER(PARTITION BY v.nonwork_type_id) rsrc_count,");
      query.append(" v.max_rsrchour_update_date, row_number() OVER (PARTITION BY v.nonwork_type_id ORDER BY");
      query.append(" v.nonwork_type_id) rn FROM (SELECT DISTINCT  r.ts_id, r.rsrc_id, n.nonwork_type_id,");
      // KEEP DENSE_RANK LAST with NULLS FIRST puts nulls at the low end, so MAX returns the
      // greatest non-null date.
      query.append(" n.update_date, MAX(r.update_date) KEEP (DENSE_RANK LAST ORDER BY r.update_date NULLS FIRST)");
      query.append(" OVER(PARTITION BY n.nonwork_type_id) AS max_rsrchour_update_date FROM rsrchour  r,");
      query.append(" nonwork   n WHERE r.nonwork_type_id = n.nonwork_type_id AND r.nonwork_type_id IS NOT NULL) v)");
      query.append(" WHERE rn = 1");
    } else {
      // This branch finds the same newest date by ranking non-null dates first in descending order
      // and taking MAX of rank 1, and counts distinct resources with a correlated subquery over
      // the vw CTE instead of a windowed COUNT(DISTINCT).
      query.append("WITH vw(ts_is,rsrc_id,nonwork_type_id,update_date,max_rsrchour_update_date) AS (SELECT DISTINCT");
      query.append(" r.ts_id, r.rsrc_id, n.nonwork_type_id, n.update_date, (SELECT v2.update_date FROM (SELECT");
      query.append(" v1.nonwork_type_id,MAX(v1.update_date) update_date FROM (SELECT n.nonwork_type_id, r.update_date,");
      query.append(" DENSE_RANK() over (PARTITION BY n.nonwork_type_id ORDER BY CASE WHEN r.update_date IS NULL THEN 1");
      query.append(" ELSE 0 END, r.update_date DESC) rnk FROM rsrchour r, nonwork n WHERE");
      query.append(" r.nonwork_type_id = n.nonwork_type_id AND r.nonwork_type_id IS NOT NULL ) AS v1 WHERE rnk = 1 group by v1.nonwork_type_id ) AS v2");
      query.append(" WHERE v2.nonwork_type_id = n.nonwork_type_id ) AS max_rsrchour_update_date FROM rsrchour r, nonwork n");
      query.append(" WHERE r.nonwork_type_id = n.nonwork_type_id AND r.nonwork_type_id IS NOT NULL )");
      query.append(" SELECT nonwork_type_id, update_date, rsrc_timsht_count, max_rsrchour_update_date, rsrc_count FROM");
      query.append(" ( SELECT vw.rsrc_id, vw.nonwork_type_id, vw.update_date, vw.max_rsrchour_update_date,");
      query.append(" COUNT(*) OVER(PARTITION BY vw.nonwork_type_id) AS rsrc_timsht_count, (select cnt from");
      query.append(" (select invw.nonwork_type_id,COUNT(distinct invw.rsrc_id) as cnt from vw as invw where invw.nonwork_type_id = vw.nonwork_type_id group by");
      query.append(" invw.nonwork_type_id ) as ivw where vw.nonwork_type_id = ivw.nonwork_type_id ) AS rsrc_count,");
      query.append(" ROW_NUMBER() OVER(PARTITION BY vw.nonwork_type_id ORDER BY vw.nonwork_type_id) AS rn FROM vw");
      query.append(" ) AS mv WHERE rn = 1");
    }

    return query.toString();
  }
}
