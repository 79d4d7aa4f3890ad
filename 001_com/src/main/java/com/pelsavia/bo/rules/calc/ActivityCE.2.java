package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.util.Map;

public class ActivityCE extends ActivityCommonCE
{
    /**
     * A null typed as Double, passed to updateObject so the field is cleared rather than set to a
     * number; every calc method below uses it for "no value".
     */
    private static final Double NULL_DOUBLE = null;

    /**
     * Calculates the past period labor cost to date for the
     * activity.
     */
    public void calc_TotalPastPeriodLaborCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Both column indexes come from fieldColMap, so the rowset must carry the activity id
        // field and the target field before this runs.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodLaborCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodLaborCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        // The cursor is reset before the size test because both branches reposition it themselves;
        // the multi-row branch moves it with absolute() and the single-row branch with first().
        prs.beforeFirst();
        // With more than one activity, one grouped query fetches the sums for all of them; with
        // one row or none, the single-row branch below queries by that row's id alone.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            // The grouped query returns the sum in column 1 and task_id in column 2, which is why
            // actfinKeyColumn is 1 and the key is read from actfinKeyColumn + 1.
            subQuery.append("select sum(act_work_cost), task_id from taskfin");
            // When the filter is empty no WHERE clause is added, so every task in taskfin is
            // summed; rows whose task id is not in prs are then skipped by the rsRow test.
            String c_id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_id).append(')');
            // Grouping gives at most one sum row per task_id, so each activity row is written at
            // most once per call.
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            // An empty or null result takes the else branch, which clears the field on every row
            // instead of leaving earlier values behind.
            if(taskFinRS != null && taskFinRS.size() > 0)
            {
                // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;
                // The key object looks up prs rows by the activity id column, so a taskfin row can
                // be matched to its activity without scanning prs for each sum.
                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);

                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only a positive row number is written; task ids returned by the query that
                    // have no activity row in prs are ignored.
                    if( rsRow > 0 )
                    {
                        // The cursor must sit on the matched row before updateObject, because the
                        // update applies to the current row.
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodLaborCost
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero sum is stored as null, not 0.0. For example, a sum of 12.5 is
                        // written as 12.5, and a sum of 0.0 is written as null. Activity rows with
                        // no taskfin rows at all are not touched in this branch.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodLaborCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodLaborCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {
                // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row gets null here, including rows that already held a value.
                while( prs.next() )
                    prs.updateObject(pastPeriodLaborCostColumn, NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            // Only the first row is read; its activity id is bound as the single parameter of the
            // query below.
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            // Without GROUP BY, this query returns one row holding the sum for that task id.
            String subQuery = "select sum(act_work_cost) from taskfin where task_id = ?";

            // Retrieve the single row value
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // When a result set comes back, its sum is written as returned, including 0.0; this
            // branch does not map zero to null as the multi-row branch does.
            if(taskFinRS != null)
            {
                taskFinRS.first();
                // set the TotalPastPeriodLaborCost value in the main ResultSet
                Double value = Double.valueOf(taskFinRS.getDouble(1));
                prs.updateObject(pastPeriodLaborCostColumn, value);
            }
            else    // no result, put zero in the field
                prs.updateObject(pastPeriodLaborCostColumn, Double.valueOf(0.0));
        }
    }
    /*
     * Calculates the Past Period Non-Labor Units
     */
    public void calc_TotalPastPeriodNonLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as calc_TotalPastPeriodLaborCost, but it sums act_equip_qty into the non-labor
        // units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodNonLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodNonLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        // The reset is needed for the same reason as in the labor cost method: both branches
        // position the cursor themselves.
        prs.beforeFirst();
        // More than one row takes the grouped path; one row or none takes the per-id path.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_equip_qty), task_id from taskfin");
            // An empty filter drops the WHERE clause, so all tasks are summed, and unmatched ids
            // are skipped at rsRow.
            String c_id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Tasks not present in prs are skipped, and prs rows with no sum keep their
                    // current value.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodNonLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero sum becomes null, so a sum of 0.0 shows as empty rather than as
                        // 0.0.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodNonLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodNonLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {
                // values not available, set the field on every row.
                prs.beforeFirst();
                // An empty or null result clears the field on every activity row.
                while( prs.next() )
                    prs.updateObject(pastPeriodNonLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_equip_qty) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // If a result set comes back, its sum is written even when it is zero. If none comes
            // back, the field is set to null.
            if(taskFinRS != null)
            {
                taskFinRS.first();
                // set the TotalPastPeriodNonLaborUnits value
                prs.updateObject(pastPeriodNonLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodNonLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Non-Labor Cost
     */
    public void calc_TotalPastPeriodNonLaborCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as the methods above, summing act_equip_cost into the non-labor cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodNonLaborCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodNonLaborCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // This size test picks between one grouped query for all rows and one bound query for the
        // first row.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_equip_cost), task_id from taskfin");
            // With an empty filter the grouped query covers every task in taskfin.
            String c_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only matched rows are written; others keep whatever value they had.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodNonLaborCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero total is written as null, not 0.0.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodNonLaborCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodNonLaborCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // With no grouped result, every row is set to null.
                while( prs.next() )
                    prs.updateObject(pastPeriodNonLaborCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_equip_cost) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // The single-row path writes the sum unchanged, zero included, and writes null when no
            // result set is returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodNonLaborCost value
                prs.updateObject(pastPeriodNonLaborCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodNonLaborCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Material Cost
     */
    public void calc_TotalPastPeriodMaterialCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing act_mat_cost into the material cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodMaterialCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodMaterialCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row uses the grouped query; otherwise the first row's id is queried on its
        // own.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_mat_cost), task_id from taskfin");
            // An empty filter leaves the query unrestricted, and the key lookup then discards ids
            // not in prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // A non-positive row number means the task id is not in prs, so nothing is
                    // written.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodMaterialCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero material cost is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodMaterialCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodMaterialCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Clears the field on all rows when the grouped query returns nothing.
                while( prs.next() )
                    prs.updateObject(pastPeriodMaterialCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_mat_cost) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written as is, zero included; a missing result set writes null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodMaterialCost value
                prs.updateObject(pastPeriodMaterialCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodMaterialCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Expense Cost
     */
    public void calc_TotalPastPeriodExpenseCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing act_expense_cost into the expense cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodExpenseCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodExpenseCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // This threshold decides whether one grouped query runs or a single bound query runs.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_expense_cost), task_id from taskfin");
            // An empty filter means no WHERE clause, so the grouped result can contain tasks
            // outside prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Rows with no matching activity are skipped without error.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodExpenseCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero expense total is written as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodExpenseCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodExpenseCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row is set to null when no sums are available.
                while( prs.next() )
                    prs.updateObject(pastPeriodExpenseCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_expense_cost) from taskfin where task_id = ?";
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // On this path a zero sum stays 0.0; only a missing result set gives null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodExpenseCost value
                prs.updateObject(pastPeriodExpenseCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodExpenseCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Planned Value Labor Units
     */
    public void calc_TotalPastPeriodPlannedValueLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing sched_work_qty into the planned value labor units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodPVLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // Grouped query for several rows; bound single query for one row or none.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(sched_work_qty), task_id from taskfin");
            // Without a filter, the sums cover every task, and unmatched ids fall out at the rsRow
            // check.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only activities found by key are updated.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodPlannedValueLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero planned units total is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodPVLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodPVLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // All rows are cleared when the grouped result is null or empty.
                while( prs.next() )
                    prs.updateObject(pastPeriodPVLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(sched_work_qty) from taskfin where task_id = ?";
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written directly, so zero is kept as 0.0 here.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodPlannedValueLaborUnits value
                prs.updateObject(pastPeriodPVLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodPVLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Planned Value Cost
     */
    public void calc_TotalPastPeriodPlannedValueCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing bcws into the planned value cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodPVCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row takes the grouped path.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(bcws), task_id from taskfin");
            // An empty filter removes the WHERE clause from the grouped query.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Ids from taskfin that are not in prs are ignored.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodPlannedValueCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero bcws total is written as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodPVCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodPVCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row is set to null when nothing comes back.
                while( prs.next() )
                    prs.updateObject(pastPeriodPVCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(bcws) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // The single-row sum is written unchanged; null is written only when no result set is
            // returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodPlannedValueCost value
                prs.updateObject(pastPeriodPVCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodPVCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Earned Value Labor Units
     */
    public void calc_TotalPastPeriodEarnedValueLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing perfm_work_qty into the earned value labor units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodEVLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row takes the grouped query; one row or none takes the bound query.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(perfm_work_qty), task_id from taskfin");
            // With an empty filter, all tasks are summed, and the key lookup keeps only those in
            // prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Unmatched task ids write nothing.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodEarnedValueLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero earned units total is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodEVLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodEVLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // With no grouped result, every row gets null.
                while( prs.next() )
                    prs.updateObject(pastPeriodEVLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(perfm_work_qty) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written as is, zero included; a missing result set writes null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodEarnedValueLaborUnits value
                prs.updateObject(pastPeriodEVLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodEVLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Earned Value Cost BCWP
     */
    public void calc_TotalPastPeriodEarnedValueCostBCWP(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing bcwp into the earned value cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodEVCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // The row count picks between the grouped query and the single bound query.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(bcwp), task_id from taskfin");
            // An empty filter leaves the grouped query over all of taskfin.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only rows found by activity id are written.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodEarnedValueCostBCWP value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero bcwp total becomes null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodEVCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodEVCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Clears the field on all rows when no sums are returned.
                while( prs.next() )
                    prs.updateObject(pastPeriodEVCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(bcwp) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // On the single-row path zero stays 0.0; null is written only when no result set is
            // returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodEarnedValueCostBCWP value
                prs.updateObject(pastPeriodEVCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodEVCostColumn, NULL_DOUBLE);
        }
    }


}
