/*
 * Fills one column of each project row in a row set with expense-category CBS spreads.
 * loadProjectSpreads reads the stored cost spread records for every project id in the row set. It
 * groups them by project, cost type id and CBS id into date-sorted maps, and sets aside records
 * with no spread date as summary records. calcExpenseCategoryCBSSSpreads then walks the rows,
 * turns each non-empty date map into an ExpenseCategoryCBSSpread through buildSpread, copies the
 * matching summary costs and units onto it, and writes the resulting array back to the row.
 * summarySpreads is filled only as a side effect of loadProjectSpreads, so that load must run
 * before applySummaryValues.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.PxProjectCostCBSSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ExpenseCategoryCBSSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ExpenseCategoryCBSSpreadCalculator extends SummarySpreadCalculator<PxProjectCostCBSSpread>
{
  /**
   * Row set read for project ids and updated in place with the built spreads;
   * calcExpenseCategoryCBSSpreads moves its cursor.
   */
  protected final PrmRowSet rowSet;
  /**
   * Maps field names to column indexes; ColumnFinder uses it to locate the expense-category CBS
   * spread column.
   */
  protected final Map<String,Integer> columnMap;
  /**
   * Summary records keyed by project id, cost type id and CBS id joined with hyphens.
   * loadProjectSpreads writes them, applySummaryValues reads them, and nothing here clears them
   * between calls.
   */
  protected final Map<String,PxProjectCostCBSSpread> summarySpreads = new HashMap<String,PxProjectCostCBSSpread>();
  
  /**
   * The summary assignment field name interpreter translates the requested spread fields both for
   * loading and for the field info built in configure.
   */
  public ExpenseCategoryCBSSpreadCalculator(PrmRowSet prs, Map<String,Integer> fieldColMap, PTransaction pTran, SpreadParam spreadParam) throws PhoenixException
  {
    super(SummaryAssignmentSpreadFieldNameInterpreter.getInstance(), pTran, spreadParam);
    rowSet = prs;
    columnMap = fieldColMap;
  }
  
  /**
   * Loads all spreads once, then makes a single pass over the rows. A row whose project has no
   * loaded records is left untouched. Every other row gets its column replaced, with an empty
   * array when no group yields a spread.
   */
  public void calcExpenseCategoryCBSSSpreads() throws SQLException, PrmRowSetException, PhoenixException
  {
    String[] spreadFields = spreadParam.m_fields;
    SpreadBucketType bucketType = spreadParam.m_bucketType;
    Map<String,Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>>> projSpread = loadProjectSpreads(spreadFields, bucketType);
    // Rewinds the cursor so the pass starts at the first row wherever it was left.
    rowSet.beforeFirst();
    
    while (rowSet.next())
    {
      List<BaseSpread> spreads = new ArrayList<BaseSpread>();
      ObjectId projId = new ObjectId(rowSet.getInt(ProjwbsDef.FLD_ProjectId));
      // Looked up by string form because loadProjectSpreads keys its result map by the string of
      // each raw project id value.
      Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>> expCBSSummaryMap = 
        projSpread.get(projId.toString());

      if (expCBSSummaryMap != null && expCBSSummaryMap.size() > 0)
      {
        int colWbsSpread = ColumnFinder.findColumn(ProjwbsDef.FLD_ExpenseCategoryCBSSpread, columnMap);
        Iterator<ObjectId> expenseCategories = expCBSSummaryMap.keySet().iterator();
        ObjectId origProjId = new ObjectId(rowSet.getInt(ProjwbsDef.FLD_ProjectOriginalId));
      
        while (expenseCategories.hasNext())
        {
          ObjectId expCatd = expenseCategories.next();
          Map<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>> cbsMap = expCBSSummaryMap.get(expCatd);
          Iterator<ObjectId> cbsIds = cbsMap.keySet().iterator();
          ExpenseCategoryCBSSpread expSpread = null;

          while (cbsIds.hasNext())
          {
            ObjectId cbsId = cbsIds.next();
            
            // A CBS group whose records all lacked a spread date has an empty date map. It is
            // skipped, so its summary record is never attached to a spread.
            if (cbsMap.get(cbsId).isEmpty())
              continue;
            else
            {
              // The date map is a TreeMap, so buildSpread receives the records in date order.
              // buildSpread may return null, and then the group adds nothing.
              Spread spread = buildSpread(cbsMap.get(cbsId));
              expSpread = spread == null ? null : new ExpenseCategoryCBSSpread(spread);
            
              if (expSpread != null)
              {
                expSpread.setCbsObjectId(cbsId);
                expSpread.setExpenseCategoryObjectId(expCatd);
                expSpread.setProjObjectId(projId);
                expSpread.setProjOrigObjectId(origProjId);

                // Add the summary data.
                applySummaryValues(projId.toString() + "-" + expCatd.toString() + "-" + cbsId.toString(), expSpread);
                // Only spreads that were built and given their summary values reach the array
                // written for the row.
                spreads.add(expSpread);
              } 
            }
          }
        }
        
        rowSet.updateObject(colWbsSpread, spreads.toArray(new ExpenseCategoryCBSSpread[spreads.size()]));
      } 
    }
  }
  
  /**
   * Copies per-field summary values from the date-less record for this key; with no such record
   * the spread stays as built. Fields are matched by suffix: one ending in Cost is read as a Cost,
   * one ending in Units as a Unit, and any other field is ignored.
   */
  private void applySummaryValues(String key, ExpenseCategoryCBSSpread spread) throws PhoenixException
  {
    PxProjectCostCBSSpread bo = summarySpreads.get(key);
    
    if (bo != null)
    {
      for (String field : spreadParam.m_fields)
      {
        if (field.endsWith("Cost"))
          spread.setSummaryCost(field, (Cost) bo.getValue(field));
              
        if (field.endsWith("Units"))
          spread.setSummaryUnits(field, (Unit) bo.getValue(field));
      }
    }
  }
  
  /**
   * Returns a nested map: project id string, then cost type id, then CBS id, then records by date.
   * Returns null when the row set has no project id values. A project with no records still gets
   * an empty map, which the caller treats as nothing to update.
   */
  protected Map<String,Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>>> loadProjectSpreads(String[] spreadFields, 
    SpreadBucketType bucketType) throws PhoenixException, PrmRowSetException
  {
    String fields = StrUtil.toCSV(fieldNameInterpreter.interpret(spreadFields));
    // CostTypeId, CBSId and SpreadDate are appended because the grouping below reads them, even
    // when they were not requested.
    fields += ",CostTypeId,CBSId,SpreadDate";
    List<Object> projIds = rowSet.getColumnValues(ProjwbsDef.FLD_ProjectId);
    if (projIds == null || projIds.size() == 0)
      return null;
    
    Map<String,Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>>> projectSpread = 
      new HashMap<String, Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>>>();
    
    // One load per project id; an id that appears on several rows is loaded again and its map
    // entry replaced.
    for (Object projId : projIds)
    {
      StringBuilder filter = new StringBuilder();
      filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projId.toString()));
      // The order clause travels inside the filter text; the TreeMaps below also sort by CBS id
      // and date.
      filter.append(" ORDER BY CostTypeId,CBSId,SpreadDate");
      PxProjectCostCBSSpread[] expenseSpreads = ServerDAOFactory.getInstance().getDAO(
        PxProjectCostCBSSpread.class).load(transaction, fields, filter.toString());
      Map<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>> expenseSpreadsMap = 
        new HashMap<ObjectId,SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>>();
      
      if (expenseSpreads != null)
      {
        for (PxProjectCostCBSSpread expSpread : expenseSpreads)
        {
          ObjectId expId = expSpread.getCostTypeId();
          ObjectId cbsId = expSpread.getCBSId();
          SortedMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>> expenseMap = expenseSpreadsMap.get(expId);
        
          if (expenseMap == null)
          {
            expenseMap = new TreeMap<ObjectId,SortedMap<Date,PxProjectCostCBSSpread>>();
            expenseSpreadsMap.put(expId, expenseMap);
          }
          
          SortedMap<Date,PxProjectCostCBSSpread> cbsMap = expenseMap.get(cbsId);
          
          if (cbsMap == null)
          {
            cbsMap = new TreeMap<Date,PxProjectCostCBSSpread>();
            expenseMap.put(cbsId, cbsMap);
          }
          
          Date spreadDate = expSpread.getSpreadDate();
          
          // A record without a spread date is the summary for its group. A later summary with the
          // same key replaces an earlier one, just as a later dated record with the same date
          // replaces the earlier one in the date map.
          if (spreadDate == null)
          {
            String key = projId.toString() + "-" + expId.toString() + "-" + cbsId.toString();
            summarySpreads.put(key, expSpread);
          }
          else
            cbsMap.put(expSpread.getSpreadDate(), expSpread);
        }
      }
      
      projectSpread.put(projId.toString(), expenseSpreadsMap);
    }  
    
    return projectSpread;
  }
  
  @Override
  protected final void configure(SpreadParam sp) throws PhoenixException
  {
    fieldsInfo = new ExpenseCategoryCBSSpreadFieldProvider().createFieldInfo(transaction.getStringLocalizer(), fieldNameInterpreter.interpret(sp.m_fields));
  }
}
