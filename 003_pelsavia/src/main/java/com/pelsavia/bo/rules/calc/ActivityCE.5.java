package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * ActivityCE contains code for calculated activity level fields.
 * 
 */
public class ActivityCE extends ActivityCommonCE
{

    /**
     * This is the percent complete calculation method.
     * 
     * @param prs
     *            The project rows upon which to calculate the Percent Complete.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_PercentComplete(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {

        int colPlannedDuration = getColumnIndex(ActivityDef.FLD_PlannedDuration,
                fieldColMap);

        int colRemainingDuration = getColumnIndex(ActivityDef.FLD_RemainingDuration,
                fieldColMap);

        int colActualUnits = getColumnIndex(ActivityDef.FLD_ActualUnits, fieldColMap);

        int colAtCompletionUnits = getColumnIndex(ActivityDef.FLD_AtCompletionUnits,
                fieldColMap);

        int colPercentCompleteType = getColumnIndex(ActivityDef.FLD_PercentCompleteType,
                fieldColMap);

        int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);

        int colPhysicalPercentComplete = getColumnIndex(
                ActivityDef.FLD_PhysicalPercentComplete, fieldColMap);

        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // The cursor is reset before any rows are read, so the loop below always covers every row
        // however prs was left by an earlier calculation.
        prs.beforeFirst();

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        // Without the activity id column, the rows cannot be matched to activities, so the
        // calculation stops here instead of writing partial results.
        if (colActivityId == -1)
        {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {

            PercentCompleteType pcType = PercentCompleteType
                    .getPercentCompleteType(prs
                            .getString(colPercentCompleteType));

            ActivityStatus status = ActivityStatus
                    .getActivityStatus(prs.getString(colActivityStatus));

            double pct = 0;

            // The order of these tests sets precedence: a physical percent type wins even for
            // completed or not started activities, and only then does status override the units or
            // duration formulas.
            if (pcType == PercentCompleteType.PHYSICAL)
            {
                pct = prs.getDouble(colPhysicalPercentComplete);
            }
            else if (status == ActivityStatus.COMPLETED)
            {
                pct = 1.0;
            }
            else if (status == ActivityStatus.NOT_STARTED)
            {
                pct = 0.0;
            }
            else if (pcType == PercentCompleteType.UNITS)
            {
                double atCompleteUnits = prs.getDouble(colAtCompletionUnits);
                // A zero at-completion value leaves pct at 0 instead of dividing by zero. Example:
                // 30 actual of 120 at completion gives 0.25.
                if (atCompleteUnits != 0)
                {
                    pct = prs.getDouble(colActualUnits) / atCompleteUnits;
                }
            }
            else
            {
                double plannedDuration = prs.getDouble(colPlannedDuration);
                // Duration percent is (planned - remaining) / planned, clamped below at 0 when
                // remaining exceeds planned. Example: planned 10, remaining 4 gives 0.6; remaining
                // 12 would give -0.2, stored as 0. There is no upper clamp, so a negative
                // remaining duration can give more than 1.
                if (plannedDuration != 0)
                {
                    pct = (prs.getDouble(colPlannedDuration) - prs
                            .getDouble(colRemainingDuration))
                            / plannedDuration;
                    if (pct < 0)
                    {
                        pct = 0;
                    }
                }
            }

            // Every row gets a value written; pct starts at 0, so any row that matches no formula
            // is stored as 0.
            prs.updateDouble(colPercentComplete, pct);
        }

    }

    /**
     * This is the at completion units calculation method.
     * 
     * @param prs
     *            The project rows upon which to calculate the At Completion
     *            Units.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_AtCompletionUnits(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {
        // The three numbers are passed through unchanged to calcAtCompletion in the parent class;
        // at-completion units and cost differ only in these arguments.
        calcAtCompletion(prs, fieldColMap, 71, 99, 131);
    }

    /**
     * @param prs
     * @param fieldColMap
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     */
    @Override
    public void calc_AtCompletionCost(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {
        calcAtCompletion(prs, fieldColMap, 81, 106, 135);
    }

    /**
     * 
     * DaysLate field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_DaysLate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // The four numbers are passed through to calcDateVariance; every date variance method
        // shares the first argument 15 and differs only in the other three.
        calcDateVariance(prs, fieldColMap, 15, 219, 122, 169);

    }

    /**
     * Start Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_VarStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        calcDateVariance(prs, fieldColMap, 15, 121, 218, 238);

    }

    /**
     * Finish Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_VarFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        calcDateVariance(prs, fieldColMap, 15, 122, 219, 239);

    }

    /**
     * Start Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_Var1StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        calcDateVariance(prs, fieldColMap, 15, 121, 333, 344);

    }

    /**
     * Finish Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_Var1FinishDate(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        calcDateVariance(prs, fieldColMap, 15, 122, 334, 345);

    }

    /**
     * Passes its arguments through to calcVariance unchanged; each calc_Var method below gives a
     * baseline value, an at-completion value and a target variance value.
     */
    private void calcVarianceField(PrmRowSet prs, Map<String, Integer> fieldColMap,
            int iColBLPlannedId, int iColAtCompletionId, int iColVariance) throws java.sql.SQLException, PrmRowSetException
    {

        calcVariance(prs, fieldColMap, iColBLPlannedId, iColAtCompletionId, iColVariance);
    }

    public void calc_VarExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 222, 136, 230);
    }

    public void calc_VarLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 223, 132, 231);
    }

    public void calc_VarNonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 224, 133, 232);
    }

    public void calc_VarMaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 225, 134, 233);
    }

    public void calc_VarCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 226, 135, 234);
    }

    public void calc_VarLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 227, 129, 235);
    }

    public void calc_VarNonLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 228, 130, 236);

    }

    public void calc_VarDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 220, 128, 237);
    }

    // Begin second set of variance fields

    public void calc_Var1ExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 346, 136, 336);

    }

    public void calc_Var1LaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 347, 132, 337);

    }

    public void calc_Var1NonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 348, 133, 338);
    }

    public void calc_Var1MaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 349, 134, 339);

    }

    public void calc_Var1Cost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 350, 135, 340);
    }

    public void calc_Var1LaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 351, 129, 341);

    }

    public void calc_Var1NonLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 352, 130, 342);
    }

    public void calc_Var1Duration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        calcVarianceField(prs, fieldColMap, 335, 128, 343);
    }

    // End second set of variance fields

    /**
     * Activity Timesheet Actuals field (sum of regular and overtime hours)
     * is populated here.
     * 
     * @param prs
     *            The project rows upon which to calculate the Activity
     *            Timesheet Actuals.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_TimesheetActuals(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        // A null or empty row set returns early, so no query is run when there are no activities
        // to fill.
        if (prs == null || !prs.first()) return;

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        int colHasActuals = getColumnIndex(ActivityDef.FLD_TimesheetActuals, fieldColMap);

        prs.beforeFirst();
        // Every row is reset to 0 first, so activities missing from the actuals query end up at 0
        // and not at a stale value.
        while (prs.next())
        {
            prs.updateDouble(colHasActuals, 0.0);
        }

        StringBuilder query = new StringBuilder(
                "SELECT taskrsrc.task_id, SUM( rsrchour.hr_cnt ) hr_cnt, SUM( rsrchour.ot_hr_cnt ) ot_hr_cnt FROM "
                        + "taskrsrc, rsrchour "
                        + "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id "
                        + "AND nonwork_type_id IS NULL "
                        + "AND task_ts_flag='N' "
                        + "AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        // The IN filter is added only when a user filter is set and an activity filter string is
        // available; otherwise the query sums hours over all activities.
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityFilter();
            if (activityFilter != null)
            {
                query.append(" AND taskrsrc.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        // Grouping by task_id gives at most one row per activity, so a key lookup returns the
        // single summed row for that activity.
        query.append(" GROUP BY taskrsrc.task_id");

        PrmRowSet prsActuals = dataAccess.executeSelect(query.toString(),
                getBindParams(1));
        if (prsActuals != null && prsActuals.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            // Column 1 of the actuals result is task_id, so lookups below match on activity id.
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next())
            {
                int activityId = prs.getInt(colActivityId);
                int row = keyColumn.findRowByKey(activityId);
                // The lookup result is used only when it is a valid 1-based row of prsActuals; any
                // other value leaves the 0 written above.
                if (row > 0 && row <= prsActuals.size())
                {
                    prsActuals.absolute(row);
                    // Columns 2 and 3 are the summed regular and overtime hours; for example 6.5
                    // regular and 1.5 overtime give 8.0.
                    double dActuals = prsActuals.getDouble(2)
                            + prsActuals.getDouble(3);
                    prs.updateDouble(colHasActuals, dActuals);
                }
            }
        }
    }

    /**
     * Populates the Has Timesheet Actuals field.
     * 
     * @param prs
     *            The project rows upon which to calculate the Activity Has
     *            Timesheet Actuals.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_HasTimesheetActuals(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {
        if (prs == null || !prs.first()) return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasTSActuals = getColumnIndex(ActivityDef.FLD_HasTimesheetActuals,
                fieldColMap);

        prs.beforeFirst();
        // All flags start as "N" so activities without matching hours read "N" even when the query
        // returns no rows.
        while (prs.next())
        {
            prs.updateString(colHasTSActuals, "N");
        }

        // Unlike the actuals sum, pending regular and overtime hours also count here, so an
        // activity can show "Y" while its timesheet actuals total is 0.
        StringBuilder query = new StringBuilder(""
                + "SELECT taskrsrc.task_id FROM taskrsrc, rsrchour "
                + "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id "
                + "AND rsrchour.nonwork_type_id IS NULL "
                + "AND rsrchour.task_ts_flag='N' "
                + "AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR "
                + "(rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityFilter();
            if (activityFilter != null)
            {
                query.append(" AND taskrsrc.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        query.append(" GROUP BY taskrsrc.task_id");

        PrmRowSet prsActuals = dataAccess.executeSelect(query.toString(),
                getBindParams(1));
        if (prsActuals != null && prsActuals.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next())
            {
                int activityId = prs.getInt(colActivityId);
                int row = keyColumn.findRowByKey(activityId);
                // Any activity found in the grouped result has at least one hour row with a
                // nonzero count, so it is flagged "Y".
                if (row > 0 && row <= prsActuals.size())
                {
                    prs.updateString(colHasTSActuals, "Y");
                }
                else
                {
                    prs.updateString(colHasTSActuals, "N");
                }
            }
        }
    }

    /**
     * Calculates the Step List field for activities
     * 
     * @param prs
     *            The project rows on which the step list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_StepList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, java.io.IOException,
            PrmRowSetException, PhoenixException
    {

        // An empty row set returns before any query is run; a null prs is not checked here and
        // would fail on size().
        if (prs.size() == 0) return;

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        int colStepList = getColumnIndex(ActivityDef.FLD_StepList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, taskproc.proc_name,taskproc.seq_num FROM task,taskproc "
                + "WHERE task.task_id=taskproc.task_id");
        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        // When a user filter is set, getActivityFilter() is appended without a null check, unlike
        // the timesheet and resource methods.
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityFilter());
            query.append(')');
        }
        // seq_num orders the steps within each activity, so the joined list follows step sequence,
        // with proc_name breaking ties.
        query.append(" ORDER BY task.task_id, taskproc.seq_num, taskproc.proc_name");

        ResultSet rsStep = dataAccess.executeSelect(query.toString(),
                getBindParams(1));

        fillListColumn(prs, colActivityId, colStepList, rsStep);
    }

    /**
     * Joins the second column of rsList, grouped by the activity id in its
     * first column, into a comma separated list stored in colList of the
     * matching activity row.
     */
    private void fillListColumn(PrmRowSet prs, int colActivityId, int colList,
            java.sql.ResultSet rsList) throws PrmRowSetException,
            SQLException
    {

        // The key index is built before the null check, so this lookup over prs is done even when
        // there is no result set to merge.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsList == null) return;

        StringBuilder list = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;

        // Group rows are detected by comparing against the previous activity id, so rsList must be
        // ordered by activity id in column 1; unordered input would split one activity's items
        // across several writes and keep only the last.
        while (bHasMoreRows)
        {
            int prevActivityId = activityId;
            // Running off the end forces activityId to -1 so the final group differs from
            // prevActivityId and falls into the store branch, flushing the last activity's list.
            if (!rsList.next())
            {
                bHasMoreRows = false;
                activityId = -1;
            }
            else
            {
                activityId = rsList.getInt(1);
            }

            if (bHasMoreRows && prevActivityId == activityId)
            {
                if (list.length() > 0) list.append(", ");
                list.append(rsList.getString(2));
            }
            else
            {
                // The starting value -1 for prevActivityId means the first result row never
                // triggers a store; only positive activity ids are ever written back.
                if (prevActivityId > 0 && list.length() > 0)
                {
                    // Activities with no result rows are never visited here, so their list column
                    // keeps whatever value it held before; nothing is cleared to empty.
                    int row = keyColumn.findRowByKey(prevActivityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        // A list column that is absent from the field map has index -1; the rows
                        // are still walked so the result set is consumed, but nothing is written.
                        if (colList != -1)
                        {
                            prs.updateString(colList, list.toString());
                        }
                    }
                }
                if (bHasMoreRows)
                {
                    // The buffer is reset and seeded with the first item of the new activity, so
                    // the ", " separator is only added between items and never leads the list.
                    list.delete(0, list.length());
                    list.append(rsList.getString(2));
                }
            }
        }

        rsList.close();
    }

    /**
     * Calculates the Notebook List field for activities
     * 
     * @param prs
     *            The project rows on which the notebook list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_NotebookList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        if (prs.size() == 0) return;

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        int colNotebookList = getColumnIndex(ActivityDef.FLD_NotebookList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, memotype.memo_type FROM task,taskmemo,memotype "
                + "WHERE task.task_id=taskmemo.task_id "
                + "AND taskmemo.memo_type_id=memotype.memo_type_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityFilter());
            query.append(')');
        }
        // Notebook types are listed in memo id order within each activity, not alphabetically.
        query.append(" ORDER BY task.task_id, taskmemo.memo_id");

        ResultSet rsNotebook = dataAccess.executeSelect(query.toString(),
                getBindParams(1));

        fillListColumn(prs, colActivityId, colNotebookList, rsNotebook);
    }

    /**
     * Calculates the Expense List field for activities
     * 
     * @param prs
     *            The project rows on which the expense list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_ExpenseList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        if (prs.size() == 0) return;

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        int colExpenseList = getColumnIndex(ActivityDef.FLD_ExpenseList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, projcost.cost_name FROM task,projcost "
                + "WHERE task.task_id=projcost.task_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityFilter());
            query.append(')');
        }
        // Expense names are listed alphabetically within each activity.
        query.append(" ORDER BY task.task_id, projcost.cost_name");

        ResultSet rsExpense = dataAccess.executeSelect(query.toString(),
                getBindParams(1));

        fillListColumn(prs, colActivityId, colExpenseList, rsExpense);
    }

    /**
     * Calculates the Resource List and Resource ID List fields for activities
     * 
     * @param prs
     *            The project rows on which to calculate the Resource List and
     *            Resource ID List.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_ResourceList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {
        if (prs.size() == 0) return;

        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colResourceList = getColumnIndex(ActivityDef.FLD_ResourceList, fieldColMap);
        int colResourceIDList = getColumnIndex(ActivityDef.FLD_ResourceIDList, fieldColMap);

        StringBuilder query = new StringBuilder("SELECT task.task_id, rsrc.rsrc_name, rsrc.rsrc_short_name FROM task, rsrc, taskrsrc WHERE rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.task_id=task.task_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityFilter();
            if (activityFilter != null)
            {
                query.append(" AND task.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        // The grouping loop below depends on this ORDER BY on task_id; the secondary sort on
        // rsrc_name fixes the order of names and the matching IDs in both lists.
        query.append(" ORDER BY task.task_id, rsrc.rsrc_name");

        ResultSet rsResource = dataAccess.executeSelect(query.toString(),
                getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsResource == null) return;

        StringBuilder sbResourceList = new StringBuilder(64);
        StringBuilder sbResourceIDList = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;

        // Same grouping scheme as fillListColumn, but two lists are built in step; both must be
        // flushed and reset together, because the store test looks only at the name list.
        while (bHasMoreRows)
        {
            int prevActivityId = activityId;
            if (!rsResource.next())
            {
                bHasMoreRows = false;
                activityId = -1;
            }
            else
            {
                activityId = rsResource.getInt(1);
            }

            if (bHasMoreRows && prevActivityId == activityId)
            {
                // Accumulate resource name list and resource ID list
                if (sbResourceList.length() > 0) sbResourceList.append(", ");
                sbResourceList.append(rsResource.getString(2));

                if (sbResourceIDList.length() > 0)
                    sbResourceIDList.append(", ");
                sbResourceIDList.append(rsResource.getString(3));
            }
            else
            {
                // Store resource lists
                if (prevActivityId > 0 && sbResourceList.length() > 0)
                {
                    int row = keyColumn.findRowByKey(prevActivityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        if (colResourceList != -1)
                        {
                            prs.updateString(colResourceList,
                                    sbResourceList.toString());
                        }
                        if (colResourceIDList != -1)
                        {
                            prs.updateString(colResourceIDList,
                                    sbResourceIDList.toString());
                        }
                    }
                }
                // Start new resource lists for the next activity
                if (bHasMoreRows)
                {
                    sbResourceList.delete(0, sbResourceList.length());
                    sbResourceList.append(rsResource.getString(2));

                    sbResourceIDList.delete(0, sbResourceIDList.length());
                    sbResourceIDList.append(rsResource.getString(3));
                }
            }
        }

        rsResource.close();
    }

    /**
     * Role ID List is filled by the same call as Role List, so asking for either field runs
     * calc_RoleList.
     */
    public void calc_RoleIDList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, java.io.IOException,
            PrmRowSetException, PhoenixException
    {
        calc_RoleList(prs, fieldColMap);
    }

}
