package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Calculation routines that fill past-period, this-period, WBS, phase,
// remaining-cost and percent-complete columns of an activity row set.
public class ActivityCE extends ActivityCommonCE {
    private static final Double NULL_DOUBLE = null;

    /**
     * Calculates sums of several values from all applicable records in taskfin table.
     * The resulting values are put to set of totalPastPeriodXXX columns:
     *      act_work_qty, act_work_cost, act_equip_qty, act_equip_cost,
     *      act_mat_cost, act_expense_cost, sched_work_qty, bcws, perfm_work_qty, bcwp
     */
    @SuppressWarnings({"OverlyLongMethod"})
    public void calc_TotalPastPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // collect total taskfin values in single query
        int activityColumnId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);
        int totalPastPeriodLaborCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodLaborCost, fieldColMap);
        int totalPastPeriodNonLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);
        int totalPastPeriodNonLaborCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodNonLaborCost, fieldColMap);
        int totalPastPeriodMaterialCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodMaterialCost, fieldColMap);
        int totalPastPeriodExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodExpenseCost, fieldColMap);
        int totalPastPeriodEarnedValueCostBCWPColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);
        int totalPastPeriodPlannedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);
        int totalPastPeriodEarnedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);
        int totalPastPeriodPlannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);

        StringBuilder builder = new StringBuilder();
        // prepare SQL statement
        builder.append("select ");
        builder.append("sum(act_work_qty),");
        builder.append("sum(act_work_cost),");
        builder.append("sum(act_equip_qty),");
        builder.append("sum(act_equip_cost),");
        builder.append("sum(act_mat_cost),");
        builder.append("sum(act_expense_cost),");
        builder.append("sum(sched_work_qty),");
        builder.append("sum(bcws),");
        builder.append("sum(perfm_work_qty),");
        builder.append("sum(bcwp),");
        builder.append("task_id ");
        builder.append("from taskfin");

        // add filter to query data just for ids contained in RS
        String activityFilter = buildActivityFilter();
        // Without an activity filter the query sums every task in taskfin, and rows outside the
        // row set are simply never looked up.
        if (!StrUtil.isEmpty(activityFilter)) {
            builder.append(" WHERE taskfin.task_id IN (").append(activityFilter).append(')');
        }
        // Grouping by task_id yields at most one row per activity, so later puts into the map
        // never overwrite each other.
        builder.append(" group by task_id");

        // execute SQL statement
        PrmRowSet resultSet = dbEngine.executeSelect(builder.toString(), getBindParams(1));
        resultSet.beforeFirst();

        // The value list is indexed by select order, so positions 0 to 9 follow the ten sum()
        // columns above, and task_id must stay last for this count to exclude it.
        int NUM_VALUE_FIELDS = resultSet.getMetaData().getColumnCount()-1; // Minus 1 is for column here - task_id
        // Loop through result and store in taskMap for further use
        Map<String, List<Double>> taskIdValuesMap = new HashMap<String, List<Double>>();
        while (resultSet.next()) {
            String task_id = resultSet.getString("task_id");
            List<Double> values = new ArrayList<Double>();
            for(int i=1; i <= NUM_VALUE_FIELDS; i++){
                // Each getDouble reads one sum by column position; with ten sums this fills
                // indices 0 to 9.
                values.add(resultSet.getDouble(i));
            }
            taskIdValuesMap.put(task_id, values);
        }

        prs.beforeFirst();
        while (prs.next()) {
            // The activity id is looked up by its string form because the map keys come from
            // getString on task_id; a null activity id would throw here.
            List<Double> values = taskIdValuesMap.get(prs.getObject(activityColumnId).toString());
            if (values != null) {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, values.get(0));
                prs.updateObject(totalPastPeriodLaborCostColumnId, values.get(1));
                prs.updateObject(totalPastPeriodNonLaborUnitsColumnId, values.get(2));
                prs.updateObject(totalPastPeriodNonLaborCostColumnId, values.get(3));
                prs.updateObject(totalPastPeriodMaterialCostColumnId, values.get(4));
                prs.updateObject(totalPastPeriodExpenseCostColumnId, values.get(5));
                prs.updateObject(totalPastPeriodPlannedValueLaborUnitsColumnId, values.get(6));
                prs.updateObject(totalPastPeriodPlannedValueCostColumnId, values.get(7));
                prs.updateObject(totalPastPeriodEarnedValueLaborUnitsColumnId, values.get(8));
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, values.get(9));
            } else {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodLaborCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodNonLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodNonLaborCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodMaterialCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodExpenseCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodPlannedValueLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodPlannedValueCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodEarnedValueLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, NULL_DOUBLE);
            }

        }
    }


    /**
     * This method sums the past period values of each activity from the taskfin table
     * and subtracts them from the current value of ActualExpenseCost, EarnedValueLaborUnits, EarnedValueCost,
     * PlannedValueLaborUnits, PlannedValueCost.
     * <p/>
     * ActualThisPeriodExpenseCost = ActualExpenseCost - TotalPastPeriodExpenseCost
     * ThisPeriodEarnedValueLaborUnits = EarnedValueLaborUnits - TotalPastPeriodEarnedValueLaborUnits
     * ThisPeriodEarnedValueCost = EarnedValueCost - TotalPastPeriodEarnedValueCost
     * ThisPeriodPlannedValueLaborUnits = PlannedValueLaborUnits - TotalPastPeriodPlannedValueLaborUnits
     * ThisPeriodPlannedValueCost = PlannedValueCost - TotalPastPeriodPlannedValueCost
     * <p/>
     * Note, performance may be improved here by using single SQL query.
     */
    @SuppressWarnings({"OverlyLongMethod"})
    public void calc_PeriodBasedThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // retrieve source columns ids
        int actualExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        // retrieve target columns ids
        int thisPeriodExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);


        int earnedValueUnitsColumnId = columnIndexOf(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int thisPeriodEarnedValueUnitsColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);

        int earnedValueCostColumnId = columnIndexOf(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int thisPeriodEarnedValueCostColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);

        int plannedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int thisPeriodPlannedValueLaborUnits = columnIndexOf(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);

        int plannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int thisPeriodPlannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);

        // retrieve additional columns 
        int activityColumnId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        // calculate ActualExpenseCost, EarnedValueLaborUnits, EarnedValueCost,
        // PlannedValueLaborUnits, PlannedValueCost
        prs.beforeFirst();
        while (prs.next()) {
            Object activityId = prs.getObject(activityColumnId);

            // retrieve TotalPastPeriod values fields
            PrmRowSet resultSet = dbEngine.executeSelect(
                    "select sum(act_expense_cost), sum(perfm_work_qty), sum(bcwp), sum(sched_work_qty), sum(bcws) from taskfin where task_id = ?",
                    4,
                    activityId);
            // One query per activity row; the aggregate select returns a single row whose sums are
            // read by position 1 to 5 in the order of the select list.
            if (resultSet != null) {
                resultSet.first();  // The result has only one row

                // calculate fields
                prs.updateObject(thisPeriodExpenseCostColumnId, prs.getDouble(actualExpenseCostColumnId) - resultSet.getDouble(1));
                prs.updateObject(thisPeriodEarnedValueUnitsColumnId, prs.getDouble(earnedValueUnitsColumnId) - resultSet.getDouble(2));
                prs.updateObject(thisPeriodEarnedValueCostColumnId, prs.getDouble(earnedValueCostColumnId) - resultSet.getDouble(3));
                prs.updateObject(thisPeriodPlannedValueLaborUnits, prs.getDouble(plannedValueLaborUnitsColumnId) - resultSet.getDouble(4));
                prs.updateObject(thisPeriodPlannedValueCostColumnId, prs.getDouble(plannedValueCostColumnId) - resultSet.getDouble(5));
            } else {   //No records in Taskfin
                prs.updateObject(thisPeriodExpenseCostColumnId, prs.getDouble(actualExpenseCostColumnId));
                prs.updateObject(thisPeriodEarnedValueUnitsColumnId, prs.getDouble(earnedValueUnitsColumnId));
                prs.updateObject(thisPeriodEarnedValueCostColumnId, prs.getDouble(earnedValueCostColumnId));
                prs.updateObject(thisPeriodPlannedValueLaborUnits, prs.getDouble(plannedValueLaborUnitsColumnId));
                prs.updateObject(thisPeriodPlannedValueCostColumnId, prs.getDouble(plannedValueCostColumnId));
            }
        }
    }


    /**
     * Activity.ProjectWbsId column refers to the same column at Projwbs table.
     * <p/>
     * This calculating event handler loads the project nodes of the projwbs table
     * through the calculate engine and copies their WbsId by ProjectId.
     */
    @SuppressWarnings({"ConstantConditions", "ValueOfIncrementOrDecrementUsed", "OverlyLongMethod", "ValueOfIncrementUsed"})
    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int colProjectId = columnIndexOf(ActivityDef.FLD_ProjectId, fieldColMap);
        int colProjectWbsId = columnIndexOf(ActivityDef.FLD_ProjectWbsId, fieldColMap);


        prs.beforeFirst();

        StringBuilder projIdFilter = new StringBuilder();

        // restrict to projects of the activities in the row set
        String activityFilter = buildActivityFilter();

        // SQL Server gets an explicit OR list of project ids built from the row set, while other
        // databases use a subquery on task restricted by the activity filter.
        DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(dbEngine.getPTransaction().getRequest().getDBID());
        if (iDBType == DBType.SqlServer) {
            // A set keeps each project id once even when many activities share a project.
            Collection<String> list = new HashSet<String>();
            while (prs.next()) {
                String projId = prs.getString(colProjectId);
                // Rows whose project id is null or empty are left out, so they never reach the OR
                // clause.
                if (prs.wasNull()) continue;
                if (projId != null && projId.length() > 0) list.add(projId);
            }

            projIdFilter = new StringBuilder(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, list));
            // The AND joiner is added only when a key clause exists, so an empty id list leaves
            // only the node-flag condition.
            if (projIdFilter.length() > 0)
                projIdFilter.append(" AND ");
        } else {
            if (!StrUtil.isEmpty(activityFilter)) {
                projIdFilter.append(" projwbs.proj_id in (select task.proj_id from task where task_id in (");
                projIdFilter.append(activityFilter);
                projIdFilter.append(")) and ");
            }
        }

        // Only project nodes are read, which gives one WBS row per project to map ProjectId to its
        // WbsId.
        projIdFilter.append("projwbs.proj_node_flag='Y'");

        // get filtered rows from database
        PrmRowSet prsWbs = null;
        CalculateEngine engine = BOEngineFactory.createCalculateEngine(dbEngine, ProjwbsDef.PROJWBS_BO_NAME);
        prsWbs = engine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, "ProjectId, WbsId", projIdFilter.toString(), getBindParams(1), null, null);

        // When no project nodes are found, ProjectWbsId is left unchanged for every row.
        if (prsWbs != null && prsWbs.size() > 0) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
            // Column 1 is ProjectId because "ProjectId, WbsId" is requested in that order; column
            // 2 read below is WbsId.
            keyColumn.setKeyColumn(1);      // select index number of ProjectId column

            prs.beforeFirst();
            while (prs.next()) {
                int projId = prs.getInt(colProjectId);
                // find row by index
                int row = keyColumn.findRowByKey(projId);
                // findRowByKey gives a positive row number on a match; activities whose project
                // has no node row keep their existing ProjectWbsId.
                if (row > 0) {
                    prsWbs.absolute(row);
                    prs.updateInt(colProjectWbsId, prsWbs.getInt(2));
                }
            }
        }

    }


    public void calc_WbsPhase(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException{
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int colWbsId = columnIndexOf(ActivityDef.FLD_WbsId, fieldColMap);
        int colWbsPhase = columnIndexOf(ActivityDef.FLD_WbsPhase, fieldColMap);


        Set<String> wbsIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next()) {
            // A set holds each WBS id once, so activities sharing a WBS add one term to the
            // filter.
            wbsIds.add(prs.getString(colWbsId));
        }

        // The query joins task to its WBS and the WBS to its phase, so tasks whose WBS has no
        // phase produce no row.
        String filter = SQLStatementUtil.getKeyORClause("w.wbs_id", wbsIds);
        String query = "select t.task_id, p.phase_name from task t, projwbs w, phase p where (t.wbs_id = w.wbs_id) and " +
                "(w.phase_id = p.phase_id) and " + filter;

        PrmRowSet rs = dbEngine.executeSelect(query);
        // With no matching phases the method returns without touching WbsPhase, leaving prior
        // values in place.
        if (rs == null || rs.size() == 0) return;

        Map<String, String> taskToPhase = new HashMap<String, String>();

        rs.beforeFirst();
        while (rs.next()) {
            String taskId = rs.getString(1);
            String phaseName = rs.getString(2);
            taskToPhase.put(taskId, phaseName);
        }


        prs.beforeFirst();
        while (prs.next()) {
            String taskId = prs.getString(colActivityId);
            // Activities absent from the map get a null phase name.
            prs.updateString(colWbsPhase, taskToPhase.get(taskId));
        }

    }


    /**
     * calculates RemainingLateCost as sum of four remaining components
     */
    public void calc_RemainingLateCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colRemainingLateLaborCost = columnIndexOf(ActivityDef.FLD_RemainingLateLaborCost, fieldColMap);
        int colRemainingLateNonLaborCost = columnIndexOf(ActivityDef.FLD_RemainingLateNonLaborCost, fieldColMap);
        int colRemainingLateExpenseCost = columnIndexOf(ActivityDef.FLD_RemainingLateExpenseCost, fieldColMap);
        int colRemainingLateMaterialCost = columnIndexOf(ActivityDef.FLD_RemainingLateMaterialCost, fieldColMap);
        int colRemainingLateCost = columnIndexOf(ActivityDef.FLD_RemainingLateCost, fieldColMap);


        prs.beforeFirst();
        while (prs.next()) {
            double dRLC = prs.getDouble(colRemainingLateLaborCost);
            double dRNLC = prs.getDouble(colRemainingLateNonLaborCost);
            double dREC = prs.getDouble(colRemainingLateExpenseCost);
            double dRMC = prs.getDouble(colRemainingLateMaterialCost);
            // Each component is read with getDouble, so a null component counts as zero in the
            // sum, e.g. 100 + 0 + 25 + 10 = 135.
            prs.updateDouble(colRemainingLateCost, dRLC + dRNLC + dREC + dRMC);
        }
    }


    /**
     * calculates percent complete of units of type labor, as actual units/total units
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_LaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colActualLaborUnits = columnIndexOf(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        int colAtCompletionLaborUnits = columnIndexOf(ActivityDef.FLD_AtCompletionLaborUnits, fieldColMap);
        int colLaborUnitsCompletePercent = columnIndexOf(ActivityDef.FLD_LaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            double percent = 0.0;
            double dTotal = prs.getDouble(colAtCompletionLaborUnits);
            // A zero at-completion total leaves the percent at 0 instead of dividing by zero; the
            // result is a fraction, so 30 of 120 units is 0.25.
            if (DoubleType.NE(dTotal, 0.0)) {
                percent = prs.getDouble(colActualLaborUnits) / dTotal;
            }
            prs.updateDouble(colLaborUnitsCompletePercent, percent);
        }
    }


    /**
     * calculates percent complete of units of type non-labor, as actual units/total units
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_NonLaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colActualNonLaborUnits = columnIndexOf(ActivityDef.FLD_ActualNonLaborUnits, fieldColMap);
        int colAtCompletionNonLaborUnits = columnIndexOf(ActivityDef.FLD_AtCompletionNonLaborUnits, fieldColMap);
        int colNonLaborUnitsCompletePercent = columnIndexOf(ActivityDef.FLD_NonLaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            double dTotal = prs.getDouble(colAtCompletionNonLaborUnits);
            double percent = 0.0;
            // Same rule as for labor units: a zero total gives 0, otherwise actual over
            // at-completion, e.g. 5 of 20 gives 0.25.
            if (DoubleType.NE(dTotal, 0.0)) {
                percent = prs.getDouble(colActualNonLaborUnits) / dTotal;
            }
            prs.updateDouble(colNonLaborUnitsCompletePercent, percent);
        }
    }


    /**
     * calculates physical percent complete as average of task's steps values
     */
    @SuppressWarnings({"AccessingNonPublicFieldOfAnotherObject", "ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed", "OverlyLongMethod"})
    public void calc_PhysicalPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int colPhysicalPercentComplete = columnIndexOf(ActivityDef.FLD_PhysicalPercentComplete, fieldColMap);
        int colDBPhysicalPercentComplete = columnIndexOf(ActivityDef.FLD_DBPhysicalPercentComplete, fieldColMap);
        int colProjectPhysicalPctCptUseSteps = columnIndexOf(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps, fieldColMap);
        int colProjId = columnIndexOf(ActivityDef.FLD_ProjectId, fieldColMap);
        Set<Object> useStepsProjIds = new HashSet<Object>();

        // copy DB percentComplete into PhysicalPercentComplete
        prs.beforeFirst();
        while (prs.next()) {
            // The flag column must be non-null here since equalsIgnoreCase is called on it
            // directly.
            if (prs.getString(colProjectPhysicalPctCptUseSteps).equalsIgnoreCase("Y")) {
                useStepsProjIds.add(prs.getObject(colProjId));
            }
            // Every row first takes the stored percent, so activities in projects not using steps
            // keep their database value.
            prs.updateObject(colPhysicalPercentComplete,
                    prs.getObject(colDBPhysicalPercentComplete));
        }

        // When no project uses steps there is nothing to recompute and no query is run.
        if (useStepsProjIds.isEmpty()) return;

        StringBuilder sQuery = new StringBuilder(
                "SELECT task_id, count(task_id) num, sum(proc_wt) wt, " +
                        "sum(complete_pct) pct, sum(proc_wt * complete_pct) wtpct " +
                        "FROM taskproc WHERE ");
        sQuery.append(SQLStatementUtil.getKeyORClause("proj_id",
                useStepsProjIds));

        // process user-defined filter
        String userFilter = getUserFilter();
        // The activity filter is appended only when this condition holds; otherwise all steps of
        // the chosen projects are read and non-matching tasks are skipped by the key lookup.
        if (!hasUserFilter() && !StrUtil.isEmpty(userFilter)) {
            String activityFilter = buildActivityFilter();
            if (activityFilter != null) {
                sQuery.append(" AND task_id IN (");
                sQuery.append(activityFilter);
                sQuery.append(")");
            }
        }

        sQuery.append(" group by task_id");

        PrmRowSet rs = dbEngine.executeSelect(sQuery.toString(), getBindParams(1));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        rs.beforeFirst();
        while (rs.next()) {
            // The row set is keyed on its activity id column, which equals task_id, so each
            // grouped step row maps to one activity.
            int row = keyColumn.findRowByKey(rs.getInt(1));     // Activity.PK == task_id
            if (row > 0) {
                prs.absolute(row);
                double totalWeight = rs.getDouble(3);
                double dPercent;
                // With positive total weight the percent is the weighted average, e.g. weights 1
                // and 3 at 100 and 20 give (100 + 60) * 0.01 / 4 = 0.4.
                if (totalWeight > 0) {
                    double totalWeightedPercent = rs.getDouble(5);
                    // The 0.01 turns stored whole percents into the fraction used for the column.
                    dPercent = (totalWeightedPercent * 0.01) / totalWeight;
                } else {
                    double totalPercent = rs.getDouble(4);
                    int stepCount = rs.getInt(2);
                    dPercent = (totalPercent * 0.01) / stepCount;
                }

                prs.updateDouble(colPhysicalPercentComplete, dPercent);
            }
        }
    }


    /**
     * calculates field activity.DurationPercentComplete.
     * <p/>
     * The default algorithm is based on remaining duration and planned duration
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colDurationPercentComplete = columnIndexOf(ActivityDef.FLD_DurationPercentComplete, fieldColMap);
        int colPlannedDuration = columnIndexOf(ActivityDef.FLD_PlannedDuration, fieldColMap);
        int colRemainingDuration = columnIndexOf(ActivityDef.FLD_RemainingDuration, fieldColMap);
        int colActivityStatus = columnIndexOf(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // this value may be unavailable
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        // The activity id column is checked for presence only; the method refuses to run where it
        // is absent from the field map.
        if (colActivityId == -1) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        prs.beforeFirst();
        while (prs.next()) {
            // completed activities are 100%, not started ones 0%,
            // others (planned - remaining) / planned, never below 0
            double pct = 0.0;

            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            if (status == ActivityStatus.COMPLETED) {
                pct = 1.0;
            } else if (status == ActivityStatus.NOT_STARTED) {
                pct = 0.0;
            } else {
                double plannedDuration = prs.getDouble(colPlannedDuration);

                // A zero planned duration leaves an in-progress activity at 0 instead of dividing
                // by zero.
                if (plannedDuration != 0) {
                    // For example planned 10 and remaining 4 give 0.6; remaining above planned
                    // would go negative and is clamped to 0 below.
                    pct = (plannedDuration - prs.getDouble(colRemainingDuration)) / plannedDuration;
                    if (pct < 0) pct = 0.0;       //in case of remaining duration is higher than planned
                }
            }
            prs.updateDouble(colDurationPercentComplete, pct);
        }
    }


    /**
     * calculates field activity.UnitsPercentComplete
     * <p/>
     * The default algorithm is based on actual units and at completion units.
     */
    /*
    - % Complete (Units):   if activity is Not Started ==> 0

                            elseif Activity is Completed and we have ActualUnits != 0 ==> 1

                            elseif Activity is Completed and ActualUnits == 0 ==> 0

                            elseIf we have AtCompletionUnits != 0 ==> % Complete (Units) = ActualUnits / AtCompletionUnits

                            else ==> 0
        */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colUnitsPercentComplete = columnIndexOf(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
        int colActualUnits = columnIndexOf(ActivityDef.FLD_ActualUnits, fieldColMap);
        int colAtCompletionUnits = columnIndexOf(ActivityDef.FLD_AtCompletionUnits, fieldColMap);
        int colActivityStatus = columnIndexOf(ActivityDef.FLD_ActivityStatus, fieldColMap);

        prs.beforeFirst();

        // this value may be unavailable
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        if (colActivityId == -1) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next()) {
            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            double pct = 0.0;
            // A completed activity counts as 1 only when it has actual units; with zero actual
            // units it is 0.
            if (status == ActivityStatus.COMPLETED) {
                pct = 1.0;
                double actualUnits = prs.getDouble(colActualUnits);
                if (actualUnits == 0) {
                    pct = 0.0;
                }
            } else if (status == ActivityStatus.NOT_STARTED) {
                pct = 0.0;
            } else {
                double atCompleteUnits = prs.getDouble(colAtCompletionUnits);
                // In-progress activities use actual over at-completion units, e.g. 30 of 40 gives
                // 0.75, and 0 when the total is zero.
                if (atCompleteUnits != 0.0) {
                    pct = prs.getDouble(colActualUnits) / atCompleteUnits;
                }
            }

            prs.updateDouble(colUnitsPercentComplete, pct);
        }


    }


}
