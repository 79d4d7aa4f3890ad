/*
 * Supplies the Oracle UPDATE and INSERT for the WbsSpread table, whose rows carry a WBS element's
 * cost, unit and date columns, and binds one PxWbsSpread into a prepared statement's batch. The
 * caller prepares a statement from getUpdateStatement or getInsertStatement and must pass the
 * matching isCreate flag to addBusinessObjectToBatch, because the two statements differ only in
 * how the key is supplied. Values 1 to 81 fill the same column positions in both; the update takes
 * the key as placeholder 82, while the insert draws it from a database sequence.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxWbsSpread;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Holds no fields of its own beyond the two constant SQL strings, so a single instance can be
 * reused for any number of objects.
 */
class PxWbsSpreadSqlProvider extends PxBusinessObjectBase implements
        PxBusinessObjectSqlProvider
{
    /**
     * 82 placeholders: the 81 data columns in a fixed order, then WbsSpread_id in the WHERE
     * clause. Each column's position here must match its setValue index in
     * addBusinessObjectToBatch; for example ObjectId is the 35th column and index 35 binds
     * getWbsId.
     */
    private final static String UPDATE_STATEMENT_ORA = 
            "UPDATE WbsSpread SET " +
            "AtCompletionTotalCost=?,PlannedMaterialCost=?,RemainingLateTotalCost=?,ActualLaborUnits=?,ParentObjectId=?,AtCompletionNonLaborCost=?,ObsName=?,RemainingLateLaborCost=?," +
            "ActualCost=?,PlannedLaborUnits=?,PlannedNonLaborCost=?,ActualLaborCost=?,AtCompletionMaterialCost=?,RemainingMaterialCost=?,ActualNonLaborCost=?," +
            "BaselinePlannedNonLaborUnits=?,StartDate=?,BaselinePlannedLaborCost=?,RemainingLaborCost=?,BaselinePlannedMaterialCost=?,PlannedValueLaborUnits=?," +
            "RemainingLateExpenseCost=?,BaselineActualNonLaborCost=?,BaselineActualExpenseCost=?,AtCompletionLaborCost=?,BaselineActualNonLaborUnits=?," +
            "Baseline1PlannedNonLaborCost=?,RemainingExpenseCost=?,RemainingLateMaterialCost=?,ActualMaterialCost=?,BaselineActualLaborUnits=?," +
            "Baseline1PlannedLaborCost=?,BaselineActualTotalCost=?,AtCompletionLaborUnits=?,ObjectId=?,EndDate=?,Baseline1ActualLaborCost=?,PlannedLaborCost=?," +
            "RemainingLaborUnits=?,Baseline1PlannedLaborUnits=?,BaselinePlannedLaborUnits=?,Name=?,PlannedExpenseCost=?,Baseline1ActualMaterialCost=?," +
            "ProjectObjectId=?,ActualExpenseCost=?,RemainingNonLaborUnits=?,RemainingLateNonLaborCost=?,Baseline1ActualLaborUnits=?,BaselineActualMaterialCost=?," +
            "Baseline1PlannedMaterialCost=?,EstimateAtCompletionLaborUnits=?,ActualTotalCost=?,Baseline1PlannedTotalCost=?,AtCompletionNonLaborUnits=?," +
            "RemainingLateLaborUnits=?,EstimateToCompleteCost=?,PlannedNonLaborUnits=?,RemainingNonLaborCost=?,RemainingTotalCost=?,Baseline1ActualNonLaborCost=?," +
            "AtCompletionExpenseCost=?,Baseline1ActualNonLaborUnits=?,ObsObjectId=?,EstimateAtCompletionCost=?,BaselineActualLaborCost=?,BaselinePlannedNonLaborCost=?,"+
            "BaselinePlannedTotalCost=?,EstimateToCompleteLaborUnits=?,PlannedTotalCost=?,RemainingLateNonLaborUnits=?,BaselinePlannedExpenseCost=?,PlannedValueCost=?,"+
            "Baseline1PlannedNonLaborUnits=?,Baseline1ActualTotalCost=?,EarnedValueLaborUnits=?,Baseline1ActualExpenseCost=?,ActualNonLaborUnits=?,EarnedValueCost=?,"+
            "Code=?,Baseline1PlannedExpenseCost=?"+
            " WHERE WbsSpread_id=?";

    /**
     * Lists the same 81 columns in the same order as the update's SET clause, followed by
     * WbsSpread_id, which takes WBSSPREAD_SEQ.nextval instead of a placeholder. The VALUES rows
     * hold 30, 30 and 21 markers, 81 in all, so an insert expects exactly indexes 1 to 81 to be
     * bound.
     */
    private final static String INSERT_STATEMENT_ORA = 
            "INSERT INTO WbsSpread (AtCompletionTotalCost,PlannedMaterialCost,RemainingLateTotalCost,ActualLaborUnits,ParentObjectId,AtCompletionNonLaborCost,ObsName," +
            "RemainingLateLaborCost,ActualCost,PlannedLaborUnits,PlannedNonLaborCost,ActualLaborCost,AtCompletionMaterialCost,RemainingMaterialCost," +
            "ActualNonLaborCost,BaselinePlannedNonLaborUnits,StartDate,BaselinePlannedLaborCost,RemainingLaborCost,BaselinePlannedMaterialCost,PlannedValueLaborUnits," +
            "RemainingLateExpenseCost,BaselineActualNonLaborCost,BaselineActualExpenseCost,AtCompletionLaborCost,BaselineActualNonLaborUnits,Baseline1PlannedNonLaborCost," +
            "RemainingExpenseCost,RemainingLateMaterialCost,ActualMaterialCost,BaselineActualLaborUnits,Baseline1PlannedLaborCost,BaselineActualTotalCost,AtCompletionLaborUnits," +
            "ObjectId,EndDate,Baseline1ActualLaborCost,PlannedLaborCost,RemainingLaborUnits,Baseline1PlannedLaborUnits,BaselinePlannedLaborUnits,Name,PlannedExpenseCost," +
            "Baseline1ActualMaterialCost,ProjectObjectId,ActualExpenseCost,RemainingNonLaborUnits,RemainingLateNonLaborCost,Baseline1ActualLaborUnits," +
            "BaselineActualMaterialCost,Baseline1PlannedMaterialCost,EstimateAtCompletionLaborUnits,ActualTotalCost,Baseline1PlannedTotalCost,AtCompletionNonLaborUnits," +
            "RemainingLateLaborUnits,EstimateToCompleteCost,PlannedNonLaborUnits,RemainingNonLaborCost,RemainingTotalCost,Baseline1ActualNonLaborCost,AtCompletionExpenseCost," +
            "Baseline1ActualNonLaborUnits,ObsObjectId,EstimateAtCompletionCost,BaselineActualLaborCost,BaselinePlannedNonLaborCost,BaselinePlannedTotalCost," +
            "EstimateToCompleteLaborUnits,PlannedTotalCost,RemainingLateNonLaborUnits,BaselinePlannedExpenseCost,PlannedValueCost,Baseline1PlannedNonLaborUnits," +
            "Baseline1ActualTotalCost,EarnedValueLaborUnits,Baseline1ActualExpenseCost,ActualNonLaborUnits,EarnedValueCost,Code,Baseline1PlannedExpenseCost,"+
            "WbsSpread_id) VALUES "+
            "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
            "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
            "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,WBSSPREAD_SEQ.nextval)";

    /**
     * Pair with isCreate false when adding objects to the batch.
     */
    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    /**
     * Pair with isCreate true, so index 82 is left unbound to match the 81 markers.
     */
    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * Binds the 81 shared values by getter, then the key only for updates, and queues the row. A
     * prepared statement carries one SQL string, so objects to insert and objects to update must
     * go to separately prepared statements.
     */
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
            boolean isCreate) throws PhoenixException
    {
        // The cast sits before the try block, so an object of another type surfaces as a
        // ClassCastException rather than a PhoenixException.
        PxWbsSpread obj = (PxWbsSpread)bo;
        try {
            // Each index is the column's position in both SQL strings; adding or reordering a
            // column means renumbering every later call and editing both strings together.
            setValue(pstmt,1,obj.getAtCompletionTotalCost());
            setValue(pstmt,2,obj.getPlannedMaterialCost());
            setValue(pstmt,3,obj.getRemainingLateTotalCost());
            setValue(pstmt,4,obj.getActualLaborUnits());
            // ParentObjectId is filled from getParentWbsId; here and elsewhere getter names differ
            // from column names, so match them by position, not by name.
            setValue(pstmt,5,obj.getParentWbsId());
            setValue(pstmt,6,obj.getAtCompletionNonLaborCost());
            setValue(pstmt,7,obj.getObsName());
            setValue(pstmt,8,obj.getRemainingLateLaborCost());
            setValue(pstmt,9,obj.getActualCost());
            setValue(pstmt,10,obj.getPlannedLaborUnits());
            setValue(pstmt,11,obj.getPlannedNonLaborCost());
            setValue(pstmt,12,obj.getActualLaborCost());
            setValue(pstmt,13,obj.getAtCompletionMaterialCost());
            setValue(pstmt,14,obj.getRemainingMaterialCost());
            setValue(pstmt,15,obj.getActualNonLaborCost());
            setValue(pstmt,16,obj.getBaselinePlannedNonLaborUnits());
            // StartDate at 17 and EndDate at 36 are the only date columns; how they are converted
            // for JDBC is left to setValue.
            setValue(pstmt,17,obj.getStartDate());
            setValue(pstmt,18,obj.getBaselinePlannedLaborCost());
            setValue(pstmt,19,obj.getRemainingLaborCost());
            setValue(pstmt,20,obj.getBaselinePlannedMaterialCost());
            setValue(pstmt,21,obj.getPlannedValueLaborUnits());
            setValue(pstmt,22,obj.getRemainingLateExpenseCost());
            setValue(pstmt,23,obj.getBaselineActualNonLaborCost());
            setValue(pstmt,24,obj.getBaselineActualExpenseCost());
            setValue(pstmt,25,obj.getAtCompletionLaborCost());
            setValue(pstmt,26,obj.getBaselineActualNonLaborUnits());
            setValue(pstmt,27,obj.getBaseline1PlannedNonLaborCost());
            setValue(pstmt,28,obj.getRemainingExpenseCost());
            setValue(pstmt,29,obj.getRemainingLateMaterialCost());
            setValue(pstmt,30,obj.getActualMaterialCost());
            setValue(pstmt,31,obj.getBaselineActualLaborUnits());
            setValue(pstmt,32,obj.getBaseline1PlannedLaborCost());
            setValue(pstmt,33,obj.getBaselineActualTotalCost());
            setValue(pstmt,34,obj.getAtCompletionLaborUnits());
            // Column 35, ObjectId, takes the WBS id; it is an ordinary SET column and does not
            // pick the updated row, which WbsSpread_id at 82 does.
            setValue(pstmt,35,obj.getWbsId());
            setValue(pstmt,36,obj.getEndDate());
            setValue(pstmt,37,obj.getBaseline1ActualLaborCost());
            setValue(pstmt,38,obj.getPlannedLaborCost());
            setValue(pstmt,39,obj.getRemainingLaborUnits());
            setValue(pstmt,40,obj.getBaseline1PlannedLaborUnits());
            setValue(pstmt,41,obj.getBaselinePlannedLaborUnits());
            setValue(pstmt,42,obj.getWbsName());
            setValue(pstmt,43,obj.getPlannedExpenseCost());
            setValue(pstmt,44,obj.getBaseline1ActualMaterialCost());
            setValue(pstmt,45,obj.getProjectId());
            setValue(pstmt,46,obj.getActualExpenseCost());
            setValue(pstmt,47,obj.getRemainingNonLaborUnits());
            setValue(pstmt,48,obj.getRemainingLateNonLaborCost());
            setValue(pstmt,49,obj.getBaseline1ActualLaborUnits());
            setValue(pstmt,50,obj.getBaselineActualMaterialCost());
            setValue(pstmt,51,obj.getBaseline1PlannedMaterialCost());
            setValue(pstmt,52,obj.getEstimateAtCompletionLaborUnits());
            setValue(pstmt,53,obj.getActualTotalCost());
            setValue(pstmt,54,obj.getBaseline1PlannedTotalCost());
            setValue(pstmt,55,obj.getAtCompletionNonLaborUnits());
            setValue(pstmt,56,obj.getRemainingLateLaborUnits());
            setValue(pstmt,57,obj.getEstimateToCompleteCost());
            setValue(pstmt,58,obj.getPlannedNonLaborUnits());
            setValue(pstmt,59,obj.getRemainingNonLaborCost());
            setValue(pstmt,60,obj.getRemainingTotalCost());
            setValue(pstmt,61,obj.getBaseline1ActualNonLaborCost());
            setValue(pstmt,62,obj.getAtCompletionExpenseCost());
            setValue(pstmt,63,obj.getBaseline1ActualNonLaborUnits());
            // ObsObjectId at 64 takes getObsId, separate from ObsName bound at 7.
            setValue(pstmt,64,obj.getObsId());
            setValue(pstmt,65,obj.getEstimateAtCompletionCost());
            setValue(pstmt,66,obj.getBaselineActualLaborCost());
            setValue(pstmt,67,obj.getBaselinePlannedNonLaborCost());
            setValue(pstmt,68,obj.getBaselinePlannedTotalCost());
            setValue(pstmt,69,obj.getEstimateToCompleteLaborUnits());
            setValue(pstmt,70,obj.getPlannedTotalCost());
            setValue(pstmt,71,obj.getRemainingLateNonLaborUnits());
            setValue(pstmt,72,obj.getBaselinePlannedExpenseCost());
            setValue(pstmt,73,obj.getPlannedValueCost());
            setValue(pstmt,74,obj.getBaseline1PlannedNonLaborUnits());
            setValue(pstmt,75,obj.getBaseline1ActualTotalCost());
            setValue(pstmt,76,obj.getEarnedValueLaborUnits());
            setValue(pstmt,77,obj.getBaseline1ActualExpenseCost());
            setValue(pstmt,78,obj.getActualNonLaborUnits());
            setValue(pstmt,79,obj.getEarnedValueCost());
            // Code at 80 takes the WBS short name, while Name at 42 takes the full WBS name.
            setValue(pstmt,80,obj.getWbsShortName());
            setValue(pstmt,81,obj.getBaseline1PlannedExpenseCost());
            // For an insert the key comes from WBSSPREAD_SEQ.nextval, so there is no index 82 to
            // bind; for an update getPxWbsSpreadId selects the row. Passing the wrong isCreate for
            // the prepared statement therefore binds a nonexistent index or leaves the WHERE key
            // unbound.
            if (!isCreate) {
                setValue(pstmt,82,obj.getPxWbsSpreadId());
            }
            // Queues the bound values as one batch entry; the caller decides when executeBatch
            // writes them.
            pstmt.addBatch();
        } catch (Exception e) {
            // Any exception from binding or queuing, including a SQLException, is rewrapped as
            // PhoenixException carrying the original as its cause and message.
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
