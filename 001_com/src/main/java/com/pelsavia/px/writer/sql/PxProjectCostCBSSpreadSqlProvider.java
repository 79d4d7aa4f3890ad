/*
 * Builds the insert and update SQL for ProjectCostCBSspread rows and queues one
 * PxExpenseCBSSpreadPeriodAdapter per call onto a batch statement the caller has prepared. A row
 * is identified by four key columns: proj_id, cost_type_id, cbs_id and spread_date. These are
 * bound last, at indexes 13 to 16, after the twelve quantity and cost values. Because both
 * statement texts keep that order, one binding routine serves both create and update.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxExpenseCBSSpreadPeriodAdapter;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the ProjectCostCBSspread table,
 * keyed by proj_id, cost_type_id, cbs_id and spread_date.
 */
class PxProjectCostCBSSpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // Both branches return the same text. The 16 placeholders split into 12 SET columns and 4
        // WHERE keys.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE ProjectCostCBSspread SET remain_qty=?,remain_cost=?,act_this_per_qty=?,act_qty=?,act_cost=?,total_qty=?,total_cost=?,target_cost=?,target_qty=?,total_period_qty=?,act_this_period_cost=?,total_period_cost=? WHERE proj_id=? AND cost_type_id=? AND cbs_id=? AND spread_date=?";
            default:
                return "UPDATE ProjectCostCBSspread SET remain_qty=?,remain_cost=?,act_this_per_qty=?,act_qty=?,act_cost=?,total_qty=?,total_cost=?,target_cost=?,target_qty=?,total_period_qty=?,act_this_period_cost=?,total_period_cost=? WHERE proj_id=? AND cost_type_id=? AND cbs_id=? AND spread_date=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                // No timestamp columns come from the database here, so all 16 columns are bound
                // from the adapter and the placeholder count equals the column count.
                return "INSERT INTO ProjectCostCBSspread (remain_qty,remain_cost,act_this_per_qty,act_qty,act_cost,total_qty,total_cost,target_cost,target_qty,total_period_qty,act_this_period_cost,total_period_cost,proj_id,cost_type_id,cbs_id,spread_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO ProjectCostCBSspread (remain_qty,remain_cost,act_this_per_qty,act_qty,act_cost,total_qty,total_cost,target_cost,target_qty,total_period_qty,act_this_period_cost,total_period_cost,proj_id,cost_type_id,cbs_id,spread_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        PxExpenseCBSSpreadPeriodAdapter obj = ( PxExpenseCBSSpreadPeriodAdapter )bo;
        
        try
        {
            // Column names and getter names differ: remain_* take the remaining values, total_*
            // take the at-completion values, target_* take the planned values, and
            // act_this_per_qty and act_this_period_cost take the actual period values. For
            // example, index 6, total_qty, receives getAtCompletionUnits.
            bind( pstmt, 1, obj.getRemainingUnits() );
            bind( pstmt, 2, obj.getRemainingCost() );
            bind( pstmt, 3, obj.getActualPeriodUnits() );
            bind( pstmt, 4, obj.getActualUnits() );
            bind( pstmt, 5, obj.getActualCost() );
            bind( pstmt, 6, obj.getAtCompletionUnits() );
            bind( pstmt, 7, obj.getAtCompletionCost() );
            bind( pstmt, 8, obj.getPlannedCost() );
            bind( pstmt, 9, obj.getPlannedUnits() );
            bind( pstmt, 10, obj.getAtCompletionPeriodUnits() );
            bind( pstmt, 11, obj.getActualPeriodCost() );
            bind( pstmt, 12, obj.getAtCompletionPeriodCost() );
            bind( pstmt, 13, obj.getProjectId() );
            bind( pstmt, 14, obj.getCostTypeId() );
            bind( pstmt, 15, obj.getCBSId() );
            // With spread_date in the WHERE clause, an update touches only the row for that one
            // spread date of the given project, cost type and CBS.
            bind( pstmt, 16, obj.getSpreadDate() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Wraps any bind or addBatch failure in a PhoenixException that keeps the original
            // message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
