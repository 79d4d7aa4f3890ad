/*
 * Fills usage statistics columns on expense category rows from one aggregate query over the
 * project cost, cost type and project tables. calc_EnterpriseDataUsage stops at once when usage
 * calculation is off. Otherwise it runs the statement from buildQuery, whose text depends on the
 * database type but whose seven result columns come in the same order. It loads each result row
 * into a map keyed by cost type id. It then walks the row set and, for each category id found in
 * that map, writes the project count and five date values into their columns. A static block
 * registers the definition with the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.ExpenseCategoryDispatcher;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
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

/**
 * Calculate engine for object ExpenseCategory
 */
public class ExpenseCategoryCE extends CalculateEngineImpl
{
	/**
	 * The constructor.
	 */
	public ExpenseCategoryCE(LDBEngine engine)
	{
		// Binds this engine to the ExpenseCategory definition, the same one registered in the
		// static block.
		super(engine, ExpenseCategoryDef.EXPENSECATEGORY_DEF);
	}

	/**
	 * Dispatch the calculation requests.
	 * 
	 * @param calcLevel calculation trigger level
	 * @param prs PrmRowSet with modified values
	 * @param prsColMap map of PrmRowSet columns
	 */
	@Override
	public void dispatch(
			final String calcLevel, 
			final PrmRowSet prs, 
			final Map<String, Integer> prsColMap)
	throws IOException, PhoenixException, SQLException
	{
		// Passes the level and rows unchanged to the dispatcher, along with this engine.
		ExpenseCategoryDispatcher.dispatch(this, calcLevel, prs, prsColMap);
	}


