/*
 * Fills account usage fields in a caller's row set from one aggregate query over the account,
 * project, projcost and taskrsrc tables. The calc method runs the query once and stores each
 * result row in a map keyed by account id. It then walks the caller's rows and writes the project
 * count and latest dates into each row whose account id matches. buildEnterpriseUsageQuery picks
 * one of two SQL texts by database type, and both return one row per account with the same seven
 * columns in the same order. Field-level dispatch is handed to CalcDispatcher along with this
 * engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AccountDef;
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

public class AccountCE extends CalculateEngineImpl
{

  /**
   * Runs once when the class loads, so the account definition is registered before any instance is
   * built.
   */
  static
  {
    registerBusinessObjectDef(AccountDef.ACCOUNT_DEF);
  }

  /**
   * Binds this engine to the account definition; the inherited engine is later used for getDBType
   * and executeSelect.
   */
  public AccountCE( LDBEngine engine )
  {
    super(engine, AccountDef.ACCOUNT_DEF);
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap )
      throws IOException, PhoenixException, SQLException
  {
    com.pelsavia.bo.schema.calc.CalcDispatcher.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Does nothing unless calculation is enabled. Reads the whole query result into memory before
   * touching the caller's rows, so the two cursors are never interleaved. Rows whose account has
   * no query result keep their current values.
   */
  public void calc_EnterpriseDataUsage( PrmRowSet prs, Map<String, Integer> fieldColMap )
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    if (isCalcEnabled() == true)
    {
      // Column positions are looked up once here, so the update loop does no name lookups per row.
      int projCount = getFieldColumnIndex(AccountDef.FLD_ProjectCount, fieldColMap);
      int lastDataUpdateDate = getFieldColumnIndex(AccountDef.FLD_LastDataUpdateDate, fieldColMap);
      int lastProjUpdateDate = getFieldColumnIndex(AccountDef.FLD_LastProjectUpdateDate, fieldColMap);
      int lastSumDate = getFieldColumnIndex(AccountDef.FLD_LastSummarizedDate, fieldColMap);
      int lastPubDate = getFieldColumnIndex(AccountDef.FLD_LastPublishedDate, fieldColMap);
      int lastSchedDate = getFieldColumnIndex(AccountDef.FLD_LastScheduledDate, fieldColMap);
      int acctId = getFieldColumnIndex(AccountDef.FLD_AccountId, fieldColMap);

      Map<String, String> usage;

      // Move cursor before the first row
      prs.beforeFirst();

      // Get database query for subset of data
      String query = buildEnterpriseUsageQuery();

      // The query has no bind placeholders, so this list stays empty and an empty array is passed.
      List<PrmBindParam> params = new ArrayList<PrmBindParam>();

      // Execute database query
      PrmRowSet results = engine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

      // Given result set, build out hashmap of data
      usage = null;
      // Keyed by the account id string. The query keeps only the rn = 1 row per account, so each
      // key is put once; a repeated id would overwrite the earlier entry.
      Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
      while (results.next())
      {
        usage = new HashMap<String, String>();
        // Result columns are read by position, 1 to 7, in the order of the outer SELECT list;
        // changing that list means changing these indexes.
        usage.put("acctIdVal", results.getString(1));
        usage.put("lastDataUpdateDate", results.getString(2));
        usage.put("projCount", results.getString(3));
        usage.put("lastPubDate", results.getString(4));
        usage.put("lastSumDate", results.getString(5));
        usage.put("lastSchedDate", results.getString(6));
        usage.put("lastProjUpdateDate", results.getString(7));
        enpUsageMap.put(results.getString(1), usage);
      }

      // Loop through primary result set and set with usage info from hashmap
      while (prs.next())
      {
        // Matching is done on the string form of the id, the same form stored as map keys.
        String acctIdVal = prs.getString(acctId);
        Map<String, String> usageMapFDB = enpUsageMap.get(acctIdVal);

        // Every stored map holds seven entries, so the null check is what decides whether the
        // account had any usage rows.
        if (usageMapFDB != null && !usageMapFDB.isEmpty())
        {
          // The count arrives as text and is parsed here, for example "3" becomes 3; a null or
          // non-numeric value would throw NumberFormatException.
          prs.updateObject(projCount, Integer.valueOf(usageMapFDB.get("projCount")));
          // Dates are written as the strings returned by getString, without parsing.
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
   * Method returns the database query that gets used while populating data
   * 
   * @return the database query for enterprise usage information
   */
  private String buildEnterpriseUsageQuery()
  {
    StringBuilder query = new StringBuilder();
    
    // Oracle gets a form using COUNT DISTINCT and KEEP windows; every other type gets a CTE form
    // built from DENSE_RANK and correlated subqueries.
    if (engine.getDBType() == DBType.Oracle)
    {
      // The innermost UNION collects distinct project and account pairs from project, projcost and
      // taskrsrc. The middle level keeps only projects flagged 'Y' and computes the per-account
      // count and latest dates. The outer level keeps one row per account.
      query.append("SELECT acct_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
      query.append(" FROM (SELECT v.proj_id, v.acct_id, v.update_date, COUNT(DISTINCT v.proj_id) OVER(PARTITION BY v.acct_id) AS project_count,");
      query.append(" MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.acct_id) AS max_px_last_update_date,");
      query.append(" MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.acct_id) AS max_last_tasksum_date,");
      query.append(" MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.acct_id) AS max_last_schedule_date,");
      // Every row in an account partition carries the same per-account values, so whichever row
      // gets rn = 1 yields the same output.
      query.append(" max_project_update_date, ROW_NUMBER() OVER(PARTITION BY v.acct_id ORDER BY v.acct_id) AS rn");
      query.append(" FROM (SELECT DISTINCT p.proj_id, a.acct_id, a.update_date,");
      // Ordering with NULLS FIRST and taking the LAST rank selects the latest non-null date; the
      // result is null only when all dates are null.
      query.append(" MAX(p.update_date) KEEP(DENSE_RANK LAST ORDER BY p.update_date NULLS FIRST) OVER(PARTITION BY a.acct_id) AS max_project_update_date");
      query.append(" FROM project  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL UNION");
      query.append(" SELECT DISTINCT p.proj_id, a.acct_id, a.update_date,");
      query.append(" MAX(p.update_date) KEEP(DENSE_RANK LAST ORDER BY p.update_date NULLS FIRST) OVER(PARTITION BY a.acct_id) AS max_project_update_date");
      query.append(" FROM projcost  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL UNION");
      query.append(" SELECT DISTINCT t.proj_id, a.acct_id, a.update_date,");
      query.append(" MAX(t.update_date) KEEP(DENSE_RANK LAST ORDER BY t.update_date NULLS FIRST) OVER(PARTITION BY a.acct_id) AS max_project_update_date");
      query.append(" FROM taskrsrc  t, account  a WHERE t.acct_id = a.acct_id AND t.acct_id IS NOT NULL) v, project  p");
      // The flag filter applies after the UNION, so unflagged projects add nothing to the count or
      // to the px, tasksum and schedule dates.
      query.append(" WHERE v.proj_id = p.proj_id AND p.project_flag = 'Y') WHERE rn = 1");
    }
    else // non-Oracle databases
    {
      // The CTE vw rebuilds the same distinct project and account pairs. Each branch's
      // max_project_update_date comes from a correlated subquery over that branch's own table.
      query.append("WITH vw(proj_id,acct_id,update_date,max_project_update_date) AS (SELECT DISTINCT p.proj_id, a.acct_id, a.update_date, ");
      query.append("(SELECT v2.update_date FROM (SELECT v1.acct_id,MAX(v1.update_date) update_date ");
      // The CASE sorts null dates after real ones and DESC puts the newest first, so rnk = 1 holds
      // the latest non-null date; MAX then collapses ties to one value per account.
      query.append("FROM (SELECT a.acct_id, p.update_date, DENSE_RANK() over (PARTITION BY a.acct_id ORDER BY CASE WHEN p.update_date IS NULL THEN 1 ELSE 0 END, ");
      query.append("p.update_date DESC) rnk FROM project p, account a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL ) AS v1 ");
      query.append("WHERE rnk = 1 group by v1.acct_id ) AS v2 WHERE v2.acct_id = a.acct_id ) AS max_project_update_date ");
      query.append("FROM project p, account a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL ");
      query.append("UNION SELECT DISTINCT p.proj_id, a.acct_id, a.update_date, (SELECT v2.update_date");
      query.append(" FROM (SELECT v1.acct_id,MAX(v1.update_date) update_date ");
      query.append("FROM (SELECT a.acct_id, p.update_date, DENSE_RANK() over (PARTITION BY a.acct_id ORDER BY CASE WHEN p.update_date IS NULL THEN 1 ELSE 0 END, ");
      query.append("p.update_date DESC) rnk FROM projcost p, account a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL ) AS v1 WHERE rnk = 1 ");
      query.append("group by v1.acct_id ) AS v2 WHERE v2.acct_id = a.acct_id ) AS max_project_update_date ");
      query.append("FROM projcost p, account a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL ");
      query.append("UNION SELECT DISTINCT t.proj_id, a.acct_id, a.update_date, ");
      query.append("(SELECT v2.update_date FROM (SELECT v1.acct_id,MAX(v1.update_date) update_date ");
      query.append("FROM (SELECT a.acct_id, t.update_date, DENSE_RANK() over (PARTITION BY a.acct_id ORDER BY CASE WHEN t.update_date IS NULL THEN 1 ELSE 0 END, ");
      query.append("t.update_date DESC) rnk FROM taskrsrc t, account a WHERE t.acct_id = a.acct_id AND t.acct_id IS NOT NULL ) ");
      query.append("AS v1 WHERE rnk = 1 group by v1.acct_id ) AS v2 WHERE v2.acct_id = a.acct_id ) AS max_project_update_date ");
      query.append("FROM taskrsrc t, account a WHERE t.acct_id = a.acct_id AND t.acct_id IS NOT NULL ) ");
      query.append("SELECT acct_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date ");
      query.append("FROM ( SELECT vw.proj_id, vw.acct_id, vw.update_date, vw.max_project_update_date, ");
      // Here the window count cannot take DISTINCT, so the distinct project count per account is
      // built from two DENSE_RANK values over proj_id, counting each project once.
      query.append("DENSE_RANK() OVER(PARTITION BY vw.acct_id ORDER BY vw.proj_id) + DENSE_RANK() OVER(PARTITION BY vw.acct_id ORDER BY vw.proj_id DESC) - 1 AS project_count, ROW_NUMBER() OVER(PARTITION BY vw.acct_id ");
      // Example of the count: an account with projects A, B, B, C gives B an ascending rank of 2
      // and a descending rank of 2, so 2 + 2 - 1 = 3 distinct projects on every row.
      query.append("ORDER BY vw.acct_id) AS rn, (SELECT v2.max_px_last_update_date FROM (SELECT v1.acct_id,max(v1.px_last_update_date) max_px_last_update_date");
      query.append(" FROM (SELECT vw.acct_id, p.px_last_update_date, DENSE_RANK() over (PARTITION BY vw.acct_id ORDER BY ");
      query.append("CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END, p.px_last_update_date DESC) rnk ");
      // Each latest-date subquery joins vw to project with the same 'Y' flag filter as the outer
      // query, so its dates cover the same projects that are counted.
      query.append("FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.acct_id ) AS v2 ");
      query.append("WHERE v2.acct_id = vw.acct_id ) AS max_px_last_update_date, (SELECT v2.max_last_tasksum_date FROM (SELECT v1.acct_id,max(v1.last_tasksum_date)");
      query.append(" max_last_tasksum_date FROM (SELECT vw.acct_id, p.last_tasksum_date, DENSE_RANK() over (PARTITION BY vw.acct_id ORDER BY CASE WHEN p.last_tasksum_date IS ");
      query.append("NULL THEN 1 ELSE 0 END, p.last_tasksum_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 ");
      query.append("WHERE rnk = 1 group by v1.acct_id ) AS v2 WHERE v2.acct_id = vw.acct_id ) AS max_last_tasksum_date, (SELECT v2.max_last_schedule_date ");
      query.append("FROM (SELECT v1.acct_id,max(v1.last_schedule_date) max_last_schedule_date ");
      query.append("FROM (SELECT vw.acct_id, p.last_schedule_date, DENSE_RANK() over (PARTITION BY vw.acct_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END, ");
      query.append("p.last_schedule_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 ");
      // The final rn = 1 filter leaves one row per account, matching the Oracle form.
      query.append("group by v1.acct_id ) AS v2 WHERE v2.acct_id = vw.acct_id ) AS max_last_schedule_date FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS mv WHERE rn = 1");
    }
    // Both branches produce columns in the order that the reading loop expects by position.
    return query.toString();
  }

}
