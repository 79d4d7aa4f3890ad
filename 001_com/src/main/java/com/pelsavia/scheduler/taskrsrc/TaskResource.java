/*
 * Loads task-resource assignment rows from the taskrsrc table, joined to rsrc for the resource
 * name and calendar id, into TaskResource objects, and writes changed ones back. The constructor
 * reads one result row by column position and copies every value into a matching orig field, so
 * each object holds both its loaded and its current values. loadForProjects and loadForResource
 * build the select, choosing Oracle (+) join syntax or the JDBC {oj} escape from the database
 * product name, and turn each row into an object through the constructor. updateTaskRsrcs and
 * updateTaskRsrcsWithCost take those objects back, batch an UPDATE for each one whose isChanged()
 * is true, and commit the batch as one transaction.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.AssignmentValues;
import com.pelsavia.scheduler.inf.ResourceDefinition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Holds one taskrsrc row. Its fields and the isChanged() test are inherited, since none are
 * declared here.
 */
public class TaskResource extends AssignmentValues
{
    /**
     * Reads columns 1 to 37 by position, so this order must match the select list of every load
     * query; adding a column means appending it to each select and reading it here at the next
     * index. Nullable numbers and dates go through NullableSqlAccess, while the string columns use
     * plain getString, which yields null for SQL NULL.
     */
    protected TaskResource(ResultSet rs) throws SQLException
    {
        taskRsrcId = NullableSqlAccess.getNullableInt(rs, 1);
        taskId = NullableSqlAccess.getNullableInt(rs, 2);
        rsrcId = NullableSqlAccess.getNullableInt(rs, 3);
        roleId = NullableSqlAccess.getNullableInt(rs, 4);
        projId = NullableSqlAccess.getNullableInt(rs, 5);

        actStartDate = NullableSqlAccess.getNullableDate(rs, 6);
        actEndDate = NullableSqlAccess.getNullableDate(rs, 7);

        relagDrtnHrCnt = NullableSqlAccess.getNullableDouble(rs, 8);

        restartDate = NullableSqlAccess.getNullableDate(rs, 9);
        reendDate = NullableSqlAccess.getNullableDate(rs, 10);

        rsrcType = rs.getString(11);

        remainQty = NullableSqlAccess.getNullableDouble(rs, 12);
        remainCost = NullableSqlAccess.getNullableDouble(rs, 13);
        remainQtyPerHr = NullableSqlAccess.getNullableDouble(rs, 14);

        costQtyLinkFlag = rs.getString(15);

        costPerQty = NullableSqlAccess.getNullableDouble(rs, 16);

        rollupDatesFlag = rs.getString(17);

        targetStartDate = NullableSqlAccess.getNullableDate(rs, 18);
        targetEndDate = NullableSqlAccess.getNullableDate(rs, 19);

        targetLagDrtnHrCnt = NullableSqlAccess.getNullableDouble(rs, 20);

        targetQtyPerHr = NullableSqlAccess.getNullableDouble(rs, 21);
        targetQty = NullableSqlAccess.getNullableDouble(rs, 22);
        targetCost = NullableSqlAccess.getNullableDouble(rs, 23);

        remLateStartDate = NullableSqlAccess.getNullableDate(rs, 24);
        remLateEndDate = NullableSqlAccess.getNullableDate(rs, 25);

        actRegQty = NullableSqlAccess.getNullableDouble(rs, 26);
        actOtQty = NullableSqlAccess.getNullableDouble(rs, 27);
        actThisPerQty = NullableSqlAccess.getNullableDouble(rs, 28);
        pendCompletePct = NullableSqlAccess.getNullableDouble(rs, 29);

        // rsrc_name and clndr_id (31) come from the joined rsrc table rather than taskrsrc, so
        // they are null when an outer join finds no matching rsrc row.
        rsrcName = rs.getString(30);

        clndrId = NullableSqlAccess.getNullableInt(rs, 31);
        curvId = NullableSqlAccess.getNullableInt(rs, 32);

        targetCrv = rs.getString(33);
        actualCrv = rs.getString(34);
        remainCrv = rs.getString(35);

        actOtCost = NullableSqlAccess.getNullableDouble(rs, 36);
        actRegCost = NullableSqlAccess.getNullableDouble(rs, 37);

        // Taken only after every column is read, this snapshot leaves the orig fields holding the
        // values as loaded while the current fields may later be edited.
        origTaskRsrcId = taskRsrcId;
        origTaskId = taskId;
        origRsrcId = rsrcId;
        origRoleId = roleId;
        origProjId = projId;

        origActStartDate = actStartDate;
        origActEndDate = actEndDate;

        origRelagDrtnHrCnt = relagDrtnHrCnt;

        origRestartDate = restartDate;
        origReendDate = reendDate;

        origRsrcType = rsrcType;

        origRemainQty = remainQty;
        origRemainCost = remainCost;
        origRemainQtyPerHr = remainQtyPerHr;

        origCostQtyLinkFlag = costQtyLinkFlag;

        origCostPerQty = costPerQty;

        origRollupDatesFlag = rollupDatesFlag;

        origTargetStartDate = targetStartDate;
        origTargetEndDate = targetEndDate;
        origTargetLagDrtnHrCnt = targetLagDrtnHrCnt;
        origTargetQtyPerHr = targetQtyPerHr;
        origTargetQty = targetQty;
        origTargetCost = targetCost;

        origRemLateStartDate = remLateStartDate;
        origRemLateEndDate = remLateEndDate;

        origActRegQty = actRegQty;
        origActOtQty = actOtQty;
        origActThisPerQty = actThisPerQty;
        origPendCompletePct = pendCompletePct;

        origRsrcName = rsrcName;
        origClndrId = clndrId;
        origCurvId = curvId;

        origTargetCrv = targetCrv;
        origActualCrv = actualCrv;
        origRemainCrv = remainCrv;

        origActOtCost = actOtCost;
        origActRegCost = actRegCost;
    }

