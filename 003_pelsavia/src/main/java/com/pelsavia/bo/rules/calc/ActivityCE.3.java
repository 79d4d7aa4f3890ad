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
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityCE extends ActivityCommonCE {
    /**
     * BCWP = total past period earned value cost = bcwp
     */
    public void calc_TotalPastPeriodEarnedValueCostBCWP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        // Resolves the column indexes before the cursor moves. Both the ID loop and the updates
        // need them.
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodEarnedValueCostBCWPColumnId = getColumnIndex(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP, fieldColMap);

        // Rewinds the cursor so the ID loop starts at the first row, whatever position earlier
        // callers left it in.
        prs.beforeFirst();
        Object activityId;
        PrmRowSet rs;
        // Several rows share one grouped query keyed by task_id. A single row takes the
        // parameterized query path below.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Object> activityIds = new ArrayList<Object>();
            while (prs.next()) {
                activityIds.add(prs.getObject(activityColumnId));
            }

            // Read EV Cost for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(bcwp), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            // The grouped result has one row per task_id that has taskfin rows. Activities without
            // any taskfin rows do not appear in it.
            rs = executor.executeSelect(builder.toString());

            if ((rs != null) && (rs.size() > 0)) {
                // Maps activity ID values to row numbers in prs, so each result row can be matched
                // back without a nested scan.
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    // task_id is the second selected column, after the sum.
                    int taskId = rs.getInt(2);
                    int row = keyColumn.findRowByKey(taskId);
                    // findRowByKey returns a positive row number only when the ID is present. That
                    // row number is passed straight to absolute, so numbering starts at 1.
                    if (row > 0) {
                        prs.absolute(row);
                        double value = rs.getDouble(1);
                        // Near-zero sums are stored as the shared ZERO_COST instance rather than a
                        // new Cost.
                        if (DoubleType.NE(value, 0D)) {
                            prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, new Cost(value));
                        } else {
                            prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
                        }
                    }
                }
            } else {
                // The ID loop above left the cursor past the last row, so it has to rewind before
                // zeroing every row.
                prs.beforeFirst();
                while (prs.next()) {
                    prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
                }
            }
        } else {
            // Single-row path. prs.first() assumes there is at least one row.
            prs.first();
            activityId = prs.getObject(activityColumnId);
            rs = executor.executeSelect("select sum(bcwp) from taskfin where task_id = ?", Types.INTEGER, activityId);
            // Only a null result falls back to zero. A non-null result is read from its first row.
            if (rs != null) {
                rs.first();
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, new Cost(rs.getDouble(1)));
            } else {
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
            }
        }
    }

    /**
     * THIS_PERIOD_ACTUAL_EXPENSE_COST
     * = ACTUAL_EXPENSE_COST - SUM(ACT_EXPENSE_COST from past Task Financial Periods)
     */
    public void calc_ActualThisPeriodExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int thisPeriodExpenseCostColumnId = getColumnIndex(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int actualExpenseCostColumnId = getColumnIndex(ActivityDef.FLD_ActualExpenseCost, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodExpenseCost;

        // Same batch-versus-single split as the BCWP calculation. Here, though, every row is
        // written, including activities that the grouped query omits.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                // Stored as Integer so that the later remove(Integer) calls match by value.
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read past period actual expense cost for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_expense_cost), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = executor.executeSelect(builder.toString());

            // An empty or null result means no activity has past periods, so every row is computed
            // with a zero past sum.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period ACT_EXPENSE_COST values
                        sumPastPeriodExpenseCost = rs.getDouble(1);
                        updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                        // Boxing is required. remove(int) would remove by list position instead of
                        // by value. Only the first matching entry is removed, so a duplicated
                        // activity ID stays in the list and is written again below with a zero
                        // sum.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodExpenseCost = 0D;
                        updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                    }
                }
            } else {
                // Rewind needed because the ID loop exhausted the cursor.
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodExpenseCost = 0D;
                    updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period ACT_EXPENSE_COST values
            rs = executor.executeSelect("select sum(act_expense_cost) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Defaults to zero when the select returns null, so the full actual expense cost is
            // written.
            sumPastPeriodExpenseCost = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodExpenseCost = rs.getDouble(1);
            }
            updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
        }
    }

    /**
     * Writes actual expense cost minus the past-period sum on the current row of prs, so the
     * caller must position the cursor first. For example, an actual expense of 500 with a past sum
     * of 320 gives 180. When the sum equals zero by DoubleType.NE, the actual expense is copied
     * unchanged.
     */
    private void updateActualThisPeriodExpenseCost(PrmRowSet prs, int actualThisPeriodExpenseCostColumnId, int actualExpenseCostColumnId, double sumPastPeriodExpenseCost) throws PrmRowSetException {
        double actualExpenseCost = prs.getDouble(actualExpenseCostColumnId);
        if (DoubleType.NE(sumPastPeriodExpenseCost, 0D)) {
            prs.updateObject(actualThisPeriodExpenseCostColumnId, new Cost(actualExpenseCost - sumPastPeriodExpenseCost));
        } else {
            prs.updateObject(actualThisPeriodExpenseCostColumnId, new Cost(actualExpenseCost));
        }
    }

    /**
     * THIS_PERIOD_EARNED_VALUE_LABOR_UNITS
     * = EARNED_VALUE_LABOR_UNITS - Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
     */
    public void calc_ThisPeriodEarnedValueLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int thisPeriodEarnedValueUnitsColumnId = getColumnIndex(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueUnitsColumnId = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodEVUnits;

        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                // Integer IDs let the remove call below match by value.
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read EV Units for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(perfm_work_qty), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = executor.executeSelect(builder.toString());

            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
                        sumPastPeriodEVUnits = rs.getDouble(1);
                        updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                        // Removing matched IDs leaves only activities without financial periods
                        // for the pass that follows.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodEVUnits = 0D;
                        updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                    }
                }
            } else {
                // Rewind needed because the ID loop left the cursor after the last row.
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodEVUnits = 0D;
                    updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
            rs = executor.executeSelect("select sum(perfm_work_qty) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default covers a null result from the single-row select.
            sumPastPeriodEVUnits = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodEVUnits = rs.getDouble(1);
            }
            updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
        }
    }

    /**
     * Same rule as the cost helpers, but the result is stored as a Unit. For example, an earned
     * value of 40 units with 25 past units gives 15.
     */
    private void updateThisPeriodEarnedValueUnits(PrmRowSet prs, int thisPeriodEarnedValueUnitsColumnId, int earnedValueUnitsColumnId, double sumPastPeriodEVUnits) throws PrmRowSetException {
        double earnedValueUnits = prs.getDouble(earnedValueUnitsColumnId);
        if (DoubleType.NE(sumPastPeriodEVUnits, 0D)) {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, new Unit(earnedValueUnits - sumPastPeriodEVUnits));
        } else {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, new Unit(earnedValueUnits));
        }
    }

    /**
     * THIS_PERIOD_EARNED_VALUE_COST
     * = EARNED_VALUE_COST - Sum of all past Task Financial Period BCWP values
     */
    public void calc_ThisPeriodEarnedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int thisPeriodEarnedValueCostColumnId = getColumnIndex(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueCostColumnId = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);

        // Rewinds before either path. The batch path iterates with next(), and the single path
        // jumps to first().
        prs.beforeFirst();
        if (prs.size() > 1) {
            applyEarnedValueCostBatch(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId);
        } else {
            applyEarnedValueCostSingle(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId);
        }
    }

    /**
     * Batch form of the this-period earned value cost calculation. Reads past-period BCWP sums for
     * every activity in one grouped query, then writes earned value cost minus that sum into each
     * row. Activities with no financial period rows get their full earned value cost.
     */
    private void applyEarnedValueCostBatch(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId) throws PrmRowSetException, PhoenixException, IOException {
        // Build a list of activity IDs
        List<Integer> activityIds = new ArrayList<Integer>();
        // Collects IDs in row order. The later key lookup does not depend on this order.
        while (prs.next()) {
            activityIds.add(prs.getInt(activityColumnId));
        }

        // Read EV Cost for the list of activities
        StringBuilder builder = new StringBuilder();
        builder.append("select sum(bcwp), task_id from taskfin where ");
        builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
        builder.append(" group by task_id");
        PrmRowSet rs = executor.executeSelect(builder.toString());
        int row;
        double sumPastPeriodEVCost;

        // With no grouped rows, every activity is computed with a zero past BCWP.
        if ((rs != null) && (rs.size() > 0)) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(activityColumnId);

            while (rs.next()) {
                int taskId = rs.getInt(2);
                row = keyColumn.findRowByKey(taskId);
                if (row > 0) {
                    prs.absolute(row);
                    // Sum of all past Task Financial Period BCWP values
                    sumPastPeriodEVCost = rs.getDouble(1);
                    updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
                    // Boxed remove matches by value, not by index.
                    activityIds.remove(Integer.valueOf(taskId));
                }
            }

            // Activities without Task Financial Periods
            for (Integer activityId : activityIds) {
                row = keyColumn.findRowByKey(activityId);
                if (row > 0) {
                    prs.absolute(row);
                    sumPastPeriodEVCost = 0D;
                    updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
                }
            }
        } else {
            // Rewind needed because the ID loop consumed the cursor.
            prs.beforeFirst();
            while (prs.next()) {
                sumPastPeriodEVCost = 0D;
                updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
            }
        }
    }

    /**
     * Single-row form. Expects the row set to hold at least one row, because it reads the activity
     * ID from the first row without checking. Uses a bound INTEGER parameter instead of an OR
     * clause.
     */
    private void applyEarnedValueCostSingle(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId) throws PrmRowSetException, PhoenixException, IOException {
        prs.first();
        Object activityId = prs.getObject(activityColumnId);
        // Sum of all past Task Financial Period BCWP values
        PrmRowSet rs = executor.executeSelect("select sum(bcwp) from taskfin where task_id = ?", Types.INTEGER, activityId);

        // Zero default applies when the select returns null.
        double sumPastPeriodEVCost = 0D;
        if (rs != null) {
            rs.first();
            sumPastPeriodEVCost = rs.getDouble(1);
        }
        updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
    }

    /**
     * Writes this-period earned value cost on the current row of prs, so the caller must position
     * the cursor first. For example, an earned value cost of 900 with past BCWP of 650 gives 250.
     * A past sum of zero by DoubleType.NE stores the full 900.
     */
    private void updateThisPeriodEarnedValueCost(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int earnedValueCostColumnId, double sumPastPeriodEVCost) throws PrmRowSetException {
        double earnedValueCost = prs.getDouble(earnedValueCostColumnId);
        if (DoubleType.NE(sumPastPeriodEVCost, 0D)) {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, new Cost(earnedValueCost - sumPastPeriodEVCost));
        } else {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, new Cost(earnedValueCost));
        }
    }

    /**
     * THIS_PERIOD_PLANNED_VALUE_LABOR_UNITS
     * = PLANNED_VALUE_LABOR_UNITS - SUM(SCHED_WORK_QUANTITY from past Task Financial Periods)
     */
    public void calc_ThisPeriodPlannedValueLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int thisPeriodPlannedValueLaborUnitsColumnId = getColumnIndex(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueLaborUnitsColumnId = getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodPVLaborUnits;

        // Batch path for planned value labor units, structured the same way as the other
        // this-period calculations.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read PV Units for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(sched_work_qty), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = executor.executeSelect(builder.toString());

            // An empty or null grouped result means every row gets its full planned value labor
            // units.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period SCHED_WORK_QUANTITY values
                        sumPastPeriodPVLaborUnits = rs.getDouble(1);
                        updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                        // Boxing keeps this a remove by value. A duplicate ID leaves one copy for
                        // the zero-sum pass.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodPVLaborUnits = 0D;
                        updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                    }
                }
            } else {
                // Rewind needed because the ID loop exhausted the cursor.
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodPVLaborUnits = 0D;
                    updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period SCHED_WORK_QUANTITY values
            rs = executor.executeSelect("select sum(sched_work_qty) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default applies when the single-row select returns null.
            sumPastPeriodPVLaborUnits = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodPVLaborUnits = rs.getDouble(1);
            }
            updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
        }
    }

    /**
     * Stores planned value labor units minus past SCHED_WORK_QUANTITY as a Unit on the current
     * row. For example, 120 planned units with 80 past units gives 40.
     */
    private void updateThisPeriodPlannedValueUnits(PrmRowSet prs, int thisPeriodPlannedValueLaborUnitsColumnId, int plannedValueLaborUnitsColumnId, double sumPastPeriodPVLaborUnits) throws PrmRowSetException {
        double plannedValueLaborUnits = prs.getDouble(plannedValueLaborUnitsColumnId);
        if (DoubleType.NE(sumPastPeriodPVLaborUnits, 0D)) {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, new Unit(plannedValueLaborUnits - sumPastPeriodPVLaborUnits));
        } else {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, new Unit(plannedValueLaborUnits));
        }
    }

    /**
     * THIS_PERIOD_PLANNED_VALUE_COST
     * = PLANNED_VALUE_COST - Sum of all past Task Financial Period BCWS values
     */
    public void calc_ThisPeriodPlannedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int thisPeriodPlannedValueCostColumnId = getColumnIndex(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);
        int activityColumnId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueCostColumnId = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodPVCost;

        // Batch path for planned value cost, using past BCWS sums.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read PV Cost for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(bcws), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = executor.executeSelect(builder.toString());

            // An empty or null result writes the full planned value cost to every row.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period BCWS values
                        sumPastPeriodPVCost = rs.getDouble(1);
                        updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                        // Removes by value so that only activities without BCWS rows remain.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodPVCost = 0D;
                        updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                    }
                }
            } else {
                // Rewind needed because the ID loop left the cursor past the end.
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodPVCost = 0D;
                    updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period BCWS values
            rs = executor.executeSelect("select sum(bcws) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default applies when the select returns null.
            sumPastPeriodPVCost = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodPVCost = rs.getDouble(1);
            }
            updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
        }
    }

    /**
     * Stores planned value cost minus past BCWS as a Cost on the current row. For example, a
     * planned cost of 1000 with a past BCWS of 600 gives 400.
     */
    private void updateThisPeriodPlannedValueCost(PrmRowSet prs, int thisPeriodPlannedValueCostColumnId, int plannedValueCostColumnId, double sumPastPeriodPVCost) throws PrmRowSetException {
        double plannedValueCost = prs.getDouble(plannedValueCostColumnId);

        if (DoubleType.NE(sumPastPeriodPVCost, 0D)) {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, new Cost(plannedValueCost - sumPastPeriodPVCost));
        } else {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, new Cost(plannedValueCost));
        }
    }

}
