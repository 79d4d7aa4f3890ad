/*
 * Supplies the Oracle UPDATE and INSERT text for ProjectSpread rows, and binds one PxProjectSpread
 * onto a statement prepared from either one before adding it to the JDBC batch. A caller picks one
 * of the two strings and prepares it. It then calls addBusinessObjectToBatch once per object, with
 * isCreate matching the string it chose. Binding goes purely by position: 80 values go in the
 * column order written in both statements, and only the update needs an 81st value, the row key
 * for its WHERE clause. The class itself holds only the two constant strings.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxProjectSpread;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * This class provides SQL information for the ProjectSpread BO Phoenix writer.
 *
 */
class PxProjectSpreadSqlProvider extends PxBusinessObjectBase
                                 implements PxBusinessObjectSqlProvider
{
    // non-qualified Oracle SQL.
    private static final String UPDATE_STATEMENT_ORA =
        "UPDATE ProjectSpread " +

        "SET AtCompletionTotalCost=?,PlannedMaterialCost=?,RemainingLateTotalCost=?,ActualLaborUnits=?,AtCompletionNonLaborCost=?,ObsName=?,RemainingLateLaborCost=?,ActualCost=?," +
        "PlannedLaborUnits=?,PlannedNonLaborCost=?,ActualLaborCost=?,AtCompletionMaterialCost=?,RemainingMaterialCost=?,ActualNonLaborCost=?,BaselinePlannedNonLaborUnits=?," +
        "StartDate=?,BaselinePlannedLaborCost=?,RemainingLaborCost=?,BaselinePlannedMaterialCost=?,PlannedValueLaborUnits=?,RemainingLateExpenseCost=?,Id=?,BaselineActualNonLaborCost=?," +
        "AtCompletionLaborCost=?,BaselineActualExpenseCost=?,BaselineActualNonLaborUnits=?,Baseline1PlannedNonLaborCost=?,Name=?,RemainingExpenseCost=?,RemainingLateMaterialCost=?," +
        "ActualMaterialCost=?,BaselineActualLaborUnits=?,Baseline1PlannedLaborCost=?,BaselineActualTotalCost=?,AtCompletionLaborUnits=?,EndDate=?,Baseline1ActualLaborCost=?," +
        "PlannedLaborCost=?,RemainingLaborUnits=?,Baseline1PlannedLaborUnits=?,BaselinePlannedLaborUnits=?,PlannedExpenseCost=?,Baseline1ActualMaterialCost=?,ObjectId=?," +
        "ActualExpenseCost=?,RemainingNonLaborUnits=?,RemainingLateNonLaborCost=?,Baseline1ActualLaborUnits=?,BaselineActualMaterialCost=?,Baseline1PlannedMaterialCost=?," +
        "EstimateAtCompletionLaborUnits=?,ActualTotalCost=?,Baseline1PlannedTotalCost=?,AtCompletionNonLaborUnits=?,RemainingLateLaborUnits=?,EstimateToCompleteCost=?," +
        "PlannedNonLaborUnits=?,RemainingNonLaborCost=?,RemainingTotalCost=?,Baseline1ActualNonLaborCost=?,AtCompletionExpenseCost=?,Baseline1ActualNonLaborUnits=?,ObsObjectId=?," +
        "EstimateAtCompletionCost=?,BaselineActualLaborCost=?,BaselinePlannedNonLaborCost=?,BaselinePlannedTotalCost=?,EstimateToCompleteLaborUnits=?,ParentEpsObjectId=?," +
        "PlannedTotalCost=?,RemainingLateNonLaborUnits=?,BaselinePlannedExpenseCost=?,PlannedValueCost=?,Baseline1PlannedNonLaborUnits=?,Baseline1ActualTotalCost=?," +
        "EarnedValueLaborUnits=?,Baseline1ActualExpenseCost=?,ActualNonLaborUnits=?,EarnedValueCost=?,Baseline1PlannedExpenseCost=?" +

        " WHERE ProjectSpread_id=?";

    /**
     * The column list follows the update's SET order and puts ProjectSpread_id last. That column
     * is filled by PROJECTSPREAD_SEQ.nextval instead of a placeholder, so the database assigns the
     * key and the create path binds no id. If both statements were reordered but the bindings
     * below were not, every value would land in the wrong column.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO ProjectSpread" +
        " (AtCompletionTotalCost,PlannedMaterialCost,RemainingLateTotalCost,ActualLaborUnits,AtCompletionNonLaborCost,ObsName,RemainingLateLaborCost,ActualCost," +
         "PlannedLaborUnits,PlannedNonLaborCost,ActualLaborCost,AtCompletionMaterialCost,RemainingMaterialCost,ActualNonLaborCost,BaselinePlannedNonLaborUnits,StartDate," +
         "BaselinePlannedLaborCost,RemainingLaborCost,BaselinePlannedMaterialCost,PlannedValueLaborUnits,RemainingLateExpenseCost,Id,BaselineActualNonLaborCost,AtCompletionLaborCost," +
         "BaselineActualExpenseCost,BaselineActualNonLaborUnits,Baseline1PlannedNonLaborCost,Name,RemainingExpenseCost,RemainingLateMaterialCost," +
         "ActualMaterialCost,BaselineActualLaborUnits,Baseline1PlannedLaborCost,BaselineActualTotalCost,AtCompletionLaborUnits,EndDate,Baseline1ActualLaborCost," +
         "PlannedLaborCost,RemainingLaborUnits,Baseline1PlannedLaborUnits,BaselinePlannedLaborUnits,PlannedExpenseCost,Baseline1ActualMaterialCost,ObjectId," +
         "ActualExpenseCost,RemainingNonLaborUnits,RemainingLateNonLaborCost,Baseline1ActualLaborUnits,BaselineActualMaterialCost,Baseline1PlannedMaterialCost," +
         "EstimateAtCompletionLaborUnits,ActualTotalCost,Baseline1PlannedTotalCost,AtCompletionNonLaborUnits,RemainingLateLaborUnits,EstimateToCompleteCost," +
         "PlannedNonLaborUnits,RemainingNonLaborCost,RemainingTotalCost,Baseline1ActualNonLaborCost,AtCompletionExpenseCost,Baseline1ActualNonLaborUnits," +
         "ObsObjectId,EstimateAtCompletionCost,BaselineActualLaborCost,BaselinePlannedNonLaborCost,BaselinePlannedTotalCost,EstimateToCompleteLaborUnits," +
         "ParentEpsObjectId,PlannedTotalCost,RemainingLateNonLaborUnits,BaselinePlannedExpenseCost,PlannedValueCost,Baseline1PlannedNonLaborUnits,Baseline1ActualTotalCost," +
         "EarnedValueLaborUnits,Baseline1ActualExpenseCost,ActualNonLaborUnits,EarnedValueCost,Baseline1PlannedExpenseCost,ProjectSpread_id)" +
        " VALUES" +
        " (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
        "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,PROJECTSPREAD_SEQ.nextval)";

    /**
     * Returns the update text, whose final placeholder is the ProjectSpread_id key; pair it with
     * isCreate false so that key gets bound.
     */
    public String getUpdateStatement ()
    {
        return UPDATE_STATEMENT_ORA;
    }

    /**
     * Returns the insert text; pair it with isCreate true, because binding an 81st value would
     * exceed its placeholders.
     */
    public String getInsertStatement ()
    {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * Binds one object's values to pstmt in statement order and queues them as one batch entry.
     * isCreate must match the statement pstmt was prepared from, since the update expects exactly
     * one more parameter than the insert.
     */
    @Override
    public void addBusinessObjectToBatch (Object bo,
                                          PreparedStatement pstmt,
                                          boolean isCreate)
        throws PhoenixException
    {
        // The cast runs before the try, so an object of another type surfaces as a
        // ClassCastException rather than a PhoenixException.
        PxProjectSpread obj = (PxProjectSpread) bo;

        // idx stays 0, so each index below is just its literal offset; JDBC parameter indexes
        // count from 1.
        int idx = 0;

        try
        {
            // Each position matches the column at the same place in both statements, whatever the
            // getter is called. For example, position 1 is AtCompletionTotalCost and position 6 is
            // ObsName.
            setValue(pstmt, (idx + 1), obj.getAtCompletionTotalCost());
            setValue(pstmt, (idx + 2), obj.getPlannedMaterialCost());
            setValue(pstmt, (idx + 3), obj.getRemainingLateTotalCost());
            setValue(pstmt, (idx + 4), obj.getActualLaborUnits());
            setValue(pstmt, (idx + 5), obj.getAtCompletionNonLaborCost());
            setValue(pstmt, (idx + 6), obj.getObsName());
            setValue(pstmt, (idx + 7), obj.getRemainingLateLaborCost());
            setValue(pstmt, (idx + 8), obj.getActualCost());
            setValue(pstmt, (idx + 9), obj.getPlannedLaborUnits());
            setValue(pstmt, (idx + 10), obj.getPlannedNonLaborCost());
            setValue(pstmt, (idx + 11), obj.getActualLaborCost());
            setValue(pstmt, (idx + 12), obj.getAtCompletionMaterialCost());
            setValue(pstmt, (idx + 13), obj.getRemainingMaterialCost());
            setValue(pstmt, (idx + 14), obj.getActualNonLaborCost());
            setValue(pstmt, (idx + 15), obj.getBaselinePlannedNonLaborUnits());
            setValue(pstmt, (idx + 16), obj.getStartDate());
            setValue(pstmt, (idx + 17), obj.getBaselinePlannedLaborCost());
            setValue(pstmt, (idx + 18), obj.getRemainingLaborCost());
            setValue(pstmt, (idx + 19), obj.getBaselinePlannedMaterialCost());
            setValue(pstmt, (idx + 20), obj.getPlannedValueLaborUnits());
            setValue(pstmt, (idx + 21), obj.getRemainingLateExpenseCost());
            // Position 22 is the Id column, and it is filled from the project short name; Name at
            // position 28 takes the project name.
            setValue(pstmt, (idx + 22), obj.getProjectShortName());
            setValue(pstmt, (idx + 23), obj.getBaselineActualNonLaborCost());
            setValue(pstmt, (idx + 24), obj.getAtCompletionLaborCost());
            setValue(pstmt, (idx + 25), obj.getBaselineActualExpenseCost());
            setValue(pstmt, (idx + 26), obj.getBaselineActualNonLaborUnits());
            setValue(pstmt, (idx + 27), obj.getBaseline1PlannedNonLaborCost());
            setValue(pstmt, (idx + 28), obj.getProjectName());
            setValue(pstmt, (idx + 29), obj.getRemainingExpenseCost());
            setValue(pstmt, (idx + 30), obj.getRemainingLateMaterialCost());
            setValue(pstmt, (idx + 31), obj.getActualMaterialCost());
            setValue(pstmt, (idx + 32), obj.getBaselineActualLaborUnits());
            setValue(pstmt, (idx + 33), obj.getBaseline1PlannedLaborCost());
            setValue(pstmt, (idx + 34), obj.getBaselineActualTotalCost());
            setValue(pstmt, (idx + 35), obj.getAtCompletionLaborUnits());
            setValue(pstmt, (idx + 36), obj.getEndDate());
            setValue(pstmt, (idx + 37), obj.getBaseline1ActualLaborCost());
            setValue(pstmt, (idx + 38), obj.getPlannedLaborCost());
            setValue(pstmt, (idx + 39), obj.getRemainingLaborUnits());
            setValue(pstmt, (idx + 40), obj.getBaseline1PlannedLaborUnits());
            setValue(pstmt, (idx + 41), obj.getBaselinePlannedLaborUnits());
            setValue(pstmt, (idx + 42), obj.getPlannedExpenseCost());
            setValue(pstmt, (idx + 43), obj.getBaseline1ActualMaterialCost());
            // ObjectId, position 44, takes the project id.
            setValue(pstmt, (idx + 44), obj.getProjectId());
            setValue(pstmt, (idx + 45), obj.getActualExpenseCost());
            setValue(pstmt, (idx + 46), obj.getRemainingNonLaborUnits());
            setValue(pstmt, (idx + 47), obj.getRemainingLateNonLaborCost());
            setValue(pstmt, (idx + 48), obj.getBaseline1ActualLaborUnits());
            setValue(pstmt, (idx + 49), obj.getBaselineActualMaterialCost());
            setValue(pstmt, (idx + 50), obj.getBaseline1PlannedMaterialCost());
            setValue(pstmt, (idx + 51), obj.getEstimateAtCompletionLaborUnits());
            setValue(pstmt, (idx + 52), obj.getActualTotalCost());
            setValue(pstmt, (idx + 53), obj.getBaseline1PlannedTotalCost());
            setValue(pstmt, (idx + 54), obj.getAtCompletionNonLaborUnits());
            setValue(pstmt, (idx + 55), obj.getRemainingLateLaborUnits());
            setValue(pstmt, (idx + 56), obj.getEstimateToCompleteCost());
            setValue(pstmt, (idx + 57), obj.getPlannedNonLaborUnits());
            setValue(pstmt, (idx + 58), obj.getRemainingNonLaborCost());
            setValue(pstmt, (idx + 59), obj.getRemainingTotalCost());
            setValue(pstmt, (idx + 60), obj.getBaseline1ActualNonLaborCost());
            setValue(pstmt, (idx + 61), obj.getAtCompletionExpenseCost());
            setValue(pstmt, (idx + 62), obj.getBaseline1ActualNonLaborUnits());
            // ObsObjectId at 63 and ParentEpsObjectId at 69 take the OBS id and parent EPS id
            // respectively.
            setValue(pstmt, (idx + 63), obj.getObsId());
            setValue(pstmt, (idx + 64), obj.getEstimateAtCompletionCost());
            setValue(pstmt, (idx + 65), obj.getBaselineActualLaborCost());
            setValue(pstmt, (idx + 66), obj.getBaselinePlannedNonLaborCost());
            setValue(pstmt, (idx + 67), obj.getBaselinePlannedTotalCost());
            setValue(pstmt, (idx + 68), obj.getEstimateToCompleteLaborUnits());
            setValue(pstmt, (idx + 69), obj.getParentEpsId());
            setValue(pstmt, (idx + 70), obj.getPlannedTotalCost());
            setValue(pstmt, (idx + 71), obj.getRemainingLateNonLaborUnits());
            setValue(pstmt, (idx + 72), obj.getBaselinePlannedExpenseCost());
            setValue(pstmt, (idx + 73), obj.getPlannedValueCost());
            setValue(pstmt, (idx + 74), obj.getBaseline1PlannedNonLaborUnits());
            setValue(pstmt, (idx + 75), obj.getBaseline1ActualTotalCost());
            setValue(pstmt, (idx + 76), obj.getEarnedValueLaborUnits());
            setValue(pstmt, (idx + 77), obj.getBaseline1ActualExpenseCost());
            setValue(pstmt, (idx + 78), obj.getActualNonLaborUnits());
            setValue(pstmt, (idx + 79), obj.getEarnedValueCost());
            // Position 80 is the last value the two statements share; the insert needs nothing
            // further because its key comes from the sequence.
            setValue(pstmt, (idx + 80), obj.getBaseline1PlannedExpenseCost());

            // only for update
            if (!isCreate)
            {
                // Position 81 fills WHERE ProjectSpread_id=?, so the update only touches the row
                // whose key this object carries.
                setValue(pstmt, (idx + 81), obj.getPxProjectSpreadId());
            }

            // addBatch only queues the bound values on the statement. Nothing reaches the database
            // until the caller executes the batch, and the next call sets every parameter again.
            pstmt.addBatch();
        }
        catch (Exception exc)
        {
            // Any failure while binding or batching, such as a SQLException, is rethrown as a
            // PhoenixException that keeps the original message and cause.
            throw new PhoenixException(exc.getMessage(), exc);
        }
    }
}