	/**
	 * Calculate the enterprise data usage fields - ProjectCount, 
	 * LastDataUpdateDate, LastProjectUpdateDate, LastSummarizedDate,
	 * LastPublishedDate and LastScheduledDate
	 */
	public void calc_EnterpriseDataUsage(
			final PrmRowSet prs,
			final Map<String, Integer> prsColMap)
	throws SQLException, IOException, PrmRowSetException, PhoenixException
	{

		// When usage calculation is disabled, nothing is queried and every row keeps its current
		// values.
		if (!isEnterpriseDataUsageEnabled())
		{
			return;
		}

		// get the required column indexes
		int projCntCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_ProjectCount, prsColMap);
		int dataUpdCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_LastDataUpdateDate, prsColMap);
		int projUpdCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_LastProjectUpdateDate, prsColMap);
		int sumCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_LastSummarizedDate, prsColMap);
		int pubCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_LastPublishedDate, prsColMap);
		int schedCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_LastScheduledDate, prsColMap);
		int expCatCol = 
				getColumnIndex(ExpenseCategoryDef.FLD_ExpenseCategoryId, prsColMap);
		
		// Rewinds so the update loop below starts at the first row; the query result is a separate
		// row set.
		prs.beforeFirst();

		String expEntUsageQuery = buildQuery();
		// The statement has no placeholders, so the bind list stays empty. All categories are
		// fetched in one query rather than one query per row.
		List<PrmBindParam> paramList = new ArrayList<PrmBindParam>();

		// Execute the expense category query batch
		PrmRowSet expRS = 
				dbEngine.executeSelect(expEntUsageQuery, paramList
								.toArray(new PrmBindParam[paramList.size()]));

		// Data structure Map -> Map to process the ResultSet in DB 
		Map<String, String> expCatUsage_FDB = null;
		// The outer map is keyed by cost type id. Each inner map holds one category's values under
		// fixed keys that the update loop reads back.
		Map<String, Map<String, String>> expCatUsage_FDB_Map 
									= new HashMap<String, Map<String, String>>();

		// Process the result set of query 
		while (expRS.next())
		{
			// Enterprise data usage values for expense category
			expCatUsage_FDB = new HashMap<String, String>();
			// Positions follow the SELECT list in buildQuery: cost type id, cost type update date,
			// project count, latest px_last_update_date, latest last_tasksum_date, latest
			// last_schedule_date, latest project cost update date. Reordering either side breaks
			// the mapping.
			expCatUsage_FDB
					.put("expenseCategoryId", expRS.getString(1));
			expCatUsage_FDB.put("lastDataUpdateDate",
							expRS.getString(2));
			expCatUsage_FDB.put("projCount", 
							expRS.getString(3));
			expCatUsage_FDB.put("lastPubDate", 
							expRS.getString(4));
			expCatUsage_FDB.put("lastSumDate",
							expRS.getString(5));
			expCatUsage_FDB.put("lastSchedDate",
							expRS.getString(6));
			expCatUsage_FDB.put("lastProjUpdateDate",
							expRS.getString(7));

			// The query keeps one row per cost type (rn = 1), so each id is put once; a repeated
			// id would replace the earlier entry.
			expCatUsage_FDB_Map.put(expRS.getString(1), expCatUsage_FDB);

		}

		// Update statement in PrmRowSet of Enterprise data usage value 
		//for Expense category Object.
		while (prs.next())
		{
			// Rows whose id has no entry, such as a category used by no project flagged 'Y', are
			// left as they are.
			String expCatId = prs.getString(expCatCol);
			Map<String, String> currExpCatUsage_FDB = 
						    expCatUsage_FDB_Map.get(expCatId);
			if ((currExpCatUsage_FDB != null)
						&& (!currExpCatUsage_FDB
									.isEmpty()))
			{
				// The count arrives as a string and is stored as an Integer; a category linked to
				// three flagged projects yields "3" and then 3. The date columns receive the
				// query's string values as they are.
				prs.updateObject(projCntCol,Integer.valueOf(currExpCatUsage_FDB
								.get("projCount")));
				prs.updateObject(dataUpdCol,currExpCatUsage_FDB
								.get("lastDataUpdateDate"));
				prs.updateObject(projUpdCol,currExpCatUsage_FDB
								.get("lastProjUpdateDate"));
				prs.updateObject(sumCol,currExpCatUsage_FDB
								.get("lastSumDate"));
				prs.updateObject(pubCol,currExpCatUsage_FDB
			 					.get("lastPubDate"));
				prs.updateObject(schedCol,currExpCatUsage_FDB
								.get("lastSchedDate"));
			}
		}
	}
	
	/**
	 * create query string based on DBSpecific
	 */
	private String buildQuery() 
	{
		// Both branches return the same seven columns in the same order, one row per cost type, so
		// the reading loop needs no database-specific handling.
		StringBuilder genericQuery = new StringBuilder();
		// Any database type other than Oracle takes the second branch.
		if (dbEngine.getDBType() == DBType.Oracle) 
		{
			// The innermost select pairs each cost type with the distinct projects that have cost
			// rows for it, plus the latest non-null project cost update date across that type. The
			// middle level keeps projects flagged 'Y', counts them per type, and takes the latest
			// px_last_update_date, last_tasksum_date and last_schedule_date per type. Filtering on
			// rn = 1 then keeps one row per type.
			genericQuery.append("SELECT cost_type_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date");
            genericQuery.append(" FROM (SELECT v.proj_id, v.cost_type_id, v.update_date, COUNT(v.proj_id) OVER(PARTITION BY v.cost_type_id) AS project_count,");
            genericQuery.append(" MAX(p.px_last_update_date) KEEP(DENSE_RANK LAST ORDER BY p.px_last_update_date NULLS FIRST) OVER(PARTITION BY v.cost_type_id) AS max_px_last_update_date,");
            genericQuery.append(" MAX(p.last_tasksum_date) KEEP(DENSE_RANK LAST ORDER BY p.last_tasksum_date NULLS FIRST) OVER(PARTITION BY v.cost_type_id) AS max_last_tasksum_date,");
            genericQuery.append(" MAX(p.last_schedule_date) KEEP(DENSE_RANK LAST ORDER BY p.last_schedule_date NULLS FIRST) OVER(PARTITION BY v.cost_type_id) AS max_last_schedule_date,");
            genericQuery.append(" max_project_update_date, ROW_NUMBER() OVER(PARTITION BY v.cost_type_id ORDER BY v.cost_type_id) AS rn");
            genericQuery.append(" FROM (SELECT DISTINCT pw.proj_id, p.cost_type_id, p.update_date,");
            genericQuery.append(" MAX(pw.update_date) KEEP(DENSE_RANK LAST ORDER BY pw.update_date NULLS FIRST) OVER(PARTITION BY p.cost_type_id) AS max_project_update_date");
            genericQuery.append(" FROM projcost  pw, costtype  p WHERE pw.cost_type_id = p.cost_type_id AND pw.cost_type_id IS NOT NULL) v,");
            genericQuery.append(" project  p WHERE v.proj_id = p.proj_id AND p.project_flag = 'Y') WHERE rn = 1");
		} 
		else 
		{
			// Builds the same result without the KEEP clause. Each latest date comes from ranking
			// with nulls sorted last and values descending, taking rank 1, then grouping per cost
			// type. For values A < B plus a null, B ranks first and is returned; if every value is
			// null, the result is null.
			genericQuery.append("WITH vw(proj_id,cost_type_id,update_date,max_project_update_date) AS (SELECT DISTINCT pw.proj_id, p.cost_type_id, p.update_date,");
			genericQuery.append(" (SELECT v2.update_date FROM (SELECT v1.cost_type_id,");
            genericQuery.append(" MAX(v1.update_date) update_date FROM (SELECT p.cost_type_id, pw.update_date, DENSE_RANK() over (PARTITION BY p.cost_type_id ORDER BY CASE WHEN pw.update_date IS NULL THEN 1 ELSE 0");
            genericQuery.append(" END, pw.update_date DESC) rnk FROM projcost pw, costtype p WHERE pw.cost_type_id = p.cost_type_id AND pw.cost_type_id IS NOT NULL ) AS v1 WHERE rnk = 1 group by v1.cost_type_id ) AS");
            genericQuery.append(" v2 WHERE v2.cost_type_id = p.cost_type_id ) AS max_project_update_date FROM projcost pw, costtype p WHERE pw.cost_type_id = p.cost_type_id AND pw.cost_type_id IS NOT NULL ) SELECT");
            genericQuery.append(" cost_type_id, update_date, project_count, max_px_last_update_date, max_last_tasksum_date, max_last_schedule_date, max_project_update_date FROM ( SELECT vw.proj_id, vw.cost_type_id,");
            genericQuery.append(" vw.update_date, vw.max_project_update_date, COUNT(vw.proj_id) OVER(PARTITION BY vw.cost_type_id) AS project_count, ROW_NUMBER() OVER(PARTITION BY vw.cost_type_id ORDER BY vw.cost_type_id)");
            genericQuery.append(" AS rn, (SELECT v2.max_px_last_update_date FROM (SELECT v1.cost_type_id,max(v1.px_last_update_date) max_px_last_update_date FROM (SELECT vw.cost_type_id, p.px_last_update_date, DENSE_RANK() over (PARTITION BY vw.cost_type_id ORDER BY");
            genericQuery.append(" CASE WHEN p.px_last_update_date IS NULL THEN 1 ELSE 0 END, p.px_last_update_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1");
            genericQuery.append(" group by v1.cost_type_id ) AS v2 WHERE v2.cost_type_id = vw.cost_type_id ) AS max_px_last_update_date, (SELECT v2.max_last_tasksum_date FROM (SELECT v1.cost_type_id,max(v1.last_tasksum_date)");
            genericQuery.append(" max_last_tasksum_date FROM (SELECT vw.cost_type_id, p.last_tasksum_date, DENSE_RANK() over (PARTITION BY vw.cost_type_id ORDER BY CASE WHEN p.last_tasksum_date IS NULL THEN 1 ELSE 0 END,");
            genericQuery.append(" p.last_tasksum_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.cost_type_id ) AS v2 WHERE v2.cost_type_id = vw.cost_type_id )");
            genericQuery.append(" AS max_last_tasksum_date, (SELECT v2.max_last_schedule_date FROM (SELECT v1.cost_type_id,max(v1.last_schedule_date) max_last_schedule_date FROM (SELECT vw.cost_type_id, p.last_schedule_date, DENSE_RANK() over");
            genericQuery.append(" (PARTITION BY vw.cost_type_id ORDER BY CASE WHEN p.last_schedule_date IS NULL THEN 1 ELSE 0 END, p.last_schedule_date DESC) rnk FROM vw, project p WHERE vw.proj_id = p.proj_id AND");
            genericQuery.append(" p.project_flag = 'Y' ) AS v1 WHERE rnk = 1 group by v1.cost_type_id ) AS v2 WHERE v2.cost_type_id = vw.cost_type_id ) AS max_last_schedule_date FROM vw, project p WHERE vw.proj_id = p.proj_id AND p.project_flag = 'Y' ) AS mv WHERE rn = 1");
			
		}
		
		return genericQuery.toString();
	}
	
	static
	{
		// Runs once when the class is initialized, before any instance exists, and hands the
		// definition to the base class's register method.
		CalculateEngineImpl.register(ExpenseCategoryDef.EXPENSECATEGORY_DEF);
	}
}
