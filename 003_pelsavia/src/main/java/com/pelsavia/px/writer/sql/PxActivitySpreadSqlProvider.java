/*
 * Turns one activity-spread period object into a row write for the ActivitySpread table through
 * JDBC batching. A caller gets the SQL from getInsertStatement or getUpdateStatement and prepares
 * it. It then passes each object, with that prepared statement, to addBusinessObjectToBatch, and
 * isCreate tells it which of the two statements was prepared. Both statements share one parameter
 * layout for their first 80 positions, so a single run of setValue calls serves both, and only the
 * update has an extra key parameter at the end. The class holds no mutable state, only two
 * constant SQL strings.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxActivitySpreadPeriodAdapter;

import java.sql.PreparedStatement;

/**
 * The setValue helper is inherited from PxBusinessObjectBase, and the three public methods fulfil
 * PxBusinessObjectSqlProvider. JDBC matches parameters purely by position, so any change to a
 * column has to be made in three places together: the update string, the insert string, and the
 * matching setValue index in addBusinessObjectToBatch.
 */
class PxActivitySpreadSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * Sets every column except the key and picks the row by ActivitySpread_id, which becomes
     * parameter 81 after the 80 SET placeholders. No database timestamp function appears here, so
     * update_ts receives whatever date the object carries rather than the database clock.
     */
    private static final String UPDATE_STATEMENT_ORA =
    "UPDATE ActivitySpread SET AtCompletionTotalCost=?,PlannedMaterialCost=?,RemainingLateTotalCost=?,ActualLaborUnits=?,AtCompletionNonLaborCost=?,RemainingLateLaborCost=?,ActualCost=?,PlannedLaborUnits=?,PlannedNonLaborCost=?,ActualLaborCost=?,AtCompletionMaterialCost=?,RemainingMaterialCost=?,ActualNonLaborCost=?,BaselinePlannedNonLaborUnits=?,StartDate=?,BaselinePlannedLaborCost=?,RemainingLaborCost=?,BaselinePlannedMaterialCost=?,PlannedValueLaborUnits=?,RemainingLateExpenseCost=?,BaselineActualNonLaborCost=?,AtCompletionLaborCost=?,BaselineActualExpenseCost=?,BaselineActualNonLaborUnits=?,Baseline1PlannedNonLaborCost=?,RemainingExpenseCost=?,RemainingLateMaterialCost=?,ActualMaterialCost=?,BaselineActualLaborUnits=?,Baseline1PlannedLaborCost=?,BaselineActualTotalCost=?,AtCompletionLaborUnits=?,EndDate=?,Baseline1ActualLaborCost=?,PlannedLaborCost=?,RemainingLaborUnits=?,Baseline1PlannedLaborUnits=?,BaselinePlannedLaborUnits=?,PlannedExpenseCost=?,ProjectObjectId=?,Baseline1ActualMaterialCost=?,ActivityName=?,ActualExpenseCost=?,RemainingNonLaborUnits=?,RemainingLateNonLaborCost=?,Baseline1ActualLaborUnits=?,ActivityObjectId=?,BaselineActualMaterialCost=?,Baseline1PlannedMaterialCost=?,EstimateAtCompletionLaborUnits=?,ActualTotalCost=?,Baseline1PlannedTotalCost=?,AtCompletionNonLaborUnits=?,RemainingLateLaborUnits=?,EstimateToCompleteCost=?,PlannedNonLaborUnits=?,RemainingNonLaborCost=?,RemainingTotalCost=?,Baseline1ActualNonLaborCost=?,AtCompletionExpenseCost=?,Baseline1ActualNonLaborUnits=?,EstimateAtCompletionCost=?,BaselineActualLaborCost=?,BaselinePlannedNonLaborCost=?,BaselinePlannedTotalCost=?,EstimateToCompleteLaborUnits=?,PlannedTotalCost=?,ActivityCode=?,RemainingLateNonLaborUnits=?,BaselinePlannedExpenseCost=?,PlannedValueCost=?,Baseline1PlannedNonLaborUnits=?,WbsObjectId=?,Baseline1ActualTotalCost=?,EarnedValueLaborUnits=?,Baseline1ActualExpenseCost=?,ActualNonLaborUnits=?,EarnedValueCost=?,update_ts=?,Baseline1PlannedExpenseCost=? WHERE ActivitySpread_id=?";
    
    /**
     * Lists the same columns in the same order as the update's SET clause, followed by
     * ActivitySpread_id. That key takes its value from the Oracle sequence ACTIVITYSPREAD_SEQ
     * instead of a placeholder, so the insert needs one parameter fewer than the update. The
     * generated key is not read back anywhere in this class. The sequence.nextval syntax is
     * Oracle-specific, so this text will not run unchanged on another database.
     */
    private static final String INSERT_STATEMENT_ORA =
    "INSERT INTO ActivitySpread (AtCompletionTotalCost,PlannedMaterialCost,RemainingLateTotalCost,ActualLaborUnits,AtCompletionNonLaborCost,RemainingLateLaborCost,ActualCost,PlannedLaborUnits,PlannedNonLaborCost,ActualLaborCost,AtCompletionMaterialCost,RemainingMaterialCost,ActualNonLaborCost,BaselinePlannedNonLaborUnits,StartDate,BaselinePlannedLaborCost,RemainingLaborCost,BaselinePlannedMaterialCost,PlannedValueLaborUnits,RemainingLateExpenseCost,BaselineActualNonLaborCost,AtCompletionLaborCost,BaselineActualExpenseCost,BaselineActualNonLaborUnits,Baseline1PlannedNonLaborCost,RemainingExpenseCost,RemainingLateMaterialCost,ActualMaterialCost,BaselineActualLaborUnits,Baseline1PlannedLaborCost,BaselineActualTotalCost,AtCompletionLaborUnits,EndDate,Baseline1ActualLaborCost,PlannedLaborCost,RemainingLaborUnits,Baseline1PlannedLaborUnits,BaselinePlannedLaborUnits,PlannedExpenseCost,ProjectObjectId,Baseline1ActualMaterialCost,ActivityName,ActualExpenseCost,RemainingNonLaborUnits,RemainingLateNonLaborCost,Baseline1ActualLaborUnits,ActivityObjectId,BaselineActualMaterialCost,Baseline1PlannedMaterialCost,EstimateAtCompletionLaborUnits,ActualTotalCost,Baseline1PlannedTotalCost,AtCompletionNonLaborUnits,RemainingLateLaborUnits,EstimateToCompleteCost,PlannedNonLaborUnits,RemainingNonLaborCost,RemainingTotalCost,Baseline1ActualNonLaborCost,AtCompletionExpenseCost,Baseline1ActualNonLaborUnits,EstimateAtCompletionCost,BaselineActualLaborCost,BaselinePlannedNonLaborCost,BaselinePlannedTotalCost,EstimateToCompleteLaborUnits,PlannedTotalCost,ActivityCode,RemainingLateNonLaborUnits,BaselinePlannedExpenseCost,PlannedValueCost,Baseline1PlannedNonLaborUnits,WbsObjectId,Baseline1ActualTotalCost,EarnedValueLaborUnits,Baseline1ActualExpenseCost,ActualNonLaborUnits,EarnedValueCost,update_ts,Baseline1PlannedExpenseCost,ActivitySpread_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,ACTIVITYSPREAD_SEQ.nextval)";

        /**
         * Returns the fixed update text; a statement prepared from it must be filled through
         * addBusinessObjectToBatch with isCreate false so that the WHERE key, parameter 81, gets
         * bound.
         */
        public String getUpdateStatement()
        {
                return UPDATE_STATEMENT_ORA;
        }


        /**
         * Returns the fixed insert text; a statement prepared from it must be filled with isCreate
         * true, because JDBC rejects a parameter index beyond those the statement declares, and
         * this statement has no position 81.
         */
        public String getInsertStatement()
        {
                return INSERT_STATEMENT_ORA;
        }    


        /**
         * Binds one object's values into pstmt and queues them as a single batch entry. Indexes 1
         * to 80 follow the column order shared by both statements: for example, index 15 is
         * StartDate, 33 is EndDate, and 79 takes getUpdateDate for the update_ts column.
         * Preconditions: bo must be a PxActivitySpreadPeriodAdapter, and isCreate must match the
         * statement pstmt was prepared from, otherwise the bound parameters and the statement's
         * placeholders no longer line up.
         */
        public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
                throws PhoenixException
        {
                // The cast sits outside the try block, so an object of the wrong type reaches the
                // caller as a ClassCastException instead of being wrapped in PhoenixException.
                PxActivitySpreadPeriodAdapter obj = (PxActivitySpreadPeriodAdapter)bo;
                
                // All binding and the addBatch call run inside this block, so a failure partway
                // through adds nothing to the batch for this object. Any parameters already set
                // stay on pstmt until the next object's setValue calls overwrite them.
                try
                {
                        // AtCompletionTotalCost
                        setValue(pstmt, 1, obj.getAtCompletionTotalCost());
                        // PlannedMaterialCost
                        setValue(pstmt, 2, obj.getPlannedMaterialCost());
                        // RemainingLateTotalCost
                        setValue(pstmt, 3, obj.getRemainingLateTotalCost());
                        // ActualLaborUnits
                        setValue(pstmt, 4, obj.getActualLaborUnits());
                        // AtCompletionNonLaborCost
                        setValue(pstmt, 5, obj.getAtCompletionNonLaborCost());
                        // RemainingLateLaborCost
                        setValue(pstmt, 6, obj.getRemainingLateLaborCost());
                        // ActualCost
                        setValue(pstmt, 7, obj.getActualCost());
                        // PlannedLaborUnits
                        setValue(pstmt, 8, obj.getPlannedLaborUnits());
                        // PlannedNonLaborCost
                        setValue(pstmt, 9, obj.getPlannedNonLaborCost());
                        // ActualLaborCost
                        setValue(pstmt, 10, obj.getActualLaborCost());
                        // AtCompletionMaterialCost
                        setValue(pstmt, 11, obj.getAtCompletionMaterialCost());
                        // RemainingMaterialCost
                        setValue(pstmt, 12, obj.getRemainingMaterialCost());
                        // ActualNonLaborCost
                        setValue(pstmt, 13, obj.getActualNonLaborCost());
                        // BaselinePlannedNonLaborUnits
                        setValue(pstmt, 14, obj.getBaselinePlannedNonLaborUnits());                        
                        // StartDate
                        setValue(pstmt, 15, obj.getStartDate());
                        // BaselinePlannedLaborCost
                        setValue(pstmt, 16, obj.getBaselinePlannedLaborCost());                        
                        // RemainingLaborCost
                        setValue(pstmt, 17, obj.getRemainingLaborCost());
                        // BaselinePlannedMaterialCost
                        setValue(pstmt, 18, obj.getBaselinePlannedMaterialCost());                        
                        // PlannedValueLaborUnits
                        setValue(pstmt, 19, obj.getPlannedValueLaborUnits());
                        // RemainingLateExpenseCost
                        setValue(pstmt, 20, obj.getRemainingLateExpenseCost());
                        // BaselineActualNonLaborCost
                        setValue(pstmt, 21, obj.getBaselineActualNonLaborCost());                        
                        // AtCompletionLaborCost
                        setValue(pstmt, 22, obj.getAtCompletionLaborCost());
                        // BaselineActualExpenseCost
                        setValue(pstmt, 23, obj.getBaselineActualExpenseCost());                        
                        // BaselineActualNonLaborUnits
                        setValue(pstmt, 24, obj.getBaselineActualNonLaborUnits());
                        // Baseline1PlannedNonLaborCost
                        setValue(pstmt, 25, obj.getBaseline1PlannedNonLaborCost());                        
                        // RemainingExpenseCost
                        setValue(pstmt, 26, obj.getRemainingExpenseCost());
                        // RemainingLateMaterialCost
                        setValue(pstmt, 27, obj.getRemainingLateMaterialCost());                        
                        // ActualMaterialCost
                        setValue(pstmt, 28, obj.getActualMaterialCost());
                        // BaselineActualLaborUnits
                        setValue(pstmt, 29, obj.getBaselineActualLaborUnits());                        
                        // Baseline1PlannedLaborCost
                        setValue(pstmt, 30, obj.getBaseline1PlannedLaborCost());
                        // BaselineActualTotalCost
                        setValue(pstmt, 31, obj.getBaselineActualTotalCost());                        
                        // AtCompletionLaborUnits
                        setValue(pstmt, 32, obj.getAtCompletionLaborUnits());
                        // EndDate
                        setValue(pstmt, 33, obj.getEndDate());                        
                        // Baseline1ActualLaborCost
                        setValue(pstmt, 34, obj.getBaseline1ActualLaborCost());
                        // PlannedLaborCost
                        setValue(pstmt, 35, obj.getPlannedLaborCost());                        
                        // RemainingLaborUnits
                        setValue(pstmt, 36, obj.getRemainingLaborUnits());
                        // Baseline1PlannedLaborUnits
                        setValue(pstmt, 37, obj.getBaseline1PlannedLaborUnits());                        
                        // BaselinePlannedLaborUnits
                        setValue(pstmt, 38, obj.getBaselinePlannedLaborUnits());
                        // PlannedExpenseCost
                        setValue(pstmt, 39, obj.getPlannedExpenseCost());                        
                        // ProjectObjectId
                        setValue(pstmt, 40, obj.getProjectObjectId());
                        // Baseline1ActualMaterialCost
                        setValue(pstmt, 41, obj.getBaseline1ActualMaterialCost());                        
                        // ActivityName
                        setValue(pstmt, 42, obj.getActivityName());
                        // ActualExpenseCost
                        setValue(pstmt, 43, obj.getActualExpenseCost());                        
                        // RemainingNonLaborUnits
                        setValue(pstmt, 44, obj.getRemainingNonLaborUnits());
                        // RemainingLateNonLaborCost
                        setValue(pstmt, 45, obj.getRemainingLateNonLaborCost());                        
                        // Baseline1ActualLaborUnits
                        setValue(pstmt, 46, obj.getBaseline1ActualLaborUnits());
                        // ActivityObjectId
                        setValue(pstmt, 47, obj.getActivityObjectId());                        
                        // BaselineActualMaterialCost
                        setValue(pstmt, 48, obj.getBaselineActualMaterialCost());
                        // Baseline1PlannedMaterialCost
                        setValue(pstmt, 49, obj.getBaseline1PlannedMaterialCost());                        
                        // EstimateAtCompletionLaborUnits
                        setValue(pstmt, 50, obj.getEstimateAtCompletionLaborUnits());
                        // ActualTotalCost
                        setValue(pstmt, 51, obj.getActualTotalCost());                        
                        // Baseline1PlannedTotalCost
                        setValue(pstmt, 52, obj.getBaseline1PlannedTotalCost());
                        // AtCompletionNonLaborUnits
                        setValue(pstmt, 53, obj.getAtCompletionNonLaborUnits());                        
                        // RemainingLateLaborUnits
                        setValue(pstmt, 54, obj.getRemainingLateLaborUnits());
                        // EstimateToCompleteCost
                        setValue(pstmt, 55, obj.getEstimateToCompleteCost());                        
                        // PlannedNonLaborUnits
                        setValue(pstmt, 56, obj.getPlannedNonLaborUnits());
                        // RemainingNonLaborCost
                        setValue(pstmt, 57, obj.getRemainingNonLaborCost());                        
                        // RemainingTotalCost
                        setValue(pstmt, 58, obj.getRemainingTotalCost());
                        // Baseline1ActualNonLaborCost
                        setValue(pstmt, 59, obj.getBaseline1ActualNonLaborCost());                        
                        // AtCompletionExpenseCost
                        setValue(pstmt, 60, obj.getAtCompletionExpenseCost());
                        // Baseline1ActualNonLaborUnits
                        setValue(pstmt, 61, obj.getBaseline1ActualNonLaborUnits());                        
                        // EstimateAtCompletionCost
                        setValue(pstmt, 62, obj.getEstimateAtCompletionCost());
                        // BaselineActualLaborCost
                        setValue(pstmt, 63, obj.getBaselineActualLaborCost());                        
                        // BaselinePlannedNonLaborCost
                        setValue(pstmt, 64, obj.getBaselinePlannedNonLaborCost());
                        // BaselinePlannedTotalCost
                        setValue(pstmt, 65, obj.getBaselinePlannedTotalCost());                        
                        // EstimateToCompleteLaborUnits
                        setValue(pstmt, 66, obj.getEstimateToCompleteLaborUnits());
                        // PlannedTotalCost
                        setValue(pstmt, 67, obj.getPlannedTotalCost());                        
                        // ActivityCode
                        setValue(pstmt, 68, obj.getActivityCode());
                        // RemainingLateNonLaborUnits
                        setValue(pstmt, 69, obj.getRemainingLateNonLaborUnits());                        
                        // BaselinePlannedExpenseCost
                        setValue(pstmt, 70, obj.getBaselinePlannedExpenseCost());
                        // PlannedValueCost
                        setValue(pstmt, 71, obj.getPlannedValueCost());                        
                        // Baseline1PlannedNonLaborUnits
                        setValue(pstmt, 72, obj.getBaseline1PlannedNonLaborUnits());
                        // WbsObjectId
                        setValue(pstmt, 73, obj.getWbsObjectId());
                        // Baseline1ActualTotalCost
                        setValue(pstmt, 74, obj.getBaseline1ActualTotalCost());
                        // EarnedValueLaborUnits
                        setValue(pstmt, 75, obj.getEarnedValueLaborUnits());
                        // Baseline1ActualExpenseCost
                        setValue(pstmt, 76, obj.getBaseline1ActualExpenseCost());
                        // ActualNonLaborUnits
                        setValue(pstmt, 77, obj.getActualNonLaborUnits());
                        // EarnedValueCost
                        setValue(pstmt, 78, obj.getEarnedValueCost());                      
                        // update_ts 
                        setValue(pstmt, 79, obj.getUpdateDate());
                        // Baseline1PlannedExpenseCost
                        setValue(pstmt, 80, obj.getBaseline1PlannedExpenseCost());
                        
                        // Only the update statement has a parameter 81, the WHERE
                        // ActivitySpread_id key; the insert fills that column from the sequence,
                        // so the binding is skipped there. Example: for an update whose object
                        // returns 42 from getPxActivitySpreadId, the 80 SET values are followed by
                        // WHERE ActivitySpread_id = 42.
                        if (!isCreate)
                        {
                                // ActivitySpread_id 
                                setValue(pstmt, 81, obj.getPxActivitySpreadId());
                        }
                        
                        // Queues the current parameter values as one batch entry; nothing reaches
                        // the database until the caller executes the batch on this statement.
                        pstmt.addBatch();
                }
                catch (Exception e)
                {
                        // Wraps any checked or runtime failure from binding or batching, keeping
                        // the original message and cause, so callers of this method deal only with
                        // PhoenixException.
                        throw new PhoenixException(e.getMessage(), e);
                }
        }
}
