/*
 * Writes one spread row of cost, unit and date values into the EpsSpread table by binding a
 * PxEpsSpread object's getters into a batched PreparedStatement. The statement text comes from
 * getInsertStatement or getUpdateStatement. addBusinessObjectToBatch then sets all 74 parameters
 * and queues the row. One bind order serves both statements: positions 1 to 72 follow the insert's
 * column list and the update's SET list alike, and positions 73 and 74 fill ProjectObjectId and
 * StartDate, which the insert lists last and the update uses as its WHERE key. A change to any
 * column list must be made in both strings and in the bind sequence together.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxEpsSpread;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This SQL providers constructs the SQL statments for storing various meta data for wbsspread's.These include:      
 * table name : epsspread
 * columnMapping:   EARNEDVALUECOST=>EARNEDVALUECOST
 *       		    RemainingMaterialCost=>REMAININGMATERIALCOST
 *  	            RemainingNonLaborCost => REMAININGNONLABORCOST,
 *                               ActualLaborCost=>ACTUALLABORCOST
 *                                ActualMaterialCost=>ACTUALMATERIALCOST,
 *                                ActualNonLaborCost=>ACTUALNONLABORCOST,
 *                                ActualCost=>ACTUALCOST,
 *                                EarnedValueLaborUnits=>EARNEDVALUELABORUNITS,
 *                                RemainingExpenseCost=>REMAININGEXPENSECOST,
 *                                PlannedValueCost=>PLANNEDVALUECOST,
 *                                EarnedValueCost=>EARNEDVALUECOST,
 *                                PlannedValueLaborUnits=>PLANNEDVALUELABORUNITS,
 *                                ObjectId=>OBJECTID,
 *                                ParentObjectId=>PARENTOBJECTID,
 *                                RemainingTotalCost=>REMAININGTOTALCOST,
 *                                RemainingLateLaborCost=>REMAININGLATELABORCOST,
 *                                RemainingLateNonLaborCost=>REMAININGLATENONLABORCOST,
 *                                RemainingLateMaterialCost=>REMAININGLATEMATERIALCOST,
 *                                Baseline1PlannedTotalCost=>BASELINE1PLANNEDTOTALCOST
 *                                ...etc
 *                                
 *                                also bind projectObjectId and startDate for the update where clause
 * 
 */

class PxEpsSpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    /*  
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getInsertStatement(com.pelsavia.common.bo.DBType)
    */
    public String getInsertStatement( DBType type )
    {
        // Both branches return the same text because the insert takes every value, dates included,
        // from binds rather than from a database clock function such as sysdate or getDate(), so
        // nothing in this SQL depends on the dialect.
        switch ( type )
        {
            default:
                // Seventy-four columns with one placeholder each; the column order here fixes
                // parameter positions 1 to 74 in addBusinessObjectToBatch, e.g. ObsObjectId is the
                // 16th column and receives spread.getObsId() at position 16.
                return "INSERT INTO EpsSpread (BaselineActualLaborCost,AtCompletionExpenseCost,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,Baseline1PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,ObsObjectId,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,Baseline1ActualExpenseCost,ObsName,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,ObjectId,RemainingLaborUnits,Name,RemainingLaborCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,BaselinePlannedTotalCost,id,BaselineActualNonLaborUnits,ParentObjectId,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ProjectObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$
            case SqlServer:
                // Identical to the default text; an edit to one must be copied to the other, or
                // the two database types will write different columns.
                return "INSERT INTO EpsSpread (BaselineActualLaborCost,AtCompletionExpenseCost,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,Baseline1PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,ObsObjectId,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,Baseline1ActualExpenseCost,ObsName,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,ObjectId,RemainingLaborUnits,Name,RemainingLaborCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,BaselinePlannedTotalCost,id,BaselineActualNonLaborUnits,ParentObjectId,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ProjectObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$

        }
    }

    /*
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getUpdateStatement(com.pelsavia.common.bo.DBType)
    */
    public String getUpdateStatement( DBType type )
    {
        // Built once and shared by both branches. The SET list repeats the insert's first 72
        // columns in the same order, so positions 1 to 72 line up with the same binds, and the
        // WHERE clause takes ProjectObjectId at 73 and StartDate at 74, the insert's last two
        // columns. The row is found by project and start date, not by ObjectId or id, so those two
        // columns are overwritten like any other value.
        String updateStr = "UPDATE EpsSpread SET BaselineActualLaborCost=?,AtCompletionExpenseCost=?,PlannedValueLaborUnits=?,RemainingTotalCost=?,AtCompletionLaborCost=?,Baseline1ActualLaborCost=?,Baseline1PlannedExpenseCost=?,EarnedValueCost=?,ActualTotalCost=?,RemainingLateMaterialCost=?,BaselinePlannedMaterialCost=?,AtCompletionNonLaborUnits=?,Baseline1PlannedLaborUnits=?,PlannedValueCost=?,RemainingExpenseCost=?,ObsObjectId=?,BaselineActualNonLaborCost=?,BaselineActualMaterialCost=?,RemainingNonLaborUnits=?,Baseline1ActualTotalCost=?,BaselinePlannedLaborUnits=?,Baseline1ActualNonLaborUnits=?,ActualExpenseCost=?,BaselineActualExpenseCost=?,RemainingLateNonLaborCost=?,BaselinePlannedNonLaborCost=?,AtCompletionMaterialCost=?,EstimateToCompleteCost=?,AtCompletionLaborUnits=?,RemainingNonLaborCost=?,RemainingMaterialCost=?,Baseline1PlannedNonLaborUnits=?,BaselinePlannedExpenseCost=?,ActualNonLaborCost=?,Baseline1ActualExpenseCost=?,ObsName=?,ActualLaborCost=?,AtCompletionTotalCost=?,AtCompletionNonLaborCost=?,ActualLaborUnits=?,Baseline1PlannedLaborCost=?,Baseline1ActualMaterialCost=?,Baseline1ActualNonLaborCost=?,ActualNonLaborUnits=?,RemainingLateLaborCost=?,RemainingLateTotalCost=?,Baseline1ActualLaborUnits=?,Baseline1PlannedTotalCost=?,ObjectId=?,RemainingLaborUnits=?,Name=?,RemainingLaborCost=?,BaselineActualLaborUnits=?,Baseline1PlannedMaterialCost=?,Baseline1PlannedNonLaborCost=?,BaselinePlannedTotalCost=?,id=?,BaselineActualNonLaborUnits=?,ParentObjectId=?,EstimateAtCompletionLaborUnits=?,BaselineActualTotalCost=?,RemainingLateExpenseCost=?,EndDate=?,ActualCost=?,EarnedValueLaborUnits=?,RemainingLateNonLaborUnits=?,EstimateAtCompletionCost=?,BaselinePlannedLaborCost=?,RemainingLateLaborUnits=?,ActualMaterialCost=?,EstimateToCompleteLaborUnits=?,BaselinePlannedNonLaborUnits=? WHERE ProjectObjectId=? AND StartDate=?";
        // Every DBType, SqlServer included, yields the same update string.
        switch ( type )
        {
            default:
                return updateStr;
            case SqlServer:
                return updateStr;
        }
    }

    /*
     (non-Javadoc)
     * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#addBusinessObjectToBatch(java.lang.Object, java.sql.PreparedStatement, boolean)
     */
    public void addBusinessObjectToBatch( Object obj, PreparedStatement pstmt, boolean isInsert ) throws PhoenixException
    {
        // The cast is outside the try block, so an object of another type surfaces as a
        // ClassCastException rather than being wrapped in PhoenixException.
        PxEpsSpread spread = (PxEpsSpread) obj;

        // Binding is the same whether isInsert is true or false, since both statements expect
        // values at identical positions.
        try
        {
            // The order of binds should match the insert statement 
            // returned from getInsertStatement. 		

            //do bindings inc  the primary key bindings
            bind( pstmt, 1, spread.getBaselineActualLaborCost() );
            // Each index from here to 72 is the position of the matching column in the insert list
            // and in the update's SET list; inserting a bind in the middle shifts every later
            // value by one column.
            bind( pstmt, 2, spread.getAtCompletionExpenseCost() );
            bind( pstmt, 3, spread.getPlannedValueLaborUnits() );
            bind( pstmt, 4, spread.getRemainingTotalCost() );
            bind( pstmt, 5, spread.getAtCompletionLaborCost() );
            bind( pstmt, 6, spread.getBaseline1ActualLaborCost() );
            bind( pstmt, 7, spread.getBaseline1PlannedExpenseCost() );
            bind( pstmt, 8, spread.getEarnedValueCost() );
            bind( pstmt, 9, spread.getActualTotalCost() );
            bind( pstmt, 10, spread.getRemainingLateMaterialCost() );
            bind( pstmt, 11, spread.getBaselinePlannedMaterialCost() );
            bind( pstmt, 12, spread.getAtCompletionNonLaborUnits() );
            bind( pstmt, 13, spread.getBaseline1PlannedLaborUnits() );
            bind( pstmt, 14, spread.getPlannedValueCost() );
            bind( pstmt, 15, spread.getRemainingExpenseCost() );
            // Getter names do not always match column names: position 16 is ObsObjectId but is
            // filled from getObsId().
            bind( pstmt, 16, spread.getObsId() );
            bind( pstmt, 17, spread.getBaselineActualNonLaborCost() );
            bind( pstmt, 18, spread.getBaselineActualMaterialCost() );
            bind( pstmt, 19, spread.getRemainingNonLaborUnits() );
            bind( pstmt, 20, spread.getBaseline1ActualTotalCost() );
            bind( pstmt, 21, spread.getBaselinePlannedLaborUnits() );
            bind( pstmt, 22, spread.getBaseline1ActualNonLaborUnits() );
            bind( pstmt, 23, spread.getActualExpenseCost() );
            bind( pstmt, 24, spread.getBaselineActualExpenseCost() );
            bind( pstmt, 25, spread.getRemainingLateNonLaborCost() );
            bind( pstmt, 26, spread.getBaselinePlannedNonLaborCost() );
            bind( pstmt, 27, spread.getAtCompletionMaterialCost() );
            bind( pstmt, 28, spread.getEstimateToCompleteCost() );
            bind( pstmt, 29, spread.getAtCompletionLaborUnits() );
            bind( pstmt, 30, spread.getRemainingNonLaborCost() );
            bind( pstmt, 31, spread.getRemainingMaterialCost() );
            bind( pstmt, 32, spread.getBaseline1PlannedNonLaborUnits() );
            bind( pstmt, 33, spread.getBaselinePlannedExpenseCost() );
            bind( pstmt, 34, spread.getActualNonLaborCost() );
            bind( pstmt, 35, spread.getBaseline1ActualExpenseCost() );
            bind( pstmt, 36, spread.getObsName() );
            bind( pstmt, 37, spread.getActualLaborCost() );
            bind( pstmt, 38, spread.getAtCompletionTotalCost() );
            bind( pstmt, 39, spread.getAtCompletionNonLaborCost() );
            bind( pstmt, 40, spread.getActualLaborUnits() );
            bind( pstmt, 41, spread.getBaseline1PlannedLaborCost() );
            bind( pstmt, 42, spread.getBaseline1ActualMaterialCost() );
            bind( pstmt, 43, spread.getBaseline1ActualNonLaborCost() );
            bind( pstmt, 44, spread.getActualNonLaborUnits() );
            bind( pstmt, 45, spread.getRemainingLateLaborCost() );
            bind( pstmt, 46, spread.getRemainingLateTotalCost() );
            bind( pstmt, 47, spread.getBaseline1ActualLaborUnits() );
            bind( pstmt, 48, spread.getBaseline1PlannedTotalCost() );
            // Position 49 is the ObjectId column, filled from the spread's WBS id.
            bind( pstmt, 49, spread.getWbsId() );
            bind( pstmt, 50, spread.getRemainingLaborUnits() );
            // The Name column takes getWbsName().
            bind( pstmt, 51, spread.getWbsName() );
            bind( pstmt, 52, spread.getRemainingLaborCost() );
            bind( pstmt, 53, spread.getBaselineActualLaborUnits() );
            bind( pstmt, 54, spread.getBaseline1PlannedMaterialCost() );
            bind( pstmt, 55, spread.getBaseline1PlannedNonLaborCost() );
            bind( pstmt, 56, spread.getBaselinePlannedTotalCost() );
            // The column named id receives getWbsShortName(), not an object id.
            bind( pstmt, 57, spread.getWbsShortName() );
            bind( pstmt, 58, spread.getBaselineActualNonLaborUnits() );
            // ParentObjectId receives the parent WBS id.
            bind( pstmt, 59, spread.getParentWbsId() );
            bind( pstmt, 60, spread.getEstimateAtCompletionLaborUnits() );
            bind( pstmt, 61, spread.getBaselineActualTotalCost() );
            bind( pstmt, 62, spread.getRemainingLateExpenseCost() );
            // EndDate is bound through the same inherited bind call as the numeric values, so its
            // conversion depends on the bind overload chosen for the type getEndDate() returns.
            bind( pstmt, 63, spread.getEndDate() );
            bind( pstmt, 64, spread.getActualCost() );
            bind( pstmt, 65, spread.getEarnedValueLaborUnits() );
            bind( pstmt, 66, spread.getRemainingLateNonLaborUnits() );
            bind( pstmt, 67, spread.getEstimateAtCompletionCost() );
            bind( pstmt, 68, spread.getBaselinePlannedLaborCost() );
            bind( pstmt, 69, spread.getRemainingLateLaborUnits() );
            bind( pstmt, 70, spread.getActualMaterialCost() );
            bind( pstmt, 71, spread.getEstimateToCompleteLaborUnits() );
            bind( pstmt, 72, spread.getBaselinePlannedNonLaborUnits() );

            // Positions 73 and 74 are the last insert columns and the update's WHERE key; moving
            // these two binds earlier would shift values into the wrong columns for both
            // statements.
            bind( pstmt, 73, spread.getProjectId() );
            // StartDate is part of the update's match condition, so on update a spread whose start
            // date differs from the stored one matches no existing row.
            bind( pstmt, 74, spread.getStartDate() );

            // End binding.

            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            // Any failure while binding or adding to the batch, such as an SQLException, is
            // rethrown as PhoenixException with the original message and cause; addBatch is
            // skipped when a bind fails, so that row is not queued.
            throw new PhoenixException( e.getMessage(), e );
        }

    }
}
