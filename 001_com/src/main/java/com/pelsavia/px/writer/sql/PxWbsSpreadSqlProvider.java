/*
 * Builds the SQL text and parameter bindings that write one WBS spread record into the WbsSpread
 * table as a row in a JDBC batch. A caller takes the statement text from getUpdateStatement or
 * getInsertStatement, prepares it, and then passes each PxWbsSpread to addBusinessObjectToBatch.
 * That method fills every parameter position by index and queues the row. Both statements list the
 * same 79 data columns in the same order, and the insert column list ends with ObjectId and
 * StartDate, so one binding sequence fits either statement. The statement text and the bind order
 * must be changed together, or values land in the wrong columns.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxWbsSpread;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Uses the bind helper inherited from PxBusinessObjectBase and implements the three
 * PxBusinessObjectSqlProvider methods for WbsSpread rows.
 */
class PxWbsSpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    /**
     * Rows are matched on the pair ObjectId and StartDate, so the 79 SET placeholders take
     * positions 1 to 79 and the two key placeholders take positions 80 and 81.
     */
    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // The switch is on the enum value itself, so a null dbType throws NullPointerException
        // before any text is returned.
        switch ( dbType )
        {
            case SqlServer:
                // The SQL Server text is the same as the default text, so a column change has to
                // be made in both branches.
                return ( "UPDATE WbsSpread SET BaselineActualLaborCost=?,AtCompletionExpenseCost=?,PlannedValueLaborUnits=?,RemainingTotalCost=?,AtCompletionLaborCost=?,Baseline1ActualLaborCost=?,Baseline1PlannedExpenseCost=?,EarnedValueCost=?,PlannedLaborCost=?,ActualTotalCost=?,RemainingLateMaterialCost=?,BaselinePlannedMaterialCost=?,AtCompletionNonLaborUnits=?,Baseline1PlannedLaborUnits=?,PlannedLaborUnits=?,PlannedValueCost=?,RemainingExpenseCost=?,ObsObjectId=?,BaselineActualNonLaborCost=?,BaselineActualMaterialCost=?,RemainingNonLaborUnits=?,Baseline1ActualTotalCost=?,BaselinePlannedLaborUnits=?,Baseline1ActualNonLaborUnits=?,ActualExpenseCost=?,BaselineActualExpenseCost=?,PlannedMaterialCost=?,PlannedNonLaborCost=?,RemainingLateNonLaborCost=?,BaselinePlannedNonLaborCost=?,AtCompletionMaterialCost=?,EstimateToCompleteCost=?,AtCompletionLaborUnits=?,RemainingNonLaborCost=?,RemainingMaterialCost=?,Baseline1PlannedNonLaborUnits=?,BaselinePlannedExpenseCost=?,ActualNonLaborCost=?,Baseline1ActualExpenseCost=?,ObsName=?,ActualLaborCost=?,AtCompletionTotalCost=?,AtCompletionNonLaborCost=?,PlannedTotalCost=?,ActualLaborUnits=?,Baseline1PlannedLaborCost=?,Baseline1ActualMaterialCost=?,Baseline1ActualNonLaborCost=?,ActualNonLaborUnits=?,RemainingLateLaborCost=?,RemainingLateTotalCost=?,Baseline1ActualLaborUnits=?,Baseline1PlannedTotalCost=?,RemainingLaborUnits=?,Name=?,RemainingLaborCost=?,PlannedExpenseCost=?,BaselineActualLaborUnits=?,Baseline1PlannedMaterialCost=?,Baseline1PlannedNonLaborCost=?,BaselinePlannedTotalCost=?,ProjectObjectId=?,Code=?,BaselineActualNonLaborUnits=?,ParentObjectId=?,EstimateAtCompletionLaborUnits=?,BaselineActualTotalCost=?,RemainingLateExpenseCost=?,EndDate=?,ActualCost=?,EarnedValueLaborUnits=?,RemainingLateNonLaborUnits=?,EstimateAtCompletionCost=?,BaselinePlannedLaborCost=?,PlannedNonLaborUnits=?,RemainingLateLaborUnits=?,ActualMaterialCost=?,EstimateToCompleteLaborUnits=?,BaselinePlannedNonLaborUnits=? WHERE ObjectId=? AND StartDate=?" );

            default:
                // Covers every other DBType value. The key columns appear only in the WHERE
                // clause, so an update can change a spread's values but never its ObjectId or
                // StartDate.
                return ( "UPDATE WbsSpread SET BaselineActualLaborCost=?,AtCompletionExpenseCost=?,PlannedValueLaborUnits=?,RemainingTotalCost=?,AtCompletionLaborCost=?,Baseline1ActualLaborCost=?,Baseline1PlannedExpenseCost=?,EarnedValueCost=?,PlannedLaborCost=?,ActualTotalCost=?,RemainingLateMaterialCost=?,BaselinePlannedMaterialCost=?,AtCompletionNonLaborUnits=?,Baseline1PlannedLaborUnits=?,PlannedLaborUnits=?,PlannedValueCost=?,RemainingExpenseCost=?,ObsObjectId=?,BaselineActualNonLaborCost=?,BaselineActualMaterialCost=?,RemainingNonLaborUnits=?,Baseline1ActualTotalCost=?,BaselinePlannedLaborUnits=?,Baseline1ActualNonLaborUnits=?,ActualExpenseCost=?,BaselineActualExpenseCost=?,PlannedMaterialCost=?,PlannedNonLaborCost=?,RemainingLateNonLaborCost=?,BaselinePlannedNonLaborCost=?,AtCompletionMaterialCost=?,EstimateToCompleteCost=?,AtCompletionLaborUnits=?,RemainingNonLaborCost=?,RemainingMaterialCost=?,Baseline1PlannedNonLaborUnits=?,BaselinePlannedExpenseCost=?,ActualNonLaborCost=?,Baseline1ActualExpenseCost=?,ObsName=?,ActualLaborCost=?,AtCompletionTotalCost=?,AtCompletionNonLaborCost=?,PlannedTotalCost=?,ActualLaborUnits=?,Baseline1PlannedLaborCost=?,Baseline1ActualMaterialCost=?,Baseline1ActualNonLaborCost=?,ActualNonLaborUnits=?,RemainingLateLaborCost=?,RemainingLateTotalCost=?,Baseline1ActualLaborUnits=?,Baseline1PlannedTotalCost=?,RemainingLaborUnits=?,Name=?,RemainingLaborCost=?,PlannedExpenseCost=?,BaselineActualLaborUnits=?,Baseline1PlannedMaterialCost=?,Baseline1PlannedNonLaborCost=?,BaselinePlannedTotalCost=?,ProjectObjectId=?,Code=?,BaselineActualNonLaborUnits=?,ParentObjectId=?,EstimateAtCompletionLaborUnits=?,BaselineActualTotalCost=?,RemainingLateExpenseCost=?,EndDate=?,ActualCost=?,EarnedValueLaborUnits=?,RemainingLateNonLaborUnits=?,EstimateAtCompletionCost=?,BaselinePlannedLaborCost=?,PlannedNonLaborUnits=?,RemainingLateLaborUnits=?,ActualMaterialCost=?,EstimateToCompleteLaborUnits=?,BaselinePlannedNonLaborUnits=? WHERE ObjectId=? AND StartDate=?" );
        }
    }

    /**
     * The column list repeats the update's SET order and then adds ObjectId and StartDate, giving
     * 81 columns whose positions match the bindings in addBusinessObjectToBatch.
     */
    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch ( dbType )
        {
            case SqlServer:
                // As with the update, the SQL Server insert is the same text as the default one.
                return ( "INSERT INTO WbsSpread (BaselineActualLaborCost,AtCompletionExpenseCost,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,PlannedLaborCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,Baseline1PlannedLaborUnits,PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,ObsObjectId,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,PlannedMaterialCost,PlannedNonLaborCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,Baseline1ActualExpenseCost,ObsName,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,PlannedTotalCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,RemainingLaborUnits,Name,RemainingLaborCost,PlannedExpenseCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,BaselinePlannedTotalCost,ProjectObjectId,Code,BaselineActualNonLaborUnits,ParentObjectId,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,PlannedNonLaborUnits,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );

            default:
                // No column is filled by a database function here, so every value, including the
                // key pair, comes from the bound object.
                return ( "INSERT INTO WbsSpread (BaselineActualLaborCost,AtCompletionExpenseCost,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,PlannedLaborCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,Baseline1PlannedLaborUnits,PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,ObsObjectId,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,PlannedMaterialCost,PlannedNonLaborCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,Baseline1ActualExpenseCost,ObsName,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,PlannedTotalCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,RemainingLaborUnits,Name,RemainingLaborCost,PlannedExpenseCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,BaselinePlannedTotalCost,ProjectObjectId,Code,BaselineActualNonLaborUnits,ParentObjectId,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,PlannedNonLaborUnits,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
        }
    }

    /**
     * Binds one PxWbsSpread into pstmt and queues it. One binding sequence serves both the insert
     * and the update because their parameter order is the same. pstmt must have been prepared from
     * one of this class's statements.
     */
    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        // The cast sits outside the try, so an object of another type raises ClassCastException
        // directly instead of a wrapped PhoenixException.
        PxWbsSpread obj = ( PxWbsSpread ) bo;

        // The try covers every bind and the addBatch call, so the first position that fails stops
        // the remaining bindings.
        try
        {
            // Positions 1 to 79 follow the SET list, which is also the insert column list, one by
            // one. For example, position 18 feeds ObsObjectId and position 40 feeds ObsName.
            bind( pstmt, 1, obj.getBaselineActualLaborCost() );
            bind( pstmt, 2, obj.getAtCompletionExpenseCost() );
            bind( pstmt, 3, obj.getPlannedValueLaborUnits() );
            bind( pstmt, 4, obj.getRemainingTotalCost() );
            bind( pstmt, 5, obj.getAtCompletionLaborCost() );
            bind( pstmt, 6, obj.getBaseline1ActualLaborCost() );
            bind( pstmt, 7, obj.getBaseline1PlannedExpenseCost() );
            bind( pstmt, 8, obj.getEarnedValueCost() );
            bind( pstmt, 9, obj.getPlannedLaborCost() );
            bind( pstmt, 10, obj.getActualTotalCost() );
            bind( pstmt, 11, obj.getRemainingLateMaterialCost() );
            bind( pstmt, 12, obj.getBaselinePlannedMaterialCost() );
            bind( pstmt, 13, obj.getAtCompletionNonLaborUnits() );
            bind( pstmt, 14, obj.getBaseline1PlannedLaborUnits() );
            bind( pstmt, 15, obj.getPlannedLaborUnits() );
            bind( pstmt, 16, obj.getPlannedValueCost() );
            bind( pstmt, 17, obj.getRemainingExpenseCost() );
            // getObsId feeds the ObsObjectId column. The getter and column names differ here and
            // in several later bindings, so match them by position, not by name.
            bind( pstmt, 18, obj.getObsId() );
            bind( pstmt, 19, obj.getBaselineActualNonLaborCost() );
            bind( pstmt, 20, obj.getBaselineActualMaterialCost() );
            bind( pstmt, 21, obj.getRemainingNonLaborUnits() );
            bind( pstmt, 22, obj.getBaseline1ActualTotalCost() );
            bind( pstmt, 23, obj.getBaselinePlannedLaborUnits() );
            bind( pstmt, 24, obj.getBaseline1ActualNonLaborUnits() );
            bind( pstmt, 25, obj.getActualExpenseCost() );
            bind( pstmt, 26, obj.getBaselineActualExpenseCost() );
            bind( pstmt, 27, obj.getPlannedMaterialCost() );
            bind( pstmt, 28, obj.getPlannedNonLaborCost() );
            bind( pstmt, 29, obj.getRemainingLateNonLaborCost() );
            bind( pstmt, 30, obj.getBaselinePlannedNonLaborCost() );
            bind( pstmt, 31, obj.getAtCompletionMaterialCost() );
            bind( pstmt, 32, obj.getEstimateToCompleteCost() );
            bind( pstmt, 33, obj.getAtCompletionLaborUnits() );
            bind( pstmt, 34, obj.getRemainingNonLaborCost() );
            bind( pstmt, 35, obj.getRemainingMaterialCost() );
            bind( pstmt, 36, obj.getBaseline1PlannedNonLaborUnits() );
            bind( pstmt, 37, obj.getBaselinePlannedExpenseCost() );
            bind( pstmt, 38, obj.getActualNonLaborCost() );
            bind( pstmt, 39, obj.getBaseline1ActualExpenseCost() );
            bind( pstmt, 40, obj.getObsName() );
            bind( pstmt, 41, obj.getActualLaborCost() );
            bind( pstmt, 42, obj.getAtCompletionTotalCost() );
            bind( pstmt, 43, obj.getAtCompletionNonLaborCost() );
            bind( pstmt, 44, obj.getPlannedTotalCost() );
            bind( pstmt, 45, obj.getActualLaborUnits() );
            bind( pstmt, 46, obj.getBaseline1PlannedLaborCost() );
            bind( pstmt, 47, obj.getBaseline1ActualMaterialCost() );
            bind( pstmt, 48, obj.getBaseline1ActualNonLaborCost() );
            bind( pstmt, 49, obj.getActualNonLaborUnits() );
            bind( pstmt, 50, obj.getRemainingLateLaborCost() );
            bind( pstmt, 51, obj.getRemainingLateTotalCost() );
            bind( pstmt, 52, obj.getBaseline1ActualLaborUnits() );
            bind( pstmt, 53, obj.getBaseline1PlannedTotalCost() );
            bind( pstmt, 54, obj.getRemainingLaborUnits() );
            // Position 55 is the Name column, filled from getWbsName.
            bind( pstmt, 55, obj.getWbsName() );
            bind( pstmt, 56, obj.getRemainingLaborCost() );
            bind( pstmt, 57, obj.getPlannedExpenseCost() );
            bind( pstmt, 58, obj.getBaselineActualLaborUnits() );
            bind( pstmt, 59, obj.getBaseline1PlannedMaterialCost() );
            bind( pstmt, 60, obj.getBaseline1PlannedNonLaborCost() );
            bind( pstmt, 61, obj.getBaselinePlannedTotalCost() );
            // Position 62, ProjectObjectId, takes getProjectId.
            bind( pstmt, 62, obj.getProjectId() );
            // Position 63, the Code column, takes getWbsShortName.
            bind( pstmt, 63, obj.getWbsShortName() );
            bind( pstmt, 64, obj.getBaselineActualNonLaborUnits() );
            // Position 65, ParentObjectId, comes from getParentWbsId.
            bind( pstmt, 65, obj.getParentWbsId() );
            bind( pstmt, 66, obj.getEstimateAtCompletionLaborUnits() );
            bind( pstmt, 67, obj.getBaselineActualTotalCost() );
            bind( pstmt, 68, obj.getRemainingLateExpenseCost() );
            // EndDate is bound at position 69 as a data column, while StartDate is held back for
            // the key at position 81. So an update can change the end date but not the start date.
            bind( pstmt, 69, obj.getEndDate() );
            bind( pstmt, 70, obj.getActualCost() );
            bind( pstmt, 71, obj.getEarnedValueLaborUnits() );
            bind( pstmt, 72, obj.getRemainingLateNonLaborUnits() );
            bind( pstmt, 73, obj.getEstimateAtCompletionCost() );
            bind( pstmt, 74, obj.getBaselinePlannedLaborCost() );
            bind( pstmt, 75, obj.getPlannedNonLaborUnits() );
            bind( pstmt, 76, obj.getRemainingLateLaborUnits() );
            bind( pstmt, 77, obj.getActualMaterialCost() );
            bind( pstmt, 78, obj.getEstimateToCompleteLaborUnits() );
            bind( pstmt, 79, obj.getBaselinePlannedNonLaborUnits() );
            // Position 80 is ObjectId, taken from getWbsId. It is the first WHERE key in the
            // update and the second-to-last column in the insert.
            bind( pstmt, 80, obj.getWbsId() );
            // Position 81 is StartDate, the last key part. Together with position 80 it picks the
            // single row an update touches.
            bind( pstmt, 81, obj.getStartDate() );

            // addBatch runs only after all 81 positions are set, so a row whose binding throws is
            // not queued. The batch is not executed here.
            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            // Any failure while binding or queuing, such as an SQLException, is rethrown as
            // PhoenixException with the same message and the original exception as its cause.
            throw new PhoenixException( e.getMessage(), e );
        }
    }
}
