/*
 * Writes rows into ResourceAssignmentCBSspread, keyed by project, resource, CBS and spread date,
 * through batched prepared statements. Each row comes from a
 * PxRsrcAssignmentCBSSpreadPeriodAdapter, whose getters supply 18 value columns followed by the 4
 * key columns. The update and insert strings share that column order, so addBusinessObjectToBatch
 * binds positions 1 to 22 once and the result fits whichever statement the caller prepared.
 * Neither statement writes a create_date or update_date column.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxRsrcAssignmentCBSSpreadPeriodAdapter;

import java.sql.PreparedStatement;

class PxRsrcAssignmentCBSSpreadSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // The SqlServer and default branches return identical text, because neither statement
        // calls a database-specific function; the database type therefore has no effect on the SQL
        // here.
        switch (db) {
           case SqlServer:
              // Eighteen SET placeholders come before the four WHERE keys, giving 22 parameters in
              // all.
              return "UPDATE ResourceAssignmentCBSspread SET target_end_date=?,remain_qty=?,target_start_date=?,act_start_date=?,remain_cost=?," + 
                     "reend_date=?,act_this_per_qty=?,act_qty=?,act_cost=?,restart_date=?," +
                     "total_qty=?,total_cost=?,act_end_date=?,target_cost=?,target_qty=?," +
                     "total_period_qty=?,act_this_period_cost=?,total_period_cost=? WHERE " +
                     "proj_id=? AND rsrc_id=? AND cbs_id=? AND spread_date=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE ResourceAssignmentCBSspread SET target_end_date=?,remain_qty=?,target_start_date=?,act_start_date=?,remain_cost=?," + 
                     "reend_date=?,act_this_per_qty=?,act_qty=?,act_cost=?,restart_date=?," +
                     "total_qty=?,total_cost=?,act_end_date=?,target_cost=?,target_qty=?," +
                     "total_period_qty=?,act_this_period_cost=?,total_period_cost=? WHERE " +
                     "proj_id=? AND rsrc_id=? AND cbs_id=? AND spread_date=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // There are 22 columns and 22 placeholders, written in groups of 5+5+5+5+2; a column
              // added here needs a matching placeholder and bind position.
              return "INSERT INTO ResourceAssignmentCBSspread " +
                 "(target_end_date,remain_qty,target_start_date,act_start_date,remain_cost," + 
                     "reend_date,act_this_per_qty,act_qty,act_cost,restart_date," +
                     "total_qty,total_cost,act_end_date,target_cost,target_qty," +
                     "total_period_qty,act_this_period_cost,total_period_cost,proj_id,rsrc_id," +
                     "cbs_id,spread_date) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?)";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO ResourceAssignmentCBSspread " +
                 "(target_end_date,remain_qty,target_start_date,act_start_date,remain_cost," + 
                     "reend_date,act_this_per_qty,act_qty,act_cost,restart_date," +
                     "total_qty,total_cost,act_end_date,target_cost,target_qty," +
                     "total_period_qty,act_this_period_cost,total_period_cost,proj_id,rsrc_id," +
                     "cbs_id,spread_date) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast sits outside the try, so a wrong object type surfaces as ClassCastException
        // rather than PhoenixException.
        PxRsrcAssignmentCBSSpreadPeriodAdapter rsrcAssignmentCBSSpread = (PxRsrcAssignmentCBSSpreadPeriodAdapter) bo;
        try {
            // Positions 1 to 18 follow the SET column order exactly. For example, position 6
            // (reend_date) takes getRemainingFinish and position 10 (restart_date) takes
            // getRemainingStart. Swapping two lines would write values into the wrong columns
            // without raising any error.
            bind(pstmt,1,rsrcAssignmentCBSSpread.getPlannedFinish());
            bind(pstmt,2,rsrcAssignmentCBSSpread.getRemainingUnits());
            bind(pstmt,3,rsrcAssignmentCBSSpread.getPlannedStart());
            bind(pstmt,4,rsrcAssignmentCBSSpread.getActualStart());
            bind(pstmt,5,rsrcAssignmentCBSSpread.getRemainingCost());
            bind(pstmt,6,rsrcAssignmentCBSSpread.getRemainingFinish());
            bind(pstmt,7,rsrcAssignmentCBSSpread.getActualPeriodUnits());
            bind(pstmt,8,rsrcAssignmentCBSSpread.getActualUnits());
            bind(pstmt,9,rsrcAssignmentCBSSpread.getActualCost());
            bind(pstmt,10,rsrcAssignmentCBSSpread.getRemainingStart());
            bind(pstmt,11,rsrcAssignmentCBSSpread.getAtCompletionUnits());
            bind(pstmt,12,rsrcAssignmentCBSSpread.getAtCompletionCost());
            bind(pstmt,13,rsrcAssignmentCBSSpread.getActualFinish());
            bind(pstmt,14,rsrcAssignmentCBSSpread.getPlannedCost());
            bind(pstmt,15,rsrcAssignmentCBSSpread.getPlannedUnits());
            bind(pstmt,16,rsrcAssignmentCBSSpread.getAtCompletionPeriodUnits());
            bind(pstmt,17,rsrcAssignmentCBSSpread.getActualPeriodCost());
            bind(pstmt,18,rsrcAssignmentCBSSpread.getAtCompletionPeriodCost());
            // Positions 19 to 22 are proj_id, rsrc_id, cbs_id and spread_date. They form the
            // update's WHERE clause and the last four insert columns, so together they identify
            // one spread period row.
            bind(pstmt,19,rsrcAssignmentCBSSpread.getProjectId());
            bind(pstmt,20,rsrcAssignmentCBSSpread.getResourceId());
            bind(pstmt,21,rsrcAssignmentCBSSpread.getCBSId());
            bind(pstmt,22,rsrcAssignmentCBSSpread.getSpreadDate());
            // Only queues the row; nothing reaches the table until the caller executes the batch.
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            // Any binding or batching failure is rethrown as PhoenixException, with the original
            // exception kept as the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