    /**
     * Returns the assignments of the given projects. Ids are queried in chunks of at most ten.
     * With more than one id, a ten-placeholder IN statement is reused for every chunk; with one
     * id, a single-equality statement is used. An empty array runs no query and returns an empty
     * array. Each query orders by task then resource, and later chunks are appended after earlier
     * ones, so the overall order is by chunk first.
     */
    static ResourceDefinition[] loadForProjects(DataSource ds, int[] projIDs)
        throws SQLException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Decided once from the total count, not per chunk: 11 ids use the IN statement both for
        // the chunk of 10 and for the chunk of 1.
        boolean useBatch = (projIDs.length > 1);

        List<ResourceDefinition> taskRsrcs = new ArrayList<ResourceDefinition>();

        try
        {
            conn = ds.getConnection();

            int curProject = 0;
            int remainingProjects = projIDs.length;

            // Product names containing this text get the (+) outer-join form; any other database
            // gets the JDBC {oj ... left outer join ...} escape, which the driver translates. Both
            // forms keep assignments that have no matching rsrc row.
            if (conn.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
            {
                if (useBatch)
                {
                    stmt = conn.prepareStatement(
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, tr.cost_per_qty, " +
"tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, tr.target_lag_drtn_hr_cnt, " +
"tr.target_qty_per_hr, tr.target_qty, tr.target_cost, tr.rem_late_start_date, tr.rem_late_end_date, " +
"tr.act_reg_qty, tr.act_ot_qty, tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, " +
"tr.curv_id, tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from taskrsrc tr, rsrc r " +
"where tr.rsrc_id = r.rsrc_id(+) " +
"and tr.proj_id in (?,?,?,?,?,?,?,?,?,?) " +
"order by tr.task_id, tr.rsrc_id");
                }
                else
                {
                    stmt = conn.prepareStatement(
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, tr.cost_per_qty, " +
"tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, tr.target_lag_drtn_hr_cnt, " +
"tr.target_qty_per_hr, tr.target_qty, tr.target_cost, tr.rem_late_start_date, tr.rem_late_end_date, " +
"tr.act_reg_qty, tr.act_ot_qty, tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, " +
"tr.curv_id, tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from taskrsrc tr, rsrc r " +
"where tr.rsrc_id = r.rsrc_id(+) " +
"and tr.proj_id = ? " +
"order by tr.task_id, tr.rsrc_id");
                }
            }
            else
            {
                if (useBatch)
                {
                    stmt = conn.prepareStatement(
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, " +
"tr.cost_per_qty, tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, " +
"tr.target_lag_drtn_hr_cnt, tr.target_qty_per_hr, tr.target_qty, tr.target_cost, " +
"tr.rem_late_start_date, tr.rem_late_end_date, tr.act_reg_qty, tr.act_ot_qty, " +
"tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, tr.curv_id, " +
"tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from {oj taskrsrc tr left outer join rsrc r on tr.rsrc_id = r.rsrc_id} " +
"where tr.proj_id in (?,?,?,?,?,?,?,?,?,?) " +
"order by tr.task_id, tr.rsrc_id");
                }
                else
                {
                    stmt = conn.prepareStatement(
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, " +
"tr.cost_per_qty, tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, " +
"tr.target_lag_drtn_hr_cnt, tr.target_qty_per_hr, tr.target_qty, tr.target_cost, " +
"tr.rem_late_start_date, tr.rem_late_end_date, tr.act_reg_qty, tr.act_ot_qty, " +
"tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, tr.curv_id, " +
"tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from {oj taskrsrc tr left outer join rsrc r on tr.rsrc_id = r.rsrc_id} " +
"where tr.proj_id = ? " +
"order by tr.task_id, tr.rsrc_id");
                }
            }

            // Example: 23 ids run three queries of sizes 10, 10 and 3; curProject carries on
            // across chunks, so each id is bound exactly once.
            while (remainingProjects > 0)
            {
                int i;
                int curSize = (remainingProjects > 10) ? 10 : remainingProjects;

                // Placeholders are 1-based, hence i + 1. i is declared outside the loop so the
                // padding below starts at the first unbound slot.
                for (i = 0; i < curSize; i++)
                    stmt.setInt(i + 1, projIDs[curProject++]);

                // fill the unused IN placeholders of the last chunk
                if (useBatch)
                {
                    // For the 3-id chunk above this binds slots 4 to 10. A prepared statement
                    // keeps its parameter values between executions, so without this those slots
                    // would still hold ids from the previous chunk and those projects' rows would
                    // be returned a second time.
                    for ( ; i < 10; i++)
                        stmt.setInt(i + 1, 0);
                }

                rs = stmt.executeQuery();

                while (rs.next())
                {
                    // The row is read at the cursor's current position, so the object must be
                    // built before next() moves on.
                    ResourceDefinition taskRsrc = new TaskResource(rs);

                    taskRsrcs.add(taskRsrc);
                }

                // re-use prepared statement

                rs.close();

                // Set to null after the close so the finally block is not handed an already closed
                // result set; if a query throws, the open one is closed there instead.
                rs = null;

                remainingProjects -= curSize;
            }

            // The array is sized to the list, so it holds exactly the rows read across all chunks.
            return taskRsrcs.toArray(new ResourceDefinition[taskRsrcs.size()]);
        }
        finally
        {
            // Runs on both return and exception, closing result set, statement and connection in
            // that order.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Returns the assignments of resource resID on projects whose priority_num is at most
     * priority, leaving out any project listed in projIDs. resID and priority are bound
     * parameters, while the excluded ids are written into the statement text as digits. On Oracle,
     * project and rsrc are outer-joined; on other databases both joins are inner, so there an
     * assignment with no matching project or rsrc row is not returned.
     */
    static ResourceDefinition[] loadForResource(DataSource ds, int resID,
            int priority, int[] projIDs) throws SQLException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        List<ResourceDefinition> taskRsrcs = new ArrayList<ResourceDefinition>();

        try
        {
            conn = ds.getConnection();

            String statement;
            // Builds "(id1,id2,...)". For {4, 7} this gives "(4,7)". With an empty projIDs the
            // substring removes the "(" itself, so the text becomes ")" and the not-in clause is
            // left out of the statement.
            String list = "(";

            for (int id : projIDs)
            {
                String str = Integer.toString(id);

                list = list.concat(str + ",");
            }

            // Drops the trailing comma: "(4,7," becomes "(4,7" before the closing parenthesis is
            // added.
            list = list.substring(0, list.length() - 1);
            list = list.concat(")");
            // For {4, 7} this gives "and tr.proj_id not in (4,7) ", which goes just before order
            // by; its trailing space keeps it apart from "order".
            String exclude = (projIDs.length > 0) ? "and tr.proj_id not in " + list + " " : "";

            // Same product-name test as in loadForProjects; only this branch uses (+) outer joins.
            if (conn.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
            {
                statement =
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, tr.cost_per_qty, " +
"tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, tr.target_lag_drtn_hr_cnt, " +
"tr.target_qty_per_hr, tr.target_qty, tr.target_cost, tr.rem_late_start_date, tr.rem_late_end_date, " +
"tr.act_reg_qty, tr.act_ot_qty, tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, " +
"tr.curv_id, tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from taskrsrc tr, project p, rsrc r " +
"where tr.proj_id = p.proj_id(+) " +
"and tr.rsrc_id = r.rsrc_id(+) " +
"and tr.rsrc_id = ? " +
"and p.priority_num <= ? " +
exclude + "order by tr.task_id, tr.rsrc_id";

                stmt = conn.prepareStatement(statement);
            }
            else
            {
                statement =
"select tr.taskrsrc_id, tr.task_id, tr.rsrc_id, tr.role_id, tr.proj_id, tr.act_start_date, " +
"tr.act_end_date, tr.relag_drtn_hr_cnt, tr.restart_date, tr.reend_date, tr.rsrc_type, " +
"tr.remain_qty, tr.remain_cost, tr.remain_qty_per_hr, tr.cost_qty_link_flag, " +
"tr.cost_per_qty, tr.rollup_dates_flag, tr.target_start_date, tr.target_end_date, " +
"tr.target_lag_drtn_hr_cnt, tr.target_qty_per_hr, tr.target_qty, tr.target_cost, " +
"tr.rem_late_start_date, tr.rem_late_end_date, tr.act_reg_qty, tr.act_ot_qty, " +
"tr.act_this_per_qty, tr.pend_complete_pct, r.rsrc_name, r.clndr_id, tr.curv_id, " +
"tr.target_crv, tr.actual_crv, tr.remain_crv, tr.act_ot_cost, tr.act_reg_cost " +
"from taskrsrc tr, project p, rsrc r " +
"where tr.proj_id = p.proj_id " +
"and tr.rsrc_id = r.rsrc_id " +
"and tr.rsrc_id = ? " +
"and p.priority_num <= ? " +
exclude + "order by tr.task_id, tr.rsrc_id";

                stmt = conn.prepareStatement(statement);
            }

            // Only two placeholders exist: the resource id at 1 and the priority limit at 2,
            // because the excluded project ids are already part of the text.
            stmt.setInt(1, resID);
            stmt.setInt(2, priority);

            rs = stmt.executeQuery();

            while (rs.next())
            {
                ResourceDefinition taskRsrc = new TaskResource(rs);

                taskRsrcs.add(taskRsrc);
            }

            // Closed and nulled on the normal path so the finally block only closes a result set
            // left open by an exception.
            rs.close();

            rs = null;

            return taskRsrcs.toArray(new ResourceDefinition[taskRsrcs.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Writes the scheduling fields of each changed assignment back to its taskrsrc row, keyed by
     * taskrsrc_id, in one transaction. Each element is cast to TaskResource, so any other
     * ResourceDefinition type throws ClassCastException in the loop, before the batch is sent.
     * Unchanged assignments get no batch entry, and remain_cost is not written here.
     */
    public static void updateTaskRsrcs(DataSource ds, ResourceDefinition[] taskRsrcs)
        throws SQLException
    {
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
            conn = ds.getConnection();
            // With auto-commit off, the whole batch commits or rolls back together; the finally
            // block turns it back on before closing, so the connection goes back in its default
            // mode.
            conn.setAutoCommit(false);

            // Parameters 1 to 21 follow the SET list in the order written and 22 is the
            // taskrsrc_id key; the setters below must use the same indexes.
            stmt  = conn.prepareStatement("UPDATE taskrsrc set " +
                "relag_drtn_hr_cnt = ?, " +
                "target_qty = ?, " +
                "remain_qty = ?, " +
                "target_qty_per_hr = ?, " +
                "remain_qty_per_hr = ?, " +
                "restart_date = ?, ".concat("reend_date = ?, ") +
                "target_start_date = ?, " +
                "target_end_date = ?, " +
                "act_start_date = ?, " +
                "act_end_date = ?, " +
                "rem_late_start_date = ?, " +
                "rem_late_end_date = ?," +
                "target_crv = ?, " +
                "actual_crv = ?, " +
                "remain_crv = ?, " +
                "curv_id = ?, " +
                "act_reg_qty = ?, " +
                "act_ot_qty = ?, " +
                "act_ot_cost = ?, " +
                "act_reg_cost = ? " +
                "where taskrsrc_id = ?");

            // Records whether any row was added, so an empty batch is never executed.
            boolean hasChanges = false;

            for (ResourceDefinition taskRsrc : taskRsrcs)
            {
                TaskResource tr = (TaskResource)taskRsrc;

                // Only assignments that the inherited isChanged() reports as changed are bound and
                // added.
                if (tr.isChanged())
                {
                    NullableSqlAccess.setNullableDouble(stmt, 1, tr.relagDrtnHrCnt);

                    NullableSqlAccess.setNullableDouble(stmt, 2, tr.targetQty);

                    NullableSqlAccess.setNullableDouble(stmt, 3, tr.remainQty);

                    NullableSqlAccess.setNullableDouble(stmt, 4, tr.targetQtyPerHr);

                    NullableSqlAccess.setNullableDouble(stmt, 5, tr.remainQtyPerHr);

                    NullableSqlAccess.setNullableDate(stmt, 6, tr.restartDate);

                    NullableSqlAccess.setNullableDate(stmt, 7, tr.reendDate);

                    NullableSqlAccess.setNullableDate(stmt, 8, tr.targetStartDate);

                    NullableSqlAccess.setNullableDate(stmt, 9, tr.targetEndDate);

                    NullableSqlAccess.setNullableDate(stmt, 10, tr.actStartDate);

                    NullableSqlAccess.setNullableDate(stmt, 11, tr.actEndDate);

                    NullableSqlAccess.setNullableDate(stmt, 12, tr.remLateStartDate);

                    NullableSqlAccess.setNullableDate(stmt, 13, tr.remLateEndDate);

                    NullableSqlAccess.setNullableString(stmt, 14, tr.targetCrv);
                    NullableSqlAccess.setNullableString(stmt, 15, tr.actualCrv);
                    NullableSqlAccess.setNullableString(stmt, 16, tr.remainCrv);

                    NullableSqlAccess.setNullableInt(stmt, 17, tr.curvId);

                    NullableSqlAccess.setNullableDouble(stmt, 18, tr.actRegQty);
                    NullableSqlAccess.setNullableDouble(stmt, 19, tr.actOtQty);

                    NullableSqlAccess.setNullableDouble(stmt, 20, tr.actOtCost);
                    NullableSqlAccess.setNullableDouble(stmt, 21, tr.actRegCost);

                    // The key goes last, at 22, matching the where clause.
                    stmt.setInt(22, tr.taskRsrcId);

                    // addBatch keeps the current parameter values, so the same statement can be
                    // refilled for the next changed assignment.
                    stmt.addBatch();
                    hasChanges = true;
                }
            }

            if (hasChanges)
                stmt.executeBatch();

            // Closed and nulled here so the finally block closes it only when an exception came
            // first.
            stmt.close();
            stmt = null;

            // Reached only after the batch and the statement close succeed; any SQLException
            // before this point takes the rollback path instead.
            conn.commit();
        }
        catch(SQLException e)
        {
            // Undoes whatever the batch applied and rethrows the original exception; an exception
            // from rollback itself would replace it.
            if (conn != null)
                conn.rollback();

            throw e;
        }
        finally
        {
            if (stmt != null)
                stmt.close();

            if (conn != null)
            {
                // Restored before close on every path, whether the method commits or rolls back.
                conn.setAutoCommit(true);
                conn.close();
            }
        }
    }
    
    /**
     * Same transaction, batching and change test as updateTaskRsrcs, but remainCost is also
     * written, as parameter 22, and the taskrsrc_id key moves to 23. Anyone changing the SET list
     * must renumber the setters to match.
     */
    public static void updateTaskRsrcsWithCost(DataSource ds, ResourceDefinition[] taskRsrcs)
            throws SQLException
        {
            Connection conn = null;
            PreparedStatement stmt = null;

            try
            {
                conn = ds.getConnection();
                conn.setAutoCommit(false);

                // Parameters 1 to 21 match updateTaskRsrcs; remain_cost adds 22 and the key is 23.
                stmt  = conn.prepareStatement("UPDATE taskrsrc set " +
                    "relag_drtn_hr_cnt = ?, " +
                    "target_qty = ?, " +
                    "remain_qty = ?, " +
                    "target_qty_per_hr = ?, " +
                    "remain_qty_per_hr = ?, " +
                    "restart_date = ?, ".concat("reend_date = ?, ") +
                    "target_start_date = ?, " +
                    "target_end_date = ?, " +
                    "act_start_date = ?, " +
                    "act_end_date = ?, " +
                    "rem_late_start_date = ?, " +
                    "rem_late_end_date = ?," +
                    "target_crv = ?, " +
                    "actual_crv = ?, " +
                    "remain_crv = ?, " +
                    "curv_id = ?, " +
                    "act_reg_qty = ?, " +
                    "act_ot_qty = ?, " +
                    "act_ot_cost = ?, " +
                    "act_reg_cost = ?," +
                    "remain_cost = ? " +
                    "where taskrsrc_id = ?");

                // Keeps an empty batch from being executed when no assignment changed.
                boolean hasChanges = false;

                for (ResourceDefinition taskRsrc : taskRsrcs)
                {
                    TaskResource tr = (TaskResource)taskRsrc;

                    // Unchanged assignments are skipped, so their remain_cost is not rewritten
                    // either.
                    if (tr.isChanged())
                    {
                        NullableSqlAccess.setNullableDouble(stmt, 1, tr.relagDrtnHrCnt);

                        NullableSqlAccess.setNullableDouble(stmt, 2, tr.targetQty);

                        NullableSqlAccess.setNullableDouble(stmt, 3, tr.remainQty);

                        NullableSqlAccess.setNullableDouble(stmt, 4, tr.targetQtyPerHr);

                        NullableSqlAccess.setNullableDouble(stmt, 5, tr.remainQtyPerHr);

                        NullableSqlAccess.setNullableDate(stmt, 6, tr.restartDate);

                        NullableSqlAccess.setNullableDate(stmt, 7, tr.reendDate);

                        NullableSqlAccess.setNullableDate(stmt, 8, tr.targetStartDate);

                        NullableSqlAccess.setNullableDate(stmt, 9, tr.targetEndDate);

                        NullableSqlAccess.setNullableDate(stmt, 10, tr.actStartDate);

                        NullableSqlAccess.setNullableDate(stmt, 11, tr.actEndDate);

                        NullableSqlAccess.setNullableDate(stmt, 12, tr.remLateStartDate);

                        NullableSqlAccess.setNullableDate(stmt, 13, tr.remLateEndDate);

                        NullableSqlAccess.setNullableString(stmt, 14, tr.targetCrv);
                        NullableSqlAccess.setNullableString(stmt, 15, tr.actualCrv);
                        NullableSqlAccess.setNullableString(stmt, 16, tr.remainCrv);

                        NullableSqlAccess.setNullableInt(stmt, 17, tr.curvId);

                        NullableSqlAccess.setNullableDouble(stmt, 18, tr.actRegQty);
                        NullableSqlAccess.setNullableDouble(stmt, 19, tr.actOtQty);

                        NullableSqlAccess.setNullableDouble(stmt, 20, tr.actOtCost);
                        NullableSqlAccess.setNullableDouble(stmt, 21, tr.actRegCost);
                        // The only value this method writes that updateTaskRsrcs does not.
                        NullableSqlAccess.setNullableDouble(stmt, 22, tr.remainCost);

                        // The row key is now the 23rd placeholder because remain_cost was inserted
                        // before it.
                        stmt.setInt(23, tr.taskRsrcId);

                        stmt.addBatch();
                        hasChanges = true;
                    }
                }

                if (hasChanges)
                    stmt.executeBatch();

                stmt.close();
                stmt = null;

                // Commits only after the batch runs and the statement closes without error.
                conn.commit();
            }
            catch(SQLException e)
            {
                // Rolls back the batch and rethrows, so the caller sees the same SQLException.
                if (conn != null)
                    conn.rollback();

                throw e;
            }
            finally
            {
                if (stmt != null)
                    stmt.close();

                if (conn != null)
                {
                    // Switches auto-commit back on before closing, on success and on failure
                    // alike.
                    conn.setAutoCommit(true);
                    conn.close();
                }
            }
        }
}
