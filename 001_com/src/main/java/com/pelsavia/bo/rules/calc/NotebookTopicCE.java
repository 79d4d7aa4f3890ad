/*
 * Fills the enterprise data usage columns of notebook topic rows with per-topic figures derived
 * from rows of wbsmemo and taskmemo. The constructor gives the shared engine and the notebook
 * topic definition to CalculateEngineImpl, and dispatch hands a field name, the row set and the
 * column map to NotebookTopicDispatcher. calc_EnterpriseDataUsage runs a query for the current
 * database type over wbsmemo and taskmemo joined to memotype and project, and keeps its rows in a
 * map keyed by memo type id. It then writes a project count and five dates into each matching row
 * of the caller's row set. When enterprise data usage is disabled nothing is read or written.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.NotebookTopicDispatcher;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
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

public class NotebookTopicCE extends CalculateEngineImpl
{
  /**
   * Runs once at class load, so the notebook topic definition is registered before any instance
   * exists.
   */
  static
  {
    registerDefinition(NotebookTopicDef.NOTEBOOKTOPIC_DEF);
  }

  public NotebookTopicCE(LDBEngine engine)
  {
    super(engine, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap )
    throws IOException, PhoenixException, SQLException
  {
    NotebookTopicDispatcher.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Reads the query into a map with one entry per memo type id, then looks up each prs row by its
   * topic id string and sets the project count and the last data update, last project update, last
   * summarized, last published and last scheduled dates. Rows with no query row are left as they
   * were, and ids must be rendered the same way on both sides to match.
   */
  public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException,
          PhoenixException, IOException {

    if (isEnterpriseDataUsageEnabled()) {
      int projCount = getColumnIndex(NotebookTopicDef.FLD_ProjectCount, fieldColMap);
      int lastDataUpdateDate = getColumnIndex(NotebookTopicDef.FLD_LastDataUpdateDate, fieldColMap);
      int lastProjUpdateDate = getColumnIndex(NotebookTopicDef.FLD_LastProjectUpdateDate, fieldColMap);
      int lastSumDate = getColumnIndex(NotebookTopicDef.FLD_LastSummarizedDate, fieldColMap);
      int lastPubDate = getColumnIndex(NotebookTopicDef.FLD_LastPublishedDate, fieldColMap);
      int lastSchedDate = getColumnIndex(NotebookTopicDef.FLD_LastScheduledDate, fieldColMap);

      int topicId = getColumnIndex(NotebookTopicDef.FLD_TopicId, fieldColMap);

      // Rewinds prs so the update loop visits every row from the first, including any the cursor
      // had already passed.
      prs.beforeFirst();

      String query = buildQuery();

      // Neither query has placeholders, so the bind array is empty.
      List<PrmBindParam> params = new ArrayList<PrmBindParam>();
      PrmRowSet results = db.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
      Map<String, String> usage = null;

      Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
      // Column positions follow the SELECT list, which differs from the order of the fields
      // written back. Column 4 is the newest project px_last_update_date and becomes the last
      // published date, column 5 the newest last_tasksum_date becomes the last summarized date,
      // column 6 is the newest last_schedule_date, and column 7 the newest memo update_date
      // becomes the last project update date.
      while (results.next()) {
        usage = new HashMap<String, String>();
        usage.put("notebookTopicId", results.getString(1));
        usage.put("lastDataUpdateDate", results.getString(2));
        usage.put("projCount", results.getString(3));
        usage.put("lastPubDate", results.getString(4));
        usage.put("lastSumDate", results.getString(5));
        usage.put("lastSchedDate", results.getString(6));
        usage.put("lastProjUpdateDate", results.getString(7));

        enpUsageMap.put(results.getString(1), usage);
      }
      while (prs.next()) {
        String notebookTopicId = prs.getString(topicId);
        Map<String, String> usageMapFDB = enpUsageMap.get(notebookTopicId);

        if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
          // Only the project count is parsed to Integer; the five dates are stored as the strings
          // the query returned.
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

  /**
   * Picks one of two queries by database type; both yield one row per memo type referenced by
   * wbsmemo or taskmemo whose projects have a project row. The project count is the number of
   * distinct proj_id values across both memo tables, so a topic used by wbsmemo in project 10 and
   * by taskmemo in projects 10 and 11 counts 2. Each date column is the newest non-null value over
   * those projects or memos, or null when all are null.
   */
  private String buildQuery() {
    StringBuilder query = new StringBuilder();

    if (db.getDBType() == DBType.Oracle) {
      query.append("SELECT memo_type_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date,");
      query.append(" max_last_schedule_date, max_project_update_date");
      // The count must be distinct because UNION keeps the same project twice when its wbsmemo and
      // taskmemo halves carry different max_project_update_date values.
      query.append(" FROM (SELECT v.proj_id, v.memo_type_id, v.update_date, COUNT(DISTINCT v.proj_id) OVER(PARTITION");
      query.append(" BY v.memo_type_id) AS project_count, MAX(p.px_last_update_date) KEEP (DENSE_RANK LAST ORDER BY");
      query.append(" p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.memo_type_id) AS max_px_last_update_date,");
      query.append(" MAX(p.last_tasksum_date) KEEP (DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST)");
      query.append(" OVER(PARTITION BY v.memo_type_id) AS max_last_tasksum_date,");
      query.append(" MAX(p.last_schedule_date) KEEP (DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST)");
      query.append(" OVER(PARTITION BY v.memo_type_id) AS max_last_schedule_date,");
      // max_project_update_date is taken again over the union, so the result is the later of the
      // newest wbsmemo and newest taskmemo dates: wbsmemo at d1 and taskmemo at a later d2 gives
      // d2.
      query.append(" MAX(max_project_update_date) KEEP (DENSE_RANK LAST ORDER BY max_project_update_date NULLS FIRST)");
      query.append(" OVER(PARTITION BY v.memo_type_id) AS max_project_update_date");
      query.append(", row_number() OVER(PARTITION BY v.memo_type_id ORDER BY v.memo_type_id) rn");
      query.append(" FROM (SELECT DISTINCT w.proj_id, p.memo_type_id, p.update_date, MAX(w.update_date) KEEP");
      query.append(" (DENSE_RANK LAST ORDER BY w.update_date NULLS FIRST) OVER(PARTITION BY p.memo_type_id)");
      query.append(" AS max_project_update_date FROM wbsmemo   w, memotype  p WHERE w.memo_type_id = p.memo_type_id");
      query.append(" AND w.memo_type_id IS NOT NULL UNION SELECT DISTINCT t.proj_id, p.memo_type_id, p.update_date,");
      query.append(" MAX(t.update_date) KEEP (DENSE_RANK LAST ORDER BY t.update_date NULLS FIRST) OVER(PARTITION BY");
      query.append(" p.memo_type_id) AS max_project_update_date FROM taskmemo  t, memotype  p");
      query.append(" WHERE t.memo_type_id = p.memo_type_id AND t.memo_type_id IS NOT NULL) v,");
      // The alias p names memotype inside v but project here, and this join drops memo rows whose
      // proj_id has no project row.
      query.append(" project  p WHERE v.proj_id = p.proj_id) WHERE rn = 1");
    } else {
      // The vw CTE holds the same union as the Oracle branch, and each half finds its newest memo
      // date by ranking non-null dates first in descending order and taking MAX of rank 1.
      query.append("WITH vw(proj_id,memo_type_id,update_date,max_project_update_date) AS (SELECT DISTINCT w.proj_id,");
      query.append(" p.memo_type_id, p.update_date, (SELECT v2.max_project_update_date FROM (SELECT");
      query.append(" v1.memo_type_id,MAX(v1.update_date) max_project_update_date FROM (SELECT p.memo_type_id,");
      query.append(" w.update_date, DENSE_RANK() over (PARTITION BY p.memo_type_id ORDER BY CASE WHEN");
      query.append(" w.update_date IS NULL THEN 1 ELSE 0 END, w.update_date DESC) rnk FROM wbsmemo w, memotype p");
      query.append(" WHERE w.memo_type_id = p.memo_type_id AND w.memo_type_id IS NOT NULL ) AS v1 WHERE rnk = 1");
      query.append(" group by v1.memo_type_id ) AS v2 WHERE v2.memo_type_id = p.memo_type_id )");
      query.append(" AS max_project_update_date FROM wbsmemo w, memotype p WHERE w.memo_type_id = p.memo_type_id");
      query.append(" AND w.memo_type_id IS NOT NULL UNION SELECT DISTINCT t.proj_id, p.memo_type_id, p.update_date,");
      query.append(" (SELECT v2.max_project_update_date FROM (SELECT v1.memo_type_id,MAX(v1.update_date)");
      query.append(" max_project_update_date FROM (SELECT p.memo_type_id, t.update_date, DENSE_RANK() over");
      query.append(" (PARTITION BY p.memo_type_id ORDER BY CASE WHEN t.update_date IS NULL THEN 1 ELSE 0 END,");
      query.append(" t.update_date DESC) rnk FROM taskmemo t, memotype p WHERE t.memo_type_id = p.memo_type_id AND");
      query.append(" t.memo_type_id IS NOT NULL ) AS v1 WHERE rnk = 1 group by v1.memo_type_id ) AS v2 WHERE");
      query.append(" v2.memo_type_id = p.memo_type_id ) AS max_project_update_date FROM taskmemo t, memotype p");
      query.append(" WHERE t.memo_type_id = p.memo_type_id AND t.memo_type_id IS NOT NULL )");
      // The outer select repeats that rank-and-MAX pattern as correlated subqueries on vw, once
      // per date column, and counts distinct projects with a correlated subquery instead of a
      // windowed COUNT(DISTINCT).
      query.append(" SELECT memo_type_id, update_date, project_count, max_px_last_update_date,");
      query.append(" max_last_tasksum_date, max_last_schedule_date, max_project_update_date FROM");
      query.append(" ( SELECT vw.proj_id, vw.memo_type_id, vw.update_date, (SELECT v2.max_project_update_date FROM");
      query.append(" (SELECT v1.memo_type_id,max(v1.max_project_update_date) max_project_update_date FROM");
      query.append(" (SELECT vw.memo_type_id, vw.max_project_update_date, DENSE_RANK() over (PARTITION BY");
      query.append(" vw.memo_type_id ORDER BY CASE WHEN vw.max_project_update_date IS NULL THEN 1 ELSE 0 END,");
      query.append(" vw.max_project_update_date DESC) rnk FROM vw ) AS v1 WHERE rnk = 1 group by v1.memo_type_id )");
      query.append(" AS v2 WHERE v2.memo_type_id = vw.memo_type_id ) AS max_project_update_date,");
      query.append(" (select cnt from (select invw.memo_type_id,COUNT(distinct invw.proj_id) as cnt from vw");
      query.append(" as invw where invw.memo_type_id = vw.memo_type_id group by invw.memo_type_id )");
      query.append(" as ivw where vw.memo_type_id = ivw.memo_type_id ) AS project_count,");
      query.append(" ROW_NUMBER() OVER(PARTITION BY vw.memo_type_id ORDER BY vw.memo_type_id) AS rn,");
      query.append(" (SELECT v2.max_px_last_update_date FROM (SELECT v1.memo_type_id,max(v1.px_last_update_date)");
      query.append(" max_px_last_update_date FROM (SELECT vw.memo_type_id, p.px_last_update_date, DENSE_RANK()");
      query.append(" over (PARTITION BY vw.memo_type_id ORDER BY CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE");
      query.append(" 0 END, p.px_last_update_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id )");
      query.append(" AS v1 WHERE rnk = 1 group by v1.memo_type_id ) AS v2 WHERE v2.memo_type_id = vw.memo_type_id )");
      query.append(" AS max_px_last_update_date, (SELECT v2.max_last_tasksum_date FROM (SELECT v1.memo_type_id,");
      query.append("max(v1.last_tasksum_date) max_last_tasksum_date FROM (SELECT vw.memo_type_id, p.last_tasksum_date,");
      query.append(" DENSE_RANK() over (PARTITION BY vw.memo_type_id ORDER BY CASE WHEN p.last_tasksum_date IS");
      query.append(" NULL THEN 1 ELSE 0 END, p.last_tasksum_date DESC) rnk FROM vw, project p WHERE");
      query.append(" vw.proj_id = p.proj_id ) AS v1 WHERE rnk = 1 group by v1.memo_type_id ) AS v2");
      query.append(" WHERE v2.memo_type_id = vw.memo_type_id ) AS max_last_tasksum_date, (SELECT");
      query.append(" v2.max_last_schedule_date FROM (SELECT v1.memo_type_id,max(v1.last_schedule_date)");
      query.append(" max_last_schedule_date FROM (SELECT vw.memo_type_id, p.last_schedule_date,");
      query.append(" DENSE_RANK() over (PARTITION BY vw.memo_type_id ORDER BY CASE WHEN p.last_schedule_date");
      query.append(" IS NULL THEN 1 ELSE 0 END, p.last_schedule_date DESC) rnk FROM vw, project p");
      query.append(" WHERE vw.proj_id = p.proj_id ) AS v1 WHERE rnk = 1 group by v1.memo_type_id ) AS v2");
      query.append(" WHERE v2.memo_type_id = vw.memo_type_id ) AS max_last_schedule_date FROM vw, project p");
      // vw is joined to project here too, so this branch also counts and dates only memo rows that
      // have a project row, and ROW_NUMBER keeps one row per memo type.
      query.append(" WHERE vw.proj_id = p.proj_id ) AS mv WHERE rn = 1");
    }

    return query.toString();
  }
}
