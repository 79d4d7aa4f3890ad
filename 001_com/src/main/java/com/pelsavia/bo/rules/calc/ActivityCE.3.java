package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCE extends ActivityCommonCE
{
    /**
     * Determine/set the value of this period actual expense cost, by looking
     * at previous period's actual expense cost and subtracting the past periods'
     * activity actual  expense cost from the current actual expense cost.
     */
    public void calc_ActualThisPeriodExpenseCost(PrmRowSet prs,
                                          Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodExpenseCostColumnId =
                        getColumnId(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int actualExpenseCostColumnId =
                        getColumnId(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        
        // reset cursor
        prs.beforeFirst();

        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();

            // Collects every activity id in row order. Project ids go into a set so each project
            // appears once in the filter.
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }

            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_expense_cost), task_id from taskfin where ");
            // Above 1000 ids the filter switches to the projects of the loaded rows. The result
            // can then hold task ids that are not in prs. The row > 0 check below skips those.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");

            // One row per task that has past periods. Tasks with no past periods are absent, not
            // zero.
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());

            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);

                // Lookups go by activity id. This assumes each activity appears once in prs.
                keyColumn.setKeyColumn(activityColumnId);

                while (resultSet.next())
                {
                    // Column 2 is task_id and column 1 is the sum, matching the select list order
                    // built above.
                    int taskId = resultSet.getInt(2);

                    int row = keyColumn.findRowByKey(taskId);
                    // A result can name a task that is not in prs when the query went by project.
                    // Only matched rows are positioned and updated.
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodExpenseCost = resultSet.getDouble(1);
                        applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                    actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                        // The boxed Integer makes this remove the first element equal to the task
                        // id. Passing a bare int would call remove(int index) and drop the wrong
                        // entry or throw. Only the ids left in the list get zero below.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period expense cost
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                    actualExpenseCostColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for  all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                    applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                actualExpenseCostColumnId, 0);
            }
        }
        else
        {
            // single row
            prs.first();
            // Only the first row is used. This branch is taken whenever prs holds at most one row.
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(act_expense_cost) from taskfin where task_id = ?",
                    4, activityId);
            
            // Stays 0 when no result set comes back. Then the current value is copied unchanged.
            double sumPastPeriodExpenseCost = 0;
            if (resultSet != null)
            {
                // An aggregate without group by returns a single row, so first() positions on it.
                resultSet.first();
                sumPastPeriodExpenseCost = resultSet.getDouble(1);
            }
            
            applyThisPeriodExpenseCost(prs,  thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
        }
    }
    
    /**
     * Calculate/set the value of this period actual  expense cost
     * 
     * @param prs - activity row set
     * @param actualThisPeriodExpenseCostColumnId - column Id for field "Actual This Period Expense Cost"
     * @param actualExpenseCostColumnId - column Id for field "Actual Expense Cost"
     * @param sumPastPeriodExpenseCost - actual expense cost accumulated for the past periods
     */
    private void applyThisPeriodExpenseCost(PrmRowSet prs,
                                                   int actualThisPeriodExpenseCostColumnId,
                                                   int actualExpenseCostColumnId,
                                                   double sumPastPeriodExpenseCost)
                           throws PrmRowSetException
    {
        // Example: actual expense cost 500 with a past sum of 320 gives 180 this period. A past
        // sum of 0 gives 500.
        double actualExpenseCost = prs.getDouble(actualExpenseCostColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodExpenseCost, 0))
        {                                
            // The result may be negative if the current total is below the past sum; no clamping
            // is done.
            prs.updateObject(actualThisPeriodExpenseCostColumnId, (actualExpenseCost - sumPastPeriodExpenseCost));
        }
        else
            //subtract 0
            prs.updateObject(actualThisPeriodExpenseCostColumnId, actualExpenseCost);
    }
   
    /**
     * Determine/set the value of this period earned value units by looking at previous
     * period's earned value units and subtracting the past periods' activity units
     * earned value from the current value.
     */
    public void calc_ThisPeriodEarnedValueLaborUnits(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodEarnedValueUnitsColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueUnitsColumnId =
                        getColumnId(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(perfm_work_qty), task_id from taskfin where ");
            // Above 1000 ids the query filters by project, so it may return tasks that are not in
            // prs. Those are skipped by the row lookup.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");
            
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodEVUnits = resultSet.getDouble(1);
                        applyThisPeriodEarnedValueLaborUnits(prs, 
                                                    thisPeriodEarnedValueUnitsColumnId, 
                                                    earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                        // The boxed Integer makes this remove by value, not by index. The ids left
                        // in the list are the ones written with a zero past sum below.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period earned value units
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodEarnedValueLaborUnits(prs, 
                                                        thisPeriodEarnedValueUnitsColumnId,
                                                        earnedValueUnitsColumnId,
                                                        0);
                    }
                }
            }
            else
            {
                //there are no past periods for  all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                    applyThisPeriodEarnedValueLaborUnits(prs, 
                                                thisPeriodEarnedValueUnitsColumnId,
                                                earnedValueUnitsColumnId,
                                                0);
            }
        }
        else
        {
            // single row
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(perfm_work_qty) from taskfin where task_id = ?",
                    4, activityId);
            
            double sumPastPeriodEVUnits = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodEVUnits = resultSet.getDouble(1);
            }
            
            applyThisPeriodEarnedValueLaborUnits(prs,  thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
        }
    }

    /**
     * Calculate/set the value of this period earned value labor units
     * 
     * @param prs - activity row set
     * @param thisPeriodEarnedValueUnitsColumnId - column Id for field "This Period Earned Value Labor Units"
     * @param earnedValueUnitsColumnId - column Id for field "Earned Value Labor Units"
     * @param sumPastPeriodEVUnits - earned value labor units accumulated for the past periods
     */
    private void applyThisPeriodEarnedValueLaborUnits(PrmRowSet prs,
                                                   int thisPeriodEarnedValueUnitsColumnId,
                                                   int earnedValueUnitsColumnId,
                                                   double sumPastPeriodEVUnits)
                           throws PrmRowSetException
    {
        // Example: earned value units 40 with a past sum of 25 gives 15 this period.
        double earnedValueUnits = prs.getDouble(earnedValueUnitsColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodEVUnits, 0))
        {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, (earnedValueUnits - sumPastPeriodEVUnits));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, earnedValueUnits);
        }
    }
   
    /** 
     * This method determines this period EV and sets this period EV.
     */
    public void calc_ThisPeriodEarnedValueCost(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodEarnedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // More than one row uses one grouped query. Otherwise only the first row is computed.
        if (prs.size() > 1)
        {
            applyThisPeriodEarnedValueCostForRows(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, projIdColumnId, earnedValueCostColumnId);
        }
        else
        {
            applyThisPeriodEarnedValueCostForFirstRow(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId);
        }
    }

    /*
    * Calculate/set the value of this period EV Cost for multiple rows
    */
    private void applyThisPeriodEarnedValueCostForRows (PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int projectColumnId, int earnedValueCostColumnId) 
        throws PrmRowSetException, PhoenixException, IOException
    {
        // Reads from the current cursor position. The caller resets it with beforeFirst so all
        // rows are collected.
        List<Integer> activityIds = new ArrayList<Integer>();
        Set<Integer> proj_Ids= new HashSet<Integer>();
        while (prs.next())
        {
            activityIds.add(prs.getInt(activityColumnId));
            proj_Ids.add(prs.getInt(projectColumnId));
        }

        // With more than 1000 activities, restrict the query by project
        // instead of listing every task id.
        StringBuilder builder = new StringBuilder();
        builder.append("select sum(bcwp), task_id from taskfin where ");
        // Above 1000 ids the query filters by project, so results can include task ids outside
        // prs. The lookup below ignores rows it cannot find.
        if (activityIds.size() > 1000 && proj_Ids.size() != 0)
        {
            builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
        }
        else
        {
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
        }

        builder.append( " group by task_id");

        PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());

        if (resultSet != null && resultSet.size() > 0)
        {
            // find rows by activity id; activities without past periods
            // are handled below
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);

            keyColumn.setKeyColumn(activityColumnId);

            while (resultSet.next())
            {
                int taskId = resultSet.getInt(2);

                int row = keyColumn.findRowByKey(taskId);
                if(row > 0)
                {
                    //set current values row
                    prs.absolute(row);
                    double sumPastPeriodEVCost = resultSet.getDouble(1);
                    applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId,
                            earnedValueCostColumnId, sumPastPeriodEVCost);
                    // Removal is by value because the argument is boxed. remove(int) would treat
                    // taskId as a list position.
                    activityIds.remove(new Integer(taskId));
                }
            }

            // remaining activities which weren't returned in the query
            // have no past period earned value cost
            for(Integer activityId : activityIds)
            {
                int row = keyColumn.findRowByKey(activityId.intValue());
                if(row > 0)
                {
                    //set current values row
                    prs.absolute(row);
                    applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, 0);
                }
            }
        }
        else
        {
            //there are no past periods for  all selected activities - treat all as 0 for past period
            prs.beforeFirst();
            // No past periods were returned, so each row's earned value cost is copied as this
            // period's value.
            while (prs.next())
                applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, 0);
        }
    }

    /*
     * Calculate/set the value of this period EV Cost for the first row
     */
    private void applyThisPeriodEarnedValueCostForFirstRow(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId)
        throws PrmRowSetException, PhoenixException, IOException
    {
        // single row
        prs.first();
        Object activityId = prs.getObject(activityColumnId);

        PrmRowSet resultSet = sqlHelper.executeSelect(
                "select sum(bcwp) from taskfin where task_id = ?",
                4, activityId);

        double sumPastPeriodEVCost = 0;
        if (resultSet != null)
        {
            resultSet.first();
            sumPastPeriodEVCost = resultSet.getDouble(1);
        }

         applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
    }

    /**
     * Calculate/set the value of this period EV Cost
     *
     * @param prs - activity row set
     * @param thisPeriodEarnedValueCostColumnId - column Id for field "This Period Earned Value Cost"
     * @param earnedValueCostColumnId - column Id for field "Earned Value Cost"
     * @param sumPastPeriodEVCost - earned value cost accumulated for the past periods
     */
    private void applyThisPeriodEarnedValueCost(PrmRowSet prs,
                                                   int thisPeriodEarnedValueCostColumnId,
                                                   int earnedValueCostColumnId,
                                                   double sumPastPeriodEVCost)
                           throws PrmRowSetException
    {
        // Example: earned value cost 1200 with a past sum of 900 gives 300 this period.
        double earnedValueCost = prs.getDouble(earnedValueCostColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodEVCost, 0))
        {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, (earnedValueCost - sumPastPeriodEVCost));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodEarnedValueCostColumnId, earnedValueCost);
        }
    }

    /**
     * Determine/set the value of this Period Planned value, by looking at the
     * Activities previous period Planned Value  Units, and subtracting the past periods
     * activity work from planned value activity units.
     * 
     * @param prs -
     *            activity row set
     * @param fieldColMap -
     *            map of field names to column numbers
     */
    public void calc_ThisPeriodPlannedValueLaborUnits(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodPlannedValueLaborUnitsColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueLaborUnitsColumnId =
                        getColumnId(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(sched_work_qty), task_id from taskfin where ");
            // Above 1000 ids the query filters by project. Task ids outside prs can come back and
            // are skipped when no row is found.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");

            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodPVLaborUnits = resultSet.getDouble(1);
                        applyThisPeriodPlannedValueLaborUnits(prs, 
                                                    thisPeriodPlannedValueLaborUnitsColumnId,
                                                    plannedValueLaborUnitsColumnId,
                                                    sumPastPeriodPVLaborUnits);
                        // Removal is by value because the argument is boxed. Every id still in the
                        // list is later written with a zero past sum.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period planned value labor units
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodPlannedValueLaborUnits(prs, 
                                                        thisPeriodPlannedValueLaborUnitsColumnId,
                                                        plannedValueLaborUnitsColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                {
                    applyThisPeriodPlannedValueLaborUnits(prs, 
                                                    thisPeriodPlannedValueLaborUnitsColumnId,
                                                    plannedValueLaborUnitsColumnId, 0);
                }
            }
        }
        else
        {
            // single row
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(sched_work_qty) from taskfin where task_id = ?",
                    4, activityId);
            
            double sumPastPeriodPVLaborUnits = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodPVLaborUnits = resultSet.getDouble(1);
            }
            
            applyThisPeriodPlannedValueLaborUnits(prs,  thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
        }
    }
    
    /**
     * Calculate/set the value of this period planned labor units
     * 
     * @param prs - activity row set
     * @param thisPeriodPlannedValueLaborUnitsColumnId - column Id for field "This Period Planned Value Labor Units"
     * @param plannedValueLaborUnitsColumnId - column Id for field "Planned Value Labor Units"
     * @param sumPastPeriodPVLaborUnits - planned labor units accumulated for the past periods
     */
    private void applyThisPeriodPlannedValueLaborUnits(PrmRowSet prs,
                                                                     int thisPeriodPlannedValueLaborUnitsColumnId,
                                                                     int plannedValueLaborUnitsColumnId,
                                                                     double sumPastPeriodPVLaborUnits)
                           throws PrmRowSetException
    {
        // Example: planned value units 80 with a past sum of 60 gives 20 this period.
        double plannedValueLaborUnits = prs.getDouble(plannedValueLaborUnitsColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodPVLaborUnits, 0))
        {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, (plannedValueLaborUnits - sumPastPeriodPVLaborUnits));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnits);
        }
    }
    
    /** 
     * Determines this Period Planned Value and sets that value
     * 
     * @param prs - activity row set
     * @param fieldColMap - map of field names to column numbers
     */
    public void calc_ThisPeriodPlannedValueCost(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodPlannedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(bcws), task_id from taskfin where ");
            // Above 1000 ids the query filters by project. Task ids outside prs can come back and
            // are skipped when no row is found.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");
                                
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                                    
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodPVCost = resultSet.getDouble(1);
                    	applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId, 
                                                          plannedValueCostColumnId, 
                                                          sumPastPeriodPVCost);
                        // Removal is by value because the argument is boxed. Every id still in the
                        // list is later written with a zero past sum.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // Ids not matched by the query have no past planned value cost, so zero is
                // subtracted.
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId,
                                                          plannedValueCostColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                {
                    applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId,
                                                          plannedValueCostColumnId, 0);
                }
            }
        }
        else
        {
            // Single row case: only the first row is computed.
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(bcws) from taskfin where task_id = ?",
                4, activityId);
            
            double sumPastPeriodPVCost = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodPVCost = resultSet.getDouble(1);
            }
            
            applyThisPeriodPlannedValueCost(prs,  thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId,  sumPastPeriodPVCost);
        }
    }
            
    /**
     * Calculate/set the value of this period planned value cost
     * 
     * @param prs - activity row set
     * @param thisPeriodPlannedValueCostColumnId - column Id for field "This Period Planned Value Cost"
     * @param plannedValueCostColumnId - column Id for field "Planned Value Cost"
     * @param sumPastPeriodPVCost - planned value cost accumulated for the past periods
     */
    private void applyThisPeriodPlannedValueCost(PrmRowSet prs,
                                                      int thisPeriodPlannedValueCostColumnId,
                                                      int plannedValueCostColumnId,
                                                      double sumPastPeriodPVCost)
        throws PrmRowSetException
    {
        // Example: planned value cost 2000 with a past sum of 1500 gives 500 this period.
        double plannedValueCost = prs.getDouble(plannedValueCostColumnId);
            // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodPVCost, 0))
        {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, (plannedValueCost - sumPastPeriodPVCost));
        }
        else
        {
            //subtract 0
        	prs.updateObject(thisPeriodPlannedValueCostColumnId, plannedValueCost);
        }
    }
}
