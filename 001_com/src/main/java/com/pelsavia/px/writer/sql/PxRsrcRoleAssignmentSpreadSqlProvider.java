/*
 * Writes role-assignment spread rows into RsrcRoleAsgnmentSpread, taking each row from a
 * PxRsrcRoleAssignmentsSpreadPeriodAdapter. The update finds a row by id alone and rewrites every
 * other column, including proj_id, role_id and rsrc_id. The insert supplies id as its 31st column.
 * Both statements name the columns in one order, so addBusinessObjectToBatch binds positions 1 to
 * 31 once and adds the row to the caller's batch. No timestamp columns appear, so the database
 * type does not change the SQL.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxRsrcRoleAssignmentsSpreadPeriodAdapter;

import java.sql.PreparedStatement;

class PxRsrcRoleAssignmentSpreadSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // Both branches return the same text; neither statement uses a database-specific function.
        switch (db) {
           case SqlServer:
              // Thirty SET placeholders come before id, giving 31 parameters. Because proj_id,
              // role_id and rsrc_id sit in the SET list, an update can reassign a row to another
              // project, role or resource as long as its id is unchanged.
              return "UPDATE RsrcRoleAsgnmentSpread SET unstaffed_act_cost=?,unstaffed_remain_qty=?,rolledup_record=?,rem_start_date=?,unstaffed_total_qty=?," + 
                     "unstaffed_remain_cost=?,staffed_remain_qty=?,staffed_act_qty=?,spread_end_date=?,act_end_date=?," +
                     "plan_cost=?,unstaffed_act_qty=?,total_period_cost=?,plan_end_date=?,plan_start_date=?," +
                     "act_start_date=?,proj_id=?,rem_end_date=?,act_this_per_qty=?,role_id=?," +
                     "spread_start_date=?,rsrc_id=?,staffed_total_qty=?,staffed_act_cost=?,unstaffed_total_cost=?," +
                     "staffed_total_cost=?,plan_qty=?,staffed_remain_cost=?,total_period_qty=?,act_this_period_cost=? WHERE " +
                     "id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE RsrcRoleAsgnmentSpread SET unstaffed_act_cost=?,unstaffed_remain_qty=?,rolledup_record=?,rem_start_date=?,unstaffed_total_qty=?," + 
                     "unstaffed_remain_cost=?,staffed_remain_qty=?,staffed_act_qty=?,spread_end_date=?,act_end_date=?," +
                     "plan_cost=?,unstaffed_act_qty=?,total_period_cost=?,plan_end_date=?,plan_start_date=?," +
                     "act_start_date=?,proj_id=?,rem_end_date=?,act_this_per_qty=?,role_id=?," +
                     "spread_start_date=?,rsrc_id=?,staffed_total_qty=?,staffed_act_cost=?,unstaffed_total_cost=?," +
                     "staffed_total_cost=?,plan_qty=?,staffed_remain_cost=?,total_period_qty=?,act_this_period_cost=? WHERE " +
                     "id=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // There are 31 columns against six groups of five placeholders plus one, which is
              // also 31. The column list and the binding positions must change together.
              return "INSERT INTO RsrcRoleAsgnmentSpread " +
                 "(unstaffed_act_cost,unstaffed_remain_qty,rolledup_record,rem_start_date,unstaffed_total_qty," + 
                     "unstaffed_remain_cost,staffed_remain_qty,staffed_act_qty,spread_end_date,act_end_date," +
                     "plan_cost,unstaffed_act_qty,total_period_cost,plan_end_date,plan_start_date," +
                     "act_start_date,proj_id,rem_end_date,act_this_per_qty,role_id," +
                     "spread_start_date,rsrc_id,staffed_total_qty,staffed_act_cost,unstaffed_total_cost," +
                     "staffed_total_cost,plan_qty,staffed_remain_cost,total_period_qty,act_this_period_cost," +
                     "id) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?)";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO RsrcRoleAsgnmentSpread " +
                 "(unstaffed_act_cost,unstaffed_remain_qty,rolledup_record,rem_start_date,unstaffed_total_qty," + 
                     "unstaffed_remain_cost,staffed_remain_qty,staffed_act_qty,spread_end_date,act_end_date," +
                     "plan_cost,unstaffed_act_qty,total_period_cost,plan_end_date,plan_start_date," +
                     "act_start_date,proj_id,rem_end_date,act_this_per_qty,role_id," +
                     "spread_start_date,rsrc_id,staffed_total_qty,staffed_act_cost,unstaffed_total_cost," +
                     "staffed_total_cost,plan_qty,staffed_remain_cost,total_period_qty,act_this_period_cost," +
                     "id) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,?,?,?,?," +
                  "?)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast is outside the try, so a wrong object type throws ClassCastException, not
        // PhoenixException.
        PxRsrcRoleAssignmentsSpreadPeriodAdapter rsrcRoleAsgnmntSpread = (PxRsrcRoleAssignmentsSpreadPeriodAdapter) bo;
        try {
            // Each position follows the column order of the SQL text. For example, 5
            // (unstaffed_total_qty) takes getUnstaffedAtCompletionUnits, and 23
            // (staffed_total_qty) takes getStaffedAtCompletionUnits.
            bind(pstmt,1,rsrcRoleAsgnmntSpread.getUnstaffedActualCost());
            bind(pstmt,2,rsrcRoleAsgnmntSpread.getUnstaffedRemainingUnits());
            // rolledup_record is filled from getRolledUpFlag.
            bind(pstmt,3,rsrcRoleAsgnmntSpread.getRolledUpFlag());
            bind(pstmt,4,rsrcRoleAsgnmntSpread.getRemainingStart());
            bind(pstmt,5,rsrcRoleAsgnmntSpread.getUnstaffedAtCompletionUnits());
            bind(pstmt,6,rsrcRoleAsgnmntSpread.getUnstaffedRemainingCost());
            bind(pstmt,7,rsrcRoleAsgnmntSpread.getStaffedRemainingUnits());
            bind(pstmt,8,rsrcRoleAsgnmntSpread.getStaffedActualUnits());
            bind(pstmt,9,rsrcRoleAsgnmntSpread.getSpreadEndDate());
            bind(pstmt,10,rsrcRoleAsgnmntSpread.getActualFinish());
            bind(pstmt,11,rsrcRoleAsgnmntSpread.getPlannedCost());
            bind(pstmt,12,rsrcRoleAsgnmntSpread.getUnstaffedActualUnits());
            // Position 13 (total_period_cost) takes getAtCompletionPeriodCost; its unit
            // counterpart, position 29 (total_period_qty), takes getAtCompletionPeriodUnits.
            bind(pstmt,13,rsrcRoleAsgnmntSpread.getAtCompletionPeriodCost());
            bind(pstmt,14,rsrcRoleAsgnmntSpread.getPlannedFinish());
            bind(pstmt,15,rsrcRoleAsgnmntSpread.getPlannedStart());
            bind(pstmt,16,rsrcRoleAsgnmntSpread.getActualStart());
            // proj_id at 17 is written as data in both statements; it is not a lookup key here.
            bind(pstmt,17,rsrcRoleAsgnmntSpread.getProjectId());
            bind(pstmt,18,rsrcRoleAsgnmntSpread.getRemainingFinish());
            bind(pstmt,19,rsrcRoleAsgnmntSpread.getActualPeriodUnits());
            bind(pstmt,20,rsrcRoleAsgnmntSpread.getRoleId());
            bind(pstmt,21,rsrcRoleAsgnmntSpread.getSpreadStartDate());
            bind(pstmt,22,rsrcRoleAsgnmntSpread.getResourceId());
            bind(pstmt,23,rsrcRoleAsgnmntSpread.getStaffedAtCompletionUnits());
            bind(pstmt,24,rsrcRoleAsgnmntSpread.getStaffedActualCost());
            // Positions 25 and 26 (unstaffed_total_cost, staffed_total_cost) use the TotalCost
            // getters. The matching quantity columns at 5 and 23 use the AtCompletionUnits
            // getters.
            bind(pstmt,25,rsrcRoleAsgnmntSpread.getUnstaffedTotalCost());
            bind(pstmt,26,rsrcRoleAsgnmntSpread.getStaffedTotalCost());
            bind(pstmt,27,rsrcRoleAsgnmntSpread.getPlannedUnits());
            bind(pstmt,28,rsrcRoleAsgnmntSpread.getStaffedRemainingCost());
            bind(pstmt,29,rsrcRoleAsgnmntSpread.getAtCompletionPeriodUnits());
            bind(pstmt,30,rsrcRoleAsgnmntSpread.getActualPeriodCost());
            // Position 31 is id. It is the only WHERE key of the update and the last insert
            // column, so binding a different value here would make the update match another row,
            // or none.
            bind(pstmt,31,rsrcRoleAsgnmntSpread.getRsrcRoleAssignmentSpreadObjectId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            // Failures from any bind call or addBatch are rethrown as PhoenixException, with the
            // original exception as the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
