package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 ActivityCE Calculation Engine for Activity
 */
public class ActivityCE extends ActivityCommonCE
{
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodLaborCost
     as the sum of act_work_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodLaborCost(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {      
        
        // Both column indexes come from fieldColMap, so prs must have been fetched with the
        // activity id and the target field mapped, or getColumnId cannot resolve them.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppLaborCostColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodLaborCost, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodLaborCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            // This pass only collects activity ids; no values are written yet, because one grouped
            // query for all ids replaces a query per row.
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfCost = new StringBuilder();

            sumOfCost.append("select sum(act_work_cost), task_id from taskfin");
            sumOfCost.append(" where ");
            // The OR clause lists every collected task_id, so the SQL text grows with the number
            // of rows in prs; duplicate ids in prs simply repeat a term and still yield one
            // grouped row.
            sumOfCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfCost.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfCost.toString());
            
            // When no taskfin row matches any of the collected activity ids, every row in prs is
            // set to zero, so callers always get a value rather than an untouched column in this
            // case.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                // The key-gathering loop left the cursor after the last row, so it must be reset
                // before the zeroing pass or next() would return false immediately.
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                // The key column index is built over prs after all its rows are loaded, so
                // absolute() can jump straight to the matching row for each sum instead of
                // scanning.
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    // The sum query groups by task_id, so each result row carries the activity key
                    // in column 2; findRowByKey maps it back to the row position in prs, and a
                    // result of zero or less means the key was not found there.
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    // Rows of prs whose activity has no taskfin records produce no row in the
                    // grouped result, so this loop never touches them and their column keeps
                    // whatever value it held before the call; only the empty-result branch above
                    // writes zero to every row.
                    if ( keyRowNum > 0 ) {
                        // Positioning with absolute() is required because updateObject writes to
                        // the current row of prs; without it the value would land on whatever row
                        // the cursor last stood on.
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        // DoubleType.NE is false when the sum is equal to zero within its
                        // tolerance, so a near-zero or zero total is stored as the shared
                        // Cost.ZERO_COST constant rather than as a new Cost built from a tiny
                        // floating-point residue.
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppLaborCostColumn, new Cost (retVal));
                        }
                        // The continue is the last statement of the loop body either way, so
                        // removing it changes nothing; a key that is not found is skipped
                        // silently.
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            // With size 0 or 1 this branch runs; for an empty prs, first() has no row to land on,
            // so reading the id here depends on how PrmRowSet handles an empty set.
            Object actId = prs.getObject(activityId);

            // A single-row rowset uses a bound parameter query instead of the OR clause; actId is
            // passed as an INTEGER parameter.
            PrmRowSet sumResult = dbAccess.executeSelect("select sum(act_work_cost) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            // An aggregate without group by returns one row even when no taskfin row matches, and
            // SQL SUM over no rows is null; here that row is read with getDouble, so the zero
            // branch below is reached only when executeSelect itself returns null.
            if ( sumResult!=null ) {
                sumResult.first();
                // Unlike the multi-row path, this branch does not fold near-zero sums into
                // Cost.ZERO_COST; it always builds a new Cost from the fetched value.
                prs.updateObject(tppLaborCostColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
            }
          
        }
        
    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodNonLaborUnits
     as the sum of act_equip_qty in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodNonLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as calc_TotalPastPeriodLaborCost, summing act_equip_qty and
        // storing Unit values instead of Cost.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppNonLaborUnitsColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodNonLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfUnits = new StringBuilder();

            sumOfUnits.append("select sum(act_equip_qty), task_id from taskfin");
            sumOfUnits.append(" where ");
            sumOfUnits.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfUnits.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfUnits.toString());
            
            // Every row gets zero only when the grouped query returns nothing at all for the
            // collected ids.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    // Activities with no taskfin rows get no grouped result row and are left
                    // unchanged here.
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        // A sum equal to zero within DoubleType tolerance is stored as the shared
                        // Unit.ZERO_UNIT constant.
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppNonLaborUnitsColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // The single-row path binds the id as an INTEGER parameter and, like the other
            // methods, skips the near-zero check used in the multi-row path.
            PrmRowSet sumResult = dbAccess.executeSelect("select sum(act_equip_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppNonLaborUnitsColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodNonLaborCost
     as the sum of act_equip_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodNonLaborCost(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the labor cost method, summing act_equip_cost into a Cost
        // value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppNonLaborColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodNonLaborCost, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodNonLaborCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfNonLaborCost = new StringBuilder();

            sumOfNonLaborCost.append("select sum(act_equip_cost), task_id from taskfin");
            sumOfNonLaborCost.append(" where ");
            sumOfNonLaborCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfNonLaborCost.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfNonLaborCost.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppNonLaborColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(act_equip_cost) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppNonLaborColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodMaterialCost
     as the sum of act_mat_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodMaterialCost(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the labor cost method, summing act_mat_cost into a Cost value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppMaterialColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodMaterialCost, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodMaterialCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfMaterialCost = new StringBuilder();

            sumOfMaterialCost.append("select sum(act_mat_cost), task_id from taskfin");
            sumOfMaterialCost.append(" where ");
            sumOfMaterialCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfMaterialCost.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfMaterialCost.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppMaterialColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(act_mat_cost) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppMaterialColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodExpenseCost
     as the sum of act_expense_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodExpenseCost(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the labor cost method, summing act_expense_cost into a Cost
        // value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppExpenseColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodExpenseCost, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodExpenseCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfExpenseCost = new StringBuilder();

            sumOfExpenseCost.append("select sum(act_expense_cost), task_id from taskfin");
            sumOfExpenseCost.append(" where ");
            sumOfExpenseCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfExpenseCost.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfExpenseCost.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppExpenseColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(act_expense_cost) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppExpenseColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits
     as the sum of sched_work_qty in taskfin.
     
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodPlannedValueLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the non-labor units method, summing sched_work_qty into a Unit
        // value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppPlvColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfPlv = new StringBuilder();

            sumOfPlv.append("select sum(sched_work_qty), task_id from taskfin");
            sumOfPlv.append(" where ");
            sumOfPlv.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfPlv.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfPlv.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppPlvColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(sched_work_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppPlvColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodPlannedValueCost
     as the sum of bcwp in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodPlannedValueCost(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the labor cost method, summing bcwp into a Cost value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppVocColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodPlannedValueCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfPlvCost = new StringBuilder();

            sumOfPlvCost.append("select sum(bcwp), task_id from taskfin");
            sumOfPlvCost.append(" where ");
            sumOfPlvCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfPlvCost.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfPlvCost.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) { 
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppVocColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppVocColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppVocColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(bcwp) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppVocColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppVocColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits
     as the sum of perfm_work_qty in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodEarnedValueLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Same two-pass pattern as the non-labor units method, summing perfm_work_qty into a Unit
        // value.
        int activityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppEvlColumn = getColumnId(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfEvl = new StringBuilder();

            sumOfEvl.append("select sum(perfm_work_qty), task_id from taskfin");
            sumOfEvl.append(" where ");
            sumOfEvl.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfEvl.append(" group by task_id");
            
            PrmRowSet sumResult = dbAccess.executeSelect(sumOfEvl.toString());
            
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppEvlColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = dbAccess.executeSelect("select sum(perfm_work_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppEvlColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
            }
          
        }

    }
    
   
}
