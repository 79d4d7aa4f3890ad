package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCE extends ActivityCommonCE
{
    public void calc_TotalPastPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        int colTotalPastPeriodLaborUnits =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);

        int colTotalPastPeriodLaborCost =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodLaborCost, fieldColMap);

        int colTotalPastPeriodNonLaborUnits =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);

        int colTotalPastPeriodNonLaborCost =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodNonLaborCost, fieldColMap);

        int colTotalPastPeriodMaterialCost =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodMaterialCost, fieldColMap);

        int colTotalPastPeriodExpenseCost =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodExpenseCost, fieldColMap);

        // This column is looked up by the planned value field, the same field as
        // colTotalPastPeriodPlannedValueCost, so the bcwp sum and the bcws sum both go to one
        // column and the later write (bcwp) wins.
        int colTotalPastPeriodEarnedValueCostBCWP =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);

        int colTotalPastPeriodPlannedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);

        int colTotalPastPeriodEarnedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);

        int colTotalPastPeriodPlannedValueCost =
                getColumnIndex(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Object activity_id = prs.getObject(colActivityId);

            // One query per activity row; the bind type 4 matches java.sql.Types.INTEGER, so
            // task_id is bound as an integer.
            PrmRowSet prs2 = session.executeSelect(
                    "select sum(act_work_qty),"
                    + "sum(act_work_cost),"
                    + "sum(act_equip_qty),"
                    + "sum(act_equip_cost),"
                    + "sum(act_mat_cost),"
                    + "sum(act_expense_cost),"
                    + "sum(sched_work_qty),"
                    + "sum(bcws),"
                    + "sum(perfm_work_qty),"
                    + "sum(bcwp) "
                    + "from taskfin "
                    + "where task_id = ?",
                    4, activity_id);

            // A null result from executeSelect is treated as "no past periods": every past-period
            // total is written as zero rather than left unchanged.
            if (prs2 != null)
            {
                // The select has only aggregates and no GROUP BY, so it yields exactly one row;
                // when no taskfin rows match, the sums are SQL NULL and getDouble(n) returns
                // whatever the row set gives for NULL.
                prs2.first();
                prs.updateObject(colTotalPastPeriodLaborUnits, new Unit(prs2.getDouble(1)));
                prs.updateObject(colTotalPastPeriodLaborCost, new Cost(prs2.getDouble(2)));
                prs.updateObject(colTotalPastPeriodNonLaborUnits, new Unit(prs2.getDouble(3)));
                prs.updateObject(colTotalPastPeriodNonLaborCost, new Cost(prs2.getDouble(4)));
                prs.updateObject(colTotalPastPeriodMaterialCost, new Cost(prs2.getDouble(5)));
                prs.updateObject(colTotalPastPeriodExpenseCost, new Cost(prs2.getDouble(6)));
                prs.updateObject(colTotalPastPeriodPlannedValueLaborUnits,
                        new Unit(prs2.getDouble(7)));
                prs.updateObject(colTotalPastPeriodPlannedValueCost,
                        new Cost(prs2.getDouble(8)));
                prs.updateObject(colTotalPastPeriodEarnedValueLaborUnits,
                        new Unit(prs2.getDouble(9)));
                prs.updateObject(colTotalPastPeriodEarnedValueCostBCWP,
                        new Cost(prs2.getDouble(10)));
            }
            else
            {
                prs.updateObject(colTotalPastPeriodLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodLaborCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodNonLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodNonLaborCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodMaterialCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodExpenseCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodPlannedValueLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodPlannedValueCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodEarnedValueLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodEarnedValueCostBCWP, Cost.ZERO_COST);
            }
        }
    }

    public void calc_PeriodBasedThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActualExpenseCost = getColumnIndex(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        int colActualThisPeriodExpenseCost =
                getColumnIndex(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);

        int colEarnedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);

        int colThisPeriodEarnedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);

        int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);

        int colThisPeriodEarnedValueCost =
                getColumnIndex(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);

        int colPlannedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        int colThisPeriodPlannedValueLaborUnits =
                getColumnIndex(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);

        int colPlannedValueCost = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

        int colThisPeriodPlannedValueCost =
                getColumnIndex(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Object activity_id = prs.getObject(colActivityId);

            PrmRowSet prs2 = session.executeSelect(
                    "select sum(act_expense_cost), "
                    + "sum(perfm_work_qty), "
                    + "sum(bcwp), "
                    + "sum(sched_work_qty), "
                    + "sum(bcws) "
                    + "from taskfin where task_id = ?",
                    4, activity_id);

            if (prs2 != null)
            {
                prs2.first();
                // This period value = running total on the activity minus the sum over stored past
                // periods; e.g. actual expense 500 with past periods summing 350 gives 150 for
                // this period.
                prs.updateObject(colActualThisPeriodExpenseCost,
                        new Cost(prs.getDouble(colActualExpenseCost) - prs2.getDouble(1)));
                prs.updateObject(colThisPeriodEarnedValueLaborUnits,
                        new Unit(prs.getDouble(colEarnedValueLaborUnits) - prs2.getDouble(2)));
                prs.updateObject(colThisPeriodEarnedValueCost,
                        new Cost(prs.getDouble(colEarnedValueCost) - prs2.getDouble(3)));
                prs.updateObject(colThisPeriodPlannedValueLaborUnits,
                        new Unit(prs.getDouble(colPlannedValueLaborUnits) - prs2.getDouble(4)));
                // The planned value cost difference is wrapped as a Unit, not a Cost, in both
                // branches.
                prs.updateObject(colThisPeriodPlannedValueCost,
                        new Unit(prs.getDouble(colPlannedValueCost) - prs2.getDouble(5)));
            }
            else
            {
                // With no past-period result, the whole running total is taken as this period's
                // value.
                prs.updateObject(colActualThisPeriodExpenseCost,
                        new Cost(prs.getDouble(colActualExpenseCost)));
                prs.updateObject(colThisPeriodEarnedValueLaborUnits,
                        new Unit(prs.getDouble(colEarnedValueLaborUnits)));
                prs.updateObject(colThisPeriodEarnedValueCost,
                        new Cost(prs.getDouble(colEarnedValueCost)));
                prs.updateObject(colThisPeriodPlannedValueLaborUnits,
                        new Unit(prs.getDouble(colPlannedValueLaborUnits)));
                prs.updateObject(colThisPeriodPlannedValueCost,
                        new Unit(prs.getDouble(colPlannedValueCost)));
            }
        }
    }

    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colProjectId = getColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);

        int colProjectWbsId = getColumnIndex(ActivityDef.FLD_ProjectWbsId, fieldColMap);

        List<String> pidList = new ArrayList<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String pid = prs.getString(colProjectId);
            // Null, SQL NULL and empty project ids are skipped, and duplicates are added once, so
            // the OR clause lists each project only once.
            if ((!prs.wasNull()) && (pid != null) && (pid.length() > 0))
            {
                if (!pidList.contains(pid))
                    pidList.add(pid);
            }
        }

        String where = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, pidList);
        PrmRowSet prwsProjwbs = null;
        // An empty or null clause means no activity had a project id; no lookup is made and
        // ProjectWbsId is left as is.
        if (where != null && where.length() > 0)
        {
            // get all project nodes with the project ids in our activity rows
            CalculateEngine calcEngine =
                    BOEngineFactory.createCalculateEngine(session, ProjwbsDef.PROJWBS_BO_NAME);

            prwsProjwbs =
                    calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, "ProjectId, WbsId",
                            where + "AND ProjectFlag='Y'");
        }

        if (prwsProjwbs != null && prwsProjwbs.size() > 0)
        {
            PrmRowSetKeyColumn pprsKey = new PrmRowSetKeyColumn(prwsProjwbs);
            // Column 1 is ProjectId in the "ProjectId, WbsId" select list, so rows are found by
            // project id.
            pprsKey.setKeyColumn(1);

            // Set the project wbs id for each activity;
            prs.beforeFirst();
            while (prs.next())
            {
                int projid = prs.getInt(colProjectId);
                int row = pprsKey.findRowByKey(projid);
                // findRowByKey returns a 1-based row for absolute(); a value of 0 or less means
                // the project has no project-flagged WBS node and the activity is left unchanged.
                if (row > 0)
                {
                    prwsProjwbs.absolute(row);
                    // Column 2 is WbsId from the select list above.
                    prs.updateInt(colProjectWbsId, prwsProjwbs.getInt(2)); // wbsid
                }
            }
        }
    }
    public void calc_WbsPhase(PrmRowSet prs, Map<String, Integer> colMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, colMap);
        int colWbsId = getColumnIndex(ActivityDef.FLD_WbsId, colMap);
        int colWbsPhase = getColumnIndex(ActivityDef.FLD_WbsPhase, colMap);

        // loop through the rows in the rowset, putting all the wbs id's
        // into a set. Then use that set to get a string that can be used
        // in the SQL WHERE clause
        Set<String> wbsList = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            // A set so each WBS id appears once in the OR clause; a null id is added like any
            // other value.
            wbsList.add(prs.getString(colWbsId));
        }
        String where = SQLStatementUtil.getKeyORClause("w.wbs_id", wbsList);

        String query = "select t.task_id, p.phase_name from " +
                "task t, projwbs w, phase p where " + 
                "(t.wbs_id = w.wbs_id) and (w.phase_id = p.phase_id) and " + where;
         
        PrmRowSet prs2 = session.executeSelect(query);
        // No matching task/phase rows leaves WbsPhase untouched on every activity, rather than
        // clearing it.
        if (prs2 == null || prs2.size() == 0)
            return;
        
        //populate map with act_id(key) and phase name(value)
        Map<String, String> actPhaseMap = new HashMap<String, String>();                              
        prs2.beforeFirst();
        while (prs2.next())
        {
            String act_id = prs2.getString(1);
            String phase = prs2.getString(2);
            // Each task has one WBS and each WBS one phase, so a later put for the same task id
            // only repeats the value.
            actPhaseMap.put(act_id, phase);
        }
        
        prs.beforeFirst();
        while (prs.next())
        {
            String act_id = prs.getString(colActivityId);
            // Activities whose WBS has no phase get null written here, because the map lookup
            // misses.
            prs.updateString(colWbsPhase, actPhaseMap.get(act_id));
        }
    }
        
    public void calc_RemainingLateCost(PrmRowSet prs, Map<String, Integer> fieldColMap) 
         throws SQLException,PrmRowSetException
    {
        int colRemainingLateLaborCost = getColumnIndex(ActivityDef.FLD_RemainingLateLaborCost, fieldColMap);
        int colRemainingLateNonLaborCost = 
                getColumnIndex(ActivityDef.FLD_RemainingLateNonLaborCost, fieldColMap);
        int colRemainingLateExpenseCost = 
                getColumnIndex(ActivityDef.FLD_RemainingLateExpenseCost, fieldColMap);
        int colRemainingLateMaterialCost = 
                getColumnIndex(ActivityDef.FLD_RemainingLateMaterialCost, fieldColMap);
        int colRemainingLateCost = getColumnIndex(ActivityDef.FLD_RemainingLateCost, fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
            double dRLC = prs.getDouble(colRemainingLateLaborCost);
            double dRNLC = prs.getDouble(colRemainingLateNonLaborCost);
            double dREC = prs.getDouble(colRemainingLateExpenseCost);
            double dRMC = prs.getDouble(colRemainingLateMaterialCost);
            // Remaining late cost is the plain sum of its four parts; e.g. labor 100, non-labor
            // 40, expense 10, material 5 gives 155.
            prs.updateDouble(colRemainingLateCost, dRLC+dRNLC+dREC+dRMC);
        }
    }
    
    public void calc_LaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) 
    throws SQLException,PrmRowSetException
    {
        int colActualLaborUnits = 
            getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        int colAtCompletionLaborUnits = 
            getColumnIndex(ActivityDef.FLD_AtCompletionLaborUnits, fieldColMap);
        int colLaborUnitsCompletePercent = 
            getColumnIndex(ActivityDef.FLD_LaborUnitsCompletePercent, fieldColMap);
        
        prs.beforeFirst();
        while(prs.next())
        {
            double dPercent = 0;
            
            double dTotal = prs.getDouble(colAtCompletionLaborUnits);
            // Uses DoubleType.NE to avoid dividing by an at-completion total of zero; the percent
            // then stays 0.
            if(DoubleType.NE(dTotal, 0))
                dPercent = (prs.getDouble(colActualLaborUnits)/dTotal);        
    
            prs.updateDouble(colLaborUnitsCompletePercent, dPercent);
        }
    }

    public void calc_NonLaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) 
    throws SQLException,PrmRowSetException
    {
        int colActualNonLaborUnits = 
            getColumnIndex(ActivityDef.FLD_ActualNonLaborUnits, fieldColMap);
        int colAtCompletionNonLaborUnits = 
            getColumnIndex(ActivityDef.FLD_AtCompletionNonLaborUnits, fieldColMap);
        int colNonLaborUnitsCompletePercent = 
            getColumnIndex(ActivityDef.FLD_NonLaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {            
            double dTotal = prs.getDouble(colAtCompletionNonLaborUnits);
            double dPercent = 0;
            if(DoubleType.NE(dTotal, 0))
                dPercent = (prs.getDouble(colActualNonLaborUnits)/dTotal);
        
            prs.updateDouble(colNonLaborUnitsCompletePercent, dPercent);
        }
    }
     
    public void calc_PhysicalPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colPhysicalPercentComplete = getColumnIndex(ActivityDef.FLD_PhysicalPercentComplete, 
                fieldColMap);
        int colDBPhysicalPercentComplete = getColumnIndex(ActivityDef.FLD_DBPhysicalPercentComplete, 
                fieldColMap);
        int colProjectPhysicalPctCptUseSteps = getColumnIndex(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps, 
                fieldColMap);
        
        
        Set<Object> actIds = new HashSet<Object>();
        prs.beforeFirst();
        while (prs.next())
        {
            // getString on a null use-steps flag would throw here, so the flag must be set on
            // every row.
            if (prs.getString(colProjectPhysicalPctCptUseSteps).equalsIgnoreCase("Y"))
                actIds.add(prs.getObject(colActivityId));
            // Every row first gets its stored physical percent; only activities whose project uses
            // steps are overwritten below, and only if they have steps.
            prs.updateObject(colPhysicalPercentComplete, 
                    prs.getObject(colDBPhysicalPercentComplete));
        }
        
        if (actIds.size() > 0)
        {
            // Sum the step weights and step percents per activity
            PrmRowSet prs2;
            // A single id is bound as a parameter; several ids use an inline OR clause built from
            // the set.
            if (actIds.size() == 1)
            {
                String sql = "SELECT task_id, count(task_id) num, sum(proc_wt) wt, sum(complete_pct) pct, "+
                        "sum(proc_wt * complete_pct) wtpct "+
                        "FROM taskproc WHERE task_id = ? group by task_id";
                prs2 = session.executeSelect(sql, 4, actIds.iterator().next());
            }
            else
            {
                String sql = "SELECT task_id, count(task_id) num, sum(proc_wt) wt, sum(complete_pct) pct, "+
                        "sum(proc_wt * complete_pct) wtpct "+
                        "FROM taskproc WHERE " + 
                        SQLStatementUtil.getKeyORClause("task_id", actIds) + " group by task_id";                
                prs2 = session.executeSelect(sql);
            }
            
            PrmRowSetKeyColumn pprsKey = new PrmRowSetKeyColumn(prs);
            // The key column index is the rowset column of ActivityId, and prs2 column 1 (task_id)
            // is matched against it.
            pprsKey.setKeyColumn(colActivityId);
            prs2.beforeFirst();
            while (prs2.next())
            {
                int row = pprsKey.findRowByKey(prs2.getInt(1));
                if (row > 0)
                {
                    // Moving the cursor with absolute() is why this loop reads prs2 while
                    // positioning prs, not the other way round.
                    prs.absolute(row);
                    double dTotalWeight = prs2.getDouble(3);
                    double dPercent;
                    if (dTotalWeight > 0.0)
                    {
                        double dTotalWeightPercent = prs2.getDouble(5);
                        // Weighted mean: with weights 1 and 3 at 100% and 20%, wtpct is 160 over
                        // weight 4, giving 0.4 after the 0.01 scale from percent to fraction.
                        dPercent = (dTotalWeightPercent * 0.01) / dTotalWeight;                        
                    }
                    else
                    {
                        // With no positive total weight, each step counts equally; count(task_id)
                        // is at least 1 for any grouped row, so nrows is never zero.
                        double dTotalPercent = prs2.getDouble(4);
                        int nrows = prs2.getInt(2);
                        dPercent = (dTotalPercent * 0.01) / nrows;
                    }

                    prs.updateDouble(colPhysicalPercentComplete, dPercent);
                }
            }
        }
    }
    
    public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
        throws SQLException,PrmRowSetException
    {    
        int colDurationPercentComplete = getColumnIndex(ActivityDef.FLD_DurationPercentComplete, 
                fieldColMap);
        int colPlannedDuration = getColumnIndex(ActivityDef.FLD_PlannedDuration, fieldColMap);
        int colRemainingDuration = getColumnIndex(ActivityDef.FLD_RemainingDuration, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        // Checked before the loop: a row set without ActivityId is rejected with an exception.
        if (colActivityId == -1 ) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus actStatus = ActivityStatus.getActivityStatus(
                    prs.getString(colActivityStatus));
            double dPercent = 0.0;
            // Completed is always 1.0 and not started always 0.0, whatever the durations say.
            if (actStatus == ActivityStatus.COMPLETED)
            {
                dPercent = 1.0;
            }
            else if (actStatus == ActivityStatus.NOT_STARTED)
            {
                dPercent = 0.0;
            }
            else
            {
                double dDuration = prs.getDouble(colPlannedDuration);
                if (dDuration != 0)
                {
                    // Duration percent = (planned - remaining) / planned; e.g. planned 10,
                    // remaining 4 gives 0.6. Remaining above planned would be negative, so it is
                    // clamped to 0, but there is no clamp above 1.
                    dPercent = (dDuration - prs.getDouble(colRemainingDuration)) / dDuration;
                    if (dPercent < 0)
                        dPercent = 0;
                }
            }
            prs.updateDouble(colDurationPercentComplete, dPercent);
        }
    }
    
    public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
            throws SQLException,PrmRowSetException
    {    
        int colUnitsPercentComplete = getColumnIndex(ActivityDef.FLD_UnitsPercentComplete, 
                fieldColMap);
        int colActualUnits = getColumnIndex(ActivityDef.FLD_ActualUnits, fieldColMap);
        int colAtCompletionUnits = getColumnIndex(ActivityDef.FLD_AtCompletionUnits, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // The cursor is reset before the ActivityId check; an exception leaves it before the first
        // row.
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        if (colActivityId == -1 ) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {
            ActivityStatus actStatus = ActivityStatus.getActivityStatus(
                    prs.getString(colActivityStatus));
            double dPercent = 0.0;
            if (actStatus == ActivityStatus.COMPLETED)
            {
                dPercent = 1.0;
            }
            else if (actStatus == ActivityStatus.NOT_STARTED)
            {
                dPercent = 0.0;
            }
            else
            {
                double dAtCompletionUnits = prs.getDouble(colAtCompletionUnits);
                if (dAtCompletionUnits != 0)
                {
                    // Unlike the duration percent, this ratio is not clamped, so actual units
                    // above the at-completion units give more than 1.0.
                    dPercent = prs.getDouble(colActualUnits) / dAtCompletionUnits;
                }
            }
            prs.updateDouble(colUnitsPercentComplete, dPercent);
        }
    }
}
