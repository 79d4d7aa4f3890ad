/*
 * Supplies the Oracle-style SQL text and the parameter binding used to write EpsSpread rows from
 * PxEpsSpread objects in JDBC batches. The two getters return constant statement text, and
 * addBusinessObjectToBatch fills a statement prepared from one of them, with isCreate saying which
 * one. Placeholders are filled strictly by position, so the column order shared by both statements
 * and the order of the setValue calls form a single contract. The class holds no per-instance
 * state, only the two constants.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxEpsSpread;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxEpsSpreadSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * Each ? in the SET list pairs, in order, with one setValue call below. The trailing WHERE
     * placeholder takes the row id, which is why update binding needs one more value than insert.
     */
    private static final String UPDATE_STATEMENT_ORA = 
        "UPDATE EpsSpread SET AtCompletionTotalCost=?,RemainingLateTotalCost=?,ActualLaborUnits=?,ParentObjectId=?,AtCompletionNonLaborCost=?,ObsName=?,RemainingLateLaborCost=?,ActualCost=?,ActualLaborCost=?,AtCompletionMaterialCost=?,RemainingMaterialCost=?,ActualNonLaborCost=?,BaselinePlannedNonLaborUnits=?,StartDate=?,BaselinePlannedLaborCost=?,RemainingLaborCost=?,BaselinePlannedMaterialCost=?,PlannedValueLaborUnits=?,RemainingLateExpenseCost=?,BaselineActualNonLaborCost=?,AtCompletionLaborCost=?,BaselineActualExpenseCost=?,BaselineActualNonLaborUnits=?,Baseline1PlannedNonLaborCost=?,RemainingExpenseCost=?,RemainingLateMaterialCost=?,ActualMaterialCost=?,BaselineActualLaborUnits=?,Baseline1PlannedLaborCost=?,"+
        "BaselineActualTotalCost=?,AtCompletionLaborUnits=?,ObjectId=?,EndDate=?,Baseline1ActualLaborCost=?,RemainingLaborUnits=?,Baseline1PlannedLaborUnits=?,BaselinePlannedLaborUnits=?,"+
        "Name=?,Baseline1ActualMaterialCost=?,ProjectObjectId=?,ActualExpenseCost=?,RemainingNonLaborUnits=?,RemainingLateNonLaborCost=?,Baseline1ActualLaborUnits=?,BaselineActualMaterialCost=?,Baseline1PlannedMaterialCost=?,EstimateAtCompletionLaborUnits=?,ActualTotalCost=?,Baseline1PlannedTotalCost=?,AtCompletionNonLaborUnits=?,RemainingLateLaborUnits=?,EstimateToCompleteCost=?,RemainingNonLaborCost=?,RemainingTotalCost=?,Baseline1ActualNonLaborCost=?,"+
        "AtCompletionExpenseCost=?,Baseline1ActualNonLaborUnits=?,ObsObjectId=?,EstimateAtCompletionCost=?,BaselineActualLaborCost=?,BaselinePlannedNonLaborCost=?,BaselinePlannedTotalCost=?,EstimateToCompleteLaborUnits=?,RemainingLateNonLaborUnits=?,BaselinePlannedExpenseCost=?,PlannedValueCost=?,Baseline1PlannedNonLaborUnits=?,Baseline1ActualTotalCost=?,EarnedValueLaborUnits=?,Baseline1ActualExpenseCost=?,"+
        "ActualNonLaborUnits=?,EarnedValueCost=?,id=?,Baseline1PlannedExpenseCost=? "+
        "WHERE EpsSpread_id=?";
    /**
     * Lists the same columns in the same order as the update's SET clause, so one binding sequence
     * serves both statements. EpsSpread_id is not a placeholder: its value comes from
     * EPSSPREAD_SEQ.nextval, so the database assigns the key and no id is bound on create.
     */
    private static final String INSERT_STATEMENT_ORA = 
        "INSERT INTO EpsSpread (AtCompletionTotalCost,RemainingLateTotalCost,ActualLaborUnits,ParentObjectId,AtCompletionNonLaborCost,ObsName,RemainingLateLaborCost,ActualCost,ActualLaborCost,AtCompletionMaterialCost,RemainingMaterialCost,ActualNonLaborCost,BaselinePlannedNonLaborUnits,StartDate,BaselinePlannedLaborCost,RemainingLaborCost,BaselinePlannedMaterialCost,PlannedValueLaborUnits,RemainingLateExpenseCost,BaselineActualNonLaborCost,AtCompletionLaborCost,BaselineActualExpenseCost,BaselineActualNonLaborUnits,Baseline1PlannedNonLaborCost,RemainingExpenseCost,RemainingLateMaterialCost,ActualMaterialCost,BaselineActualLaborUnits,Baseline1PlannedLaborCost,BaselineActualTotalCost,AtCompletionLaborUnits,"+
        "ObjectId,EndDate,Baseline1ActualLaborCost,RemainingLaborUnits,Baseline1PlannedLaborUnits,BaselinePlannedLaborUnits,Name,Baseline1ActualMaterialCost,ProjectObjectId,ActualExpenseCost,RemainingNonLaborUnits,RemainingLateNonLaborCost,Baseline1ActualLaborUnits,BaselineActualMaterialCost,Baseline1PlannedMaterialCost,EstimateAtCompletionLaborUnits,ActualTotalCost,Baseline1PlannedTotalCost,AtCompletionNonLaborUnits,RemainingLateLaborUnits,EstimateToCompleteCost,RemainingNonLaborCost,RemainingTotalCost,Baseline1ActualNonLaborCost,AtCompletionExpenseCost,"+
        "Baseline1ActualNonLaborUnits,ObsObjectId,EstimateAtCompletionCost,BaselineActualLaborCost,BaselinePlannedNonLaborCost,BaselinePlannedTotalCost,EstimateToCompleteLaborUnits,RemainingLateNonLaborUnits,BaselinePlannedExpenseCost,PlannedValueCost,Baseline1PlannedNonLaborUnits,Baseline1ActualTotalCost,EarnedValueLaborUnits,Baseline1ActualExpenseCost,ActualNonLaborUnits,EarnedValueCost,id,Baseline1PlannedExpenseCost,EpsSpread_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,EPSSPREAD_SEQ.nextval)" ;

    // constructor
    PxEpsSpreadSqlProvider()
    {
    }

    /**
     * Returns the shared constant; preparing and executing it is left to the caller, since this
     * class holds no connection.
     */
    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * Binds one object's fields in column order and queues the row with addBatch; nothing is
     * executed here. With isCreate true it binds 74 values for the insert, and with false it binds
     * the same 74 plus the row id for the WHERE clause, 75 in all. isCreate must therefore match
     * the statement pstmt was prepared from.
     */
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // The cast sits outside the try, so a bo of another type throws ClassCastException
        // directly rather than PhoenixException. A null bo passes the cast and fails at the first
        // getter inside the try, where it is wrapped.
        PxEpsSpread obj = (PxEpsSpread) bo;
        try {
            // JDBC parameter indexes start at 1, and colParm++ binds at the current index before
            // advancing. Adding or removing a call here shifts every later column, so the change
            // must be mirrored in both statements.
            int colParm = 1;
            setValue(pstmt,colParm++, obj.getAtCompletionTotalCost());
            setValue(pstmt,colParm++, obj.getRemainingLateTotalCost());
            setValue(pstmt,colParm++, obj.getActualLaborUnits());
            // Getter and column names differ here: getParentWbsId is bound as parameter 4, which
            // is ParentObjectId in both statements.
            setValue(pstmt,colParm++, obj.getParentWbsId());
            setValue(pstmt,colParm++, obj.getAtCompletionNonLaborCost());
            setValue(pstmt,colParm++, obj.getObsName());
            setValue(pstmt,colParm++, obj.getRemainingLateLaborCost());
            setValue(pstmt,colParm++, obj.getActualCost());
            setValue(pstmt,colParm++, obj.getActualLaborCost());
            setValue(pstmt,colParm++, obj.getAtCompletionMaterialCost());
            setValue(pstmt,colParm++, obj.getRemainingMaterialCost());
            setValue(pstmt,colParm++, obj.getActualNonLaborCost());
            setValue(pstmt,colParm++, obj.getBaselinePlannedNonLaborUnits());
            setValue(pstmt,colParm++, obj.getStartDate());
            setValue(pstmt,colParm++, obj.getBaselinePlannedLaborCost());
            setValue(pstmt,colParm++, obj.getRemainingLaborCost());
            setValue(pstmt,colParm++, obj.getBaselinePlannedMaterialCost());
            setValue(pstmt,colParm++, obj.getPlannedValueLaborUnits());
            setValue(pstmt,colParm++, obj.getRemainingLateExpenseCost());
            setValue(pstmt,colParm++, obj.getBaselineActualNonLaborCost());
            setValue(pstmt,colParm++, obj.getAtCompletionLaborCost());
            setValue(pstmt,colParm++, obj.getBaselineActualExpenseCost());
            setValue(pstmt,colParm++, obj.getBaselineActualNonLaborUnits());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedNonLaborCost());
            setValue(pstmt,colParm++, obj.getRemainingExpenseCost());
            setValue(pstmt,colParm++, obj.getRemainingLateMaterialCost());
            setValue(pstmt,colParm++, obj.getActualMaterialCost());
            setValue(pstmt,colParm++, obj.getBaselineActualLaborUnits());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedLaborCost());
            setValue(pstmt,colParm++, obj.getBaselineActualTotalCost());
            setValue(pstmt,colParm++, obj.getAtCompletionLaborUnits());
            // Parameter 32, the ObjectId column, is filled from getWbsId.
            setValue(pstmt,colParm++, obj.getWbsId());
            setValue(pstmt,colParm++, obj.getEndDate());
            setValue(pstmt,colParm++, obj.getBaseline1ActualLaborCost());
            setValue(pstmt,colParm++, obj.getRemainingLaborUnits());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedLaborUnits());
            setValue(pstmt,colParm++, obj.getBaselinePlannedLaborUnits());
            // Parameter 38, the Name column, is filled from getWbsName.
            setValue(pstmt,colParm++, obj.getWbsName());
            setValue(pstmt,colParm++, obj.getBaseline1ActualMaterialCost());
            // Parameter 40, ProjectObjectId, is filled from getProjectId.
            setValue(pstmt,colParm++, obj.getProjectId());
            setValue(pstmt,colParm++, obj.getActualExpenseCost());
            setValue(pstmt,colParm++, obj.getRemainingNonLaborUnits());
            setValue(pstmt,colParm++, obj.getRemainingLateNonLaborCost());
            setValue(pstmt,colParm++, obj.getBaseline1ActualLaborUnits());
            setValue(pstmt,colParm++, obj.getBaselineActualMaterialCost());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedMaterialCost());
            setValue(pstmt,colParm++, obj.getEstimateAtCompletionLaborUnits());
            setValue(pstmt,colParm++, obj.getActualTotalCost());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedTotalCost());
            setValue(pstmt,colParm++, obj.getAtCompletionNonLaborUnits());
            setValue(pstmt,colParm++, obj.getRemainingLateLaborUnits());
            setValue(pstmt,colParm++, obj.getEstimateToCompleteCost());
            setValue(pstmt,colParm++, obj.getRemainingNonLaborCost());
            setValue(pstmt,colParm++, obj.getRemainingTotalCost());
            setValue(pstmt,colParm++, obj.getBaseline1ActualNonLaborCost());
            setValue(pstmt,colParm++, obj.getAtCompletionExpenseCost());
            setValue(pstmt,colParm++, obj.getBaseline1ActualNonLaborUnits());
            // Parameter 58, ObsObjectId, is filled from getObsId.
            setValue(pstmt,colParm++, obj.getObsId());
            setValue(pstmt,colParm++, obj.getEstimateAtCompletionCost());
            setValue(pstmt,colParm++, obj.getBaselineActualLaborCost());
            setValue(pstmt,colParm++, obj.getBaselinePlannedNonLaborCost());
            setValue(pstmt,colParm++, obj.getBaselinePlannedTotalCost());
            setValue(pstmt,colParm++, obj.getEstimateToCompleteLaborUnits());
            setValue(pstmt,colParm++, obj.getRemainingLateNonLaborUnits());
            setValue(pstmt,colParm++, obj.getBaselinePlannedExpenseCost());
            setValue(pstmt,colParm++, obj.getPlannedValueCost());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedNonLaborUnits());
            setValue(pstmt,colParm++, obj.getBaseline1ActualTotalCost());
            setValue(pstmt,colParm++, obj.getEarnedValueLaborUnits());
            setValue(pstmt,colParm++, obj.getBaseline1ActualExpenseCost());
            setValue(pstmt,colParm++, obj.getActualNonLaborUnits());
            setValue(pstmt,colParm++, obj.getEarnedValueCost());
            // Parameter 73 is the column named id and is filled from getWbsShortName. The next
            // call, parameter 74, is the last value shared by insert and update.
            setValue(pstmt,colParm++, obj.getWbsShortName());
            setValue(pstmt,colParm++, obj.getBaseline1PlannedExpenseCost());
        
            // Only for update: parameter 75 matches WHERE EpsSpread_id=?, so the existing row is
            // located by getPxEpsSpreadId. On create, the sequence supplies the key instead.
            if(!isCreate)setValue(pstmt,colParm++, obj.getPxEpsSpreadId());
            // Queues the bound values as one batch entry; the same PreparedStatement is reused for
            // the next object.
            pstmt.addBatch();
        }
        catch(Exception e) {
            // Any failure while binding or queuing, including an SQLException from the driver, is
            // rethrown as PhoenixException carrying the same message and the original exception as
            // its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
