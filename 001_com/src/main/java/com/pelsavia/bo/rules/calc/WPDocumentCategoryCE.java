/*
 * Fills the usage columns of document-category rows with figures computed in the database.
 * calc_EnterpriseDataUsage runs one aggregate query built by buildEnterpriseUsageQuery, which
 * returns at most one row per document category. It keeps those rows in memory keyed by category
 * id, then walks the caller's row set and writes the project count and latest dates into each
 * matching row. The query text differs between Oracle and other database types, but both variants
 * return the same seven columns in the same order, and the reading loop depends on that order.
 * Other field calculations go through dispatch to the generated field calculator.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.WPDocumentCategoryFieldCalc;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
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

public class WPDocumentCategoryCE extends CalculateEngineImpl
{
  /**
   * Runs once when the class is initialized, so the document-category definition is passed to
   * registerDef before any instance is built.
   */
  static
  {
    registerDef(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
  }
  public WPDocumentCategoryCE(LDBEngine engine)
  {
    super(engine, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
  }
  /**
   * Hands the calculation of a single named field to WPDocumentCategoryFieldCalc, passing this
   * engine together with the row set and the column map.
   */
  @Override
  public void dispatch(final String fieldName, final PrmRowSet prs,
                        final Map<String,Integer> fieldColMap)
  throws IOException, PhoenixException, SQLException
  {
    WPDocumentCategoryFieldCalc.calculate(this,fieldName,prs,fieldColMap);
  }
  /**
   * Sets six usage columns in each row of prs whose category id appears in the query result. Rows
   * with no match keep their current values. The column map turns each field into its column
   * position in prs.
   */
  public void calc_EnterpriseDataUsage(final PrmRowSet prs,
                                        final Map<String,Integer> fieldColMap)
  throws PrmRowSetException, PhoenixException, IOException
  {
    // When shouldCalculateUsage is false, nothing is queried, read or written.
    if(shouldCalculateUsage())
    {
      int projCount = getColumnIndex(WPDocumentCategoryDef.FLD_ProjectCount,
                                     fieldColMap);
      int lastDataUpdateDate = getColumnIndex(WPDocumentCategoryDef.FLD_LastDataUpdateDate,
                                              fieldColMap);
      int lastProjUpdateDate = getColumnIndex(WPDocumentCategoryDef.FLD_LastProjectUpdateDate,
                                              fieldColMap);
      int lastSumDate = getColumnIndex(WPDocumentCategoryDef.FLD_LastSummarizedDate,
                                        fieldColMap);
      int lastPubDate = getColumnIndex(WPDocumentCategoryDef.FLD_LastPublishedDate,
                                        fieldColMap);
      int lastSchedDate = getColumnIndex(WPDocumentCategoryDef.FLD_LastScheduledDate,
                                          fieldColMap);
      int documentCategoryId = getColumnIndex(WPDocumentCategoryDef.FLD_DocumentCategoryId,
                                              fieldColMap);

      // Rewinds the row set so the update loop below starts at the first row, even if the cursor
      // was moved before this call.
      prs.beforeFirst();
      String query = buildEnterpriseUsageQuery();

      // The query has no placeholders, so an empty parameter array is passed.
      List<PrmBindParam> params = new ArrayList<PrmBindParam>();

      PrmRowSet results = ldbEngine.executeSelect(query,
                                                  params.toArray(new PrmBindParam[params.size()]));
      Map<String, String> usage;
      Map<String, String> usageMapFDB;
      Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
      // Column positions follow the SELECT list of either query variant: 1 is the category id, 2
      // the category update date, 3 the project count, 4 to 6 the latest publish, summarize and
      // schedule dates, and 7 the latest document update date. The rn = 1 filter yields one row
      // per category, so no map entry overwrites another.
      while(results.next())
      {
        usage = new HashMap<String, String>();
        usage.put("documentCategoryId" ,results.getString(1));
        usage.put("lastDataUpdateDate" ,results.getString(2));
        usage.put("projCount" ,results.getString(3));
        usage.put("lastPubDate" ,results.getString(4));
        usage.put("lastSumDate" ,results.getString(5));
        usage.put("lastSchedDate" ,results.getString(6));
        usage.put("lastProjUpdateDate" ,results.getString(7));

        enpUsageMap.put(results.getString(1), usage);
      }

      while(prs.next())
      {
        String docCatgId = prs.getString(documentCategoryId);
        usageMapFDB = enpUsageMap.get(docCatgId);
        // A category has no entry in the map when none of its documents belongs to a project with
        // project_flag = 'Y', so its row is skipped.
        if (usageMapFDB == null || usageMapFDB.isEmpty())
          continue;

        // project_count comes from COUNT, so it is a number that parses as an integer. The date
        // values are written as the strings the result set returned.
        prs.updateObject(projCount, Integer.valueOf(usageMapFDB.get("projCount")));
        prs.updateObject(lastDataUpdateDate, usageMapFDB.get("lastDataUpdateDate"));
        prs.updateObject(lastProjUpdateDate, usageMapFDB.get("lastProjUpdateDate"));
        prs.updateObject(lastSumDate, usageMapFDB.get("lastSumDate"));
        prs.updateObject(lastPubDate, usageMapFDB.get("lastPubDate"));
        prs.updateObject(lastSchedDate, usageMapFDB.get("lastSchedDate"));
      }
    }
  }

  /**
   * Builds the usage query for the current database type.
   * For each document category it extracts:
   * - the document category's update date
   * - # of projects (that used the doc category)
   * - max publish, summarize and schedule dates from projects that used the doc category
   * - max update date of the documents in the doc category
   *
   * @return Query
   */
  private String buildEnterpriseUsageQuery()
  {
    StringBuilder query = new StringBuilder();
    // Oracle variant. The inner view v lists each distinct project/category pair taken from
    // documents, together with the category's latest document update date. KEEP (DENSE_RANK LAST
    // ORDER BY ... NULLS FIRST) puts nulls at the front, so MAX takes the largest non-null date,
    // or null if every date is null. After the join to flagged projects, window functions per
    // category give the pair count and the latest project dates, and rn = 1 keeps one row per
    // category. Example: documents of category 7 in projects 1, 1 and 2 give two pairs, so
    // project_count is 2.
    if(ldbEngine.getDBType() == DBType.Oracle)
    {
      query.append("SELECT doc_catg_id, update_date, project_count, ")
      .append("max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date")
      .append(" FROM (")
      .append("SELECT v.proj_id, v.doc_catg_id, v.update_date, ")
      .append("COUNT(v.proj_id) OVER(PARTITION BY v.doc_catg_id) AS project_count, ")
      .append("MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.doc_catg_id) AS max_px_last_update_date, ")
      .append("MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.doc_catg_id) AS max_last_tasksum_date, ")
      .append("MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.doc_catg_id) AS max_last_schedule_date, ")
      .append("max_project_update_date, ")
      .append("ROW_NUMBER() OVER(PARTITION BY v.doc_catg_id ORDER BY v.doc_catg_id) AS rn ")
      .append("FROM ")
      .append("(SELECT DISTINCT d.proj_id, dc.doc_catg_id, dc.update_date, ")
      .append("MAX(d.update_date) KEEP(DENSE_RANK LAST ORDER BY d.update_date NULLS FIRST) OVER(PARTITION BY dc.doc_catg_id) AS max_project_update_date ")
      .append("FROM document  d, doccatg   dc ")
      .append("WHERE d.doc_catg_id = dc.doc_catg_id AND d.doc_catg_id IS NOT NULL) v, project  p ")
      .append("WHERE v.proj_id = p.proj_id AND p.project_flag = 'Y') ")
      .append("WHERE rn = 1");
    }
    else
    {
      // Non-Oracle variant. The CTE vw yields the same project/category pairs. It finds the latest
      // document date by ranking dates in descending order with nulls sorted after non-nulls,
      // keeping rank 1 and taking MAX. This gives the newest non-null date, or null when every
      // date is null.
      query.append("WITH vw(proj_id,doc_catg_id,update_date,max_project_update_date) AS ")
      .append("(SELECT DISTINCT d.proj_id, dc.doc_catg_id, dc.update_date, ")
      .append("(SELECT v2.update_date ")
      .append("FROM ")
      .append("(SELECT v1.doc_catg_id,MAX(v1.update_date) update_date ")
      .append("FROM ")
      .append("(SELECT dc.doc_catg_id, d.update_date, ")
      .append("DENSE_RANK() over (PARTITION BY dc.doc_catg_id ORDER BY CASE ")
      .append("WHEN d.update_date IS NULL THEN 1 ELSE 0 END, d.update_date DESC) rnk FROM document d, doccatg dc ")
      .append("WHERE d.doc_catg_id = dc.doc_catg_id AND d.doc_catg_id IS NOT NULL ")
      .append(") AS v1 ")
      .append("WHERE rnk = 1 group by v1.doc_catg_id ")
      .append(") AS v2 ")
      .append("WHERE v2.doc_catg_id = dc.doc_catg_id ")
      .append(") AS max_project_update_date ")
      .append("FROM document d, doccatg dc WHERE d.doc_catg_id = dc.doc_catg_id AND d.doc_catg_id IS NOT NULL ") // fetch only docs with doc categ-id
      .append(")");

      // Each latest project date below uses the same rank-then-MAX pattern, as a correlated
      // subquery per category over projects with project_flag = 'Y'. The count and rn windows
      // match the Oracle variant, so both variants return the same columns.
      query.append(" SELECT doc_catg_id, update_date, project_count, max_px_last_update_date,")
      .append(" max_last_tasksum_date, max_last_schedule_date, max_project_update_date")
      .append(" FROM (")
      .append(" SELECT vw.proj_id, vw.doc_catg_id, vw.update_date, vw.max_project_update_date,") /** fetch max(max_project_update_date) per document-category */
      .append(" COUNT(vw.proj_id) OVER(PARTITION BY vw.doc_catg_id) AS project_count,") /** fetch the # of projects that used this document-category */
      .append(" ROW_NUMBER() OVER(PARTITION BY vw.doc_catg_id ORDER BY vw.doc_catg_id) AS rn,")
      // following logic to find the latest px_last_update_date by doc_catg_id from the project table
      .append(" (SELECT v2.max_px_last_update_date FROM") // fetch the max project date for the most recent project date
      .append(" (SELECT v1.doc_catg_id,max(v1.px_last_update_date) max_px_last_update_date")
      .append(" FROM (SELECT vw.doc_catg_id, p.px_last_update_date, DENSE_RANK() over (PARTITION BY vw.doc_catg_id ORDER BY CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END,")
      .append(" p.px_last_update_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ")
      .append(") AS v1 WHERE rnk = 1 group by v1.doc_catg_id ) AS v2 WHERE v2.doc_catg_id = vw.doc_catg_id )")
      .append(" AS max_px_last_update_date,")
      // following logic to find the latest last_tasksum_date by doc_catg_id from the project table
      .append(" (SELECT v2.max_last_tasksum_date FROM") // fetch the max TaskSum date for the most recent project date
      .append(" (SELECT v1.doc_catg_id,max(v1.last_tasksum_date) max_last_tasksum_date")
      .append(" FROM (SELECT vw.doc_catg_id, p.last_tasksum_date, DENSE_RANK() over (PARTITION BY vw.doc_catg_id ORDER BY CASE WHEN p.last_tasksum_date IS NULL THEN 1 ELSE 0 END,")
      .append(" p.last_tasksum_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ")
      .append(") AS v1 WHERE rnk = 1 group by v1.doc_catg_id ) AS v2")
      .append(" WHERE v2.doc_catg_id = vw.doc_catg_id ) AS max_last_tasksum_date,")
      // following logic to find the latest last_schedule_date by doc_catg_id from the project table
      .append(" (SELECT v2.max_last_schedule_date FROM") // fetch the max Schedule date for the most recent project date
      .append(" (SELECT v1.doc_catg_id,max(v1.last_schedule_date) max_last_schedule_date")
      .append(" FROM (SELECT vw.doc_catg_id, p.last_schedule_date, DENSE_RANK() over (PARTITION BY vw.doc_catg_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END,")
      .append(" p.last_schedule_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ")
      .append(") AS v1 WHERE rnk = 1 group by v1.doc_catg_id ) AS v2")
      .append(" WHERE v2.doc_catg_id = vw.doc_catg_id ) AS max_last_schedule_date")
      .append(" FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ")
      .append(") AS mv WHERE rn = 1");
    }
    return query.toString();
  }
}
